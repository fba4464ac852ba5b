/*
 * Text field property for the unit. HechosIncidencia copies it into the dashboard, and Inicio
 * prints the indexed Unidad.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.TextFieldProperty;

/**
 * Definition of Unidad model property.
 */
public class UnidadProperty extends TextFieldProperty {

  public UnidadProperty() {
    _code = "mmvdfrw";
    _name = "Unidad";
    _label = "Unidad";
  }

  public static String static_getName() {
    return "Unidad";
  }
}
