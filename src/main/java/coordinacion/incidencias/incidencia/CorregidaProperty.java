/*
 * Boolean field property named Corregida, matching the key that setCorregida in the collection
 * index writes a boolean under.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.BooleanFieldProperty;

/**
 * Definition of Corregida model property.
 */
public class CorregidaProperty extends BooleanFieldProperty {

  public CorregidaProperty() {
    _code = "m3y34qq";
    _name = "Corregida";
    _label = "Corregida";
  }

  public static String static_getName() {
    return "Corregida";
  }
}
