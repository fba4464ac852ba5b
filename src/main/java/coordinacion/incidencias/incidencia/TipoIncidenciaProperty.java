/*
 * Select field property for the incidence type. Inicio adds terms to it with addNew, and
 * HechosIncidencia reads them back as a list of terms.
 */
package coordinacion.incidencias.incidencia;

import org.monet.metamodel.SelectFieldProperty;

/**
 * Definition of TipoIncidencia model property.
 */
public class TipoIncidenciaProperty extends SelectFieldProperty {

  public TipoIncidenciaProperty() {
    _code = "mccbrla";
    _name = "TipoIncidencia";
    _label = "Tipo de incidencia";
  }

  public static String static_getName() {
    return "TipoIncidencia";
  }
}
