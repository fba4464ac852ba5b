/*
 * Describes the FechaInspeccion date field, setting its code, name and label and storing values at
 * day precision; static_getName returns the same name as _name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.DateFieldProperty;
import org.monet.metamodel.DateFieldPropertyBase;

/**
 * Definition of FechaInspeccion model property.
 */
public class FechaInspeccionProperty extends DateFieldProperty {

  public FechaInspeccionProperty() {
    _code = "mlnea9w";
    _name = "FechaInspeccion";
    _label = "Fecha de inspección";
    _precision = DateFieldPropertyBase.PrecisionEnumeration.DAYS;
  }

  public static String static_getName() {
    return "FechaInspeccion";
  }
}
