/*
 * Typed accessors for the form that configures a corrective encargo. Getters cast the field's raw
 * value, and setters go through the matching field getter. In Inicio the form is created, passed
 * to onSetupDelegation, given a FechaFinLimite, and then passed to onSolveAction.
 */
package coordinacion.modulos.asistentes;

import java.util.ArrayList;

import org.monet.bpi.FieldDate;
import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMemo;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.java.DelegationSetupImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;

/**
 * This is the form that sets up an encargo of the corrective workmap. Each accessor looks up its
 * field by the definition name "ConfigurarEncargoCorrectivo" and a field name on every call.
 */
public class ConfigurarEncargoCorrectivo extends DelegationSetupImpl {

// ############### FIELDS ################

		public FieldDate getFechaInicioField() {
			return (FieldDate) getField("ConfigurarEncargoCorrectivo","FechaInicio");
		}

		public Date getFechaInicio() {
			return (Date) ( (FieldDate) getField("ConfigurarEncargoCorrectivo","FechaInicio") ).get();
		}

		/**
		 * Setting goes through getFechaInicioField, so get and set resolve the same field by the
		 * same two names.
		 */
		public void setFechaInicio(Date value) {
			this.getFechaInicioField().set(value);
		}

		public FieldDate getFechaFinLimiteField() {
			return (FieldDate) getField("ConfigurarEncargoCorrectivo","FechaFinLimite");
		}

		public Date getFechaFinLimite() {
			return (Date) ( (FieldDate) getField("ConfigurarEncargoCorrectivo","FechaFinLimite") ).get();
		}

		/**
		 * Inicio passes now plus 7 * 86400000 ms, which is seven days later.
		 */
		public void setFechaFinLimite(Date value) {
			this.getFechaFinLimiteField().set(value);
		}

		public FieldMemo getObservacionesField() {
			return (FieldMemo) getField("ConfigurarEncargoCorrectivo","Observaciones");
		}

		public String getObservaciones() {
			return (String) ( (FieldMemo) getField("ConfigurarEncargoCorrectivo","Observaciones") ).get();
		}

		public void setObservaciones(String value) {
			this.getObservacionesField().set(value);
		}

		/**
		 * Adjuntos has no setter. Only the multiple field and the list returned by its getAll are
		 * exposed.
		 */
		public FieldMultiple<FieldFile, File> getAdjuntosField() {
			return (FieldMultiple<FieldFile, File>) getField("ConfigurarEncargoCorrectivo","Adjuntos");
		}

		public ArrayList<File> getAdjuntos() {
			return ( (FieldMultiple<FieldFile, File>) getField("ConfigurarEncargoCorrectivo","Adjuntos") ).getAll();
		}

}
