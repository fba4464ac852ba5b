/*
 * Composite field property named Demandante, grouping other fields. No collection index setter
 * writes this name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.CompositeFieldProperty;

/**
 * Definition of Demandante model property.
 */
public class DemandanteProperty extends CompositeFieldProperty {

  public DemandanteProperty() {
    _code = "mi_8r9w";
    _name = "Demandante";
    _label = "Demandante";
  }

  public static String static_getName() {
    return "Demandante";
  }
}
