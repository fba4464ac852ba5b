/*
 * Text field property for the entry register. No setter in the collection index writes the
 * RegistroEntrada name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.TextFieldProperty;

/**
 * Definition of RegistroEntrada model property.
 */
public class RegistroEntradaProperty extends TextFieldProperty {

  public RegistroEntradaProperty() {
    _code = "mwi4fxq";
    _name = "RegistroEntrada";
    _label = "Registro de entrada";
  }

  public static String static_getName() {
    return "RegistroEntrada";
  }
}
