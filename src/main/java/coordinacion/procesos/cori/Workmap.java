/*
 * Runs the workflow activity for a corrective case whose target is an Expediente. The platform
 * calls the generic hooks near the end of the class, which hash the place, action, timeout or
 * route codes and route to private handlers. Arrival handlers read flags on the incidencia and
 * setup variables to pick the next place through doGoto. Delegation and form handlers build
 * EncargoCV, EncargoCA and EncargoCI records, number them with counter flags kept on the activity,
 * and store them in named shortcuts. Job handlers export work orders, and when a job returns they
 * export work reports and unlock the lock that matches the outcome.
 */
package coordinacion.procesos.cori;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.asistentes.ConfigurarEncargoCorrectivo;
import coordinacion.modulos.utilidades.HechosIncidencia;
import coordinacion.modulos.utilidades.SendMail;
import coordinacion.modulos.utilidades.SetupDelegation;
import coordinacion.modulos.utilidades.Utilidad;
import coordinacion.procesos.cori.documentos.Otic;
import coordinacion.procesos.cori.documentos.Otv;
import coordinacion.procesos.cori.documentos.Ptac;
import coordinacion.procesos.cori.documentos.Ptic;
import coordinacion.procesos.cori.documentos.Ptv;
import coordinacion.procesos.cori.documentos.otv.Exportador;
import coordinacion.procesos.cori.documentos.otv.exportador.ExporterScope;
import coordinacion.procesos.cori.encargos.Coleccion;
import coordinacion.procesos.cori.encargos.EncargoCA;
import coordinacion.procesos.cori.encargos.EncargoCI;
import coordinacion.procesos.cori.encargos.EncargoCV;
import coordinacion.procesos.cori.encargos.encargocv.Ficha;
import coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo;
import coordinacion.procesos.cori.workmap.Lock;
import coordinacion.procesos.cori.workmap.Place;

import java.util.ArrayList;

import org.monet.bpi.DelegationSetup;
import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.FieldNode;
import org.monet.bpi.Job;
import org.monet.bpi.JobRequest;
import org.monet.bpi.JobResponse;
import org.monet.bpi.JobSetup;
import org.monet.bpi.MonetLink;
import org.monet.bpi.NewsService;
import org.monet.bpi.Node;
import org.monet.bpi.Post;
import org.monet.bpi.RoleChooser;
import org.monet.bpi.Setup;
import org.monet.bpi.TaskService;
import org.monet.bpi.ValidationResult;
import org.monet.bpi.WaitSetup;
import org.monet.bpi.java.ActivityImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

/**
 * Extends ActivityImpl, so the public on... methods below are overrides the platform invokes. The
 * private handlers are reached only through those overrides, and they share state through the
 * shortcuts and flags kept on this activity.
 */
public class Workmap extends ActivityImpl {

	/* User methods */

	public Expediente getTarget() {
		// Casts the generic target to Expediente. A target of any other type throws
		// ClassCastException here, and every handler that builds an encargo or cancels the case
		// goes through this call.
		return (Expediente) this.genericGetTarget();
	}

	public void setTarget(Expediente node) {
		this.genericSetTarget(node);
	}

	/* System methods */

	public void onAbort() {
		// Aborting does not finish the task directly; it moves the activity to the
		// AbortarExpediente place through doGoto, with a history text.
		this.doGoto(Place.AbortarExpediente, "Tarea abortada");
	}

	public void onInitialize() {
		// Initialization is handed entirely to AnexoWorkmap.inicializar, which receives this
		// activity.
		AnexoWorkmap.inicializar(this);
	}

	/**
	 * Public wrapper around the inherited unlock. onFinishedJobVerificacion and
	 * onFinishedJobInspeccion release their outcome lock through it as their last step.
	 */
	public void doUnlock(Lock lock) {
		this.unlock(lock);
	}

	public void doLock(Lock lock) {
		this.lock(lock);
	}

	public void doGoto(Place place, String historyText) {
		// The inherited _goto works with place ids, so the Place value is reduced to getId() and
		// historyText is passed along with it.
		this._goto(place.getId(), historyText);
	}

	/* Service methods */

	public static Workmap createNew() {
		// Creates a new Workmap task through TaskService.
		return TaskService.create(Workmap.class);
	}

	/* Event handler methods */

    private void onArriveIncidencia() {
    	// Chooses the first working place from these checks in order: the incidencia's cerrada
    	// flag, then its corregida flag, then this activity's own urgente flag, and finally the
    	// SoloEjecucion setup variable. A flag counts as present when it is non-null, whatever its
    	// text, so a cerrada flag holding "false" still leads to CerrarExpediente.
    	Incidencia incidencia;
    	String cerrada;
    	boolean cerradaPresente;
    	String esCorregida;
    	boolean corregidaPresente;
    	boolean corregida;
    	boolean urgente;
    	String flagUrgente;
    	boolean urgentePresente;
    	String soloEjecucion;
    	boolean soloEjecucionPresente;
    	boolean esSoloEjecucion;

    	incidencia = (Incidencia) this.getShIncidencia();
    	cerrada = incidencia.getFlag("cerrada");
    	cerradaPresente = !Objects.equal(cerrada, null);
    	if(cerradaPresente) {
    		this.doGoto(Place.CerrarExpediente, "Se cerrará el expediente");
    	} else {
    		esCorregida = incidencia.getFlag("corregida");
    		corregidaPresente = !Objects.equal(esCorregida, null);
    		if(corregidaPresente) {
    			// Line breaks are stripped before the comparison, so a stored value of "true\n"
    			// counts as corrected. The comparison is exact and case-sensitive, so any other
    			// text, including "TRUE", leads to GestionarNoCorregida.
    			esCorregida = esCorregida.replaceAll("[\n\r]", "");
    			corregida = esCorregida.equals("true");
    			if(corregida) {
    				this.doGoto(Place.GestionarInspeccion, "Incidencia ya corregida, ¿que desea hacer?");
    			} else {
    				this.doGoto(Place.GestionarNoCorregida, "Incidencia no corregida, ¿que desea hacer?");
    			}
    		} else {
    			// urgente starts as false, so a missing urgente flag behaves like a non-urgent
    			// case. Only the exact text "true" sends the case to
    			// ConfiguracionIniciarActuacion.
    			urgente = false;
    			flagUrgente = this.getFlag("urgente");
    			urgentePresente = !Objects.equal(flagUrgente, null);
    			if(urgentePresente) {
    				urgente = flagUrgente.equals("true");
    			}
    			if(urgente) {
    				this.doGoto(Place.ConfiguracionIniciarActuacion, "Iniciar resolución de la incidencia");
    			} else {
	    			// Reached only when none of the earlier flags decided the route. A missing
	    			// SoloEjecucion variable falls back to Gestionado, the same as any value other
	    			// than "true".
	    			soloEjecucion = Setup.getVariable("SoloEjecucion");
					soloEjecucionPresente = !Objects.equal(soloEjecucion, null);
					if(soloEjecucionPresente) {
		    			esSoloEjecucion = soloEjecucion.equals("true");
		    			if(esSoloEjecucion) {
		    				this.doGoto(Place.GestionadoSoloEjecucion, "Iniciar resolución de la incidencia");
			    		} else {
			    			this.doGoto(Place.Gestionado, "Iniciar resolución de la incidencia");
			    		}
					} else {
						this.doGoto(Place.Gestionado, "Iniciar resolución de la incidencia");
					}
    			}
    		}
    	}
    }

    private void onArriveVerificacionExterna() {
    	String tipo;
    	String usaJobs;
    	boolean tipoPresente;
    	boolean esExterna;
    	boolean usaJobsPresente;
    	boolean esUsaJobs;

    	// External verification is chosen when TieneVerificacionExterna is "true". Otherwise
    	// UsaJobs picks between the job path and the setup without a job. If
    	// TieneVerificacionExterna is absent, or it is not "true" and UsaJobs is absent, this
    	// method issues no doGoto.
    	tipo = Setup.getVariable("TieneVerificacionExterna");
    	usaJobs = Setup.getVariable("UsaJobs");

    	tipoPresente = !Objects.equal(tipo, null);
    	if(tipoPresente) {
    		esExterna = tipo.equals("true");
    		if(esExterna){
    			this.doGoto(Place.ConfiguracionIniciarVerificacionExterna, "Encargo de verificación delegado a la unidad de ejecución");
    		} else {
    			usaJobsPresente = !Objects.equal(usaJobs, null);
    			if(usaJobsPresente) {
        			esUsaJobs = usaJobs.equals("true");
        			if(esUsaJobs){
        				this.doGoto(Place.IniciarVerificacionJob, "Encargo de verificación realizado por la unidad de coordinación");
        			} else {
        				this.doGoto(Place.ConfiguracionIniciarVerificacionSinJob, "Encargo de verificación realizado por la unidad de coordinación");
        			}
    			}
    		}
    	}
    }

    private void onSetupEncargoVerificacion(ConfigurarEncargoCorrectivo f) {
    	Incidencia incidencia;

    	// Passes the form, this activity and the incidencia to SetupDelegation.configurarEncargo.
    	// The verification, inspection, both mobile variants and the action setup all use this
    	// same call; they differ only in which hash routes to them.
    	incidencia = (Incidencia) this.getShIncidencia();
    	SetupDelegation.configurarEncargo(f, this, incidencia);
    }

    private void onSolveEncargoVerificacion(ConfigurarEncargoCorrectivo f) {
    	Expediente expediente;
    	Coleccion coleccion;
    	EncargoCV encargo;
    	FichaExpedienteCorrectivo fichaExpediente;
    	Ficha fichaEncargo;
    	String codigoExpediente;
    	String codigoEncargo;
    	String codigoTexto;
    	int codigo = 0;
    	Date fechaInicio;
    	Date fechaFinLimite;
    	String observaciones;
    	Term prioridad;
    	ArrayList<File> adjuntos;
    	FieldMultiple<FieldFile, File> adjuntosField;
    	String codigoEV;
    	int parsed;
    	boolean codigoPresente;
    	String prefijo;

    	// Creates a new EncargoCV in the expediente's collection and fills its ficha from the form
    	// and from the expediente ficha. The encargo is then stored as shEncargoCV, where
    	// onSetupCompleteVerificacion reads it.
    	expediente = this.getTarget();
    	coleccion = expediente.getColeccion();
    	encargo = EncargoCV.createNew(coleccion);
    	fichaExpediente = expediente.getFichaExpedienteCorrectivo();
    	fichaEncargo = encargo.getFicha();

    	// The codigoEV flag is a counter on this activity, and onSolveEncargoVerificacionMovil
    	// uses the same flag, so both handlers number their encargos in one sequence. An absent
    	// flag gives 1; otherwise the stored number plus one, so "3" becomes 4. A non-numeric flag
    	// makes Integer.parseInt throw NumberFormatException before the ficha is filled.
    	codigoEV = this.getFlag("codigoEV");
    	codigoPresente = !Objects.equal(codigoEV, null);
    	if(codigoPresente) {
        	parsed = Integer.parseInt(codigoEV);
    		codigo = parsed + 1;
    	} else {
    		codigo = 1;
    	}

    	codigoTexto = String.valueOf(codigo);
    	// The counter is written back before the code is built, so the next solve continues from
    	// this value.
    	this.setFlag("codigoEV", codigoTexto);

    	codigoExpediente = fichaExpediente.getCodigo();
    	// The code is the expediente code, then " V-", then the counter. With expediente code C
    	// and counter 4, the encargo code reads "C V-4".
    	prefijo = codigoExpediente + " V-";
    	codigoEncargo = prefijo + codigo;
    	fichaEncargo.setCodigo(codigoEncargo);

    	fechaInicio = f.getFechaInicio();
    	fichaEncargo.setFechaInicio(fechaInicio);

    	fechaFinLimite = f.getFechaFinLimite();
    	fichaEncargo.setFechaFinLimite(fechaFinLimite);

    	observaciones = f.getObservaciones();
    	fichaEncargo.setObservaciones(observaciones);

    	// The priority is copied from the expediente ficha, not taken from the form.
    	prioridad = fichaExpediente.getPrioridad();
    	fichaEncargo.setPrioridad(prioridad);

    	adjuntos = f.getAdjuntos();
    	adjuntosField = fichaEncargo.getAdjuntosField();
    	Utilidad.asignarMultiple(adjuntos, adjuntosField);

    	// The encargo ficha is saved first. The shortcut is set afterwards, and the activity is
    	// saved last, after both the counter flag and the shortcut have changed.
    	fichaEncargo.save();
    	this.setShEncargoCV(encargo);

    	this.save();
    }

    private void onCancelSetupVerificacion(DelegationSetup ds) {
    	// Cancelling this delegation setup only calls cancel on the setup object.
    	ds.cancel();
    }

    private void onSetupCompleteVerificacion(String providerLabel, Date suggestedStartDate, Date suggestedEndDate, String observations, boolean urgent) {
    	EncargoCV encargo;
    	Incidencia incidencia;
    	Ficha ficha;

    	// Expects shEncargoCV to hold an EncargoCV set earlier by a solve handler or by
    	// onCreateJobVerificacion. The cast or the getFicha call fails if the shortcut is absent
    	// or holds another type. The incidencia, the provider label and the encargo ficha go to
    	// AnexoWorkmap.setupComplete.
    	encargo = (EncargoCV) this.getShEncargoCV();
    	incidencia = (Incidencia) this.getShIncidencia();
    	ficha = encargo.getFicha();
    	AnexoWorkmap.setupComplete(incidencia, providerLabel, ficha);
    }

    private void onArriveInspeccionExterna() {
    	String tipo;
    	String usaJobs;
    	boolean tipoPresente;
    	boolean esExterna;
    	boolean usaJobsPresente;
    	boolean esUsaJobs;

    	// Same routing as onArriveVerificacionExterna, but driven by TieneInspeccionExterna. It
    	// has the same cases where no doGoto is issued.
    	tipo = Setup.getVariable("TieneInspeccionExterna");
    	usaJobs = Setup.getVariable("UsaJobs");

    	tipoPresente = !Objects.equal(tipo, null);
    	if(tipoPresente) {
    		esExterna = tipo.equals("true");
    		if(esExterna) {
				this.doGoto(Place.ConfiguracionIniciarInspeccionExterna, "Encargo de inspección delegado a la unidad de ejecución");
    		} else {
    			usaJobsPresente = !Objects.equal(usaJobs, null);
    			if(usaJobsPresente) {
        			esUsaJobs = usaJobs.equals("true");
        			if(esUsaJobs) {
        				this.doGoto(Place.IniciarInspeccionJob, "Encargo de inspección realizado por la unidad de coordinación");
        			} else {
        				this.doGoto(Place.ConfiguracionIniciarInspeccionSinJob, "Encargo de inspección realizado por la unidad de coordinación");
        			}
    			}
    		}
    	}
    }

    private void onSetupEncargoInspeccion(ConfigurarEncargoCorrectivo f) {
    	Incidencia incidencia;

    	// Configures the inspection delegation through the same SetupDelegation.configurarEncargo
    	// call as the other setups.
    	incidencia = (Incidencia) this.getShIncidencia();
    	SetupDelegation.configurarEncargo(f, this, incidencia);
    }

    private void onSolveEncargoInspeccion(ConfigurarEncargoCorrectivo f) {
    	// Solving is delegated to AnexoWorkmap.solveConfiguracionEncargo with the flag name
    	// codigoEI. onSolveEncargoInspeccionMovil uses that same flag as its counter.
    	AnexoWorkmap.solveConfiguracionEncargo(this, "codigoEI", f);
    }

    private void onCancelSetupInspeccion(DelegationSetup ds) {
    	ds.cancel();
    }

    private void onSetupCompleteInspeccion(String providerLabel, Date suggestedStartDate, Date suggestedEndDate, String observations, boolean urgent) {
    	EncargoCI encargo;
    	Incidencia incidencia;
    	coordinacion.procesos.cori.encargos.encargoci.Ficha ficha;

    	// Relies on shEncargoCI holding an EncargoCI. In this class, onSolveEncargoInspeccionMovil
    	// and onCreateJobInspeccion set that shortcut.
    	encargo = (EncargoCI) this.getShEncargoCI();
    	incidencia = (Incidencia) this.getShIncidencia();
    	ficha = encargo.getFicha();
    	AnexoWorkmap.setupComplete(incidencia, providerLabel, ficha);
    }

	private void onCreateJobVerificacion(JobRequest msg) {
		String etiqueta;
		String titulo;
		Expediente expediente;
		Coleccion coleccion;
		EncargoCV encargo;
		Ficha fichaEncargo;
		Otv orden;
		Date ahora;
		ExporterScope exportador;
		Incidencia incidencia;
		Term estado;

		// The job request is labelled "Verificar " followed by this activity's label.
		etiqueta = this.getLabel();
		titulo = "Verificar " + etiqueta;
		msg.setLabel(titulo);

		// A fresh EncargoCV is created and stored as shEncargoCV, and the activity is saved,
		// before the order is exported. This lets onFinishedJobVerificacion read the same encargo
		// back when the job returns.
		expediente = this.getTarget();
		coleccion = expediente.getColeccion();
		encargo = EncargoCV.createNew(coleccion);
		this.setShEncargoCV(encargo);

		this.save();

		fichaEncargo = encargo.getFicha();
		// The Otv work order document is produced from the encargo ficha through its Exportador
		// scope.
		exportador = Exportador.doExportOf(fichaEncargo);
	    orden = exportador.toNewDocument();

		// The incidencia state becomes Verificando through AnexoWorkmap.cambiarEstadoIncidencia.
		// The Term carries a null key and only a label.
		estado = new Term(null, "Verificando");
		incidencia = (Incidencia) this.getShIncidencia();
		AnexoWorkmap.cambiarEstadoIncidencia(incidencia, estado);

		// The order is consolidated before its link is stored on the ficha and before it is
		// attached to the request. The send date stored on the ficha is the current moment.
		orden.consolidate();
		ahora = new Date();
		fichaEncargo.setFechaEnvioOT(ahora);

		Link ot = orden.toLink();
		fichaEncargo.setOt(ot);
		fichaEncargo.save();

		// A log entry links to the order. The same document is attached to the outgoing request
		// under "Orden de trabajo".
		ArrayList<MonetLink> links = new ArrayList<>();
		MonetLink monetLink = orden.toMonetLink();
		links.add(monetLink);
		this.addLog("Orden de trabajo generada", "Orden de trabajo de verificación", links);
		msg.attachDocument("Orden de trabajo", orden);
	}

	private void onSetupJobVerificacion(JobSetup js) {
		Date inicio;
		Date fin;

		// The start and end defaults are both the current moment; the remaining defaults are an
		// empty text and false.
		inicio = new Date();
		fin = new Date();
		js.withDefaultValues(inicio, fin, "", false);
	}

	private void onFinishedJobVerificacion(JobResponse msg) {
		boolean verificado;
		EncargoCV encargo;
		Date fechaFinReal;
		Ficha fichaEncargo;
		coordinacion.procesos.cori.documentos.ptv.exportador.ExporterScope exportador;
		Ptv parteInterno;
		ArrayList<MonetLink> links;
		MonetLink monetLink;
		Lock bloqueo;
		Incidencia incidencia;
		Term estado;
		String etiqueta;
		String texto;
		String textoCompleto;
		Post post;
		String etiquetaTitulo;
		String titulo;
		MonetLink tituloLink;
		String etiquetaCuerpo;
		MonetLink cuerpoLink;

		// AnexoWorkmap.verificarInternaJob takes the shEncargoCV encargo and the job response and
		// returns the verified outcome that drives the branch below.
		encargo = (EncargoCV) this.getShEncargoCV();
		verificado = AnexoWorkmap.verificarInternaJob(encargo, msg);

		fichaEncargo = encargo.getFicha();
		// A Ptv report is exported from the encargo ficha, consolidated and logged with a link,
		// whether or not the work was verified.
		exportador = coordinacion.procesos.cori.documentos.ptv.Exportador.doExportOf(fichaEncargo);
		parteInterno = exportador.toNewDocument();
		parteInterno.consolidate();

		links = new ArrayList<>();
		monetLink = parteInterno.toMonetLink();
		links.add(monetLink);
		this.addLog("Parde de trabajo generado", "Parte de trabajo de verificación", links);

		// The lock starts as the verified exit and switches to the not-verified exit when
		// verificado is false. Only that one lock is unlocked at the end.
		bloqueo = Lock.EsperandoPtvInterna_ExitPtvInterna;
		if(!verificado) {
			bloqueo = Lock.EsperandoPtvInterna_ExitPtvNoVerificadoInterna;
		} else {
			// Success path only: the state becomes Verificada and the verification date is copied
			// from the ficha's real end date. The incidencia is then saved, the verified fact is
			// recorded, and a notification mail naming this activity is sent.
			estado = new Term(null, "Verificada");
			incidencia = (Incidencia) this.getShIncidencia();
			AnexoWorkmap.cambiarEstadoIncidencia(incidencia, estado);

			fichaEncargo = encargo.getFicha();
			fechaFinReal = fichaEncargo.getFechaFinReal();
			incidencia.setFechaVerificacion(fechaFinReal);
			incidencia.save();

			HechosIncidencia.hechoIncidenciaVerificada(incidencia);

			etiqueta = this.getLabel();
			texto = "El trabajo: " + etiqueta;
			textoCompleto = texto + " ha sido verificado. Se procede a tramitar el expediente";
			SendMail.sendNotification(textoCompleto, this);
		}

		// A news post is published in both outcomes through NewsService.postAndNotifyToAll. Its
		// title and body both link back to this activity.
		post = Post.createRequest();

		etiquetaTitulo = this.getLabel();
		titulo = "Ha llegado un trabajo de verificación desde un dispositivo mobile " + etiquetaTitulo;
		post.setTitle(titulo);
		tituloLink = this.toMonetLink();
		post.setTitleLink(tituloLink);

		etiquetaCuerpo = this.getLabel();
		post.setBody(etiquetaCuerpo);
		cuerpoLink = this.toMonetLink();
		post.setBodyLink(cuerpoLink);

		NewsService.postAndNotifyToAll(post);

		// Unlocking comes last, after the report, the state changes and the notifications.
		this.doUnlock(bloqueo);
	}

    private void onSetupEncargoVerificacionMovil(ConfigurarEncargoCorrectivo f) {
    	Incidencia incidencia;

    	// Configures the mobile verification delegation through the shared SetupDelegation call.
    	incidencia = (Incidencia) this.getShIncidencia();
    	SetupDelegation.configurarEncargo(f, this, incidencia);
    }

	private void onSolveEncargoVerificacionMovil(ConfigurarEncargoCorrectivo f) {
		Expediente expediente;
		Coleccion coleccion;
		EncargoCV encargo;
		Ficha fichaEncargo;
		FichaExpedienteCorrectivo fichaExpediente;
		String codigoExpediente;
		String codigoEncargo;
		String codigoTexto;
		int codigo = 0;
		Date fechaInicio;
		Date fechaFinLimite;
		String observaciones;
		Term prioridad;
		ArrayList<File> adjuntos;
		FieldMultiple<FieldFile, File> adjuntosField;
    	String codigoEV;
    	int parsed;
    	boolean codigoPresente;
    	String prefijo;

		// Follows the same steps as onSolveEncargoVerificacion, except that attachments are
		// assigned before the priority is copied. It increments the same codigoEV counter, so a
		// desktop and a mobile verification on one activity get consecutive codes such as "C V-1"
		// and "C V-2".
		expediente = this.getTarget();
		coleccion = expediente.getColeccion();
		encargo = EncargoCV.createNew(coleccion);
		fichaEncargo = encargo.getFicha();
		fichaExpediente = expediente.getFichaExpedienteCorrectivo();

    	codigoEV = this.getFlag("codigoEV");
    	codigoPresente = !Objects.equal(codigoEV, null);
    	if(codigoPresente) {
        	parsed = Integer.parseInt(codigoEV);
    		codigo = parsed + 1;
    	} else {
    		codigo = 1;
    	}

    	codigoTexto = String.valueOf(codigo);
    	this.setFlag("codigoEV", codigoTexto);

    	codigoExpediente = fichaExpediente.getCodigo();
    	prefijo = codigoExpediente + " V-";
    	codigoEncargo = prefijo + codigo;
    	fichaEncargo.setCodigo(codigoEncargo);

    	fechaInicio = f.getFechaInicio();
    	fichaEncargo.setFechaInicio(fechaInicio);
    	fechaFinLimite = f.getFechaFinLimite();
    	fichaEncargo.setFechaFinLimite(fechaFinLimite);
    	observaciones = f.getObservaciones();
    	fichaEncargo.setObservaciones(observaciones);

    	adjuntos = f.getAdjuntos();
    	adjuntosField = fichaEncargo.getAdjuntosField();
    	Utilidad.asignarMultiple(adjuntos, adjuntosField);

    	prioridad = fichaExpediente.getPrioridad();
    	fichaEncargo.setPrioridad(prioridad);

    	fichaEncargo.save();
    	this.setShEncargoCV(encargo);

    	this.save();
	}

	private void onCancelSetupVerificacionMovil(DelegationSetup ds) {
    	// Cancelling the mobile verification setup only cancels the setup object.
    	ds.cancel();
    }

    private void onSetupCompleteVerificacionMovil(String providerLabel, Date suggestedStartDate, Date suggestedEndDate, String observations, boolean urgent) {
    	EncargoCV encargo;
    	Incidencia incidencia;
    	Ficha ficha;

    	// Needs shEncargoCV from the mobile solve handler; its ficha is passed to
    	// AnexoWorkmap.setupComplete with the incidencia and provider label.
    	encargo = (EncargoCV) this.getShEncargoCV();
    	incidencia = (Incidencia) this.getShIncidencia();
    	ficha = encargo.getFicha();
    	AnexoWorkmap.setupComplete(incidencia, providerLabel, ficha);
    }

    private void onSetupEncargoAccion(ConfigurarEncargoCorrectivo f) {
    	Incidencia incidencia;

    	// Configures the action delegation through the shared SetupDelegation call.
    	incidencia = (Incidencia) this.getShIncidencia();
    	SetupDelegation.configurarEncargo(f, this, incidencia);
    }

    private void onSolveEncargoAccion(ConfigurarEncargoCorrectivo f) {
    	Expediente expediente;
    	Coleccion coleccion;
    	EncargoCA encargo;
    	FichaExpedienteCorrectivo fichaExpediente;
    	coordinacion.procesos.cori.encargos.encargoca.Ficha fichaEncargo;
    	String codigoExpediente;
    	String codigoEncargo;
    	String codigoTexto;
    	int codigo = 0;
    	Date fechaInicio;
    	Date fechaFinLimite;
    	String observaciones;
    	Term prioridad;
    	ArrayList<File> adjuntos;
    	FieldMultiple<FieldFile, File> adjuntosField;
    	String codigoEA;
    	int parsed;
    	boolean codigoPresente;
    	String prefijo;

    	// Builds an EncargoCA the same way the verification handlers build theirs, but with its
    	// own counter flag codigoEA and the " A-" infix. The first action on an expediente with
    	// code C becomes "C A-1".
    	expediente = this.getTarget();
    	coleccion = expediente.getColeccion();
    	encargo = EncargoCA.createNew(coleccion);
    	fichaExpediente = expediente.getFichaExpedienteCorrectivo();
    	fichaEncargo = encargo.getFicha();

    	codigoEA = this.getFlag("codigoEA");
    	codigoPresente = !Objects.equal(codigoEA, null);
    	if(codigoPresente) {
        	parsed = Integer.parseInt(codigoEA);
    		codigo = parsed + 1;
    	} else {
    		codigo = 1;
    	}

    	codigoTexto = String.valueOf(codigo);
    	this.setFlag("codigoEA", codigoTexto);

    	codigoExpediente = fichaExpediente.getCodigo();
    	prefijo = codigoExpediente + " A-";
    	codigoEncargo = prefijo + codigo;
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
    	// onSolveEncargoInspeccionMovil later reads shEncargoCA to find the action's PT.
    	this.setShEncargoCA(encargo);

    	this.save();
    }

    private void onCancelSetupAccion(DelegationSetup ds) {
    	// Cancelling the action setup only cancels the setup object.
    	ds.cancel();
    }

    private void onSetupCompleteAccion(String providerLabel, Date suggestedStartDate, Date suggestedEndDate, String observations, boolean urgent) {
    	EncargoCA encargo;
    	Incidencia incidencia;
    	coordinacion.procesos.cori.encargos.encargoca.Ficha ficha;

    	// Requires shEncargoCA to hold the EncargoCA stored by onSolveEncargoAccion.
    	encargo = (EncargoCA) this.getShEncargoCA();
    	incidencia = (Incidencia) this.getShIncidencia();
    	ficha = encargo.getFicha();
    	AnexoWorkmap.setupComplete(incidencia, providerLabel, ficha);
    }

    private void onSetupEncargoInspeccionMovil(ConfigurarEncargoCorrectivo f) {
    	Incidencia incidencia;

    	incidencia = (Incidencia) this.getShIncidencia();
    	// Configures the mobile inspection delegation through the shared SetupDelegation call.
    	SetupDelegation.configurarEncargo(f, this, incidencia);
    }

    private void onSolveEncargoInspeccionMovil(ConfigurarEncargoCorrectivo f) {
    	Expediente expediente;
    	Coleccion coleccion;
    	EncargoCI encargo;
    	coordinacion.procesos.cori.encargos.encargoci.Ficha fichaEncargo;
    	FichaExpedienteCorrectivo fichaExpediente;
    	String codigoExpediente;
    	String codigoEncargo;
    	String codigoTexto;
    	int codigo = 0;
    	Date fechaInicio;
    	Date fechaFinLimite;
    	String observaciones;
    	Term prioridad;
    	EncargoCA encargoCA;
    	coordinacion.procesos.cori.encargos.encargoca.Ficha fichaCA;
    	Link pt;
    	boolean ptPresente;
    	Ptac ptac;
    	File contenido;
    	ArrayList<File> adjuntos;
    	FieldMultiple<FieldFile, File> adjuntosField;
    	String codigoEI;
    	int parsed;
    	boolean codigoPresente;
    	String prefijo;
    	FieldNode ptField;

    	// Builds an EncargoCI numbered by codigoEI with the " I-" infix. It also attaches the PT
    	// content of the earlier action encargo.
    	expediente = this.getTarget();
    	coleccion = expediente.getColeccion();
    	encargo = EncargoCI.createNew(coleccion);
    	fichaEncargo = encargo.getFicha();
    	fichaExpediente = expediente.getFichaExpedienteCorrectivo();

    	// Same counter rule as the other solve handlers: a stored "1" becomes 2, so the code reads
    	// "C I-2" for expediente code C.
    	codigoEI = this.getFlag("codigoEI");
    	codigoPresente = !Objects.equal(codigoEI, null);
    	if(codigoPresente) {
        	parsed = Integer.parseInt(codigoEI);
    		codigo = parsed + 1;
    	} else {
    		codigo = 1;
    	}

    	codigoTexto = String.valueOf(codigo);
    	this.setFlag("codigoEI", codigoTexto);

    	codigoExpediente = fichaExpediente.getCodigo();
    	prefijo = codigoExpediente + " I-";
    	codigoEncargo = prefijo + codigo;
    	fichaEncargo.setCodigo(codigoEncargo);

    	fechaInicio = f.getFechaInicio();
    	fichaEncargo.setFechaInicio(fechaInicio);

    	fechaFinLimite = f.getFechaFinLimite();
    	fichaEncargo.setFechaFinLimite(fechaFinLimite);

    	observaciones = f.getObservaciones();
    	fichaEncargo.setObservaciones(observaciones);

    	prioridad = fichaExpediente.getPrioridad();
    	fichaEncargo.setPrioridad(prioridad);

    	// Precondition: shEncargoCA must hold an EncargoCA, because it is cast and dereferenced
    	// without a null check. The PT is attached only when the pt link is non-null; the node
    	// behind the PT field is cast to Ptac, and its content file is added to the new encargo's
    	// attachments.
    	encargoCA = (EncargoCA) this.getShEncargoCA();
    	fichaCA = encargoCA.getFicha();
    	pt = fichaCA.getPt();
    	ptPresente = !Objects.equal(pt, null);
    	if(ptPresente) {
    		ptField = fichaCA.getPtField();
    		ptac = (Ptac) ptField.getNode();
    		adjuntosField = fichaEncargo.getAdjuntosField();
    		contenido = ptac.getContent();
    		adjuntosField.addNew(contenido);
    	}
    	// The form's attachments go to Utilidad.asignarMultiple after the PT file has already been
    	// added to the same field.
    	adjuntos = f.getAdjuntos();

    	adjuntosField = fichaEncargo.getAdjuntosField();
    	Utilidad.asignarMultiple(adjuntos, adjuntosField);

    	fichaEncargo.save();
    	this.setShEncargoCI(encargo);

    	this.save();
    }

    private void onCancelSetupInspeccionMovil(DelegationSetup ds) {
    	// Cancelling the mobile inspection setup only cancels the setup object.
    	ds.cancel();
    }

    private void onSetupCompleteInspeccionMovil(String providerLabel, Date suggestedStartDate, Date suggestedEndDate, String observations, boolean urgent) {
    	EncargoCI encargo;
    	Incidencia incidencia;
    	coordinacion.procesos.cori.encargos.encargoci.Ficha ficha;

    	// Requires shEncargoCI to hold an EncargoCI; its ficha goes to AnexoWorkmap.setupComplete.
    	encargo = (EncargoCI) this.getShEncargoCI();
    	incidencia = (Incidencia) this.getShIncidencia();
    	ficha = encargo.getFicha();
    	AnexoWorkmap.setupComplete(incidencia, providerLabel, ficha);
    }

    private void onArriveCancelarExpediente() {
    	Expediente expediente;
    	FichaExpedienteCorrectivo ficha;
    	Date ahora;
    	Term estadoCerrado;
    	Term estadoCancelada;
    	Term estadoNoProcedente;
    	Incidencia incidencia;
    	Date modificacion;
    	Date cierre;

    	// The expediente ficha gets the current date as its archive date and the Cerrado state. It
    	// is saved before the incidencia is touched.
    	expediente = this.getTarget();
    	ficha = expediente.getFichaExpedienteCorrectivo();
    	ahora = new Date();
    	ficha.setFechaArchivo(ahora);
    	estadoCerrado = new Term(null, "Cerrado");
    	ficha.setEstado(estadoCerrado);
    	ficha.save();

    	// The incidencia becomes Cancelada, with its modification and close dates set to now. It
    	// is saved and then locked.
    	incidencia = (Incidencia) this.getShIncidencia();
    	estadoCancelada = new Term(null,"Cancelada");
    	incidencia.setEstado(estadoCancelada);
    	modificacion = new Date();
    	incidencia.setFechaModificacion(modificacion);
    	cierre = new Date();
    	incidencia.setFechaCierre(cierre);
		// A second reference to the expediente ficha receives the No procedente state, whose key
		// is noProcedente. It is saved only at the end, after the facts are recorded.
		FichaExpedienteCorrectivo fichaExpediente = expediente.getFichaExpedienteCorrectivo();
		estadoNoProcedente = new Term("noProcedente", "No procedente");
		fichaExpediente.setEstado(estadoNoProcedente);
    	incidencia.save();
    	incidencia.lock();

    	// The case counts as tramitable only when the incidencia has neither a verificando nor an
    	// actuando flag. In that case a tramitada fact is recorded first; the cancelada fact
    	// follows in every case.
    	boolean tramitable = false;
    	String verificando = incidencia.getFlag("verificando");
    	boolean verificandoNula = Objects.equal(verificando, null);
    	if(verificandoNula)
    	{
        	String actuando = incidencia.getFlag("actuando");
        	boolean actuandoNula = Objects.equal(actuando, null);
        	tramitable = actuandoNula;
    	}

    	if(tramitable)
    	{
    		HechosIncidencia.hechoIncidenciaTramitada(incidencia);
    	}

    	HechosIncidencia.hechoIncidenciaCancelada(incidencia);
		fichaExpediente.save();

    	// The move to Finalizar happens only after all the saves and facts above.
    	this.doGoto(Place.Finalizar, "Expediente cerrado");
    }

    private void onArriveCerrarExpediente() {
    	// Closing is delegated entirely to AnexoWorkmap.cerrarExpediente, which receives this
    	// activity.
    	AnexoWorkmap.cerrarExpediente(this);
    }

    private void onCreateJobInspeccion(JobRequest msg) {
    	String etiqueta;
    	String titulo;
    	Expediente expediente;
    	Coleccion coleccion;
    	EncargoCI encargo;
    	coordinacion.procesos.cori.encargos.encargoci.Ficha fichaEncargo;
    	coordinacion.procesos.cori.documentos.otic.exportador.ExporterScope exportador;
    	Otic orden;
    	Date ahora;
    	Incidencia incidencia;
    	Term estado;

    	// Same sequence as onCreateJobVerificacion, for inspection. The label is "Inspeccionar "
    	// plus the activity label, and a new EncargoCI is stored as shEncargoCI and saved before
    	// an Otic order is exported. Then the state becomes Inspeccionando, the order is
    	// consolidated, the send date and link are set, a log entry is made and the order is
    	// attached.
    	etiqueta = this.getLabel();
    	titulo = "Inspeccionar " + etiqueta;
    	msg.setLabel(titulo);

    	expediente = this.getTarget();
    	coleccion = expediente.getColeccion();
    	encargo = EncargoCI.createNew(coleccion);
    	this.setShEncargoCI(encargo);
    	this.save();
    	fichaEncargo = encargo.getFicha();
    	exportador = coordinacion.procesos.cori.documentos.otic.Exportador.doExportOf(fichaEncargo);
	    orden = exportador.toNewDocument();

    	estado = new Term(null, "Inspeccionando");
    	incidencia = (Incidencia) this.getShIncidencia();
    	AnexoWorkmap.cambiarEstadoIncidencia(incidencia, estado);

    	orden.consolidate();
		ahora = new Date();
    	fichaEncargo.setFechaEnvioOT(ahora);

    	Link ot = orden.toLink();
    	fichaEncargo.setOt(ot);
		fichaEncargo.save();

	    ArrayList<MonetLink> links = new ArrayList<>();
	    MonetLink monetLink = orden.toMonetLink();
	    links.add(monetLink);
		this.addLog("Orden de trabajo generada", "Orden de trabajo de inspección", links);
    	msg.attachDocument("Orden de trabajo", orden);
    }

	private void onSetupJobInspeccion(JobSetup js) {
		Date inicio;
		Date fin;

		// Both date defaults are the current moment, with an empty text and false, as for the
		// verification job.
		inicio = new Date();
		fin = new Date();
		js.withDefaultValues(inicio, fin, "", false);
	}

	private void onFinishedJobInspeccion(JobResponse msg) {
		boolean inspeccionado;
		EncargoCI encargo;
		Date fechaFinReal;
		coordinacion.procesos.cori.encargos.encargoci.Ficha fichaEncargo;
		coordinacion.procesos.cori.documentos.ptic.exportador.ExporterScope exportador;
		Ptic parteInterno;
		ArrayList<MonetLink> links;
		MonetLink monetLink;
		Lock bloqueo;
		Incidencia incidencia;
		Term estado;
		String etiqueta;
		String texto;
		String textoCompleto;
		Post post;
		String etiquetaTitulo;
		String titulo;
		MonetLink tituloLink;
		String etiquetaCuerpo;
		MonetLink cuerpoLink;

		// Mirrors onFinishedJobVerificacion. AnexoWorkmap.inspeccionarInternaJob gives the
		// outcome, and a Ptic report is exported, consolidated and logged in both outcomes.
		encargo = (EncargoCI) this.getShEncargoCI();
		inspeccionado = AnexoWorkmap.inspeccionarInternaJob(encargo, msg);

		fichaEncargo = encargo.getFicha();
		exportador = coordinacion.procesos.cori.documentos.ptic.Exportador.doExportOf(fichaEncargo);
		parteInterno = exportador.toNewDocument();
		parteInterno.consolidate();

		links = new ArrayList<>();
		monetLink = parteInterno.toMonetLink();
		links.add(monetLink);
		this.addLog("Parde de trabajo generado", "Parte de trabajo de inspección", links);

		// The lock starts as the inspected exit and switches to the not-solved exit when
		// inspeccionado is false.
		bloqueo = Lock.EsperandoPticInterna_ExitPticInterna;
		if(!inspeccionado) {
			bloqueo = Lock.EsperandoPticInterna_ExitPticNoSolucionadoInterna;
		} else {
			// Success path only: the state becomes Inspeccionada, the inspection date is copied
			// from the ficha's real end date, the incidencia is saved, the fact is recorded and a
			// mail is sent.
			estado = new Term(null, "Inspeccionada");
			incidencia = (Incidencia) this.getShIncidencia();
			AnexoWorkmap.cambiarEstadoIncidencia(incidencia, estado);

			fichaEncargo = encargo.getFicha();
			fechaFinReal = fichaEncargo.getFechaFinReal();
			incidencia.setFechaInspeccion(fechaFinReal);
			incidencia.save();

			HechosIncidencia.hechoIncidenciaInspeccionada(incidencia);

			etiqueta = this.getLabel();
			texto = "El trabajo: " + etiqueta;
			textoCompleto = texto + " ha sido inspeccionado. La incidencia ha sido solucionada";
			SendMail.sendNotification(textoCompleto, this);
		}

		// The news post is published in both outcomes, with its title and body linking to this
		// activity.
		post = Post.createRequest();

		etiquetaTitulo = this.getLabel();
		titulo = "Ha llegado un trabajo de inspección desde un dispositivo mobile " + etiquetaTitulo;
		post.setTitle(titulo);
		tituloLink = this.toMonetLink();
		post.setTitleLink(tituloLink);

		etiquetaCuerpo = this.getLabel();
		post.setBody(etiquetaCuerpo);
		cuerpoLink = this.toMonetLink();
		post.setBodyLink(cuerpoLink);

		NewsService.postAndNotifyToAll(post);

		// The chosen lock is released last.
		this.doUnlock(bloqueo);
	}

    private void onArriveAbortarExpediente()
    {
    	// Aborting is delegated to AnexoWorkmap.abortarExpediente, which receives this activity.
    	AnexoWorkmap.abortarExpediente(this);
    }

	/* Generic methods */

	@Override
	public void onArrivePlace(String placeCode) {
		// Places are matched on String.hashCode of the place code alone. A case runs only when the
		// code hashes to exactly its constant, and any other code does nothing. Renaming a place
		// code changes its hash, so the constant must change with it.
		int hash = placeCode.hashCode();

		switch (hash) {
			case 1470929623:
				onArriveAbortarExpediente();
				break;
			case 1069393474:
				onArriveIncidencia();
				break;
			case -391567458:
				onArriveVerificacionExterna();
				break;
			case 1167303533:
				onArriveInspeccionExterna();
				break;
			case -418407026:
				onArriveCancelarExpediente();
				break;
			case 916885161:
				onArriveCerrarExpediente();
				break;
		}
	}

	@Override
	public void onTimeoutPlace(String placeCode, String timeoutCode) {
		// The key is the timeout code followed by the place code. The switch has no cases, so no
		// timeout triggers a handler.
		int hash = (timeoutCode + placeCode).hashCode();

		switch (hash) {
		}
	}

	@Override
	public void onTakePlace(String placeCode, String timeoutCode, String routeCode) {
		// The key concatenates the route, timeout and place codes in that order. There are no
		// cases, so taking a route runs no handler.
		int hash = (routeCode + timeoutCode + placeCode).hashCode();

		switch (hash) {
		}
	}

	@Override
	public void onSolveAction(String placeCode, String actionCode, Node node) {
		// Action hooks hash actionCode followed by placeCode. These five constants are the same
		// ones onSetupDelegation uses for the encargo setup handlers, so one key reaches both the
		// setup handler and, on solving, the matching builder. The node is cast to
		// ConfigurarEncargoCorrectivo.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case -927199637:
				onSolveEncargoInspeccionMovil((ConfigurarEncargoCorrectivo)node);
				break;
			case -1752939327:
				onSolveEncargoInspeccion((ConfigurarEncargoCorrectivo)node);
				break;
			case 40089460:
				onSolveEncargoVerificacionMovil((ConfigurarEncargoCorrectivo)node);
				break;
			case 635622794:
				onSolveEncargoVerificacion((ConfigurarEncargoCorrectivo)node);
				break;
			case -537902674:
				onSolveEncargoAccion((ConfigurarEncargoCorrectivo)node);
				break;
		}
	}

	@Override
	public void onCreateJobAction(String placeCode, String actionCode, JobRequest msg) {
		// Two job keys are recognised, one for verification and one for inspection.
		// onCreatedJobAction, onFinishedJobAction and onSetupJob use the same two constants.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case 1908988198:
				onCreateJobVerificacion(msg);
				break;
			case -1488157130:
				onCreateJobInspeccion(msg);
				break;
		}
	}

	@Override
	public void onCreatedJobAction(String placeCode, String actionCode, Job createJobWrapper) {
		// Both job keys are matched, but nothing is done once the job has been created.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case 1908988198:
				break;
			case -1488157130:
				break;
		}
	}

	@Override
	public void onFinishedJobAction(String placeCode, String actionCode, JobResponse msg) {
		// The returning job response is routed by the same two keys to the matching finished
		// handler, which unlocks the outcome lock.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case 1908988198:
				onFinishedJobVerificacion(msg);
				break;
			case -1488157130:
				onFinishedJobInspeccion(msg);
				break;
		}
	}

	@Override
	public void onSelectJobRole(String placeCode, String actionCode, RoleChooser chooser) {
		int hash = (actionCode + placeCode).hashCode();

		// No job role selection is handled.
		switch (hash) {
		}
	}

	@Override
	public void onSetupJob(String placeCode, String actionCode, JobSetup js) {
		// Fills in the job defaults for the two job keys used in onCreateJobAction.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case -1488157130:
				onSetupJobInspeccion(js);
				break;
			case 1908988198:
				onSetupJobVerificacion(js);
				break;
		}
	}

	@Override
	public void onSelectDelegationRole(String placeCode, String actionCode, RoleChooser chooser) {
		int hash = (actionCode + placeCode).hashCode();

		// No delegation role selection is handled.
		switch (hash) {
		}
	}

	@Override
	public void onSetupDelegation(String placeCode, String actionCode, DelegationSetup delegationSetup) {
		// Ten keys are handled here: five route to the cancel handlers and five to the encargo
		// setup handlers. The setup handlers receive the DelegationSetup cast to
		// ConfigurarEncargoCorrectivo, and the cast throws if the object has another type. The
		// cancel keys are the same ones onSetupDelegationComplete routes.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case 1699134566:
				onCancelSetupVerificacionMovil(delegationSetup);
				break;
			case -927199637:
				onSetupEncargoInspeccionMovil((ConfigurarEncargoCorrectivo)delegationSetup);
				break;
			case -195026456:
				onCancelSetupVerificacion(delegationSetup);
				break;
			case 40089460:
				onSetupEncargoVerificacionMovil((ConfigurarEncargoCorrectivo)delegationSetup);
				break;
			case 635622794:
				onSetupEncargoVerificacion((ConfigurarEncargoCorrectivo)delegationSetup);
				break;
			case 959068610:
				onCancelSetupInspeccion(delegationSetup);
				break;
			case 1631985447:
				onCancelSetupInspeccionMovil(delegationSetup);
				break;
			case -1031499076:
				onCancelSetupAccion(delegationSetup);
				break;
			case -537902674:
				onSetupEncargoAccion((ConfigurarEncargoCorrectivo)delegationSetup);
				break;
			case -1752939327:
				onSetupEncargoInspeccion((ConfigurarEncargoCorrectivo)delegationSetup);
				break;
		}
	}

	@Override
	public void onSetupDelegationComplete(String placeCode, String actionCode, String providerLabel, Date suggestedStartDate, Date suggestedEndDate, String observations, boolean urgent) {
		// Setup completion keys match the cancel keys in onSetupDelegation. Each key forwards the
		// provider label and suggested values to the matching onSetupComplete handler.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case -1031499076:
				onSetupCompleteAccion(providerLabel, suggestedStartDate, suggestedEndDate, observations, urgent);
				break;
			case -195026456:
				onSetupCompleteVerificacion(providerLabel, suggestedStartDate, suggestedEndDate, observations, urgent);
				break;
			case 959068610:
				onSetupCompleteInspeccion(providerLabel, suggestedStartDate, suggestedEndDate, observations, urgent);
				break;
			case 1631985447:
				onSetupCompleteInspeccionMovil(providerLabel, suggestedStartDate, suggestedEndDate, observations, urgent);
				break;
			case 1699134566:
				onSetupCompleteVerificacionMovil(providerLabel, suggestedStartDate, suggestedEndDate, observations, urgent);
				break;
		}
	}

	@Override
	public void onSetupWait(String placeCode, String actionCode, WaitSetup waitSetup) {
		// Routes the same ten keys to the same handlers as onSetupDelegation, casting the
		// WaitSetup to the type each handler takes.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case 1699134566:
				onCancelSetupVerificacionMovil((DelegationSetup) waitSetup);
				break;
			case -927199637:
				onSetupEncargoInspeccionMovil((ConfigurarEncargoCorrectivo) waitSetup);
				break;
			case -195026456:
				onCancelSetupVerificacion((DelegationSetup) waitSetup);
				break;
			case 40089460:
				onSetupEncargoVerificacionMovil((ConfigurarEncargoCorrectivo) waitSetup);
				break;
			case 635622794:
				onSetupEncargoVerificacion((ConfigurarEncargoCorrectivo) waitSetup);
				break;
			case 959068610:
				onCancelSetupInspeccion((DelegationSetup) waitSetup);
				break;
			case 1631985447:
				onCancelSetupInspeccionMovil((DelegationSetup) waitSetup);
				break;
			case -1031499076:
				onCancelSetupAccion((DelegationSetup) waitSetup);
				break;
			case -537902674:
				onSetupEncargoAccion((ConfigurarEncargoCorrectivo) waitSetup);
				break;
			case -1752939327:
				onSetupEncargoInspeccion((ConfigurarEncargoCorrectivo) waitSetup);
				break;
		}
	}

	@Override
	public void onSetupEdition(String placeCode, String actionCode, Node node) {
		// Repeats the ten-key routing of onSetupDelegation, with the Node cast to the type each
		// handler takes.
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
			case 1699134566:
				onCancelSetupVerificacionMovil((DelegationSetup) node);
				break;
			case -927199637:
				onSetupEncargoInspeccionMovil((ConfigurarEncargoCorrectivo)node);
				break;
			case -195026456:
				onCancelSetupVerificacion((DelegationSetup) node);
				break;
			case 40089460:
				onSetupEncargoVerificacionMovil((ConfigurarEncargoCorrectivo)node);
				break;
			case 635622794:
				onSetupEncargoVerificacion((ConfigurarEncargoCorrectivo)node);
				break;
			case 959068610:
				onCancelSetupInspeccion((DelegationSetup) node);
				break;
			case 1631985447:
				onCancelSetupInspeccionMovil((DelegationSetup) node);
				break;
			case -1031499076:
				onCancelSetupAccion((DelegationSetup) node);
				break;
			case -537902674:
				onSetupEncargoAccion((ConfigurarEncargoCorrectivo)node);
				break;
			case -1752939327:
				onSetupEncargoInspeccion((ConfigurarEncargoCorrectivo)node);
				break;
		}
	}

	@Override
	public void onValidateForm(String placeCode, String actionCode, Node node, ValidationResult result) {
		int hash = (actionCode + placeCode).hashCode();

		// No form validation is done, so the result is never changed here.
		switch (hash) {
		}
	}

	@Override
	public boolean onIsBackEnable(String placeCode, String actionCode) {
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
		}
		// No keys are handled, so back navigation is reported as disabled for every place and
		// action.
		return false;
	}

	@Override
	public void onBack(String placeCode, String actionCode) {
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
		}
	}

	@Override
	public String onCalculateClassificatorPlace(String placeCode, String actionCode) {
		int hash = (actionCode + placeCode).hashCode();

		switch (hash) {
		}
		// No classificator place is calculated; every key returns null.
		return null;
	}

	/* Short cut methods */

	public Node getShIncidencia() {
		// Shortcuts are named node references kept on the activity. The arrival, setup, job and
		// cancel handlers read shIncidencia and cast it to Incidencia.
		return this.getShortCut("shIncidencia");
	}

	public void setShIncidencia(Node node) {
		this.setShortCut("shIncidencia", node);
	}

	public void removeShIncidencia() {
		this.removeShortCut("shIncidencia");
	}

    public Node getShEncargoCI() {
    	// shEncargoCI holds the current inspection encargo; each new inspection encargo stored
    	// here replaces the previous one.
    	return this.getShortCut("shEncargoCI");
    }

    public void setShEncargoCI(Node node) {
    	this.setShortCut("shEncargoCI", node);
    }

    public void removeShEncargoCI() {
    	this.removeShortCut("shEncargoCI");
    }

    public Node getShEncargoCV() {
    	// shEncargoCV holds the current verification encargo, which the job and solve handlers
    	// replace with each new one.
    	return this.getShortCut("shEncargoCV");
    }

    public void setShEncargoCV(Node node) {
    	this.setShortCut("shEncargoCV", node);
    }

    public void removeShEncargoCV() {
    	this.removeShortCut("shEncargoCV");
    }

    public Node getShEncargoCA() {
    	// shEncargoCA holds the current action encargo, whose PT the mobile inspection solve
    	// attaches.
    	return this.getShortCut("shEncargoCA");
    }

    public void setShEncargoCA(Node node) {
    	this.setShortCut("shEncargoCA", node);
    }

    public void removeShEncargoCA() {
    	this.removeShortCut("shEncargoCA");
    }

    public Node getShParteIncidenciaCorregida() {
    	return this.getShortCut("shParteIncidenciaCorregida");
    }

    public void setShParteIncidenciaCorregida(Node node) {
    	this.setShortCut("shParteIncidenciaCorregida", node);
    }

    public void removeShParteIncidenciaCorregida() {
    	this.removeShortCut("shParteIncidenciaCorregida");
    }
}
