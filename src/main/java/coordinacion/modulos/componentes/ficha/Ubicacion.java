package coordinacion.modulos.componentes.ficha;

import org.monet.bpi.FieldComposite;
import org.monet.bpi.FieldText;

/**
 * This is the Ubicacion section of a component card. Place and zone are free text.
 */
public class Ubicacion extends FieldComposite {

		public FieldText getLugarField() {
			return (FieldText) getField("Ubicacion","Lugar");
		}

		public String getLugar() {
			return (String) ( (FieldText) getField("Ubicacion","Lugar") ).get();
		}

		public void setLugar(String value) {
			this.getLugarField().set(value);
		}

		public FieldText getZonaField() {
			return (FieldText) getField("Ubicacion","Zona");
		}

		public String getZona() {
			return (String) ( (FieldText) getField("Ubicacion","Zona") ).get();
		}

		public void setZona(String value) {
			this.getZonaField().set(value);
		}

}
