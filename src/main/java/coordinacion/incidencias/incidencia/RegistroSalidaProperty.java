/*
 * Text field property for the exit register. No setter in the collection index writes the
 * RegistroSalida name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.TextFieldProperty;

/**
 * Definition of RegistroSalida model property.
 */
public class RegistroSalidaProperty extends TextFieldProperty {

  public RegistroSalidaProperty() {
    _code = "mrcz4tg";
    _name = "RegistroSalida";
    _label = "Registro de salida";
  }

  public static String static_getName() {
    return "RegistroSalida";
  }
}
