/*
 * Date field property for the last modification date, with precision set to DAYS. The collection
 * index keeps it under the same FechaModificacion key.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.DateFieldProperty;
import org.monet.metamodel.DateFieldPropertyBase;

/**
 * Definition of FechaModificacion model property.
 */
public class FechaModificacionProperty extends DateFieldProperty {

  public FechaModificacionProperty() {
    _code = "m0s72za";
    _name = "FechaModificacion";
    _label = "Fecha de modificación";
    _precision = DateFieldPropertyBase.PrecisionEnumeration.DAYS;
  }

  public static String static_getName() {
    return "FechaModificacion";
  }
}
