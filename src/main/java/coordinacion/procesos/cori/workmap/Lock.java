package coordinacion.procesos.cori.workmap;

/**
 * Locks of the corrective work map. Each name is the waiting place and its exit.
 */
public enum Lock {
	EsperandoPtvInterna_ExitPtvInterna,
	EsperandoPtvInterna_ExitPtvNoVerificadoInterna,
	EsperandoPticInterna_ExitPticInterna,
	EsperandoPticInterna_ExitPticNoSolucionadoInterna,
	EsperandoPtac_ExitPtac,
	EsperandoPtac_ExitPtacNoCorregido,
	EsperandoPtac_ExitPtacSoloEjecucion,
	EsperandoPtic_ExitPtic,
	EsperandoPtic_ExitPticNoSolucionado
}
