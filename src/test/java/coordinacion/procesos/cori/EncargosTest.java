package coordinacion.procesos.cori;

import static org.junit.jupiter.api.Assertions.*;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import coordinacion.Escenario;
import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.asistentes.ConfigurarEncargoCorrectivo;
import coordinacion.procesos.cori.documentos.Otic;
import coordinacion.procesos.cori.documentos.Otv;
import coordinacion.procesos.cori.documentos.Ptac;
import coordinacion.procesos.cori.encargos.EncargoCA;
import coordinacion.procesos.cori.workmap.Lock;
import coordinacion.procesos.cori.workmap.Place;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.monet.bpi.JobRequest;
import org.monet.bpi.JobResponse;
import org.monet.bpi.JobSetup;
import org.monet.bpi.NewsService;
import org.monet.bpi.Node;
import org.monet.bpi.NodeService;
import org.monet.bpi.Post;
import org.monet.bpi.java.NodeDocumentImpl;
import org.monet.bpi.java.TaskImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;

class EncargosTest {

	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

	private static final File ADJUNTO = new File("foto.jpg");
	private Incidencia incidencia;

	@BeforeEach
	void correo() {
		// The Java Mail properties send any mail from the process to the local GreenMail port.
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
	}

	@AfterEach
	void sinCorreo() {
		// Clearing the properties stops later tests from trying to reach a mail server that is no
		// longer running.
		System.clearProperty("mail.smtp.host");
		System.clearProperty("mail.smtp.port");
	}

	private Workmap iniciar() {
		Escenario.desplegar();
		incidencia = Escenario.incidencia(Escenario.objeto("OA-1"));
		// This attachment is what the setup form and the encargo card are expected to carry in
		// Adjuntos.
		incidencia.getAdjuntosIncidenciaField().addNew(ADJUNTO);
		return Escenario.tramitar(incidencia);
	}

	/**
	 * Runs setup and then solve with the same form, creating an encargo without checking its
	 * contents.
	 */
	private static ConfigurarEncargoCorrectivo resolver(Workmap t, Place lugar, String accion) {
		ConfigurarEncargoCorrectivo f = NodeService.create(ConfigurarEncargoCorrectivo.class, null);
		t.onSetupDelegation(lugar.getId(), accion, f);
		t.onSolveAction(lugar.getId(), accion, f);
		return f;
	}

	private static Node encargo(Workmap t, char tipo) {
		// 'V' selects the verification encargo and 'I' the inspection one; any other char selects
		// the actuación encargo.
		return tipo == 'V' ? t.getShEncargoCV() : tipo == 'I' ? t.getShEncargoCI() : t.getShEncargoCA();
	}

	/** The value of a field of the encargo's card (getter "get" + campo). */
	private static Object campo(Node encargo, String campo) throws Exception {
		// Reflection is used because each encargo type has its own Ficha class with no shared
		// getter in view here; a name that does not match a getter throws NoSuchMethodException.
		Object ficha = encargo.getClass().getMethod("getFicha").invoke(encargo);
		return ficha.getClass().getMethod("get" + campo).invoke(ficha);
	}

	private static String codigo(Workmap t, char tipo) throws Exception {
		return (String) campo(encargo(t, tipo), "Codigo");
	}

	/**
	 * Columns: start place, setup/solve action id, completion action id, encargo type.
	 */
	@ParameterizedTest
	@CsvSource({
			"ConfiguracionIniciarVerificacionExterna, mprjmbv, m18dube, V",
			"ConfiguracionIniciarVerificacionSinJob, mxnesnr, m9ksslp, V",
			"ConfiguracionIniciarInspeccionExterna, mzpvkt_, mbivwxe, I",
			"ConfiguracionIniciarInspeccionSinJob, mrqdskq, m3zcr_a, I",
			"ConfiguracionIniciarActuacion, m8pdmfx, medhbkw, A" })
	void formularioDeEncargo(Place lugar, String accion, String fin, char tipo) throws Exception {
		Workmap t = iniciar();
		// Only the SinJob inspection case creates an actuación encargo first, so its checks run
		// with an EncargoCA already present.
		if (lugar == Place.ConfiguracionIniciarInspeccionSinJob)
			resolver(t, Place.ConfiguracionIniciarActuacion, "m8pdmfx");
		ConfigurarEncargoCorrectivo f = NodeService.create(ConfigurarEncargoCorrectivo.class, null);
		t.onSetupDelegation(lugar.getId(), accion, f);
		// Setup fills the form in advance: a start date, the incident description as observations,
		// and its attachments.
		assertNotNull(f.getFechaInicio());
		assertEquals(incidencia.getDescripcion(), f.getObservaciones());
		assertEquals(List.of(ADJUNTO), f.getAdjuntos());

		Date limite = new Date(5_000_000L);
		f.setFechaFinLimite(limite);
		t.onSolveAction(lugar.getId(), accion, f);
		Node e = encargo(t, tipo);
		assertSame(t.getTarget().getColeccion(), e.getOwner());
		// The first encargo of a type gets the incident code, a space, the type and "-1", e.g.
		// "<code> V-1".
		assertEquals(incidencia.getCodigoIncidencia() + " " + tipo + "-1", campo(e, "Codigo"));
		assertEquals(f.getFechaInicio(), campo(e, "FechaInicio"));
		assertEquals(limite, campo(e, "FechaFinLimite"));
		assertEquals(incidencia.getDescripcion(), campo(e, "Observaciones"));
		assertEquals(t.getTarget().getFichaExpedienteCorrectivo().getPrioridad(), campo(e, "Prioridad"));
		assertEquals(List.of(ADJUNTO), campo(e, "Adjuntos"));

		// The completion sets the chosen provider as the incident's unit.
		t.onSetupDelegationComplete(lugar.getId(), fin, "Proveedor Norte", null, null, null, false);
		assertFalse(f.isCancelled());
		assertEquals("Proveedor Norte", incidencia.getUnidad());
		boolean v = tipo == 'V';
		assertEquals(v ? "Verificando" : "Notificada", incidencia.getEstado().getLabel());
		assertEquals(v ? "true" : null, incidencia.getFlag("verificando"));
		// Only a verification records the "tramitada" fact and sets the "verificando" flag;
		// inspection and actuación leave the state at "Notificada".
		assertEquals(v ? List.of("tramitada") : List.of(), Escenario.hechos(incidencia));

		// A second setup under the completion action id returns a cancelled form.
		ConfigurarEncargoCorrectivo g = NodeService.create(ConfigurarEncargoCorrectivo.class, null);
		t.onSetupDelegation(lugar.getId(), fin, g);
		assertTrue(g.isCancelled());
	}

	@Test
	void codigosCompartidosYParteDeActuacionEnLaInspeccionMovil() throws Exception {
		Workmap t = iniciar();
		String exp = incidencia.getCodigoIncidencia();
		// External and SinJob verifications share one counter, so the second encargo is V-2 and
		// the third V-3.
		resolver(t, Place.ConfiguracionIniciarVerificacionExterna, "mprjmbv");
		resolver(t, Place.ConfiguracionIniciarVerificacionSinJob, "mxnesnr");
		assertEquals(exp + " V-2", codigo(t, 'V'));
		resolver(t, Place.ConfiguracionIniciarVerificacionExterna, "mprjmbv");
		assertEquals(exp + " V-3", codigo(t, 'V'));

		resolver(t, Place.ConfiguracionIniciarActuacion, "m8pdmfx");
		Ptac parte = NodeService.create(Ptac.class, null);
		parte.setContent(new File("parte.pdf"));
		((EncargoCA) t.getShEncargoCA()).getFicha().setPt(parte.toLink());
		resolver(t, Place.ConfiguracionIniciarInspeccionExterna, "mzpvkt_");
		resolver(t, Place.ConfiguracionIniciarInspeccionSinJob, "mrqdskq");
		assertEquals(exp + " I-2", codigo(t, 'I'));
		// The inspection card lists the report's file first, then the incident attachment.
		assertEquals(List.of(new File("parte.pdf"), ADJUNTO), campo(t.getShEncargoCI(), "Adjuntos"));
		resolver(t, Place.ConfiguracionIniciarInspeccionExterna, "mzpvkt_");
		assertEquals(exp + " I-3", codigo(t, 'I'));
		resolver(t, Place.ConfiguracionIniciarActuacion, "m8pdmfx");
		assertEquals(exp + " A-2", codigo(t, 'A'));
	}

	@Test
	void verificacionConActuacionEnCursoNoSeCuentaTramitada() {
		Workmap t = iniciar();
		// With "actuando" set, completing a verification still sets the state and the flag but
		// adds no "tramitada" fact.
		incidencia.setFlag("actuando", "true");
		resolver(t, Place.ConfiguracionIniciarVerificacionSinJob, "mxnesnr");
		t.onSetupDelegationComplete(Place.ConfiguracionIniciarVerificacionSinJob.getId(), "m9ksslp", "Proveedor Sur", null, null, null, false);
		assertEquals("Proveedor Sur", incidencia.getUnidad());
		assertEquals("Verificando", incidencia.getEstado().getLabel());
		assertEquals("true", incidencia.getFlag("verificando"));
		assertEquals(List.of(), Escenario.hechos(incidencia));
	}

	/**
	 * The verification and inspection job schemas differ only in their result setter,
	 * setVerificado versus setInspeccionada.
	 */
	private static JobResponse respuesta(boolean verificar, boolean si, Date fin) {
		JobResponse r = new JobResponse();
		if (verificar) {
			coordinacion.procesos.cori.jobs.verificar.Schema s = new coordinacion.procesos.cori.jobs.verificar.Schema();
			s.setFechaFin(fin);
			s.setVerificado(si);
			r.setSchema(s);
		} else {
			coordinacion.procesos.cori.jobs.inspeccionar.Schema s = new coordinacion.procesos.cori.jobs.inspeccionar.Schema();
			s.setFechaFin(fin);
			s.setInspeccionada(si);
			r.setSchema(s);
		}
		return r;
	}

	/**
	 * Columns: job place, action id, label prefix, state while in progress, state when done, and
	 * the locks released on a positive and a negative result.
	 */
	@ParameterizedTest
	@CsvSource({
			"IniciarVerificacionJob, m1hhzfr, Verificar, Verificando, Verificada, EsperandoPtvInterna_ExitPtvInterna, EsperandoPtvInterna_ExitPtvNoVerificadoInterna",
			"IniciarInspeccionJob, mkjjruy, Inspeccionar, Inspeccionando, Inspeccionada, EsperandoPticInterna_ExitPticInterna, EsperandoPticInterna_ExitPticNoSolucionadoInterna" })
	void trabajoInterno(Place lugar, String accion, String titulo, String enCurso, String hecho, Lock si, Lock no) throws Exception {
		Workmap t = iniciar();
		boolean v = lugar == Place.IniciarVerificacionJob;
		char tipo = v ? 'V' : 'I';
		JobRequest pedido = new JobRequest();
		t.onCreateJobAction(lugar.getId(), accion, pedido);
		// The job label is the prefix, a space and the task label.
		assertEquals(titulo + " " + t.getLabel(), pedido.getLabel());
		NodeDocumentImpl orden = (NodeDocumentImpl) pedido.getDocuments().get("Orden de trabajo");
		assertEquals(v ? Otv.class : Otic.class, orden.getClass());
		// The order of work handed to the job is expected to be already consolidated, and the
		// encargo's Ot field links to it.
		assertTrue(orden.isConsolidated());
		Node e = encargo(t, tipo);
		assertSame(t.getTarget().getColeccion(), e.getOwner());
		assertEquals(orden.getId(), ((Link) campo(e, "Ot")).getId());
		assertNotNull(campo(e, "FechaEnvioOT"));
		assertEquals(enCurso, incidencia.getEstado().getLabel());
		// The first log entry of the task records the order generation, with a link to the order.
		TaskImpl.LogEntry log = t.getLog().get(0);
		assertEquals("Orden de trabajo generada", log.title());
		assertEquals(List.of(orden.toMonetLink()), log.links());

		JobSetup js = new JobSetup();
		// The default job setup has start and end dates, empty observations and is not urgent.
		t.onSetupJob(lugar.getId(), accion, js);
		assertNotNull(js.getStart());
		assertNotNull(js.getEnd());
		assertEquals("", js.getObservations());
		assertFalse(js.isUrgent());

		Date fin = new Date(86_400_000L);
		t.onFinishedJobAction(lugar.getId(), accion, respuesta(v, true, fin));
		assertEquals(List.of(si), t.getReleasedLocks());
		assertEquals(hecho, incidencia.getEstado().getLabel());
		assertEquals(fin, v ? incidencia.getFechaVerificacion() : incidencia.getFechaInspeccion());
		assertEquals(true, campo(e, "Resultado"));
		// The fact recorded is the done state in lower case, e.g. "Verificada" gives "verificada".
		assertEquals(List.of(hecho.toLowerCase()), Escenario.hechos(incidencia));
		// A positive result sends one mail whose subject is the task label, and publishes a post
		// whose title ends with it.
		assertEquals(1, greenMail.getReceivedMessages().length);
		assertEquals(t.getLabel(), greenMail.getReceivedMessages()[0].getSubject());
		Post post = NewsService.getPosts().get(0);
		assertTrue(post.getTitle().endsWith(t.getLabel()));
		assertEquals(t.toMonetLink(), post.getTitleLink());

		// A second job creates a new encargo rather than reusing the first.
		t.onCreateJobAction(lugar.getId(), accion, new JobRequest());
		Node otro = encargo(t, tipo);
		assertNotSame(e, otro);
		t.onFinishedJobAction(lugar.getId(), accion, respuesta(v, false, new Date(172_800_000L)));
		assertEquals(List.of(si, no), t.getReleasedLocks());
		assertEquals(false, campo(otro, "Resultado"));
		// A negative result puts the state back to the in-progress one and releases the second
		// lock after the first. It leaves the date and the facts from the first run unchanged,
		// sends no mail and adds only a second post.
		assertEquals(enCurso, incidencia.getEstado().getLabel());
		assertEquals(fin, v ? incidencia.getFechaVerificacion() : incidencia.getFechaInspeccion());
		assertEquals(List.of(hecho.toLowerCase()), Escenario.hechos(incidencia));
		assertEquals(1, greenMail.getReceivedMessages().length);
		assertEquals(2, NewsService.getPosts().size());
	}
}
