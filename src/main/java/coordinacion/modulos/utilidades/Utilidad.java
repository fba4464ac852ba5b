package coordinacion.modulos.utilidades;

import com.google.common.base.Objects;

import java.util.ArrayList;

import org.monet.bpi.FieldMultiple;

public class Utilidad {

	/**
	 * Adds each value to the multiple field. Entries already in the field are kept; a null list
	 * adds nothing.
	 */
	public static <F, V> void asignarMultiple(ArrayList<V> values, FieldMultiple<F, V> field) {
		boolean sinValores = Objects.equal(values, null);
		if (sinValores) {
			return;
		}
		for (V value : values) {
			field.addNew(value);
		}
	}
}
