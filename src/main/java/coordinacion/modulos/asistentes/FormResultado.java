/*
 * Typed accessors over the FormResultado node form. It holds the real start and end dates, an
 * observations memo, a result picture and result attachments. Each getter casts the raw get() of
 * its field. Each setter reaches the field through its own field getter, so reads and writes use
 * the same definition and field names.
 */
package coordinacion.modulos.asistentes;

import java.util.ArrayList;

import org.monet.bpi.FieldDate;
import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMemo;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.FieldPicture;
import org.monet.bpi.java.NodeFormImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;

/**
 * This is the result form of the internal activities. Each accessor looks up its field by the
 * definition name "FormResultado" and a field name on every call.
 */
public class FormResultado extends NodeFormImpl {

// ############### FIELDS ################

		public FieldDate getFechaInicioRealField() {
			return (FieldDate) getField("FormResultado","FechaInicioReal");
		}

		public Date getFechaInicioReal() {
			return (Date) ( (FieldDate) getField("FormResultado","FechaInicioReal") ).get();
		}

		/**
		 * Writes go to the field returned by getFechaInicioRealField, the same one
		 * getFechaInicioReal reads.
		 */
		public void setFechaInicioReal(Date value) {
			this.getFechaInicioRealField().set(value);
		}

		public FieldDate getFechaFinRealField() {
			return (FieldDate) getField("FormResultado","FechaFinReal");
		}

		public Date getFechaFinReal() {
			return (Date) ( (FieldDate) getField("FormResultado","FechaFinReal") ).get();
		}

		/**
		 * Same pattern as the start date, applied to the real end date field.
		 */
		public void setFechaFinReal(Date value) {
			this.getFechaFinRealField().set(value);
		}

		public FieldMemo getObsResultadoField() {
			return (FieldMemo) getField("FormResultado","ObsResultado");
		}

		public String getObsResultado() {
			return (String) ( (FieldMemo) getField("FormResultado","ObsResultado") ).get();
		}

		/**
		 * ObsResultado is a memo field, so its value is read and written as a String.
		 */
		public void setObsResultado(String value) {
			this.getObsResultadoField().set(value);
		}

		/**
		 * The result image is a picture field, read and written as a Picture.
		 */
		public FieldPicture getImagenResultadoField() {
			return (FieldPicture) getField("FormResultado","ImagenResultado");
		}

		public Picture getImagenResultado() {
			return (Picture) ( (FieldPicture) getField("FormResultado","ImagenResultado") ).get();
		}

		public void setImagenResultado(Picture value) {
			this.getImagenResultadoField().set(value);
		}

		/**
		 * AdjuntosResultado has only getters: the field itself, and getAll's list of files. There
		 * is no setter.
		 */
		public FieldMultiple<FieldFile, File> getAdjuntosResultadoField() {
			return (FieldMultiple<FieldFile, File>) getField("FormResultado","AdjuntosResultado");
		}

		public ArrayList<File> getAdjuntosResultado() {
			return ( (FieldMultiple<FieldFile, File>) getField("FormResultado","AdjuntosResultado") ).getAll();
		}

}
