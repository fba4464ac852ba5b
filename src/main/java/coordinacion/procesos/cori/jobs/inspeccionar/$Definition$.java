/*
 * Defines the "Inspeccionar" job and registers it in the metamodel dictionary. The job has two
 * ordered steps. The first, labelled "Descripción", takes a picture and a required memo. The
 * second asks whether the incident was solved and takes start and end dates, an operator signature
 * picture and a yes/no flag. The constructor sets the job's code, qualified name and label, then
 * builds both steps from property objects held in final fields. getClientBehaviour supplies a
 * script object named after the job code, and getSchemaClass points to the job's schema type.
 */
package coordinacion.procesos.cori.jobs.inspeccionar;

public class $Definition$ extends org.monet.metamodel.JobDefinition implements org.monet.metamodel.interfaces.HasClientBehaviour, org.monet.metamodel.interfaces.HasSchema {

	public $Definition$() {
		_code = "m27ogfq";
		_name = "coordinacion.procesos.cori.jobs.Inspeccionar";
		_isAbstract = null;
		_label = "Inspeccionar";
		// Steps are added in call order, so Resultado comes before Resultado2. The property fields
		// declared below are already created here, because Java runs field initializers before the
		// constructor body.
		this.initResultadoStep();
		this.initResultado2Step();
	}

	// Step Resultado
	private final coordinacion.procesos.cori.jobs.inspeccionar.resultado.ImagenProperty Imagen = new coordinacion.procesos.cori.jobs.inspeccionar.resultado.ImagenProperty();
	private final coordinacion.procesos.cori.jobs.inspeccionar.resultado.ObservacionesProperty Observaciones = new coordinacion.procesos.cori.jobs.inspeccionar.resultado.ObservacionesProperty();

	/**
	 * The step's fields are added first; the view then lists, by reference, which of them are
	 * shown.
	 */
	private void initResultadoStep() {
		org.monet.metamodel.JobDefinitionBase.StepProperty stepProperty = new org.monet.metamodel.JobDefinitionBase.StepProperty();
		stepProperty.setLabel("Descripción");
		stepProperty.setCode("mrklpiw");
		stepProperty.setName("Resultado");
		stepProperty.addEditPictureStepProperty(Imagen);
		stepProperty.addEditMemoStepProperty(Observaciones);
		org.monet.metamodel.JobDefinitionBase.StepProperty.ViewProperty viewProperty = new org.monet.metamodel.JobDefinitionBase.StepProperty.ViewProperty();
		// Each Ref holds the field's short name, the owning job's qualified name and the field's
		// full dotted path; the path must match the job and step names used here.
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("Imagen", "coordinacion.procesos.cori.jobs.Inspeccionar", "coordinacion.procesos.cori.jobs.Inspeccionar.Resultado.Imagen"));
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("Observaciones", "coordinacion.procesos.cori.jobs.Inspeccionar", "coordinacion.procesos.cori.jobs.Inspeccionar.Resultado.Observaciones"));
		stepProperty.setView(viewProperty);
		this.addStep(stepProperty);
	}

	// Step Resultado2
	private final coordinacion.procesos.cori.jobs.inspeccionar.resultado2.FechaInicioProperty FechaInicio = new coordinacion.procesos.cori.jobs.inspeccionar.resultado2.FechaInicioProperty();
	private final coordinacion.procesos.cori.jobs.inspeccionar.resultado2.FechaFinProperty FechaFin = new coordinacion.procesos.cori.jobs.inspeccionar.resultado2.FechaFinProperty();
	private final coordinacion.procesos.cori.jobs.inspeccionar.resultado2.FirmaOperarioProperty FirmaOperario = new coordinacion.procesos.cori.jobs.inspeccionar.resultado2.FirmaOperarioProperty();
	private final coordinacion.procesos.cori.jobs.inspeccionar.resultado2.InspeccionadaProperty Inspeccionada = new coordinacion.procesos.cori.jobs.inspeccionar.resultado2.InspeccionadaProperty();

	/**
	 * All four fields are added to the step, but the view below lists only the two dates and the
	 * flag, not FirmaOperario.
	 */
	private void initResultado2Step() {
		org.monet.metamodel.JobDefinitionBase.StepProperty stepProperty = new org.monet.metamodel.JobDefinitionBase.StepProperty();
		stepProperty.setLabel("¿Se ha solucionado la incidencia?");
		stepProperty.setCode("ml_zmfg");
		stepProperty.setName("Resultado2");
		stepProperty.addEditDateStepProperty(FechaInicio);
		stepProperty.addEditDateStepProperty(FechaFin);
		stepProperty.addEditPictureStepProperty(FirmaOperario);
		stepProperty.addEditBooleanStepProperty(Inspeccionada);
		org.monet.metamodel.JobDefinitionBase.StepProperty.ViewProperty viewProperty = new org.monet.metamodel.JobDefinitionBase.StepProperty.ViewProperty();
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("FechaInicio", "coordinacion.procesos.cori.jobs.Inspeccionar", "coordinacion.procesos.cori.jobs.Inspeccionar.Resultado2.FechaInicio"));
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("FechaFin", "coordinacion.procesos.cori.jobs.Inspeccionar", "coordinacion.procesos.cori.jobs.Inspeccionar.Resultado2.FechaFin"));
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("Inspeccionada", "coordinacion.procesos.cori.jobs.Inspeccionar", "coordinacion.procesos.cori.jobs.Inspeccionar.Resultado2.Inspeccionada"));
		stepProperty.setView(viewProperty);
		this.addStep(stepProperty);
	}

	/**
	 * Returns the short name, while _name holds the fully qualified one.
	 */
	public static String static_getName() {
		return "Inspeccionar";
	}

	/**
	 * The script declares an object named after the job code. Its refresh returns at once for
	 * non-editable nodes and does nothing otherwise, and its onChangeField is empty.
	 */
	public String getClientBehaviour() {
		return "var m27ogfq = new Object();" +
		"m27ogfq.refresh = function (node) {if (!node.isEditable()) return;};" +
		"m27ogfq.onChangeField = function (node, field) {};";
	}

	public Class<?> getSchemaClass() {
		return coordinacion.procesos.cori.jobs.inspeccionar.Schema.class;
	}

	static {
		// Runs once when the class is initialized, mapping the qualified job name to this
		// definition class.
		org.monet.metamodel.Dictionary.getCurrentInstance().register($Definition$.class, "coordinacion.procesos.cori.jobs.Inspeccionar", null);
	}
}
