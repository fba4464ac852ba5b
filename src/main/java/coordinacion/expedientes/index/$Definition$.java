package coordinacion.expedientes.index;

import org.monet.metamodel.Dictionary;
import org.monet.metamodel.IndexDefinition;

/**
 * Definition of the index of the Expedientes collection. Its code is the key that
 * getMappingClass of the FichaExpedienteCorrectivo definition expects.
 */
public class $Definition$ extends IndexDefinition {

	public $Definition$() {
		_code = "mexpdnq";
		_name = "coordinacion.Expedientes.Index";
	}

	static {
		Dictionary.getCurrentInstance().register($Definition$.class, "coordinacion.Expedientes.Index", null);
	}
}
