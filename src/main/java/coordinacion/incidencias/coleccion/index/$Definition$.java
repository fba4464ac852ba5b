package coordinacion.incidencias.coleccion.index;

import org.monet.metamodel.Dictionary;
import org.monet.metamodel.IndexDefinition;

/**
 * Definition of the index of the incidencias collection. Its code is the key that
 * getMappingClass of the Incidencia definition expects.
 */
public class $Definition$ extends IndexDefinition {

	public $Definition$() {
		_code = "mbpnmua";
		_name = "coordinacion.incidencias.Coleccion.Index";
	}

	static {
		Dictionary.getCurrentInstance().register($Definition$.class, "coordinacion.incidencias.Coleccion.Index", null);
	}
}
