/*
 * Builds the metamodel description of the Incidencia form: its fields, one mapping to a collection
 * index, one operation and six views, all set up in the constructor by a fixed sequence of private
 * init methods. The field property objects are final instance fields that the init methods
 * register through FormDefinition's add methods. Views refer to fields by name through Ref. The
 * class also names Incidencia as the behaviour class, $Properties$ as the class that computes the
 * node label and Mapping__0 for one mapping index, and returns an inline JavaScript snippet as
 * client behaviour. A static block registers the definition with the current Dictionary when the
 * class is loaded.
 */
package coordinacion.incidencias.incidencia;

import coordinacion.incidencias.Incidencia;

import org.monet.metamodel.Dictionary;
import org.monet.metamodel.FormDefinition;
import org.monet.metamodel.NodeDefinitionBase;
import org.monet.metamodel.interfaces.HasBehaviour;
import org.monet.metamodel.interfaces.HasClientBehaviour;
import org.monet.metamodel.interfaces.HasMappings;
import org.monet.metamodel.interfaces.HasProperties;
import org.monet.metamodel.internal.Ref;

/**
 * Definition of Incidencia form definition.
 */
public class $Definition$ extends FormDefinition implements HasBehaviour, HasClientBehaviour, HasProperties, HasMappings
{

  /**
   * Sets the definition's code, qualified name and label, then runs every init method; fields,
   * mapping, properties, operation and views are registered in the order of these calls. A new
   * field or view therefore needs both its init method and a call placed here at the intended
   * position. The value of _code also appears literally as the object name in the script returned
   * by getClientBehaviour.
   */
  public $Definition$() {
    _code = "mubhmxw";
    _name = "coordinacion.incidencias.Incidencia";
    _isAbstract = null;
    _label = "Incidencia";
    initTextFieldProperty0();
    initSerialFieldProperty1();
    initPictureFieldProperty2();
    initLinkFieldProperty3();
    initDateFieldProperty4();
    initDateFieldProperty5();
    initDateFieldProperty6();
    initDateFieldProperty7();
    initDateFieldProperty8();
    initDateFieldProperty9();
    initDateFieldProperty10();
    initSelectFieldProperty11();
    initSelectFieldProperty12();
    initBooleanFieldProperty13();
    initTextFieldProperty14();
    initBooleanFieldProperty15();
    initTextFieldProperty16();
    initTextFieldProperty17();
    initSelectFieldProperty18();
    initMemoFieldProperty19();
    initTextFieldProperty20();
    initSelectFieldProperty21();
    initFileFieldProperty22();
    initCompositeFieldProperty23();
    initMappingProperty24();
    initPropertiesProperty25();
    initOperationProperty26();
    initFormViewProperty27();
    initFormViewProperty28();
    initFormViewProperty29();
    initFormViewProperty30();
    initFormViewProperty31();
    initFormViewProperty32();
  }

  /**
   * Each field init method passes one of the final property instances declared below to the add
   * method for that field's kind (text, serial, picture, link, date, select, boolean, memo, file
   * or composite).
   */
  private void initTextFieldProperty0() {
    this.addTextFieldProperty(CreadaPor);
  }

  private void initSerialFieldProperty1() {
    this.addSerialFieldProperty(CodigoIncidencia);
  }

  private void initPictureFieldProperty2() {
    this.addPictureFieldProperty(ImagenIncidencia);
  }

  private void initLinkFieldProperty3() {
    this.addLinkFieldProperty(ObjetoActuacion);
  }

  /**
   * Seven date fields are registered in a row, FechaCreacion through FechaCierre; only
   * FechaCreacion, FechaIncidencia and FechaModificacion are listed in any view's fields below.
   */
  private void initDateFieldProperty4() {
    this.addDateFieldProperty(FechaCreacion);
  }

  private void initDateFieldProperty5() {
    this.addDateFieldProperty(FechaIncidencia);
  }

  private void initDateFieldProperty6() {
    this.addDateFieldProperty(FechaModificacion);
  }

  private void initDateFieldProperty7() {
    this.addDateFieldProperty(FechaEjecucion);
  }

  private void initDateFieldProperty8() {
    this.addDateFieldProperty(FechaVerificacion);
  }

  private void initDateFieldProperty9() {
    this.addDateFieldProperty(FechaInspeccion);
  }

  private void initDateFieldProperty10() {
    this.addDateFieldProperty(FechaCierre);
  }

  private void initSelectFieldProperty11() {
    this.addSelectFieldProperty(Origen);
  }

  private void initSelectFieldProperty12() {
    this.addSelectFieldProperty(Prioridad);
  }

  private void initBooleanFieldProperty13() {
    this.addBooleanFieldProperty(Urgente);
  }

  /**
   * ObjetoPadre, like Unidad and Demandante registered later, is a field of the form that no view
   * below lists.
   */
  private void initTextFieldProperty14() {
    this.addTextFieldProperty(ObjetoPadre);
  }

  private void initBooleanFieldProperty15() {
    this.addBooleanFieldProperty(Corregida);
  }

  private void initTextFieldProperty16() {
    this.addTextFieldProperty(RegistroEntrada);
  }

  private void initTextFieldProperty17() {
    this.addTextFieldProperty(RegistroSalida);
  }

  private void initSelectFieldProperty18() {
    this.addSelectFieldProperty(TipoIncidencia);
  }

  private void initMemoFieldProperty19() {
    this.addMemoFieldProperty(Descripcion);
  }

  private void initTextFieldProperty20() {
    this.addTextFieldProperty(Unidad);
  }

  private void initSelectFieldProperty21() {
    this.addSelectFieldProperty(Estado);
  }

  private void initFileFieldProperty22() {
    this.addFileFieldProperty(AdjuntosIncidencia);
  }

  private void initCompositeFieldProperty23() {
    this.addCompositeFieldProperty(Demandante);
  }

  /**
   * Adds the form's one mapping, whose index refers to coordinacion.incidencias.Coleccion.Index;
   * getMappingClass is where index strings are resolved to mapping classes.
   */
  private void initMappingProperty24() {
    MappingProperty mappingProperty = new MappingProperty();
    mappingProperty.setIndex(new Ref("coordinacion.incidencias.Coleccion.Index"));
    this.getMappingList().add(mappingProperty);
  }

  /**
   * Attaches a PropertiesProperty with nothing set on it; the label itself is computed by
   * $Properties$, the class that getPropertiesClass returns.
   */
  private void initPropertiesProperty25() {
    PropertiesProperty propertiesProperty = new PropertiesProperty();
    this.setProperties(propertiesProperty);
  }

  /**
   * Declares the only operation of this form, using NodeDefinitionBase's operation type and giving
   * it a label, a code and a name.
   */
  private void initOperationProperty26() {
    NodeDefinitionBase.OperationProperty operationProperty = new NodeDefinitionBase.OperationProperty();
    operationProperty.setLabel("Tramitar");
    operationProperty.setCode("m1garxw");
    operationProperty.setName("OperacionTramitar");
    this.addOperation(operationProperty);
  }

  /**
   * Default view labelled Descripción with seven fields, shown in the order they are added. Each
   * Ref passes the field's short name, this definition's qualified name and their dotted
   * combination, so renaming a field means updating all three strings in every view.
   */
  private void initFormViewProperty27() {
    FormViewProperty formViewProperty = new FormViewProperty();
    formViewProperty.setLabel("Descripción");
    formViewProperty.setCode("m7jnjlq");
    formViewProperty.setIsDefault(true);
    FormViewProperty.ShowProperty showProperty = new FormViewProperty.ShowProperty();
    showProperty.getField().add(new Ref("CodigoIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.CodigoIncidencia"));
    showProperty.getField().add(new Ref("ImagenIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.ImagenIncidencia"));
    showProperty.getField().add(new Ref("ObjetoActuacion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.ObjetoActuacion"));
    showProperty.getField().add(new Ref("TipoIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.TipoIncidencia"));
    showProperty.getField().add(new Ref("Origen", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Origen"));
    showProperty.getField().add(new Ref("Descripcion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Descripcion"));
    showProperty.getField().add(new Ref("AdjuntosIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.AdjuntosIncidencia"));
    formViewProperty.setShow(showProperty);
    this.addView(formViewProperty);
  }

  /**
   * Gestión view, not marked default, lists ten fields: the three dates FechaCreacion to
   * FechaModificacion, Prioridad, Urgente, Corregida, Estado, CreadaPor and the two Registro text
   * fields.
   */
  private void initFormViewProperty28() {
    FormViewProperty formViewProperty = new FormViewProperty();
    formViewProperty.setLabel("Gestión");
    formViewProperty.setCode("mpbw50a");
    FormViewProperty.ShowProperty showProperty = new FormViewProperty.ShowProperty();
    showProperty.getField().add(new Ref("FechaCreacion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.FechaCreacion"));
    showProperty.getField().add(new Ref("FechaIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.FechaIncidencia"));
    showProperty.getField().add(new Ref("FechaModificacion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.FechaModificacion"));
    showProperty.getField().add(new Ref("Prioridad", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Prioridad"));
    showProperty.getField().add(new Ref("Urgente", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Urgente"));
    showProperty.getField().add(new Ref("Corregida", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Corregida"));
    showProperty.getField().add(new Ref("Estado", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Estado"));
    showProperty.getField().add(new Ref("CreadaPor", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.CreadaPor"));
    showProperty.getField().add(new Ref("RegistroEntrada", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.RegistroEntrada"));
    showProperty.getField().add(new Ref("RegistroSalida", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.RegistroSalida"));
    formViewProperty.setShow(showProperty);
    this.addView(formViewProperty);
  }

  /**
   * This view lists no fields and carries only a TasksProperty with nothing set on it.
   */
  private void initFormViewProperty29() {
    FormViewProperty formViewProperty = new FormViewProperty();
    formViewProperty.setLabel("Tareas vinculadas");
    formViewProperty.setCode("mzqw5qg");
    FormViewProperty.ShowProperty showProperty = new FormViewProperty.ShowProperty();
    FormViewProperty.ShowProperty.TasksProperty tasksProperty = new FormViewProperty.ShowProperty.TasksProperty();
    showProperty.setTasks(tasksProperty);
    formViewProperty.setShow(showProperty);
    this.addView(formViewProperty);
  }

  /**
   * Lists no fields; its LinksInProperty names a single node type,
   * coordinacion.procesos.cori.Expediente.
   */
  private void initFormViewProperty30() {
    FormViewProperty formViewProperty = new FormViewProperty();
    formViewProperty.setLabel("Expedientes vinculados");
    formViewProperty.setCode("mtd7ydw");
    FormViewProperty.ShowProperty showProperty = new FormViewProperty.ShowProperty();
    FormViewProperty.ShowProperty.LinksInProperty linksInProperty = new FormViewProperty.ShowProperty.LinksInProperty();
    linksInProperty.getNode().add(new Ref("coordinacion.procesos.cori.Expediente"));
    showProperty.setLinksIn(linksInProperty);
    formViewProperty.setShow(showProperty);
    this.addView(formViewProperty);
  }

  /**
   * Named view without a label that lists the same seven fields, in the same order, as the
   * Descripción view and is also flagged visible when embedded; it is flagged default, as are the
   * Descripción view and the next one.
   */
  private void initFormViewProperty31() {
    FormViewProperty formViewProperty = new FormViewProperty();
    formViewProperty.setCode("mjcm8fw");
    formViewProperty.setName("VistaDescripcion");
    formViewProperty.setIsDefault(true);
    formViewProperty.setIsVisibleWhenEmbedded(true);
    FormViewProperty.ShowProperty showProperty = new FormViewProperty.ShowProperty();
    showProperty.getField().add(new Ref("CodigoIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.CodigoIncidencia"));
    showProperty.getField().add(new Ref("ImagenIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.ImagenIncidencia"));
    showProperty.getField().add(new Ref("ObjetoActuacion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.ObjetoActuacion"));
    showProperty.getField().add(new Ref("TipoIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.TipoIncidencia"));
    showProperty.getField().add(new Ref("Origen", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Origen"));
    showProperty.getField().add(new Ref("Descripcion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Descripcion"));
    showProperty.getField().add(new Ref("AdjuntosIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.AdjuntosIncidencia"));
    formViewProperty.setShow(showProperty);
    this.addView(formViewProperty);
  }

  /**
   * VistaNotificacion combines the Descripción fields without Origen with the Gestión fields up to
   * Estado, thirteen in all; CreadaPor and the two Registro fields are left out.
   */
  private void initFormViewProperty32() {
    FormViewProperty formViewProperty = new FormViewProperty();
    formViewProperty.setCode("m37utxg");
    formViewProperty.setName("VistaNotificacion");
    formViewProperty.setIsDefault(true);
    formViewProperty.setIsVisibleWhenEmbedded(true);
    FormViewProperty.ShowProperty showProperty = new FormViewProperty.ShowProperty();
    showProperty.getField().add(new Ref("CodigoIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.CodigoIncidencia"));
    showProperty.getField().add(new Ref("ImagenIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.ImagenIncidencia"));
    showProperty.getField().add(new Ref("ObjetoActuacion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.ObjetoActuacion"));
    showProperty.getField().add(new Ref("TipoIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.TipoIncidencia"));
    showProperty.getField().add(new Ref("Descripcion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Descripcion"));
    showProperty.getField().add(new Ref("AdjuntosIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.AdjuntosIncidencia"));
    showProperty.getField().add(new Ref("FechaCreacion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.FechaCreacion"));
    showProperty.getField().add(new Ref("FechaIncidencia", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.FechaIncidencia"));
    showProperty.getField().add(new Ref("FechaModificacion", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.FechaModificacion"));
    showProperty.getField().add(new Ref("Prioridad", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Prioridad"));
    showProperty.getField().add(new Ref("Urgente", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Urgente"));
    showProperty.getField().add(new Ref("Corregida", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Corregida"));
    showProperty.getField().add(new Ref("Estado", "coordinacion.incidencias.Incidencia", "coordinacion.incidencias.Incidencia.Estado"));
    formViewProperty.setShow(showProperty);
    this.addView(formViewProperty);
  }

  /**
   * Returns the short name Incidencia, not the qualified name stored in _name by the constructor.
   */
  public static String static_getName() {
    return "Incidencia";
  }

  /**
   * The behaviour class is Incidencia from the parent package, the same type $Properties$ casts
   * its node to, so the two must change together.
   */
  public Class<?> getBehaviourClass() {
    return Incidencia.class;
  }

  /**
   * Returns JavaScript that defines an object named mubhmxw with two functions: refresh, which
   * returns at once when the node is not editable and has no further statements, and
   * onChangeField, whose body is empty. The pieces are concatenated with no newlines, so each
   * statement must end in its own semicolon.
   */
  public String getClientBehaviour() {
    return "var mubhmxw = new Object();"
         + "mubhmxw.refresh = function (node) {"
         + "if (!node.isEditable()) return;"
         + "};"
         + "mubhmxw.onChangeField = function (node, field) {"
         + "};";
  }

  /**
   * Names the class that computes this node's Properties; see initPropertiesProperty25.
   */
  public Class<?> getPropertiesClass() {
    return $Properties$.class;
  }

  @Override
  public Class<?> getMappingClass(String index) {
    // Dispatches on the hash of the index string, so index must not be null. The single case
    // returns Mapping__0, and every other hash falls through to the superclass lookup.
    switch (index.hashCode())
    {
      case 866130054 : {
        return Mapping__0.class;
      }
    }
    return super.getMappingClass(index);
  }

  /**
   * Property instances are final instance fields; Java runs these initializers before the
   * constructor body, so the init methods called from the constructor can pass them to the add
   * methods even though they are declared after it.
   */
  private final CreadaPorProperty CreadaPor = new CreadaPorProperty();
  private final CodigoIncidenciaProperty CodigoIncidencia = new CodigoIncidenciaProperty();
  private final ImagenIncidenciaProperty ImagenIncidencia = new ImagenIncidenciaProperty();
  private final ObjetoActuacionProperty ObjetoActuacion = new ObjetoActuacionProperty();
  private final FechaCreacionProperty FechaCreacion = new FechaCreacionProperty();
  private final FechaIncidenciaProperty FechaIncidencia = new FechaIncidenciaProperty();
  private final FechaModificacionProperty FechaModificacion = new FechaModificacionProperty();
  private final FechaEjecucionProperty FechaEjecucion = new FechaEjecucionProperty();
  private final FechaVerificacionProperty FechaVerificacion = new FechaVerificacionProperty();
  private final FechaInspeccionProperty FechaInspeccion = new FechaInspeccionProperty();
  private final FechaCierreProperty FechaCierre = new FechaCierreProperty();
  private final OrigenProperty Origen = new OrigenProperty();
  private final PrioridadProperty Prioridad = new PrioridadProperty();
  private final UrgenteProperty Urgente = new UrgenteProperty();
  private final ObjetoPadreProperty ObjetoPadre = new ObjetoPadreProperty();
  private final CorregidaProperty Corregida = new CorregidaProperty();
  private final RegistroEntradaProperty RegistroEntrada = new RegistroEntradaProperty();
  private final RegistroSalidaProperty RegistroSalida = new RegistroSalidaProperty();
  private final TipoIncidenciaProperty TipoIncidencia = new TipoIncidenciaProperty();
  private final DescripcionProperty Descripcion = new DescripcionProperty();
  private final UnidadProperty Unidad = new UnidadProperty();
  private final EstadoProperty Estado = new EstadoProperty();
  private final AdjuntosIncidenciaProperty AdjuntosIncidencia = new AdjuntosIncidenciaProperty();
  private final DemandanteProperty Demandante = new DemandanteProperty();
  
  static
  {
    // Runs once when the class is loaded and registers it with the current Dictionary under the
    // same qualified name as _name, passing null as the third argument.
    Dictionary.getCurrentInstance().register($Definition$.class, "coordinacion.incidencias.Incidencia", null);
  }
}
