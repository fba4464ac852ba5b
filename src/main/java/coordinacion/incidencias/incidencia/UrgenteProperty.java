/*
 * Boolean field property named Urgente, matching the key that setUrgente in the collection index
 * writes.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.BooleanFieldProperty;

/**
 * Definition of Urgente model property.
 */
public class UrgenteProperty extends BooleanFieldProperty {

  public UrgenteProperty() {
    _code = "marfzpw";
    _name = "Urgente";
    _label = "Urgente";
  }

  public static String static_getName() {
    return "Urgente";
  }
}
