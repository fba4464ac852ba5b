/*
 * Select field property for the incidence origin. Inicio sets it to a Term between the two
 * OperacionTramitar runs.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.SelectFieldProperty;

/**
 * Definition of Origen model property.
 */
public class OrigenProperty extends SelectFieldProperty {

  public OrigenProperty() {
    _code = "mtq_lja";
    _name = "Origen";
    _label = "Origen";
  }

  public static String static_getName() {
    return "Origen";
  }
}
