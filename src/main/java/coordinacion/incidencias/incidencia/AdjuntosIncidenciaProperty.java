/*
 * File field property for the incidence attachments. Its name has no setter in the collection
 * index, unlike most fields here.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.FileFieldProperty;

/**
 * Definition of AdjuntosIncidencia model property.
 */
public class AdjuntosIncidenciaProperty extends FileFieldProperty {

  public AdjuntosIncidenciaProperty() {
    _code = "mcqimzg";
    _name = "AdjuntosIncidencia";
    _label = "Adjuntos";
  }

  public static String static_getName() {
    return "AdjuntosIncidencia";
  }
}
