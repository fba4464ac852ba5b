/*
 * Select field property for priority. The collection index and the expedientes index both keep a
 * Prioridad term under this name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.SelectFieldProperty;

/**
 * Definition of Prioridad model property.
 */
public class PrioridadProperty extends SelectFieldProperty {

  public PrioridadProperty() {
    _code = "m90u2uw";
    _name = "Prioridad";
    _label = "Prioridad";
  }

  public static String static_getName() {
    return "Prioridad";
  }
}
