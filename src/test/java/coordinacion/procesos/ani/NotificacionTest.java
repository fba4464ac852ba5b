/*
 * These tests take a partner's incident notification through the ani Workmap and into the
 * corrective process it starts. notificar builds a Schema with fixed data and wraps it in an Ni
 * document. It attaches that document to a CustomerRequest, plus the optional report and a
 * "corregida" string. The request is imported through CustomerBehavior and the task is moved to
 * Tramitar. The helper then collects the one cori Workmap among the created tasks. Each test
 * checks what the resulting Incidencia carries and which place cori routes to from Incidencia.
 * Escenario.desplegar runs before every test, so each test starts from a fresh deployment.
 */
package coordinacion.procesos.ani;

import static org.junit.jupiter.api.Assertions.*;

import coordinacion.Escenario;
import coordinacion.incidencias.Incidencia;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.procesos.ani.ni.Schema;
import coordinacion.procesos.ani.ni.schema.Anexo;
import coordinacion.procesos.ani.workmap.CustomerBehavior;
import coordinacion.procesos.ani.workmap.Place;
import coordinacion.procesos.cori.documentos.Ptac;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.monet.bpi.CustomerRequest;
import org.monet.bpi.NewsService;
import org.monet.bpi.NodeService;
import org.monet.bpi.Post;
import org.monet.bpi.TaskService;
import org.monet.bpi.java.TaskImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;

/** A partner's notification (ni) taken on by the coordinator, down to the corrective process. */
class NotificacionTest {
	static final List<Term> TIPOS = List.of(new Term("t1", "Columpio roto"), new Term("t2", "Banco roto"));
	static final Date FECHA = new Date(3_000_000);

	ObjetoActuacion objeto;
	Workmap ani;

	@BeforeEach
	void desplegar() {
		Escenario.desplegar();
		objeto = Escenario.objeto("OA-7");
	}

	/** The "ni" request with a Ni (corregida as given, or absent when null; one anexo), the report when given; then the coordinator takes it on. */
	coordinacion.procesos.cori.Workmap notificar(Boolean corregida, Ptac parte, Anexo anexo) {
		// The Schema fields set here are the ones the tests later read back from the Incidencia,
		// so changing a value here means changing the matching assertion.
		Schema s = new Schema();
		s.setObjetoActuacionId(objeto.getId());
		s.setObjetoActuacionLabel(objeto.getLabel());
		s.setTipoIncidencia(new ArrayList<>(TIPOS));
		s.setTipoIncidenciaLabel("Columpio roto, Banco roto");
		s.setFechaIncidencia(FECHA);
		s.setDescripcion("Cadena rota");
		s.setProveedor("Parques SL");
		s.setCorregida(corregida);
		s.setImagenIncidencia(new Picture("ni.jpg"));
		// Only one anexo is added; the tests expect its images after the Ni image, e.g. ni.jpg,
		// a1.jpg, a2.jpg.
		s.getAnexo().add(anexo);
		Ni ni = NodeService.create(Ni.class, null);
		ni.setSchema(s);
		CustomerRequest peticion = new CustomerRequest();
		peticion.attachDocument("ni", ni);
		if (parte != null)
			peticion.attachDocument("ptac", parte);
		if (corregida != null)
			peticion.attachString("corregida", String.valueOf(corregida));
		ani = TaskService.create(Workmap.class);
		CustomerBehavior comportamiento = new CustomerBehavior();
		comportamiento.setGenericTask(ani);
		comportamiento.onImportRequest("ni", peticion);
		// Reaching Tramitar is the step the tests expect to create the corrective process that the
		// loop below looks for.
		ani._goto(Place.Tramitar.getId(), "Tramitar");
		coordinacion.procesos.cori.Workmap cori = null;
		// Walks task ids t1, t2, … and stops at the first id that is missing, so it only sees
		// consecutively numbered tasks. The assertNull fails the test if a second cori task turns
		// up. The result is null when none is found.
		for (int i = 1; TaskService.get("t" + i) != null; i++) {
			TaskImpl tarea = TaskService.get("t" + i);
			if (tarea instanceof coordinacion.procesos.cori.Workmap) {
				assertNull(cori, "a single corrective process");
				cori = (coordinacion.procesos.cori.Workmap) tarea;
			}
		}
		return cori;
	}

	static Anexo anexo(String imagen1, String imagen2) {
		Anexo anexo = new Anexo();
		anexo.setImagen1(new Picture(imagen1));
		if (imagen2 != null)
			anexo.setImagen2(new Picture(imagen2));
		return anexo;
	}

	@Test
	void notificacionCorregidaLlegaAGestionarInspeccion() {
		Ptac parte = NodeService.create(Ptac.class, null);
		coordinacion.procesos.cori.Workmap cori = notificar(true, parte, anexo("a1.jpg", "a2.jpg"));

		// Built from proveedor, the type label and the object's label, which the test expects
		// Escenario to give as "Parque OA-7".
		String titulo = "Notificación de incidencia: Parques SL Columpio roto, Banco roto Parque OA-7";
		assertEquals(titulo, ani.getLabel());
		// Reads the first post, which this test expects to be the announcement of the ani task.
		Post post = NewsService.getPosts().get(0);
		assertEquals(titulo, post.getTitle());
		assertEquals("¿Que desea hacer?", post.getBody());
		assertEquals(ani.toMonetLink(), post.getTitleLink());
		assertEquals(ani.toMonetLink(), post.getBodyLink());

		assertNotNull(cori);
		Incidencia incidencia = (Incidencia) cori.getShIncidencia();
		assertEquals(objeto.getId(), incidencia.getObjetoActuacion().getId());
		assertEquals(TIPOS, incidencia.getTipoIncidencia());
		assertEquals("Cadena rota", incidencia.getDescripcion());
		assertEquals(FECHA, incidencia.getFechaIncidencia());
		assertTrue(incidencia.getCorregida());
		// When corregida is true the provider becomes the unit; the false and null cases expect
		// "Sin asignar" instead.
		assertEquals("Parques SL", incidencia.getUnidad());
		assertEquals(List.of(new Picture("ni.jpg"), new Picture("a1.jpg"), new Picture("a2.jpg")), incidencia.getImagenIncidencia());
		// The flag keeps the attached string exactly, here "true" from String.valueOf.
		assertEquals("true", incidencia.getFlag("corregida"));
		assertSame(parte, cori.getShParteIncidenciaCorregida());
		assertNotNull(cori.getTarget());

		cori._goto(coordinacion.procesos.cori.workmap.Place.Incidencia.getId(), "Incidencia");
		// A corrected notification makes cori route from Incidencia to GestionarInspeccion.
		assertEquals(coordinacion.procesos.cori.workmap.Place.GestionarInspeccion.getId(), cori.getPlace());
	}

	@Test
	void notificacionNoCorregidaSinParte() {
		coordinacion.procesos.cori.Workmap cori = notificar(false, null, anexo("a1.jpg", null));
		Incidencia incidencia = (Incidencia) cori.getShIncidencia();
		assertEquals(List.of(new Picture("ni.jpg"), new Picture("a1.jpg")), incidencia.getImagenIncidencia());
		assertFalse(incidencia.getCorregida());
		assertEquals("Sin asignar", incidencia.getUnidad());
		assertNull(cori.getShParteIncidenciaCorregida());
		cori._goto(coordinacion.procesos.cori.workmap.Place.Incidencia.getId(), "Incidencia");
		// A notification that was not corrected routes to GestionarNoCorregida, the second of the
		// three routings tested here.
		assertEquals(coordinacion.procesos.cori.workmap.Place.GestionarNoCorregida.getId(), cori.getPlace());
	}

	@Test
	void notificacionSinCorregidaSeImportaComoNoCorregida() {
		coordinacion.procesos.cori.Workmap cori = notificar(null, null, anexo("a1.jpg", null));
		Incidencia incidencia = (Incidencia) cori.getShIncidencia();
		assertFalse(incidencia.getCorregida());
		assertEquals("Sin asignar", incidencia.getUnidad());
		// getCorregida is false here just as in the false case, but no flag is set, so routing
		// takes a different branch below.
		assertNull(incidencia.getFlag("corregida"));
		cori._goto(coordinacion.procesos.cori.workmap.Place.Incidencia.getId(), "Incidencia");
		// With no corregida flag, cori routes to Gestionado rather than GestionarNoCorregida, so
		// routing follows the flag and not the boolean field.
		assertEquals(coordinacion.procesos.cori.workmap.Place.Gestionado.getId(), cori.getPlace());
	}
}
