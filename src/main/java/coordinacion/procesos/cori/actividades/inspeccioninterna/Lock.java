package coordinacion.procesos.cori.actividades.inspeccioninterna;

/**
 * Locks of the internal inspection. No code names one of them.
 */
public enum Lock {
}
