/*
 * Describes a read-only, singleton collection with the metamodel's CollectionDefinition API, and
 * registers it with the Dictionary when the class loads. Its members are nodes referenced as
 * coordinacion.Expedientes.Expediente. The constructor sets the identity fields and then calls the
 * init helpers in a fixed order; each helper builds one property and passes it to an inherited
 * setter or to addView. Four set views are built: three filter the index attribute FiltroEstado by
 * a fixed value, and one has no filter. All four share the same index view, sort attribute and
 * analysis lists, and the last two methods link a server behaviour class and a client script.
 */
package coordinacion.expedientes;

import coordinacion.Expedientes;

import org.monet.metamodel.CollectionDefinition;
import org.monet.metamodel.CollectionDefinitionBase;
import org.monet.metamodel.Dictionary;
import org.monet.metamodel.SetDefinition;
import org.monet.metamodel.SetDefinitionBase;
import org.monet.metamodel.interfaces.HasBehaviour;
import org.monet.metamodel.interfaces.HasClientBehaviour;
import org.monet.metamodel.internal.Ref;

/**
 * Extending CollectionDefinition gives the constructor the inherited setters (setIsSingleton,
 * setIsReadonly, setAdd, addView) that receive everything the init helpers build.
 */
public class $Definition$ extends CollectionDefinition implements HasBehaviour, HasClientBehaviour{
	
	static {
		// A static initializer runs once, when the class is first initialized, so the class is
		// registered before any instance exists. The name passed here is the same qualified string
		// the constructor puts in _name, so the two should stay equal.
		Dictionary.getCurrentInstance().register($Definition$.class, "coordinacion.Expedientes", null);
	}
	
	public $Definition$() {
		// The client script in getClientBehaviour declares its object under this same code,
		// "mkyfz_a", so changing one without the other splits them apart.
		_code = "mkyfz_a";
		_name = "coordinacion.Expedientes";
		_isAbstract = null;
		_label = "Archivo de expedientes";
		_description = "Expedientes de coordinación de trabajos";
    	initIsSingleton0();
    	initIsReadonly1();
    	initAddProperty2();
    	// Every three-argument Ref in the view helpers names coordinacion.Expedientes.Index as its
    	// second argument, so the filter, sort and analysis attributes all point into the index
    	// referenced here.
    	_index = new Ref("coordinacion.Expedientes.Index");
    	initSetViewProperty3();
    	initSetViewProperty4();
    	initSetViewProperty5();
    	initSetViewProperty6();
	}

	/**
	 * Passes true to setIsSingleton, the first of the constructor's helper calls.
	 */
	private void initIsSingleton0() {
		this.setIsSingleton(true);
	}

	/**
	 * Passes true to setIsReadonly; no helper sets it to anything else.
	 */
	private void initIsReadonly1() {
		this.setIsReadonly(true);
	}

	/**
	 * The add property's node list gets exactly one Ref, so coordinacion.Expedientes.Expediente is
	 * the only member type this definition declares.
	 */
	private void initAddProperty2() {
		CollectionDefinitionBase.AddProperty _membersdefinition = new CollectionDefinitionBase.AddProperty();
		_membersdefinition.getNode().add(new Ref("coordinacion.Expedientes.Expediente"));
    	this.setAdd(_membersdefinition);
	}

	/**
	 * First view, and the only one that calls setIsDefault(true).
	 */
	private void initSetViewProperty3() {
		SetDefinition.SetViewProperty _def = new SetDefinition.SetViewProperty();
		_def.setLabel("En ejecución");
		_def.setCode("mudtq5w");
		_def.setIsDefault(true);
		// A single filter that compares the index attribute FiltroEstado with the literal
		// "ejecucion"; the value string must match what that attribute holds for the view to
		// select anything.
		SetDefinitionBase.SetViewPropertyBase.FilterProperty _filter = new SetDefinitionBase.SetViewPropertyBase.FilterProperty();
		_filter.setAttribute(new Ref("FiltroEstado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FiltroEstado"));
		_filter.setValue("ejecucion");
		_def.getFilterList().add(_filter);
		SetDefinitionBase.SetViewPropertyBase.ShowProperty _show = new SetDefinitionBase.SetViewPropertyBase.ShowProperty();
		// This local _index shadows the field of the same name, so configuring it here leaves the
		// field set in the constructor untouched; the same holds in the other three view helpers.
		SetDefinitionBase.SetViewPropertyBase.ShowProperty.IndexProperty _index = new SetDefinitionBase.SetViewPropertyBase.ShowProperty.IndexProperty();
		// Rows are sorted by FechaApertura and displayed with the index view Vista.
		_index.setSortBy(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_index.setWithView(new Ref("Vista", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Vista"));
		_show.setIndex(_index);
		_def.setShow(_show);
		SetDefinition.SetViewProperty.AnalyzeProperty _analyze = new SetDefinition.SetViewProperty.AnalyzeProperty();
		// Six attributes are offered for sorting in analysis, in this order: FechaApertura,
		// Codigo, Prioridad, ObjetoActuacion, FechaArchivo, Estado.
		SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.SortingProperty _analyze_sorting = new SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.SortingProperty();
		_analyze_sorting.getAttribute().add(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_analyze_sorting.getAttribute().add(new Ref("Codigo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Codigo"));
		_analyze_sorting.getAttribute().add(new Ref("Prioridad", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Prioridad"));
		_analyze_sorting.getAttribute().add(new Ref("ObjetoActuacion", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.ObjetoActuacion"));
		_analyze_sorting.getAttribute().add(new Ref("FechaArchivo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaArchivo"));
		_analyze_sorting.getAttribute().add(new Ref("Estado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Estado"));
		_analyze.setSorting(_analyze_sorting);
		// The dimension list holds five attributes, the sorting ones without Codigo, and lists
		// them in a different order starting with Prioridad.
		SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.DimensionProperty _analyze_dimension = new SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.DimensionProperty();
		_analyze_dimension.getAttribute().add(new Ref("Prioridad", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Prioridad"));
		_analyze_dimension.getAttribute().add(new Ref("ObjetoActuacion", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.ObjetoActuacion"));
		_analyze_dimension.getAttribute().add(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_analyze_dimension.getAttribute().add(new Ref("FechaArchivo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaArchivo"));
		_analyze_dimension.getAttribute().add(new Ref("Estado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Estado"));
		_analyze.setDimension(_analyze_dimension);
		_def.setAnalyze(_analyze);
		// Only after the filter, show and analyze parts are attached is the finished view handed
		// to addView.
		this.addView(_def);
	}

	/**
	 * Same shape as the first view, with a different label, code and filter value, and no
	 * setIsDefault call. Here withView is set before sortBy; they are separate setters, so the
	 * order does not change the result.
	 */
	private void initSetViewProperty4() {
		SetDefinition.SetViewProperty _def = new SetDefinition.SetViewProperty();
		_def.setLabel("Resueltos");
		_def.setCode("mtu_azg");
		SetDefinitionBase.SetViewPropertyBase.FilterProperty _filter = new SetDefinitionBase.SetViewPropertyBase.FilterProperty();
		_filter.setAttribute(new Ref("FiltroEstado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FiltroEstado"));
		// Selects entries whose FiltroEstado equals "resuelto".
		_filter.setValue("resuelto");
		_def.getFilterList().add(_filter);
		SetDefinitionBase.SetViewPropertyBase.ShowProperty _show = new SetDefinitionBase.SetViewPropertyBase.ShowProperty();
		SetDefinitionBase.SetViewPropertyBase.ShowProperty.IndexProperty _index = new SetDefinitionBase.SetViewPropertyBase.ShowProperty.IndexProperty();
		// Same index view Vista and sort attribute FechaApertura as the other three views.
		_index.setWithView(new Ref("Vista", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Vista"));
		_index.setSortBy(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_show.setIndex(_index);
		_def.setShow(_show);
		SetDefinition.SetViewProperty.AnalyzeProperty _analyze = new SetDefinition.SetViewProperty.AnalyzeProperty();
		// The sorting and dimension lists repeat those of the first view exactly, so a change to
		// one view's analysis lists must be repeated in all four helpers to keep them alike.
		SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.SortingProperty _analyze_sorting = new SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.SortingProperty();
		_analyze_sorting.getAttribute().add(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_analyze_sorting.getAttribute().add(new Ref("Codigo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Codigo"));
		_analyze_sorting.getAttribute().add(new Ref("Prioridad", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Prioridad"));
		_analyze_sorting.getAttribute().add(new Ref("ObjetoActuacion", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.ObjetoActuacion"));
		_analyze_sorting.getAttribute().add(new Ref("FechaArchivo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaArchivo"));
		_analyze_sorting.getAttribute().add(new Ref("Estado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Estado"));
		_analyze.setSorting(_analyze_sorting);
		SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.DimensionProperty _analyze_dimension = new SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.DimensionProperty();
		_analyze_dimension.getAttribute().add(new Ref("Prioridad", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Prioridad"));
		_analyze_dimension.getAttribute().add(new Ref("ObjetoActuacion", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.ObjetoActuacion"));
		_analyze_dimension.getAttribute().add(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_analyze_dimension.getAttribute().add(new Ref("FechaArchivo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaArchivo"));
		_analyze_dimension.getAttribute().add(new Ref("Estado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Estado"));
		_analyze.setDimension(_analyze_dimension);
		_def.setAnalyze(_analyze);
		this.addView(_def);
	}

	/**
	 * Third filtered view, identical to the Resueltos view except for its label, code and filter
	 * value.
	 */
	private void initSetViewProperty5() {
		SetDefinition.SetViewProperty _def = new SetDefinition.SetViewProperty();
		_def.setLabel("Cancelados");
		_def.setCode("mobdx8g");
		SetDefinitionBase.SetViewPropertyBase.FilterProperty _filter = new SetDefinitionBase.SetViewPropertyBase.FilterProperty();
		_filter.setAttribute(new Ref("FiltroEstado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FiltroEstado"));
		// Selects entries whose FiltroEstado equals "cancelado".
		_filter.setValue("cancelado");
		_def.getFilterList().add(_filter);
		SetDefinitionBase.SetViewPropertyBase.ShowProperty _show = new SetDefinitionBase.SetViewPropertyBase.ShowProperty();
		SetDefinitionBase.SetViewPropertyBase.ShowProperty.IndexProperty _index = new SetDefinitionBase.SetViewPropertyBase.ShowProperty.IndexProperty();
		_index.setWithView(new Ref("Vista", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Vista"));
		_index.setSortBy(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_show.setIndex(_index);
		_def.setShow(_show);
		SetDefinition.SetViewProperty.AnalyzeProperty _analyze = new SetDefinition.SetViewProperty.AnalyzeProperty();
		SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.SortingProperty _analyze_sorting = new SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.SortingProperty();
		_analyze_sorting.getAttribute().add(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_analyze_sorting.getAttribute().add(new Ref("Codigo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Codigo"));
		_analyze_sorting.getAttribute().add(new Ref("Prioridad", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Prioridad"));
		_analyze_sorting.getAttribute().add(new Ref("ObjetoActuacion", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.ObjetoActuacion"));
		_analyze_sorting.getAttribute().add(new Ref("FechaArchivo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaArchivo"));
		_analyze_sorting.getAttribute().add(new Ref("Estado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Estado"));
		_analyze.setSorting(_analyze_sorting);
		SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.DimensionProperty _analyze_dimension = new SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.DimensionProperty();
		_analyze_dimension.getAttribute().add(new Ref("Prioridad", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Prioridad"));
		_analyze_dimension.getAttribute().add(new Ref("ObjetoActuacion", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.ObjetoActuacion"));
		_analyze_dimension.getAttribute().add(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_analyze_dimension.getAttribute().add(new Ref("FechaArchivo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaArchivo"));
		_analyze_dimension.getAttribute().add(new Ref("Estado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Estado"));
		_analyze.setDimension(_analyze_dimension);
		_def.setAnalyze(_analyze);
		this.addView(_def);
	}

	private void initSetViewProperty6() {
		SetDefinition.SetViewProperty _def = new SetDefinition.SetViewProperty();
		_def.setLabel("Todos");
		_def.setCode("ma1ey8q");
		SetDefinitionBase.SetViewPropertyBase.ShowProperty _show = new SetDefinitionBase.SetViewPropertyBase.ShowProperty();
		SetDefinitionBase.SetViewPropertyBase.ShowProperty.IndexProperty _index = new SetDefinitionBase.SetViewPropertyBase.ShowProperty.IndexProperty();
		_index.setWithView(new Ref("Vista", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Vista"));
		_index.setSortBy(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_show.setIndex(_index);
		_def.setShow(_show);
		SetDefinition.SetViewProperty.AnalyzeProperty _analyze = new SetDefinition.SetViewProperty.AnalyzeProperty();
		// Same six sorting attributes and five dimension attributes as the filtered views.
		SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.SortingProperty _analyze_sorting = new SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.SortingProperty();
		_analyze_sorting.getAttribute().add(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_analyze_sorting.getAttribute().add(new Ref("Codigo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Codigo"));
		_analyze_sorting.getAttribute().add(new Ref("Prioridad", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Prioridad"));
		_analyze_sorting.getAttribute().add(new Ref("ObjetoActuacion", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.ObjetoActuacion"));
		_analyze_sorting.getAttribute().add(new Ref("FechaArchivo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaArchivo"));
		_analyze_sorting.getAttribute().add(new Ref("Estado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Estado"));
		_analyze.setSorting(_analyze_sorting);
		SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.DimensionProperty _analyze_dimension = new SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase.DimensionProperty();
		_analyze_dimension.getAttribute().add(new Ref("Prioridad", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Prioridad"));
		_analyze_dimension.getAttribute().add(new Ref("ObjetoActuacion", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.ObjetoActuacion"));
		_analyze_dimension.getAttribute().add(new Ref("FechaApertura", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaApertura"));
		_analyze_dimension.getAttribute().add(new Ref("FechaArchivo", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.FechaArchivo"));
		_analyze_dimension.getAttribute().add(new Ref("Estado", "coordinacion.Expedientes.Index", "coordinacion.Expedientes.Index.Estado"));
		_analyze.setDimension(_analyze_dimension);
		_def.setAnalyze(_analyze);
		// The last view added, since the constructor calls this helper last.
		this.addView(_def);
	}

	/**
	 * A static method, so it can be called without an instance. It returns only the short name
	 * "Expedientes", not the qualified name stored in _name and passed to register.
	 */
	public static String static_getName() {
		return "Expedientes";
	}

	/**
	 * Returns the class Expedientes imported from the coordinacion package, which is how this
	 * definition names its server-side behaviour.
	 */
	public Class<?> getBehaviourClass() {
		return Expedientes.class;
	}

	/**
	 * Builds JavaScript by string concatenation with no line breaks, so statements are separated
	 * only by semicolons and braces. It declares an object named after _code with two functions:
	 * refresh returns early when node.isEditable() is false and otherwise does nothing more, and
	 * onChangeField has an empty body.
	 */
	public String getClientBehaviour() {
		return "var mkyfz_a = new Object();" +
			"mkyfz_a.refresh = function (node) {" +
			"if (!node.isEditable()) return;" +
			"};" +
			"mkyfz_a.onChangeField = function (node, field) {" +
			"};";
  	}
	
	
}
