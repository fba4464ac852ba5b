/*
 * Date field property for the creation date, with precision set to DAYS. setFechaCreacion in the
 * collection index writes a Date under this name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.DateFieldProperty;
import org.monet.metamodel.DateFieldPropertyBase;

/**
 * Definition of FechaCreacion model property.
 */
public class FechaCreacionProperty extends DateFieldProperty {

  public FechaCreacionProperty() {
    _code = "my8gxka";
    _name = "FechaCreacion";
    _label = "Fecha de creación";
    _precision = DateFieldPropertyBase.PrecisionEnumeration.DAYS;
  }

  public static String static_getName() {
    return "FechaCreacion";
  }
}
