package coordinacion.modulos.proveedores;

import org.monet.bpi.FieldText;
import org.monet.bpi.java.NodeFormImpl;

/**
 * This is the card of a provider. Each accessor looks up its field by the definition name "Ficha"
 * and a field name on every call.
 */
public class Ficha extends NodeFormImpl {

// ############### FIELDS ################

		public FieldText getNombreField() {
			return (FieldText) getField("Ficha","Nombre");
		}

		public String getNombre() {
			return (String) ( (FieldText) getField("Ficha","Nombre") ).get();
		}

		public void setNombre(String value) {
			this.getNombreField().set(value);
		}

}
