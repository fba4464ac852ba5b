package coordinacion.procesos.cori.actividades.verificacioninterna;

/**
 * Locks of the internal verification. No code names one of them.
 */
public enum Lock {
}
