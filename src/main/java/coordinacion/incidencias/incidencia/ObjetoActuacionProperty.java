/*
 * Link field property to the object of action. Inicio sets it from objeto.toLink(), and both
 * indexes store a Link under ObjetoActuacion.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.LinkFieldProperty;

/**
 * Definition of ObjetoActuacion model property.
 */
public class ObjetoActuacionProperty extends LinkFieldProperty {

  public ObjetoActuacionProperty() {
    _code = "mvvzj7q";
    _name = "ObjetoActuacion";
    _label = "Objeto de actuación";
  }

  public static String static_getName() {
    return "ObjetoActuacion";
  }
}
