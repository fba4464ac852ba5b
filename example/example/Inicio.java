/*
 * Drives one corrective case through the host in a single run and prints what it leaves behind. It
 * deploys the distribution, sets the acting user and creates an object of action with its card. It
 * then creates an incidence linked to that object and runs OperacionTramitar, whose redirect names
 * the Workmap task. That task is moved through two places, and its delegation is set up, solved
 * and completed with a ConfigurarEncargoCorrectivo form. The task's ExternalBehavior then builds
 * its request and imports a Ptac work report. The printed history, news, index attributes, states
 * and encargo code are read back from the host services after these calls.
 */
package example;

import coordinacion.incidencias.Incidencia;
import coordinacion.manifest.DistributionMvm;
import coordinacion.modulos.asistentes.ConfigurarEncargoCorrectivo;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.objetosactuacion.objetoactuacion.Ficha;
import coordinacion.procesos.cori.Workmap;
import coordinacion.procesos.cori.documentos.Ptac;
import coordinacion.procesos.cori.documentos.ptac.Schema;
import coordinacion.procesos.cori.encargos.EncargoCA;
import coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo;
import coordinacion.procesos.cori.workmap.Place;
import coordinacion.procesos.cori.workmap.servicioactuacion.ExternalBehavior;

import org.monet.bpi.ClientService;
import org.monet.bpi.NewsService;
import org.monet.bpi.NodeService;
import org.monet.bpi.Post;
import org.monet.bpi.ProviderRequest;
import org.monet.bpi.ProviderResponse;
import org.monet.bpi.Setup;
import org.monet.bpi.TaskService;
import org.monet.bpi.User;
import org.monet.bpi.java.IndexEntryImpl;
import org.monet.bpi.java.TaskImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Term;

/**
 * The host's part of one corrective process: an incidence is filled and processed, and one encargo
 * of action goes to the execution unit and comes back with its work report.
 */
public class Inicio {

	public static void main(String[] args) {
		Setup.deploy(new DistributionMvm());
		Setup.setCurrentUser(new User("Ana Coordinadora"));

		// The object of action is created with no parent, and its card is filled and saved before
		// the incidence links to it through toLink.
		ObjetoActuacion objeto = NodeService.create(ObjetoActuacion.class, null);
		objeto.setLabel("Parque del Retiro");
		Ficha ficha = objeto.getFicha();
		ficha.setCodigo("OA-001");
		ficha.setNombre("Parque del Retiro");
		ficha.getLocalizacionField().setZona(new Term("z1", "Zona Centro"));
		ficha.getLocalizacionField().setLugar(new Term("l1", "Plaza Mayor"));
		ficha.save();

		Incidencia incidencia = Incidencia.createNew(null);
		incidencia.setObjetoActuacion(objeto.toLink());
		incidencia.getTipoIncidenciaField().addNew(new Term("t1", "Columpio roto"));
		incidencia.setDescripcion("La cadena del columpio está rota");
		incidencia.save();
		// OperacionTramitar runs twice, once right after the first save and again after Origen is
		// set and saved. The messages and the redirect read next are what the client service holds
		// after the second run.
		incidencia.executeCommand("OperacionTramitar");
		incidencia.setOrigen(new Term("o1", "Ciudadano"));
		incidencia.save();
		incidencia.executeCommand("OperacionTramitar");
		for (String mensaje : ClientService.getMessages())
			System.out.println("Mensaje: " + mensaje);
		System.out.println("Redirección a la tarea " + ClientService.getRedirect());

		// The redirect's id is used as the task id. The cast to Workmap holds only if that task is
		// a Workmap.
		Workmap tarea = (Workmap) TaskService.get(ClientService.getRedirect().getId());
		tarea._goto(Place.Incidencia.getId(), "Incidencia recibida");
		tarea._goto(Place.ConfiguracionIniciarActuacion.getId(), "Iniciar actuación");

		ConfigurarEncargoCorrectivo configuracion = NodeService.create(ConfigurarEncargoCorrectivo.class, null);
		// The order is setup, deadline, then solve. onSetupDelegation receives the fresh form,
		// FechaFinLimite is filled in, and onSolveAction then gets the same form with the same two
		// codes.
		tarea.onSetupDelegation("meotuqg", "m8pdmfx", configuracion);
		// 7 * 86400000L ms is 604,800,000 ms, so the deadline is seven days after the current
		// instant.
		configuracion.setFechaFinLimite(new Date(System.currentTimeMillis() + 7 * 86400000L));
		tarea.onSolveAction("meotuqg", "m8pdmfx", configuracion);
		tarea.onSetupDelegationComplete("meotuqg", "medhbkw", "Mantenimiento Norte", new Date(), null, "", false);

		ExternalBehavior servicio = new ExternalBehavior();
		// The task is bound to the behaviour before either onConstructRequest or onImportResponse
		// runs.
		servicio.setGenericTask(tarea);
		servicio.onConstructRequest("otac", new ProviderRequest());
		Ptac parte = NodeService.create(Ptac.class, null);
		Schema esquema = new Schema();
		esquema.setFechaInicioReal(new Date());
		esquema.setFechaFinReal(new Date());
		esquema.setObservacionesResultado("Cadena sustituida");
		esquema.setResultado(true);
		parte.setSchema(esquema);
		ProviderResponse respuesta = new ProviderResponse();
		// The report is attached under the key ptac, the same key onImportResponse is called with
		// below.
		respuesta.attachDocument("ptac", parte);
		servicio.onImportResponse("ptac", respuesta);

		// Each move's place id is turned into a Place name by lugar before printing.
		for (TaskImpl.Move paso : tarea.getHistory())
			System.out.println("Lugar: " + lugar(paso.placeId()) + " (" + paso.text() + ")");
		for (Post post : NewsService.getPosts())
			System.out.println("Noticia: " + post.getTitle());
		FichaExpedienteCorrectivo expediente = tarea.getTarget().getFichaExpedienteCorrectivo();
		System.out.println("Etiqueta de la incidencia: " + incidencia.getLabel());
		System.out.println("Etiqueta de la tarea: " + tarea.getLabel());
		IndexEntryImpl indice = incidencia.getIndex();
		// These keys are the literal strings the collection index setters write, so each lookup
		// must match one of them exactly.
		for (String nombre : new String[] { "FiltroEstado", "TiposIncidencia", "ZonaObjetoActuacion", "LugarObjetoActuacion", "Unidad" })
			System.out.println("Índice de incidencias, " + nombre + ": " + indice.getAttribute(nombre));
		// The expediente's entry is fetched by the index name coordinacion.Expedientes.Index and
		// cast back to IndexEntryImpl so it can be read with getAttribute.
		indice = (IndexEntryImpl) expediente.getIndexEntry("coordinacion.Expedientes.Index");
		System.out.println("Índice de expedientes, FiltroEstado: " + indice.getAttribute("FiltroEstado"));
		System.out.println("Estado de la incidencia: " + incidencia.getEstado().getLabel());
		System.out.println("Estado del expediente: " + expediente.getEstado().getLabel());
		System.out.println("Encargo: " + ((EncargoCA) tarea.getShEncargoCA()).getFicha().getCodigo());
		System.out.println("Bloqueo liberado: " + tarea.getReleasedLocks());
	}

	/**
	 * Maps a place id to its Place constant's name by scanning Place.values() in order. An id that
	 * no constant has comes back unchanged, so the history line still prints.
	 */
	private static String lugar(String id) {
		for (Place place : Place.values())
			if (place.getId().equals(id))
				return place.name();
		return id;
	}
}
