/*
 * Serial field property for the incidence code. CodigoIncidencia is also the key under which the
 * collection index stores the code.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.SerialFieldProperty;

/**
 * Definition of CodigoIncidencia model property.
 */
public class CodigoIncidenciaProperty extends SerialFieldProperty {

  public CodigoIncidenciaProperty() {
    _code = "m0hdeow";
    _name = "CodigoIncidencia";
    _label = "Código";
  }

  public static String static_getName() {
    return "CodigoIncidencia";
  }
}
