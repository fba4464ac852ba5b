/*
 * Checks the four datastore builders that feed the incidence dashboard. Each test deploys a fresh
 * space holding object P1 and its child component C7, and passes nodes to every builder through
 * construir. It then loads the datastore and compares the stored components, their values, their
 * feature ancestors and each dimension's save count. The tests cover which builder records which
 * node, how missing optional data is stored, and the facts written by the incidence and
 * corrective-operation helpers.
 */
package coordinacion.analytics;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.monet.bpi.DatastoreService;
import org.monet.bpi.Node;
import org.monet.bpi.NodeService;
import org.monet.bpi.java.DatastoreBuilderImpl;
import org.monet.bpi.java.DimensionImpl;
import org.monet.bpi.types.Term;

import coordinacion.Escenario;
import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ObjetosActuacionDimensionComponent;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesControlDimensionComponent;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesRevisionDimensionComponent;
import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.componentes.coleccion.Componente;
import coordinacion.modulos.proveedores.Ficha;
import coordinacion.modulos.utilidades.HechosIncidencia;
import coordinacion.modulos.utilidades.HechosOperacionesCorrectivas;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.procesos.cori.encargos.EncargoCA;

class DataStoreBuilderTest {
	/**
	 * A static list, so the same builder instances serve every test; each builder receives every
	 * node and must ignore the ones it doesn't handle.
	 */
	static final List<DatastoreBuilderImpl> BUILDERS = List.of(new DataStoreBuilderIncidencia(), new DataStoreBuilderObjetoActuacion(),
			new DataStoreBuilderComponente(), new DataStoreBuilderProveedor());
	ObjetoActuacion objeto;
	Componente componente;

	@BeforeEach
	void desplegar() {
		Escenario.desplegar();
		objeto = Escenario.objeto("P1");
		// The object is passed as the parent, which is why the component later shows the object as
		// an ancestor.
		componente = NodeService.create(Componente.class, objeto);
		componente.getFicha().setCodigo("C7");
		componente.getFicha().setNombre("Columpio doble");
	}

	static DataStoreIncidencia datastore() {
		return DatastoreService.load(DataStoreIncidencia.class, "coordinacion.analytics.dashboardincidencias.DataStoreIncidencia");
	}

	/**
	 * Node order is the outer loop, so four nodes and four builders make sixteen onBuild calls,
	 * grouped node by node.
	 */
	static void construir(Node... nodos) {
		for (Node nodo : nodos)
			BUILDERS.forEach(builder -> builder.onBuild(nodo));
	}

	/**
	 * Each term uses the same string as key and label; for example, terminos("Zona Norte") gives
	 * one term keyed and labelled "Zona Norte".
	 */
	static List<Term> terminos(String... etiquetas) {
		List<Term> terminos = new ArrayList<>();
		for (String etiqueta : etiquetas)
			terminos.add(new Term(etiqueta, etiqueta));
		return terminos;
	}

	/**
	 * Requires the dimension to hold only the component with this id and to have been saved
	 * exactly once.
	 */
	static void assertUnico(DimensionImpl<?> dimension, String id) {
		assertEquals(List.of(id), List.copyOf(dimension.getComponents().keySet()));
		assertEquals(1, dimension.getSaveCount());
	}

	@Test
	void cadaBuilderRegistraSoloSusNodos() {
		Incidencia incidencia = Escenario.incidencia(objeto);
		Ficha proveedor = NodeService.create(Ficha.class, null);
		proveedor.setNombre("Jardines SL");
		construir(incidencia, objeto.getFicha(), componente.getFicha(), proveedor);
		DataStoreIncidencia datastore = datastore();

		assertUnico(datastore.getIncidencias(), incidencia.getId());
		var componenteIncidencia = datastore.getIncidencias().getComponents().get(incidencia.getId());
		// Code and origin are stored as text, and the origin keeps the term's label, not its key
		// "o1".
		assertArrayEquals(new String[] { incidencia.getCodigoIncidencia() }, componenteIncidencia.getCodigoValues());
		assertArrayEquals(new String[] { "Ciudadano" }, componenteIncidencia.getOrigenValues());

		var objetos = datastore.getObjetosActuacion().getComponents();
		// Keys come back in build order, the object card before the component card, with one save
		// per node.
		assertEquals(List.of(objeto.getId(), componente.getId()), List.copyOf(objetos.keySet()));
		assertEquals(2, datastore.getObjetosActuacion().getSaveCount());
		ObjetosActuacionDimensionComponent deObjeto = objetos.get(objeto.getId()), deComponente = objetos.get(componente.getId());
		assertArrayEquals(new String[] { "P1" }, deObjeto.getCodigoValues());
		// The name is stored as a term whose key is the code and whose label is the full name.
		assertArrayEquals(new Term[] { new Term("P1", "Parque P1") }, deObjeto.getNombreValues());
		// Under this feature code, the object has one empty ancestor list, while the component has
		// one list holding the parent object's term.
		assertEquals(List.of(List.of()), deObjeto.getFeatureAncestors("mudknpg"));
		assertArrayEquals(terminos("Zona Norte").toArray(), deObjeto.getLocalizacionValues());
		assertEquals(List.of(terminos("Plaza Mayor")), deObjeto.getFeatureAncestors("meennrw"));
		assertArrayEquals(new String[] { "C7" }, deComponente.getCodigoValues());
		assertArrayEquals(new Term[] { new Term("C7", "Columpio doble") }, deComponente.getNombreValues());
		assertEquals(List.of(List.of(new Term("P1", "Parque P1"))), deComponente.getFeatureAncestors("mudknpg"));
		// The component has no location of its own in this setup, yet it gets the parent's zone
		// and place.
		assertArrayEquals(terminos("Zona Norte").toArray(), deComponente.getLocalizacionValues());
		assertEquals(List.of(terminos("Plaza Mayor")), deComponente.getFeatureAncestors("meennrw"));

		assertUnico(datastore.getProveedores(), proveedor.getId());
		assertArrayEquals(new String[] { "Jardines SL" }, datastore.getProveedores().getComponents().get(proveedor.getId()).getNombreValues());
	}

	@Test
	void prototipoDeComponenteYFaltasNoRegistranLoOpcional() {
		componente.setPrototype(true);
		// The zone is cleared on the card without saving it again, and the test still expects the
		// builder to see it as missing.
		objeto.getFicha().getLocalizacionField().setZona(null);
		Incidencia incidencia = Escenario.incidencia(objeto);
		// The origin is cleared after Escenario has saved the incidence, and the test expects "Sin
		// especificar" in its place.
		incidencia.setOrigen(null);
		construir(componente.getFicha(), objeto.getFicha(), incidencia);
		DataStoreIncidencia datastore = datastore();
		// Only the object is registered, because the prototype component is skipped.
		assertUnico(datastore.getObjetosActuacion(), objeto.getId());
		// A missing zone gives an empty localization array rather than a null entry.
		assertArrayEquals(new Term[0], datastore.getObjetosActuacion().getComponents().get(objeto.getId()).getLocalizacionValues());
		assertArrayEquals(new String[] { "Sin especificar" },
				datastore.getIncidencias().getComponents().get(incidencia.getId()).getOrigenValues());
	}

	@Test
	void hechosDeIncidenciaYRevision() {
		Incidencia incidencia = Escenario.incidencia(objeto);
		incidencia.getTipoIncidenciaField().addNew(new Term("t2", "Suelo levantado"));
		incidencia.setUnidad("Jardines SL");
		HechosIncidencia.hechoIncidenciaTramitada(incidencia);
		HechosIncidencia.hechoIncidenciaInspeccionada(incidencia);
		HechosIncidencia.hechoIncidenciaCorregida(incidencia);
		HechosIncidencia.hechoIncidenciaVerificada(incidencia);
		HechosIncidencia.hechoIncidenciaCancelada(incidencia);
		var control = datastore().getOperacionesControl();
		assertEquals(List.of(incidencia.getId()), List.copyOf(control.getComponents().keySet()));
		// Five fact helpers ran, and each one counts as one save on the same component.
		assertEquals(5, control.getSaveCount());
		OperacionesControlDimensionComponent hechos = control.getComponents().get(incidencia.getId());
		// A HashSet of the terms shows that the five fact names all differ.
		assertEquals(5, new HashSet<>(List.of(hechos.getNombreValues())).size());
		for (Term hecho : hechos.getNombreValues())
			assertNotNull(hecho.getKey());
		hechos.getFeatureAncestors("mkvauha").forEach(tipos -> assertEquals(incidencia.getTipoIncidencia(), tipos));
		// Needed because the forEach above would pass even on an empty list.
		assertEquals(5, hechos.getFeatureAncestors("mkvauha").size());
		// The unit set before the facts is copied into each of the five.
		assertArrayEquals(new String[] { "Jardines SL", "Jardines SL", "Jardines SL", "Jardines SL", "Jardines SL" }, hechos.getUnidadValues());

		EncargoCA encargo = NodeService.create(EncargoCA.class, null);
		HechosOperacionesCorrectivas.hechoOperacionRevisionCorrectivo(encargo);
		var revision = datastore().getOperacionesRevision();
		assertUnico(revision, encargo.getId());
		OperacionesRevisionDimensionComponent operacion = revision.getComponents().get(encargo.getId());
		assertEquals(1, operacion.getNombreValues().length);
		// One empty ancestor list under this code, as with the parentless object above.
		assertEquals(List.of(List.of()), operacion.getFeatureAncestors("ml_ryuq"));
	}
}
