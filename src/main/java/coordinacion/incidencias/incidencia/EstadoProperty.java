/*
 * Select field property for the incidence state. Inicio prints its label, and the index keeps the
 * term under Estado.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.SelectFieldProperty;

/**
 * Definition of Estado model property.
 */
public class EstadoProperty extends SelectFieldProperty {

  public EstadoProperty() {
    _code = "mio_kcw";
    _name = "Estado";
    _label = "Estado";
  }

  public static String static_getName() {
    return "Estado";
  }
}
