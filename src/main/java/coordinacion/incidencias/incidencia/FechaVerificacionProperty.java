/*
 * Describes the FechaVerificacion date field, setting its code, name and label and storing values
 * at day precision; static_getName returns the same name as _name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.DateFieldProperty;
import org.monet.metamodel.DateFieldPropertyBase;

/**
 * Definition of FechaVerificacion model property.
 */
public class FechaVerificacionProperty extends DateFieldProperty {

  public FechaVerificacionProperty() {
    _code = "maanxpq";
    _name = "FechaVerificacion";
    _label = "Fecha de verificación";
    _precision = DateFieldPropertyBase.PrecisionEnumeration.DAYS;
  }

  public static String static_getName() {
    return "FechaVerificacion";
  }
}
