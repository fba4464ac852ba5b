/*
 * Picture field property for the incidence image. setImagenIncidencia in the collection index
 * writes a Picture under this name.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.PictureFieldProperty;

/**
 * Definition of ImagenIncidencia model property.
 */
public class ImagenIncidenciaProperty extends PictureFieldProperty {

  public ImagenIncidenciaProperty() {
    _code = "m8pb7gw";
    _name = "ImagenIncidencia";
    _label = "Imagen";
  }

  public static String static_getName() {
    return "ImagenIncidencia";
  }
}
