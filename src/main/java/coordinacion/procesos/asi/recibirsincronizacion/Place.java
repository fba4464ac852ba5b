package coordinacion.procesos.asi.recibirsincronizacion;

/**
 * Places of the synchronization reception service. getId() is the place code that onArrivePlace
 * receives.
 */
public enum Place {
	Inicio("mihaqow"),
	Terminado("m4v4dxg"),
	Decision("mtry22g"),
	PermitirSincronia("msil68q");

	private final String id;

	Place(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
}
