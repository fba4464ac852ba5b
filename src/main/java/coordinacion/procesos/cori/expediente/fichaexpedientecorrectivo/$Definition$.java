/*
 * Describes the card of the corrective expediente as a form definition. The constructor fixes its
 * code, full name and label, adds one mapping to an index and attaches a properties object. The
 * Class getters tie the definition to FichaExpedienteCorrectivo as its behaviour and to
 * $Properties$. When the class is first loaded, the static block registers it in the current
 * Dictionary under the same full name that _name holds.
 */
package coordinacion.procesos.cori.expediente.fichaexpedientecorrectivo;

import coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo;

import org.monet.metamodel.Dictionary;
import org.monet.metamodel.FormDefinition;
import org.monet.metamodel.interfaces.HasBehaviour;
import org.monet.metamodel.interfaces.HasMappings;
import org.monet.metamodel.interfaces.HasProperties;
import org.monet.metamodel.internal.Ref;

/**
 * Definition of FichaExpedienteCorrectivo form definition.
 */
public class $Definition$ extends FormDefinition implements HasBehaviour, HasProperties, HasMappings
{

  public $Definition$() {
    _code = "mj_ffyq";
    _name = "coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo";
    _isAbstract = null;
    _label = "Ficha del expediente correctivo";
    initMappingProperty0();
    initPropertiesProperty1();
  }

  private void initMappingProperty0() {
    // This files the card under the index of the Expedientes collection.
    MappingProperty mappingProperty = new MappingProperty();
    mappingProperty.setIndex(new Ref("coordinacion.Expedientes.Index"));
    this.getMappingList().add(mappingProperty);
  }

  /**
   * getPropertiesClass names $Properties$, which computes the node label.
   */
  private void initPropertiesProperty1() {
    PropertiesProperty propertiesProperty = new PropertiesProperty();
    this.setProperties(propertiesProperty);
  }

  public static String static_getName() {
    return "FichaExpedienteCorrectivo";
  }

  public Class<?> getBehaviourClass() {
    return FichaExpedienteCorrectivo.class;
  }

  public Class<?> getPropertiesClass() {
    return $Properties$.class;
  }

  @Override
  public Class<?> getMappingClass(String index) {
    // Dispatches on the index's hash code: one value returns Mapping__0 and any other falls
    // through to the superclass. A null index throws NullPointerException.
    switch (index.hashCode())
    {
      case 959456407 : {
        return Mapping__0.class;
      }
    }
    return super.getMappingClass(index);
  }

  static
  {
    Dictionary.getCurrentInstance().register($Definition$.class, "coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo", null);
  }
}
