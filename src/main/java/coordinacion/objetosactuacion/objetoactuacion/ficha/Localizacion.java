/*
 * Gives typed access to the Zona and Lugar select fields of this composite. Each getter looks the
 * field up again by composite and field name, and each setter goes through the matching field
 * getter.
 */
package coordinacion.objetosactuacion.objetoactuacion.ficha;

import org.monet.bpi.FieldComposite;
import org.monet.bpi.FieldSelect;
import org.monet.bpi.types.Term;

/**
 * This is the Localizacion section of an object's card. Zone and place are terms.
 */
public class Localizacion extends FieldComposite {

		public FieldSelect getZonaField() {
			return (FieldSelect) getField("Localizacion","Zona");
		}

		public Term getZona() {
			// The stored selection is cast to Term, so a value of another type fails here.
			return (Term) ( (FieldSelect) getField("Localizacion","Zona") ).get();
		}

		public void setZona(Term value) {
			this.getZonaField().set(value);
		}

		public FieldSelect getLugarField() {
			return (FieldSelect) getField("Localizacion","Lugar");
		}

		public Term getLugar() {
			return (Term) ( (FieldSelect) getField("Localizacion","Lugar") ).get();
		}

		public void setLugar(Term value) {
			this.getLugarField().set(value);
		}

}
