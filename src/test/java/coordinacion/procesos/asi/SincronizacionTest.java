/*
 * This test runs both synchronisation tasks, Workmap and RecibirSincronizacion, through the same
 * checks, with their place ids supplied by tareas. For each value of the SincronizacionSilenciosa
 * define it redeploys, creates and resumes the task, and checks the single news post. It then
 * moves the task to Inicio, checks where it lands and aborts it.
 */
package coordinacion.procesos.asi;

import static org.junit.jupiter.api.Assertions.*;

import coordinacion.manifest.DistributionMvm;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.monet.bpi.NewsService;
import org.monet.bpi.Post;
import org.monet.bpi.Setup;
import org.monet.bpi.TaskService;
import org.monet.bpi.java.TaskImpl;

/** Both synchronisation tasks: start post, silent or not, abort. */
class SincronizacionTest {

	/**
	 * Each row gives the class, then the ids of the Inicio, silent, Decision and Terminado places
	 * of that task's own Place enum.
	 */
	static Stream<Arguments> tareas() {
		return Stream.of(
				Arguments.of(Workmap.class, coordinacion.procesos.asi.workmap.Place.Inicio.getId(),
						coordinacion.procesos.asi.workmap.Place.EnviarSincronia.getId(),
						coordinacion.procesos.asi.workmap.Place.Decision.getId(),
						coordinacion.procesos.asi.workmap.Place.Terminado.getId()),
				Arguments.of(RecibirSincronizacion.class, coordinacion.procesos.asi.recibirsincronizacion.Place.Inicio.getId(),
						coordinacion.procesos.asi.recibirsincronizacion.Place.PermitirSincronia.getId(),
						coordinacion.procesos.asi.recibirsincronizacion.Place.Decision.getId(),
						coordinacion.procesos.asi.recibirsincronizacion.Place.Terminado.getId()));
	}

	/** The SincronizacionSilenciosa define: "true" skips the decision; "false" or absent goes to it. */
	@ParameterizedTest
	@MethodSource("tareas")
	void sincronizacion(Class<? extends TaskImpl> clase, String inicio, String silenciosa, String decision, String terminado) {
		// The null entry puts a null value into the define map; the test expects it to behave like
		// "false".
		for (String valor : new String[] { "true", "false", null }) {
			DistributionMvm d = new DistributionMvm();
			d.getDefineMap().put("SincronizacionSilenciosa", valor);
			Setup.deploy(d);
			TaskImpl tarea = TaskService.create(clase);
			tarea.resume();
			assertEquals(1, NewsService.getPosts().size());
			Post post = NewsService.getPosts().get(0);
			assertEquals("Se ha recibido una petición de sincronización", post.getTitle());
			assertEquals("¿Desea autorizar la sincronización?", post.getBody());
			assertEquals(tarea.toMonetLink(), post.getTitleLink());
			assertEquals(tarea.toMonetLink(), post.getBodyLink());

			tarea._goto(inicio, "Inicio");
			// Only the exact string "true" sends the task to the silent place (EnviarSincronia or
			// PermitirSincronia); "false" and null go to Decision.
			assertEquals("true".equals(valor) ? silenciosa : decision, tarea.getPlace());
			// Aborting from either place ends at Terminado.
			tarea.abort();
			assertEquals(terminado, tarea.getPlace());
		}
	}
}
