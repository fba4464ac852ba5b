package coordinacion.procesos.asi.workmap;

/**
 * Places of the synchronization request service. getId() is the place code that onArrivePlace
 * receives.
 */
public enum Place {
	Inicio("mqdlqyw"),
	Terminado("m9m3y_q"),
	Decision("mr_6pza"),
	EnviarSincronia("m9_itka");

	private final String id;

	Place(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
}
