package coordinacion.procesos.asi.recibirsincronizacion;

/**
 * Locks of the synchronization reception service. No code names one of them.
 */
public enum Lock {
}
