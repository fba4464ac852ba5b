package coordinacion.modulos.componentes;

import coordinacion.modulos.componentes.ficha.Ubicacion;

import org.monet.bpi.FieldBoolean;
import org.monet.bpi.FieldText;
import org.monet.bpi.java.NodeFormImpl;

/**
 * This is the card of a component. Each accessor looks up its field by the definition name
 * "Ficha" and a field name on every call.
 */
public class Ficha extends NodeFormImpl {

// ############### FIELDS ################

		public FieldText getCodigoField() {
			return (FieldText) getField("Ficha","Codigo");
		}

		public String getCodigo() {
			return (String) ( (FieldText) getField("Ficha","Codigo") ).get();
		}

		public void setCodigo(String value) {
			this.getCodigoField().set(value);
		}

		public FieldText getNombreField() {
			return (FieldText) getField("Ficha","Nombre");
		}

		public String getNombre() {
			return (String) ( (FieldText) getField("Ficha","Nombre") ).get();
		}

		public void setNombre(String value) {
			this.getNombreField().set(value);
		}

		public FieldBoolean getInactivoField() {
			return (FieldBoolean) getField("Ficha","Inactivo");
		}

		public boolean getInactivo() {
			return (boolean) ( (FieldBoolean) getField("Ficha","Inactivo") ).get();
		}

		public void setInactivo(boolean value) {
			this.getInactivoField().set(value);
		}

		public Ubicacion getUbicacionField() {
			return (Ubicacion) getField("Ficha","Ubicacion");
		}

}
