/*
 * Date field property for the closing date, with precision set to DAYS. The collection index
 * stores a Date under the same FechaCierre key.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.DateFieldProperty;
import org.monet.metamodel.DateFieldPropertyBase;

/**
 * Definition of FechaCierre model property.
 */
public class FechaCierreProperty extends DateFieldProperty {

  public FechaCierreProperty() {
    _code = "ml17awg";
    _name = "FechaCierre";
    _label = "Fecha de cierre";
    _precision = DateFieldPropertyBase.PrecisionEnumeration.DAYS;
  }

  public static String static_getName() {
    return "FechaCierre";
  }
}
