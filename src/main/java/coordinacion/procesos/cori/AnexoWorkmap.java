package coordinacion.procesos.cori;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.asistentes.ConfigurarEncargoCorrectivo;
import coordinacion.modulos.utilidades.HechosIncidencia;
import coordinacion.modulos.utilidades.Utilidad;
import coordinacion.procesos.cori.encargos.Coleccion;
import coordinacion.procesos.cori.encargos.EncargoCI;
import coordinacion.procesos.cori.encargos.EncargoCV;
import coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo;
import coordinacion.procesos.cori.workmap.Place;

import java.util.ArrayList;

import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.JobResponse;
import org.monet.bpi.Node;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

/**
 * Steps of the corrective work map that its handlers share: opening the expediente, incidence
 * states, encargo set-up and job results, and the closing of the expediente.
 */
public class AnexoWorkmap {

	/**
	 * Opens the expediente of the incidence in shIncidencia and makes it the task's target.
	 */
	public static void inicializar(Workmap workmap) {
		Node nodo;
		Incidencia incidencia;
		Expediente expediente;
		FichaExpedienteCorrectivo ficha;
		String codigo;
		Date ahora;
		Link objetoActuacion;
		Term prioridad;
		Term estado;
		String etiqueta;
		boolean urgente;

		nodo = workmap.getShIncidencia();
		incidencia = (Incidencia) nodo;
		expediente = Expediente.createNew(null);
		ficha = expediente.getFichaExpedienteCorrectivo();

		// The expediente takes the incidence's code, so encargo codes have 9 characters before
		// their " V-n", " I-n" or " A-n" suffix.
		codigo = incidencia.getCodigoIncidencia();
		ficha.setCodigo(codigo);
		ahora = new Date();
		ficha.setFechaApertura(ahora);
		objetoActuacion = incidencia.getObjetoActuacion();
		ficha.setObjetoActuacion(objetoActuacion);
		prioridad = incidencia.getPrioridad();
		ficha.setPrioridad(prioridad);
		estado = new Term(null, "Abierto");
		ficha.setEstado(estado);
		// Saving the card computes its label, which the task then takes.
		ficha.save();

		workmap.setTarget(expediente);
		etiqueta = ficha.getLabel();
		workmap.setLabel(etiqueta);
		urgente = incidencia.getUrgente();
		if(urgente) {
			workmap.setFlag("urgente", "true");
		}
		workmap.save();
	}

	/**
	 * The provider becomes the incidence's Unidad, and the verification starts.
	 */
	public static void setupComplete(Incidencia incidencia, String providerLabel, coordinacion.procesos.cori.encargos.encargocv.Ficha ficha) {
		Term estado;
		String actuando;
		boolean sinActuando;

		incidencia.setUnidad(providerLabel);
		estado = new Term(null, "Verificando");
		cambiarEstadoIncidencia(incidencia, estado);

		// As the action's external behaviour does with "actuando": the processed fact is recorded
		// only while the other flag is absent.
		incidencia.setFlag("verificando", "true");
		actuando = incidencia.getFlag("actuando");
		sinActuando = Objects.equal(actuando, null);
		if(sinActuando) {
			HechosIncidencia.hechoIncidenciaTramitada(incidencia);
		}
	}

	public static void setupComplete(Incidencia incidencia, String providerLabel, coordinacion.procesos.cori.encargos.encargoci.Ficha ficha) {
		incidencia.setUnidad(providerLabel);
		incidencia.save();
	}

	public static void setupComplete(Incidencia incidencia, String providerLabel, coordinacion.procesos.cori.encargos.encargoca.Ficha ficha) {
		incidencia.setUnidad(providerLabel);
		incidencia.save();
	}

	/**
	 * Creates an inspection encargo coded "<expediente> I-n" from the counter held in the flag
	 * named flagCodigo, as onSolveEncargoInspeccionMovil does but without the action's report.
	 */
	public static void solveConfiguracionEncargo(Workmap workmap, String flagCodigo, ConfigurarEncargoCorrectivo f) {
		Expediente expediente;
		Coleccion coleccion;
		EncargoCI encargo;
		coordinacion.procesos.cori.encargos.encargoci.Ficha fichaEncargo;
		FichaExpedienteCorrectivo fichaExpediente;
		String valorFlag;
		boolean codigoPresente;
		int codigo;
		String codigoTexto;
		String codigoEncargo;
		Date fechaInicio;
		Date fechaFinLimite;
		String observaciones;
		Term prioridad;
		ArrayList<File> adjuntos;
		FieldMultiple<FieldFile, File> adjuntosField;

		expediente = workmap.getTarget();
		coleccion = expediente.getColeccion();
		encargo = EncargoCI.createNew(coleccion);
		fichaEncargo = encargo.getFicha();
		fichaExpediente = expediente.getFichaExpedienteCorrectivo();

		valorFlag = workmap.getFlag(flagCodigo);
		codigoPresente = !Objects.equal(valorFlag, null);
		if(codigoPresente) {
			codigo = Integer.parseInt(valorFlag) + 1;
		} else {
			codigo = 1;
		}
		codigoTexto = String.valueOf(codigo);
		workmap.setFlag(flagCodigo, codigoTexto);

		codigoEncargo = fichaExpediente.getCodigo() + " I-" + codigo;
		fichaEncargo.setCodigo(codigoEncargo);

		fechaInicio = f.getFechaInicio();
		fichaEncargo.setFechaInicio(fechaInicio);
		fechaFinLimite = f.getFechaFinLimite();
		fichaEncargo.setFechaFinLimite(fechaFinLimite);
		observaciones = f.getObservaciones();
		fichaEncargo.setObservaciones(observaciones);
		prioridad = fichaExpediente.getPrioridad();
		fichaEncargo.setPrioridad(prioridad);

		adjuntos = f.getAdjuntos();
		adjuntosField = fichaEncargo.getAdjuntosField();
		Utilidad.asignarMultiple(adjuntos, adjuntosField);

		fichaEncargo.save();
		workmap.setShEncargoCI(encargo);

		workmap.save();
	}

	public static void cambiarEstadoIncidencia(Incidencia incidencia, Term estado) {
		Date fechaModificacion;

		incidencia.setEstado(estado);
		fechaModificacion = new Date();
		incidencia.setFechaModificacion(fechaModificacion);
		incidencia.save();
	}

	/**
	 * Copies the answers of the Verificar job onto the encargo's card and returns the Verificado
	 * answer.
	 */
	public static boolean verificarInternaJob(EncargoCV encargo, JobResponse msg) {
		coordinacion.procesos.cori.jobs.verificar.Schema respuesta;
		coordinacion.procesos.cori.encargos.encargocv.Ficha ficha;
		Date fechaRecepcion;
		boolean verificado;

		respuesta = msg.getSchema(coordinacion.procesos.cori.jobs.verificar.Schema.class);
		ficha = encargo.getFicha();
		ficha.setFechaInicioReal(respuesta.getFechaInicio());
		ficha.setFechaFinReal(respuesta.getFechaFin());
		ficha.setObservacionesResultado(respuesta.getObservaciones());
		ficha.setImagenResultado(respuesta.getImagen());
		fechaRecepcion = new Date();
		ficha.setFechaRecepcionPT(fechaRecepcion);
		verificado = respuesta.getVerificado();
		ficha.setResultado(verificado);
		ficha.save();

		return verificado;
	}

	/**
	 * Copies the answers of the Inspeccionar job onto the encargo's card and returns the
	 * Inspeccionada answer.
	 */
	public static boolean inspeccionarInternaJob(EncargoCI encargo, JobResponse msg) {
		coordinacion.procesos.cori.jobs.inspeccionar.Schema respuesta;
		coordinacion.procesos.cori.encargos.encargoci.Ficha ficha;
		Date fechaRecepcion;
		boolean inspeccionada;

		respuesta = msg.getSchema(coordinacion.procesos.cori.jobs.inspeccionar.Schema.class);
		ficha = encargo.getFicha();
		ficha.setFechaInicioReal(respuesta.getFechaInicio());
		ficha.setFechaFinReal(respuesta.getFechaFin());
		ficha.setObservacionesResultado(respuesta.getObservaciones());
		ficha.setImagenResultado(respuesta.getImagen());
		fechaRecepcion = new Date();
		ficha.setFechaRecepcionPT(fechaRecepcion);
		inspeccionada = respuesta.getInspeccionada();
		ficha.setResultado(inspeccionada);
		ficha.save();

		return inspeccionada;
	}

	/**
	 * Archives the expediente as "Cerrado", closes the incidence and leaves for Finalizar.
	 */
	public static void cerrarExpediente(Workmap workmap) {
		archivarExpediente(workmap, "Cerrado", "Cerrada");

		workmap.doGoto(Place.Finalizar, "Expediente cerrado");
	}

	/**
	 * Archives the expediente as "Cancelado", cancels the incidence and records the fact.
	 */
	public static void abortarExpediente(Workmap workmap) {
		Incidencia incidencia;

		incidencia = archivarExpediente(workmap, "Cancelado", "Cancelada");

		HechosIncidencia.hechoIncidenciaCancelada(incidencia);
	}

	/**
	 * As onArriveCancelarExpediente: archive date and state on the card, then state, dates, save
	 * and lock on the incidence.
	 */
	private static Incidencia archivarExpediente(Workmap workmap, String estadoExpediente, String estadoIncidencia) {
		Expediente expediente;
		FichaExpedienteCorrectivo ficha;
		Date ahora;
		Node nodo;
		Incidencia incidencia;

		expediente = workmap.getTarget();
		ficha = expediente.getFichaExpedienteCorrectivo();
		ahora = new Date();
		ficha.setFechaArchivo(ahora);
		ficha.setEstado(new Term(null, estadoExpediente));
		ficha.save();

		nodo = workmap.getShIncidencia();
		incidencia = (Incidencia) nodo;
		incidencia.setEstado(new Term(null, estadoIncidencia));
		incidencia.setFechaModificacion(ahora);
		incidencia.setFechaCierre(ahora);
		incidencia.save();
		incidencia.lock();

		return incidencia;
	}
}
