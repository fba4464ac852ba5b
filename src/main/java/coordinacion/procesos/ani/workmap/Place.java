package coordinacion.procesos.ani.workmap;

/**
 * Places of the ani work map. getId() is the place code that onArrivePlace receives.
 */
public enum Place {
	Tramitar("mtomarq");

	private final String id;

	Place(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
}
