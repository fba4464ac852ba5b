/*
 * These tests check the corrective Workmap from the moment an incident is taken on. iniciar
 * deploys a DistributionMvm whose defines are edited per test. It creates an Incidencia on OA-1,
 * lets the test prepare it and then starts processing it. The tests check the case file
 * (expediente) card opened at start, and the routing from the Incidencia place based on flags and
 * defines. They also check the states, the filter index values, the lock and the facts left by
 * cancelling, closing and aborting. History place ids are read through lugares and compared with
 * ids.
 */
package coordinacion.procesos.cori;

import static org.junit.jupiter.api.Assertions.*;

import coordinacion.Escenario;
import coordinacion.incidencias.Incidencia;
import coordinacion.manifest.DistributionMvm;
import coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo;
import coordinacion.procesos.cori.workmap.Place;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.monet.bpi.java.IndexEntryImpl;
import org.monet.bpi.types.Term;

class ProcesoCorrectivoTest {

	private Incidencia incidencia;

	/** Deploys Mvm with the defines changed ("name=value", value "-" removes it) and starts a process. */
	private Workmap iniciar(Consumer<Incidencia> preparar, String... defines) {
		DistributionMvm d = new DistributionMvm();
		for (String define : defines) {
			// Each define must hold a value after "="; an entry such as "X=" splits into one
			// element and kv[1] throws.
			String[] kv = define.split("=");
			if (kv[1].equals("-"))
				d.getDefineMap().remove(kv[0]);
			else
				d.getDefineMap().put(kv[0], kv[1]);
		}
		Escenario.desplegar(d);
		incidencia = Escenario.incidencia(Escenario.objeto("OA-1"));
		// Preparation runs before processing starts, so the urgency, priority and flags it sets
		// are what the start step sees.
		preparar.accept(incidencia);
		return Escenario.tramitar(incidencia);
	}

	private static List<String> lugares(Workmap t) {
		// Lists the place ids in the order the task passed through them.
		return t.getHistory().stream().map(m -> m.placeId()).collect(Collectors.toList());
	}

	private static List<String> ids(Place... places) {
		return Arrays.stream(places).map(Place::getId).collect(Collectors.toList());
	}

	private static Object filtro(Object nodo, String index) {
		// Reads the FiltroEstado attribute of the named index entry; the cast assumes the node is
		// a NodeImpl.
		return ((IndexEntryImpl) ((org.monet.bpi.java.NodeImpl) nodo).getIndexEntry(index)).getAttribute("FiltroEstado");
	}

	@Test
	void elInicioAbreElExpedienteDeLaIncidencia() {
		Term alta = new Term("p001", "Alta");
		Workmap t = iniciar(i -> { i.setPrioridad(alta); i.setUrgente(true); i.save(); });
		FichaExpedienteCorrectivo ficha = t.getTarget().getFichaExpedienteCorrectivo();
		assertEquals(incidencia.getCodigoIncidencia(), ficha.getCodigo());
		assertEquals(alta, ficha.getPrioridad());
		assertEquals(incidencia.getObjetoActuacion().getId(), ficha.getObjetoActuacion().getId());
		assertEquals("Abierto", ficha.getEstado().getLabel());
		assertNotNull(ficha.getFechaApertura());
		assertEquals(incidencia.getCodigoIncidencia() + " Parque OA-1", t.getLabel());
		assertEquals(ficha.getLabel(), t.getLabel());
		// The urgency of the incident shows up as a "true" flag on the task; the second start
		// below, with no urgency, has no such flag.
		assertEquals("true", t.getFlag("urgente"));

		assertNull(iniciar(i -> { }).getFlag("urgente"));
	}

	@Test
	void laLlegadaAIncidenciaEncaminaSegunLaIncidencia() {
		// Each case gives a flag name, its value and the place expected right after Incidencia; an
		// empty name sets no flag.
		String[][] casos = {
				{ "cerrada", "no", Place.CerrarExpediente.getId() },
				{ "corregida", "true\r\n", Place.GestionarInspeccion.getId() },
				{ "corregida", "TRUE", Place.GestionarNoCorregida.getId() },
				{ "urgente", "", Place.ConfiguracionIniciarActuacion.getId() },
				{ "", "", Place.Gestionado.getId() } };
		for (String[] caso : casos) {
			Workmap t = iniciar(i -> {
				if (caso[0].equals("urgente")) { i.setUrgente(true); i.save(); }
				else if (!caso[0].isEmpty()) i.setFlag(caso[0], caso[1]);
				// The closed case also carries corregida and urgency, so the test checks that
				// closing wins over both.
				if (caso[0].equals("cerrada")) { i.setFlag("corregida", "true"); i.setUrgente(true); }
			});
			t._goto(Place.Incidencia.getId(), "Inicio");
			// Only the first two history entries are compared, and the case name serves as the
			// failure message.
			assertEquals(Arrays.asList(Place.Incidencia.getId(), caso[2]), lugares(t).subList(0, 2), caso[0]);
		}
		// SoloEjecucion set to "true" swaps Gestionado for GestionadoSoloEjecucion; "false" leaves
		// the normal route.
		Workmap t = iniciar(i -> { }, "SoloEjecucion=true");
		t._goto(Place.Incidencia.getId(), "Inicio");
		assertEquals(Place.GestionadoSoloEjecucion.getId(), t.getPlace());
		t = iniciar(i -> { }, "SoloEjecucion=false");
		t._goto(Place.Incidencia.getId(), "Inicio");
		assertEquals(Place.Gestionado.getId(), t.getPlace());
	}

	@ParameterizedTest
	@CsvSource({
			"true, false, ConfiguracionIniciarVerificacionExterna, ConfiguracionIniciarInspeccionExterna",
			"false, true, IniciarVerificacionJob, IniciarInspeccionJob",
			"false, false, ConfiguracionIniciarVerificacionSinJob, ConfiguracionIniciarInspeccionSinJob",
			"false, -, VerificacionExterna, InspeccionExterna",
			"-, true, VerificacionExterna, InspeccionExterna" })
	void verificacionEInspeccionExternasSegunLosDefines(String externa, String jobs, Place verificacion, Place inspeccion) {
		Workmap t = iniciar(i -> { }, "TieneVerificacionExterna=" + externa, "TieneInspeccionExterna=" + externa, "UsaJobs=" + jobs);
		t._goto(Place.VerificacionExterna.getId(), "Verificar");
		assertEquals(verificacion.getId(), t.getPlace());
		t._goto(Place.InspeccionExterna.getId(), "Inspeccionar");
		assertEquals(inspeccion.getId(), t.getPlace());
	}

	@Test
	void cancelarArchivaComoNoProcedente() {
		Workmap t = iniciar(i -> { });
		FichaExpedienteCorrectivo ficha = t.getTarget().getFichaExpedienteCorrectivo();
		t._goto(Place.CancelarExpediente.getId(), "Cancelar");
		assertEquals("No procedente", ficha.getEstado().getLabel());
		assertNotNull(ficha.getFechaArchivo());
		assertEquals("resuelto", filtro(ficha, "coordinacion.Expedientes.Index"));
		assertEquals("Cancelada", incidencia.getEstado().getLabel());
		assertNotNull(incidencia.getFechaCierre());
		assertEquals("cerradas", filtro(incidencia, "coordinacion.incidencias.Coleccion.Index"));
		assertTrue(incidencia.isLocked());
		// Cancelling a plain process records "tramitada" before "cancelada".
		assertEquals(List.of("tramitada", "cancelada"), Escenario.hechos(incidencia));
		assertEquals(ids(Place.CancelarExpediente, Place.Finalizar), lugares(t));

		// When the incident was already being verified or acted on, cancelling records only
		// "cancelada".
		for (String flag : new String[] { "verificando", "actuando" }) {
			t = iniciar(i -> i.setFlag(flag, "true"));
			t._goto(Place.CancelarExpediente.getId(), "Cancelar");
			assertEquals(List.of("cancelada"), Escenario.hechos(incidencia), flag);
		}
	}

	@Test
	void cerrarArchivaComoCerrado() {
		Workmap t = iniciar(i -> { });
		FichaExpedienteCorrectivo ficha = t.getTarget().getFichaExpedienteCorrectivo();
		t._goto(Place.CerrarExpediente.getId(), "Cerrar");
		assertEquals("Cerrado", ficha.getEstado().getLabel());
		assertNotNull(ficha.getFechaArchivo());
		assertEquals("resuelto", filtro(ficha, "coordinacion.Expedientes.Index"));
		assertEquals("Cerrada", incidencia.getEstado().getLabel());
		assertNotNull(incidencia.getFechaCierre());
		assertEquals("cerradas", filtro(incidencia, "coordinacion.incidencias.Coleccion.Index"));
		assertTrue(incidencia.isLocked());
		// Closing passes through CerrarExpediente into Finalizar with nothing else in the history.
		assertEquals(ids(Place.CerrarExpediente, Place.Finalizar), lugares(t));
	}

	@Test
	void abortarCancelaExpedienteEIncidencia() {
		Workmap t = iniciar(i -> { });
		FichaExpedienteCorrectivo ficha = t.getTarget().getFichaExpedienteCorrectivo();
		t.abort();
		assertEquals("Cancelado", ficha.getEstado().getLabel());
		// Abort differs from cancel in the filter value, "cancelado" rather than "resuelto", and
		// it stays in AbortarExpediente.
		assertEquals("cancelado", filtro(ficha, "coordinacion.Expedientes.Index"));
		assertEquals("Cancelada", incidencia.getEstado().getLabel());
		assertEquals("cerradas", filtro(incidencia, "coordinacion.incidencias.Coleccion.Index"));
		assertTrue(incidencia.isLocked());
		assertEquals(List.of("cancelada"), Escenario.hechos(incidencia));
		assertEquals(Place.AbortarExpediente.getId(), t.getPlace());
	}
}
