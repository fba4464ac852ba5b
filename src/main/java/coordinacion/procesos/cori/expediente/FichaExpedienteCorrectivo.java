/*
 * Gives typed read and write access to the six fields of the corrective expediente card: its code,
 * its opening and archive dates, the linked object of action, its priority and its state. No field
 * is cached. Each getter calls the inherited getField with the definition name and a field name,
 * casts the result to the field type and reads the value. Each setter fetches the field through
 * its ...Field getter and calls set. The class keeps no state of its own, so its calls need no
 * particular order.
 */
package coordinacion.procesos.cori.expediente;

import org.monet.bpi.FieldDate;
import org.monet.bpi.FieldLink;
import org.monet.bpi.FieldSelect;
import org.monet.bpi.FieldText;
import org.monet.bpi.java.NodeFormImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

/**
 * This is a form node: the card of a corrective expediente. Each accessor looks up its field by
 * the definition name "FichaExpedienteCorrectivo" and a field name on every call.
 */
public class FichaExpedienteCorrectivo extends NodeFormImpl {

// ############### FIELDS ################

	public FieldText getCodigoField() {
		// The string pair must match the form definition exactly; if the field under that name is
		// not a FieldText, the cast throws ClassCastException.
		return (FieldText) getField("FichaExpedienteCorrectivo","Codigo");
	}

	public String getCodigo() {
		// Reads through getField directly rather than through getCodigoField, so both paths must
		// use the same field name.
		return (String) ( (FieldText) getField("FichaExpedienteCorrectivo","Codigo") ).get();
	}

	public void setCodigo(String value) {
		this.getCodigoField().set(value);
	}

	public FieldDate getFechaAperturaField() {
		return (FieldDate) getField("FichaExpedienteCorrectivo","FechaApertura");
	}

	public Date getFechaApertura() {
		return (Date) ( (FieldDate) getField("FichaExpedienteCorrectivo","FechaApertura") ).get();
	}

	public void setFechaApertura(Date value) {
		this.getFechaAperturaField().set(value);
	}

	public FieldDate getFechaArchivoField() {
		return (FieldDate) getField("FichaExpedienteCorrectivo","FechaArchivo");
	}

	public Date getFechaArchivo() {
		return (Date) ( (FieldDate) getField("FichaExpedienteCorrectivo","FechaArchivo") ).get();
	}

	public void setFechaArchivo(Date value) {
		this.getFechaArchivoField().set(value);
	}

	public FieldLink getObjetoActuacionField() {
		return (FieldLink) getField("FichaExpedienteCorrectivo","ObjetoActuacion");
	}

	public Link getObjetoActuacion() {
		return (Link) ( (FieldLink) getField("FichaExpedienteCorrectivo","ObjetoActuacion") ).get();
	}

	public Term getObjetoActuacionAsTerm() {
		// Returns the linked object through getAsTerm, as a Term instead of the Link that
		// getObjetoActuacion gives.
		return ( (FieldLink) getField("FichaExpedienteCorrectivo","ObjetoActuacion") ).getAsTerm();
	}

	public void setObjetoActuacion(Link value) {
		this.getObjetoActuacionField().set(value);
	}

	public FieldSelect getPrioridadField() {
		return (FieldSelect) getField("FichaExpedienteCorrectivo","Prioridad");
	}

	public Term getPrioridad() {
		return (Term) ( (FieldSelect) getField("FichaExpedienteCorrectivo","Prioridad") ).get();
	}

	public void setPrioridad(Term value) {
		this.getPrioridadField().set(value);
	}

	public FieldSelect getEstadoField() {
		return (FieldSelect) getField("FichaExpedienteCorrectivo","Estado");
	}

	public Term getEstado() {
		return (Term) ( (FieldSelect) getField("FichaExpedienteCorrectivo","Estado") ).get();
	}

	public void setEstado(Term value) {
		this.getEstadoField().set(value);
	}

}
