/*
 * Tests the incidence node in four areas: the values a new incidence starts with, the label,
 * parent and index attributes filled on save, and the state filter kept in the index. It also
 * tests the OperacionTramitar command, which starts the corrective process once and refuses each
 * incomplete case with one exact message. Every test starts from a fresh deploy with object P1
 * from Escenario.
 */
package coordinacion.incidencias;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.monet.bpi.ClientService;
import org.monet.bpi.NodeService;
import org.monet.bpi.Setup;
import org.monet.bpi.TaskService;
import org.monet.bpi.types.Term;

import coordinacion.Escenario;
import coordinacion.modulos.componentes.Ficha;
import coordinacion.modulos.componentes.coleccion.Componente;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.procesos.cori.Expediente;
import coordinacion.procesos.cori.Workmap;

class IncidenciaTest {
	ObjetoActuacion objeto;

	@BeforeEach
	void desplegar() {
		Escenario.desplegar();
		objeto = Escenario.objeto("P1");
	}

	/**
	 * Reads an attribute from the incidence's index; an attribute that was never filled comes back
	 * null.
	 */
	Object indice(Incidencia incidencia, String atributo) {
		return incidencia.getIndex().getAttribute(atributo);
	}

	@Test
	void nuevaIncidenciaTomaSuEstadoInicial() {
		Incidencia incidencia = Incidencia.createNew(null);
		assertEquals(new Term("Notificada", "Notificada"), incidencia.getEstado());
		assertEquals("p002", incidencia.getPrioridad().getKey());
		assertEquals("Sin asignar", incidencia.getUnidad());
		assertEquals("Ana Coordinadora", incidencia.getCreadaPor());
		long ahora = System.currentTimeMillis();
		// Both dates must lie within five seconds of the clock reading taken just above.
		assertTrue(ahora - incidencia.getFechaCreacion().getTime() < 5000);
		assertTrue(ahora - incidencia.getFechaIncidencia().getTime() < 5000);
		// The code is four digits, a slash and four more digits.
		assertTrue(incidencia.getCodigoIncidencia().matches("\\d{4}/\\d{4}"));
		// With no current user, the creator falls back to "Sistema".
		Setup.setCurrentUser(null);
		assertEquals("Sistema", Incidencia.createNew(null).getCreadaPor());
	}

	@Test
	void alGuardarConObjetoRellenaPadreEtiquetaEIndice() {
		Incidencia incidencia = Escenario.incidencia(objeto);
		incidencia.getTipoIncidenciaField().addNew(new Term("t2", "Suelo levantado"));
		// Saved again because the second type was added after Escenario's save.
		incidencia.save();
		String codigo = incidencia.getCodigoIncidencia();
		assertEquals("Parque P1", incidencia.getObjetoPadre());
		// The label is the code, one space, then the object's label.
		assertEquals(codigo + " Parque P1", incidencia.getLabel());
		assertEquals(codigo, indice(incidencia, "CodigoIncidencia"));
		assertEquals("Parque P1", indice(incidencia, "ObjetoPadre"));
		assertEquals("notificadas", indice(incidencia, "FiltroEstado"));
		// Type labels are joined with a comma and a space in the order added, while TipoIncidencia
		// keeps only the first term.
		assertEquals("Columpio roto, Suelo levantado", indice(incidencia, "TiposIncidencia"));
		assertEquals(new Term("t1", "Columpio roto"), indice(incidencia, "TipoIncidencia"));
		assertEquals("Zona Norte", indice(incidencia, "ZonaObjetoActuacion"));
		assertEquals("Plaza Mayor", indice(incidencia, "LugarObjetoActuacion"));
		// Null because the linked node is an object, not a component.
		assertNull(indice(incidencia, "LugarComponente"));
	}

	@Test
	void alGuardarConComponenteTomaElObjetoPadreYSuUbicacion() {
		Componente componente = NodeService.create(Componente.class, objeto);
		componente.setLabel("Columpio C7");
		Ficha ficha = componente.getFicha();
		ficha.setCodigo("C7");
		ficha.getUbicacionField().setLugar("Esquina sur");
		ficha.getUbicacionField().setZona("Zona infantil");
		Incidencia incidencia = Escenario.incidencia(componente);
		// With a component linked, the parent shown is the component's parent object, while the
		// label uses the component's own label.
		assertEquals("Parque P1", incidencia.getObjetoPadre());
		assertEquals(incidencia.getCodigoIncidencia() + " Columpio C7", incidencia.getLabel());
		assertEquals("Zona Norte", indice(incidencia, "ZonaObjetoActuacion"));
		assertEquals("Plaza Mayor", indice(incidencia, "LugarObjetoActuacion"));
		assertEquals("Esquina sur", indice(incidencia, "LugarComponente"));
		assertEquals("Zona infantil", indice(incidencia, "ZonaComponente"));
	}

	@Test
	void filtroEstadoSegunElEstado() {
		Incidencia incidencia = Escenario.incidencia(objeto);
		for (String[] caso : new String[][] { { "Inspeccionando", "abiertas" }, { "Cerrada", "cerradas" },
				{ "Verificada", "abiertas" }, { "Notificada", "notificadas" }, { "Cancelada", "cerradas" } }) {
			// The key is null, so the expected filter follows the label alone: Inspeccionando and
			// Verificada give abiertas, Cerrada and Cancelada give cerradas, and Notificada gives
			// notificadas.
			incidencia.setEstado(new Term(null, caso[0]));
			// Each state is saved before the index is read.
			incidencia.save();
			assertEquals(caso[1], indice(incidencia, "FiltroEstado"), caso[0]);
		}
	}

	@Test
	void tramitarIniciaElProcesoUnaSolaVez() {
		Incidencia incidencia = Escenario.incidencia(objeto);
		Workmap cori = Escenario.tramitar(incidencia);
		assertSame(incidencia, cori.getShIncidencia());
		assertInstanceOf(Expediente.class, cori.getTarget());
		// The flag is stored as the string "true".
		assertEquals("true", incidencia.getFlag("tramitado"));
		assertEquals(List.of(), ClientService.getMessages());
		// A second run must only warn and send the user back to the same process, and no task may
		// be found under "t2".
		incidencia.executeCommand("OperacionTramitar");
		assertEquals(List.of("La incidencia ya ha sido tramitada"), ClientService.getMessages());
		assertEquals(cori.getId(), ClientService.getRedirect().getId());
		assertNull(TaskService.get("t2"));
	}

	static Arguments caso(String mensaje, Function<ObjetoActuacion, Incidencia> crear) {
		return Arguments.of(mensaje, crear);
	}

	/**
	 * The bad type is added after the valid "t1" type, so the incidence holds one good type and
	 * one bad one.
	 */
	static Incidencia conTipo(ObjetoActuacion o, Term tipo) {
		Incidencia i = Escenario.incidencia(o);
		i.getTipoIncidenciaField().addNew(tipo);
		return i;
	}

	/**
	 * Changes the object's card before the incidence is built, without saving the card.
	 */
	static Incidencia conFicha(ObjetoActuacion o, String codigo, boolean inactivo) {
		o.getFicha().setCodigo(codigo);
		o.getFicha().setInactivo(inactivo);
		return Escenario.incidencia(o);
	}

	static Incidencia conComponente(ObjetoActuacion o, String codigo, boolean inactivo) {
		Componente componente = NodeService.create(Componente.class, o);
		componente.getFicha().setCodigo(codigo);
		componente.getFicha().setInactivo(inactivo);
		return Escenario.incidencia(componente);
	}

	static Stream<Arguments> faltas() {
		// An empty key and a null key both count as an incorrect type. For objects and components
		// alike, a null or empty code gives the same SIN CÓDIGO message.
		String incorrecto = "Campo tipo de incidencia cumplimentado de forma incorrecta";
		return Stream.of(caso("Falta añadir origen", o -> {
			Incidencia i = Escenario.incidencia(o);
			i.setOrigen(null);
			return i;
		}), caso("Falta añadir objeto de actuación", o -> {
			Incidencia i = Escenario.incidencia(o);
			i.setObjetoActuacion(null);
			return i;
		}), caso("Falta añadir tipo de incidencia", o -> {
			// Built by hand rather than through Escenario, so no type is ever added.
			Incidencia i = Incidencia.createNew(null);
			i.setOrigen(new Term("o1", "Ciudadano"));
			i.setObjetoActuacion(o.toLink());
			return i;
		}), caso(incorrecto, o -> conTipo(o, new Term("", "Vacío"))),
				caso(incorrecto, o -> conTipo(o, new Term(null, "Sin clave"))),
				caso("Objeto de actuación INACTIVO", o -> conFicha(o, "P1", true)),
				caso("Objeto de actuación SIN CÓDIGO", o -> conFicha(o, null, false)),
				caso("Objeto de actuación SIN CÓDIGO", o -> conFicha(o, "", false)),
				caso("Objeto de actuación INACTIVO", o -> conComponente(o, "C7", true)),
				caso("Objeto de actuación SIN CÓDIGO", o -> conComponente(o, null, false)),
				caso("Objeto de actuación SIN CÓDIGO", o -> conComponente(o, "", false)));
	}

	@ParameterizedTest
	@MethodSource("faltas")
	void cadaFaltaDaSuMensajeYNoIniciaNada(String mensaje, Function<ObjetoActuacion, Incidencia> crear) {
		// Each case has a single fault, so exactly one message must come back, with no redirect,
		// no tramitado flag and no task "t1".
		Incidencia incidencia = crear.apply(objeto);
		incidencia.executeCommand("OperacionTramitar");
		assertEquals(List.of(mensaje), ClientService.getMessages());
		assertNull(ClientService.getRedirect());
		assertNull(incidencia.getFlag("tramitado"));
		assertNull(TaskService.get("t1"));
	}
}
