package coordinacion.procesos.cori.actividades.inspeccioninterna;

/**
 * Places of the internal inspection. getId() is the place code that onArrivePlace receives.
 */
public enum Place {
	Inicio("memldiw"),
	IniciarInspeccion("mbv9mdw");

	private final String id;

	Place(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
}
