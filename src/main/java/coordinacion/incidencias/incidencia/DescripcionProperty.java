/*
 * Memo field property for the incidence description, which Inicio fills through setDescripcion.
 * The index stores it as Descripcion.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.MemoFieldProperty;

/**
 * Definition of Descripcion model property.
 */
public class DescripcionProperty extends MemoFieldProperty {

  public DescripcionProperty() {
    _code = "mdmia9a";
    _name = "Descripcion";
    _label = "Descripción";
  }

  public static String static_getName() {
    return "Descripcion";
  }
}
