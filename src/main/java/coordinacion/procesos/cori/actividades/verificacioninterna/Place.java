package coordinacion.procesos.cori.actividades.verificacioninterna;

/**
 * Places of the internal verification. getId() is the place code that onArrivePlace receives.
 */
public enum Place {
	Inicio("m_akoxa"),
	IniciarVerificacion("m_zehvg");

	private final String id;

	Place(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
}
