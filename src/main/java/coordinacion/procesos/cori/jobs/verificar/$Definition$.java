/*
 * Defines the "Verificar" job and registers it in the metamodel dictionary. The job has two
 * ordered steps. The first, labelled "Descripción", takes a picture and a memo. The second asks
 * whether the incident was verified and takes start and end dates, an operator signature picture
 * and a yes/no "Verificado" flag. The constructor sets the job's code, qualified name and label,
 * then builds both steps from property objects held in final fields. getClientBehaviour supplies a
 * script object named after the job code, and getSchemaClass points to the job's schema type.
 */
package coordinacion.procesos.cori.jobs.verificar;

public class $Definition$ extends org.monet.metamodel.JobDefinition implements org.monet.metamodel.interfaces.HasClientBehaviour, org.monet.metamodel.interfaces.HasSchema {

	public $Definition$() {
		_code = "ml_56ow";
		_name = "coordinacion.procesos.cori.jobs.Verificar";
		_isAbstract = null;
		_label = "Verificar";
		// Resultado is added before Resultado2. The field initializers below have already run,
		// since Java runs them before the constructor body, so the init methods see non-null
		// properties.
		this.initResultadoStep();
		this.initResultado2Step();
	}

	// Step Resultado
	private final coordinacion.procesos.cori.jobs.verificar.resultado.ImagenProperty Imagen = new coordinacion.procesos.cori.jobs.verificar.resultado.ImagenProperty();
	private final coordinacion.procesos.cori.jobs.verificar.resultado.ObservacionesProperty Observaciones = new coordinacion.procesos.cori.jobs.verificar.resultado.ObservacionesProperty();

	/**
	 * Fields are added to the step first; the view then refers to those shown by name, owning job
	 * and full dotted path.
	 */
	private void initResultadoStep() {
		org.monet.metamodel.JobDefinitionBase.StepProperty stepProperty = new org.monet.metamodel.JobDefinitionBase.StepProperty();
		stepProperty.setLabel("Descripción");
		stepProperty.setCode("mrklpiw");
		stepProperty.setName("Resultado");
		stepProperty.addEditPictureStepProperty(Imagen);
		stepProperty.addEditMemoStepProperty(Observaciones);
		org.monet.metamodel.JobDefinitionBase.StepProperty.ViewProperty viewProperty = new org.monet.metamodel.JobDefinitionBase.StepProperty.ViewProperty();
		// Each path is built from the job name "coordinacion.procesos.cori.jobs.Verificar" plus
		// the step and field names; renaming either requires changing it here.
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("Imagen", "coordinacion.procesos.cori.jobs.Verificar", "coordinacion.procesos.cori.jobs.Verificar.Resultado.Imagen"));
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("Observaciones", "coordinacion.procesos.cori.jobs.Verificar", "coordinacion.procesos.cori.jobs.Verificar.Resultado.Observaciones"));
		stepProperty.setView(viewProperty);
		this.addStep(stepProperty);
	}

	// Step Resultado2
	private final coordinacion.procesos.cori.jobs.verificar.resultado2.FechaInicioProperty FechaInicio = new coordinacion.procesos.cori.jobs.verificar.resultado2.FechaInicioProperty();
	private final coordinacion.procesos.cori.jobs.verificar.resultado2.FechaFinProperty FechaFin = new coordinacion.procesos.cori.jobs.verificar.resultado2.FechaFinProperty();
	private final coordinacion.procesos.cori.jobs.verificar.resultado2.FirmaOperarioProperty FirmaOperario = new coordinacion.procesos.cori.jobs.verificar.resultado2.FirmaOperarioProperty();
	private final coordinacion.procesos.cori.jobs.verificar.resultado2.VerificadoProperty Verificado = new coordinacion.procesos.cori.jobs.verificar.resultado2.VerificadoProperty();

	/**
	 * The signature picture is part of the step, but the view below lists only FechaInicio,
	 * FechaFin and Verificado.
	 */
	private void initResultado2Step() {
		org.monet.metamodel.JobDefinitionBase.StepProperty stepProperty = new org.monet.metamodel.JobDefinitionBase.StepProperty();
		stepProperty.setLabel("¿Se ha verificado la incidencia?");
		stepProperty.setCode("ml_zmfg");
		stepProperty.setName("Resultado2");
		stepProperty.addEditDateStepProperty(FechaInicio);
		stepProperty.addEditDateStepProperty(FechaFin);
		stepProperty.addEditPictureStepProperty(FirmaOperario);
		stepProperty.addEditBooleanStepProperty(Verificado);
		org.monet.metamodel.JobDefinitionBase.StepProperty.ViewProperty viewProperty = new org.monet.metamodel.JobDefinitionBase.StepProperty.ViewProperty();
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("FechaInicio", "coordinacion.procesos.cori.jobs.Verificar", "coordinacion.procesos.cori.jobs.Verificar.Resultado2.FechaInicio"));
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("FechaFin", "coordinacion.procesos.cori.jobs.Verificar", "coordinacion.procesos.cori.jobs.Verificar.Resultado2.FechaFin"));
		viewProperty.getShow().add(new org.monet.metamodel.internal.Ref("Verificado", "coordinacion.procesos.cori.jobs.Verificar", "coordinacion.procesos.cori.jobs.Verificar.Resultado2.Verificado"));
		stepProperty.setView(viewProperty);
		this.addStep(stepProperty);
	}

	/**
	 * Returns the short name, while _name holds the fully qualified one.
	 */
	public static String static_getName() {
		return "Verificar";
	}

	/**
	 * The script object is named after the job code "ml_56ow". Its refresh returns early for
	 * non-editable nodes and otherwise does nothing, and its onChangeField is empty.
	 */
	public String getClientBehaviour() {
		return "var ml_56ow = new Object();" +
		"ml_56ow.refresh = function (node) {if (!node.isEditable()) return;};" +
		"ml_56ow.onChangeField = function (node, field) {};";
	}

	public Class<?> getSchemaClass() {
		return coordinacion.procesos.cori.jobs.verificar.Schema.class;
	}

	static {
		// Runs once when the class is initialized, registering this class under the job's
		// qualified name.
		org.monet.metamodel.Dictionary.getCurrentInstance().register($Definition$.class, "coordinacion.procesos.cori.jobs.Verificar", null);
	}
}
