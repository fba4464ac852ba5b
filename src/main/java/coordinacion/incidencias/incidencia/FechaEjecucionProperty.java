/*
 * Describes the FechaEjecucion date field, setting its code, name and label and storing values at
 * day precision; static_getName returns the same name as _name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.DateFieldProperty;
import org.monet.metamodel.DateFieldPropertyBase;

/**
 * Definition of FechaEjecucion model property.
 */
public class FechaEjecucionProperty extends DateFieldProperty {

  public FechaEjecucionProperty() {
    _code = "mpebmsa";
    _name = "FechaEjecucion";
    _label = "Fecha de ejecución";
    _precision = DateFieldPropertyBase.PrecisionEnumeration.DAYS;
  }

  public static String static_getName() {
    return "FechaEjecucion";
  }
}
