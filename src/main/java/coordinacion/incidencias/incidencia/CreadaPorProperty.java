/*
 * Text field property for who created the incidence. The collection index keeps this value under
 * the same CreadaPor key.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.TextFieldProperty;

/**
 * Definition of CreadaPor model property.
 */
public class CreadaPorProperty extends TextFieldProperty {

  public CreadaPorProperty() {
    _code = "mtzlila";
    _name = "CreadaPor";
    _label = "Creada por";
  }

  public static String static_getName() {
    return "CreadaPor";
  }
}
