package coordinacion.procesos.asi.workmap;

/**
 * Locks of the synchronization request service. No code names one of them.
 */
public enum Lock {
}
