/*
 * Date field property for the date of the incidence itself, with precision set to DAYS. The
 * collection index keeps it under FechaIncidencia.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.DateFieldProperty;
import org.monet.metamodel.DateFieldPropertyBase;

/**
 * Definition of FechaIncidencia model property.
 */
public class FechaIncidenciaProperty extends DateFieldProperty {

  public FechaIncidenciaProperty() {
    _code = "mtu4xwa";
    _name = "FechaIncidencia";
    _label = "Fecha de la incidencia";
    _precision = DateFieldPropertyBase.PrecisionEnumeration.DAYS;
  }

  public static String static_getName() {
    return "FechaIncidencia";
  }
}
