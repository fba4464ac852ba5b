/*
 * Text field property named ObjetoPadre. The collection index stores it as plain text under that
 * key, not as a link.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.TextFieldProperty;

/**
 * Definition of ObjetoPadre model property.
 */
public class ObjetoPadreProperty extends TextFieldProperty {

  public ObjetoPadreProperty() {
    _code = "mo0_m1w";
    _name = "ObjetoPadre";
    _label = "Objeto padre";
  }

  public static String static_getName() {
    return "ObjetoPadre";
  }
}
