/*
 * A dimension of ProveedoresDimensionComponent, with nothing added to DimensionImpl.
 */
package coordinacion.analytics.dashboardincidencias.datastoreincidencia;

import org.monet.bpi.java.DimensionImpl;

@SuppressWarnings("all")
public class ProveedoresDimension extends DimensionImpl<ProveedoresDimensionComponent> {
}
