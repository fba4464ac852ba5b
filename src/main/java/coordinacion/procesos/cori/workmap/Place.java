/*
 * Lists the places of the corrective work map, each bound at construction to one fixed code
 * string.
 */
package coordinacion.procesos.cori.workmap;

/**
 * Places of the corrective work map. getId() is the place code that onArrivePlace receives.
 */
public enum Place {
	Incidencia("misqmbq"),
	VerificacionExterna("m6rsbkq"),
	InspeccionExterna("mmara4q"),
	CancelarExpediente("m5tqdra"),
	CerrarExpediente("mdimdqq"),
	AbortarExpediente("mwtjztq"),
	Finalizar("ml97g4w"),
	Gestionado("mxi0j7w"),
	GestionadoSoloEjecucion("me_eprg"),
	GestionarInspeccion("m64rjag"),
	GestionarNoCorregida("mwdx4nw"),
	ConfiguracionIniciarVerificacionExterna("m5d1l8q"),
	ConfiguracionIniciarVerificacionSinJob("mntf_4q"),
	IniciarVerificacionJob("mjwjwvw"),
	ConfiguracionIniciarInspeccionExterna("m8w5quq"),
	ConfiguracionIniciarInspeccionSinJob("mp648rg"),
	IniciarInspeccionJob("mryx54q"),
	ConfiguracionIniciarActuacion("meotuqg");

	/**
	 * There is no reverse map, so finding a place from a code means scanning values() and
	 * comparing getId.
	 */
	private final String id;

	Place(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
}
