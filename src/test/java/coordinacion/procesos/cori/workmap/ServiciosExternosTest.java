/*
 * Tests the two external services of the correction workflow: the action service and the
 * inspection service. Each test calls proceso to deploy a fresh scenario, process an incidence and
 * solve the encargo form at a chosen place. It then calls construir to build the work order the
 * service sends, and importar to feed a report back to the same service object. The checks cover
 * the encargo's ficha, the incidence's state and dates, the released lock, the recorded facts, the
 * datastore's review entries, news posts and the mails caught by the GreenMail SMTP server.
 */
package coordinacion.procesos.cori.workmap;

import static org.junit.jupiter.api.Assertions.*;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import coordinacion.Escenario;
import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.incidencias.Incidencia;
import coordinacion.manifest.DistributionMvm;
import coordinacion.modulos.asistentes.ConfigurarEncargoCorrectivo;
import coordinacion.procesos.cori.Workmap;
import coordinacion.procesos.cori.documentos.Otac;
import coordinacion.procesos.cori.documentos.Otic;
import coordinacion.procesos.cori.documentos.Ptac;
import coordinacion.procesos.cori.documentos.Ptic;
import coordinacion.procesos.cori.encargos.EncargoCA;
import coordinacion.procesos.cori.encargos.EncargoCI;

import jakarta.mail.internet.MimeMessage;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.monet.bpi.DatastoreService;
import org.monet.bpi.NewsService;
import org.monet.bpi.Node;
import org.monet.bpi.NodeService;
import org.monet.bpi.ProviderRequest;
import org.monet.bpi.ProviderResponse;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;

/** The action and inspection services: the order sent, and the report taken back. */
class ServiciosExternosTest {
	/**
	 * The mail assertions expect exactly 0 or 1 received messages, so each test relies on the
	 * mailbox holding only the mails its own process sent.
	 */
	@RegisterExtension
	static GreenMailExtension correo = new GreenMailExtension(ServerSetupTest.SMTP);

	/**
	 * INICIO is used both as the configured start and as the reported real start; FIN is used both
	 * as the configured deadline and as the reported real end.
	 */
	static final Date INICIO = new Date(1_000_000), FIN = new Date(2_000_000);
	/**
	 * A single shared File lets the imported attachment list be compared with List.of(ADJUNTO).
	 */
	static final File ADJUNTO = new File("resultado.pdf");

	/**
	 * Set by proceso, so every test must call proceso before using these fields.
	 */
	Workmap cori;
	Incidencia incidencia;

	/** Deploys (with the SoloEjecucion define when given), processes an incidence, solves the encargo form. */
	void proceso(String soloEjecucion, Place lugar, String accion) {
		// Without the define, Setup.getVariable("SoloEjecucion") gives null, which the action test
		// treats like any value other than exactly "true".
		DistributionMvm d = new DistributionMvm();
		if (soloEjecucion != null)
			d.getDefineMap().put("SoloEjecucion", soloEjecucion);
		Escenario.desplegar(d);
		// The mail properties point JavaMail at the GreenMail port, so mails the workflow sends
		// during the test land in correo.
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(correo.getSmtp().getPort()));
		incidencia = Escenario.incidencia(Escenario.objeto("OA-1"));
		cori = Escenario.tramitar(incidencia);
		// The configuration form is created with no parent and filled only with the dates and
		// observations the order checks read back.
		ConfigurarEncargoCorrectivo f = NodeService.create(ConfigurarEncargoCorrectivo.class, null);
		f.setFechaInicio(INICIO);
		f.setFechaFinLimite(FIN);
		f.setObservaciones("Cambiar la cadena");
		// The place and action code passed by each test decide whether an action encargo
		// (EncargoCA) or an inspection encargo (EncargoCI) is set up.
		cori.onSolveAction(lugar.getId(), accion, f);
	}

	/**
	 * The task must be set before onConstructRequest. importar reuses the same service object, so
	 * construir has to run first.
	 */
	ProviderRequest construir(org.monet.bpi.java.BehaviorTaskProviderExternalImpl servicio, String codigo) {
		servicio.setGenericTask(cori);
		ProviderRequest peticion = new ProviderRequest();
		// Fills the empty request in place: the order document goes under codigo and the label
		// under "label".
		servicio.onConstructRequest(codigo, peticion);
		return peticion;
	}

	void importar(org.monet.bpi.java.BehaviorTaskProviderExternalImpl servicio, String codigo, Node parte) {
		ProviderResponse respuesta = new ProviderResponse();
		// The report is attached under the same code the service then imports; the cast is needed
		// because attachDocument takes a NodeDocument.
		respuesta.attachDocument(codigo, (org.monet.bpi.NodeDocument) parte);
		servicio.onImportResponse(codigo, respuesta);
	}

	/**
	 * resultado alone picks between the corrected and not-corrected outcomes. The content file is
	 * what the inspection test later expects among the inspection ficha's attachments.
	 */
	Ptac ptac(boolean resultado) {
		coordinacion.procesos.cori.documentos.ptac.Schema s = new coordinacion.procesos.cori.documentos.ptac.Schema();
		s.setFechaInicioReal(INICIO);
		s.setFechaFinReal(FIN);
		s.setObservacionesResultado("Cadena cambiada");
		s.setImagenResultado(new Picture("columpio.jpg"));
		s.getAdjuntosResultado().add(ADJUNTO);
		s.setResultado(resultado);
		Ptac parte = NodeService.create(Ptac.class, null);
		parte.setSchema(s);
		parte.setContent(new File("parte-actuacion.pdf"));
		return parte;
	}

	/**
	 * DatastoreService keeps one instance per name, so every call within one deployment returns
	 * the same datastore.
	 */
	static DataStoreIncidencia datos() {
		return DatastoreService.load(DataStoreIncidencia.class, "coordinacion.analytics.dashboardincidencias.DataStoreIncidencia");
	}

	/**
	 * An encargo counts as reviewed when its link id is a key among the review operation
	 * components.
	 */
	static boolean revisado(Node encargo) {
		return datos().getOperacionesRevision().getComponents().containsKey(encargo.toLink().getId());
	}

	@Test
	void actuacionEnviaOrdenEImportaParteCorregido() throws Exception {
		proceso(null, Place.ConfiguracionIniciarActuacion, "m8pdmfx");
		EncargoCA encargo = (EncargoCA) cori.getShEncargoCA();
		coordinacion.procesos.cori.encargos.encargoca.Ficha ficha = encargo.getFicha();
		var servicio = new coordinacion.procesos.cori.workmap.servicioactuacion.ExternalBehavior();

		ProviderRequest peticion = construir(servicio, "otac");
		Otac orden = peticion.getDocument("otac", Otac.class);
		assertTrue(orden.isConsolidated());
		assertEquals(ficha.getCodigo(), orden.getSchema().getCodigo());
		assertEquals(INICIO, orden.getSchema().getFechaInicio());
		assertEquals(orden.getId(), ficha.getOt().getId());
		assertNotNull(ficha.getFechaEnvioOT());
		// Action orders are labelled with the process label plus " A-1"; inspection orders use "
		// I-1".
		assertEquals(cori.getLabel() + " A-1", peticion.getString("label"));
		assertEquals("Corrigiendo", incidencia.getEstado().getLabel());
		assertEquals("Pendiente de resolución", cori.getTarget().getFichaExpedienteCorrectivo().getEstado().getLabel());
		assertEquals("true", incidencia.getFlag("actuando"));
		// Before the report arrives, only the processing fact is recorded and the log holds one
		// entry.
		assertEquals(List.of("tramitada"), Escenario.hechos(incidencia));
		assertEquals(1, cori.getLog().size());

		Ptac parte = ptac(true);
		importar(servicio, "ptac", parte);
		assertTrue(ficha.getResultado());
		assertEquals(INICIO, ficha.getFechaInicioReal());
		assertEquals(FIN, ficha.getFechaFinReal());
		assertEquals("Cadena cambiada", ficha.getObservacionesResultado());
		assertEquals(new Picture("columpio.jpg"), ficha.getImagenResultado());
		assertEquals(List.of(ADJUNTO), ficha.getAdjuntosResultado());
		assertEquals(parte.getId(), ficha.getPt().getId());
		assertNotNull(ficha.getFechaRecepcionPT());
		assertEquals("Corregida", incidencia.getEstado().getLabel());
		assertEquals(FIN, incidencia.getFechaEjecucion());
		assertEquals("Corregido", cori.getTarget().getFichaExpedienteCorrectivo().getEstado().getLabel());
		assertSame(parte, cori.getShParteIncidenciaCorregida());
		// Exactly one lock is released. With no SoloEjecucion define and a true result, the plain
		// ExitPtac exit is taken.
		assertEquals(List.of(Lock.EsperandoPtac_ExitPtac), cori.getReleasedLocks());
		assertEquals(List.of("tramitada", "corregida"), Escenario.hechos(incidencia));
		assertTrue(revisado(encargo));
		// Only the first post is checked, and only for a title ending in the process label.
		assertTrue(NewsService.getPosts().get(0).getTitle().endsWith(cori.getLabel()));
		MimeMessage[] correos = correo.getReceivedMessages();
		assertEquals(1, correos.length);
		assertEquals(cori.getLabel(), correos[0].getSubject());
		assertEquals("coordinacion@localhost", correos[0].getAllRecipients()[0].toString());
		assertTrue(GreenMailUtil.getBody(correos[0]).contains("ha sido corregido"));
	}

	/** The lock released by the action report: a false result wins over SoloEjecucion, which only counts as exactly "true". */
	@ParameterizedTest
	@CsvSource({ "false, true, EsperandoPtac_ExitPtacNoCorregido", "true, true, EsperandoPtac_ExitPtacSoloEjecucion",
			"true, TRUE, EsperandoPtac_ExitPtac" })
	void actuacionLiberaElBloqueoSegunResultado(boolean resultado, String soloEjecucion, Lock bloqueo) {
		// For example, the row (false, "true") releases ExitPtacNoCorregido: the false result wins
		// over SoloEjecucion. The row (true, "TRUE") gets the plain exit because the define is not
		// exactly "true".
		proceso(soloEjecucion, Place.ConfiguracionIniciarActuacion, "m8pdmfx");
		var servicio = new coordinacion.procesos.cori.workmap.servicioactuacion.ExternalBehavior();
		construir(servicio, "otac");
		importar(servicio, "ptac", ptac(resultado));
		assertEquals(List.of(bloqueo), cori.getReleasedLocks());
		assertEquals(resultado, ((EncargoCA) cori.getShEncargoCA()).getFicha().getResultado());
		// Every effect of a correction (execution date, stored report, fact, review entry, mail)
		// depends on the result alone, whatever SoloEjecucion holds.
		assertEquals(resultado ? FIN : null, incidencia.getFechaEjecucion());
		assertEquals(resultado, cori.getShParteIncidenciaCorregida() != null);
		assertEquals(resultado ? List.of("tramitada", "corregida") : List.of("tramitada"), Escenario.hechos(incidencia));
		assertEquals(resultado, revisado(cori.getShEncargoCA()));
		assertEquals(resultado ? 1 : 0, correo.getReceivedMessages().length);
	}

	/** With the action's report kept (true) its content goes with the order; the inspection report then decides the lock. */
	@ParameterizedTest
	@ValueSource(booleans = { true, false })
	void inspeccionEnviaOrdenEImportaParte(boolean resultado) throws Exception {
		proceso(null, Place.ConfiguracionIniciarInspeccionExterna, "mzpvkt_");
		// The same flag decides whether an action report exists and what the inspection reports.
		// So true means one attached content file and a solved inspection, and false means
		// neither.
		if (resultado)
			cori.setShParteIncidenciaCorregida(ptac(true));
		EncargoCI encargo = (EncargoCI) cori.getShEncargoCI();
		coordinacion.procesos.cori.encargos.encargoci.Ficha ficha = encargo.getFicha();
		var servicio = new coordinacion.procesos.cori.workmap.servicioinspeccion.ExternalBehavior();

		ProviderRequest peticion = construir(servicio, "otic");
		Otic orden = peticion.getDocument("otic", Otic.class);
		assertTrue(orden.isConsolidated());
		assertEquals(ficha.getCodigo(), orden.getSchema().getCodigo());
		assertEquals(orden.getId(), ficha.getOt().getId());
		assertEquals(cori.getLabel() + " I-1", peticion.getString("label"));
		// Only the stored action report's content file, not its result attachments, goes into the
		// inspection ficha.
		assertEquals(resultado ? List.of(new File("parte-actuacion.pdf")) : List.of(), ficha.getAdjuntos());
		assertEquals("Inspeccionando", incidencia.getEstado().getLabel());
		assertEquals("Pendiente de inspección", cori.getTarget().getFichaExpedienteCorrectivo().getEstado().getLabel());

		coordinacion.procesos.cori.documentos.ptic.Schema s = new coordinacion.procesos.cori.documentos.ptic.Schema();
		s.setFechaFinReal(FIN);
		s.setObservacionesResultado("Revisado");
		s.setResultado(resultado);
		Ptic parte = NodeService.create(Ptic.class, null);
		parte.setSchema(s);
		importar(servicio, "ptic", parte);
		assertEquals(resultado, ficha.getResultado());
		assertEquals("Revisado", ficha.getObservacionesResultado());
		assertEquals(parte.getId(), ficha.getPt().getId());
		assertNotNull(ficha.getFechaRecepcionPT());
		assertEquals("Inspeccionada", incidencia.getEstado().getLabel());
		// Importing the inspection report leaves the file's state at "Pendiente de inspección" in
		// both outcomes; only the incidence moves to "Inspeccionada".
		assertEquals("Pendiente de inspección", cori.getTarget().getFichaExpedienteCorrectivo().getEstado().getLabel());
		assertEquals(List.of(resultado ? Lock.EsperandoPtic_ExitPtic : Lock.EsperandoPtic_ExitPticNoSolucionado), cori.getReleasedLocks());
		assertEquals(resultado ? FIN : null, incidencia.getFechaInspeccion());
		assertEquals(resultado ? List.of("inspeccionada") : List.of(), Escenario.hechos(incidencia));
		MimeMessage[] correos = correo.getReceivedMessages();
		// A mail is sent only when the inspection reports the incidence solved.
		assertEquals(resultado ? 1 : 0, correos.length);
		if (resultado)
			assertTrue(GreenMailUtil.getBody(correos[0]).contains("La incidencia ha sido solucionada"));
	}
}
