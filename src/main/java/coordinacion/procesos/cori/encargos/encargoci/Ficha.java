/*
 * Gives typed access to the fields of an encargo de inspección card, each identified by the pair
 * of strings passed to getField. For every value there is a Field accessor that returns the
 * framework field and a getter that casts the result of get(). Single-valued fields also have a
 * setter that fetches the field and calls set. The Ptic exporter reads the six result values from
 * here into a new Ptic schema, and the Ptic importer writes them back through the setters before
 * one save().
 */
package coordinacion.procesos.cori.encargos.encargoci;

import java.util.ArrayList;

import org.monet.bpi.FieldBoolean;
import org.monet.bpi.FieldDate;
import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldLink;
import org.monet.bpi.FieldMemo;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.FieldNode;
import org.monet.bpi.FieldPicture;
import org.monet.bpi.FieldSelect;
import org.monet.bpi.FieldText;
import org.monet.bpi.java.NodeFormImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;

/**
 * This is a form node: the card of an encargo de inspección. Each accessor looks up its field by the
 * definition name "Ficha" and a field name on every call.
 */
public class Ficha extends NodeFormImpl {

// ############### FIELDS ################

	public FieldText getCodigoField() {
		// A ClassCastException follows if the definition's field under this name is not of the
		// cast kind. Every accessor in the class shares this rule.
		return (FieldText) getField("Ficha","Codigo");
	}

	public String getCodigo() {
		// Does its own lookup rather than reuse getCodigoField, so the name string appears twice
		// for each getter pair and both copies must agree.
		return (String) ( (FieldText) getField("Ficha","Codigo") ).get();
	}

	public void setCodigo(String value) {
		// Writes go through the Field accessor, which keeps one name string for the set path.
		this.getCodigoField().set(value);
	}

	public FieldDate getFechaInicioField() {
		return (FieldDate) getField("Ficha","FechaInicio");
	}

	public Date getFechaInicio() {
		return (Date) ( (FieldDate) getField("Ficha","FechaInicio") ).get();
	}

	public void setFechaInicio(Date value) {
		this.getFechaInicioField().set(value);
	}

	public FieldDate getFechaFinLimiteField() {
		return (FieldDate) getField("Ficha","FechaFinLimite");
	}

	public Date getFechaFinLimite() {
		return (Date) ( (FieldDate) getField("Ficha","FechaFinLimite") ).get();
	}

	public void setFechaFinLimite(Date value) {
		this.getFechaFinLimiteField().set(value);
	}

	public FieldMemo getObservacionesField() {
		return (FieldMemo) getField("Ficha","Observaciones");
	}

	public String getObservaciones() {
		return (String) ( (FieldMemo) getField("Ficha","Observaciones") ).get();
	}

	public void setObservaciones(String value) {
		this.getObservacionesField().set(value);
	}

	public FieldSelect getPrioridadField() {
		return (FieldSelect) getField("Ficha","Prioridad");
	}

	public Term getPrioridad() {
		// The select field's value is a Term, so callers get the chosen term rather than text.
		return (Term) ( (FieldSelect) getField("Ficha","Prioridad") ).get();
	}

	public void setPrioridad(Term value) {
		this.getPrioridadField().set(value);
	}

	public FieldMultiple<FieldFile, File> getAdjuntosField() {
		return (FieldMultiple<FieldFile, File>) getField("Ficha","Adjuntos");
	}

	public ArrayList<File> getAdjuntos() {
		// Read-only at this level; changes go through the FieldMultiple from getAdjuntosField.
		return ( (FieldMultiple<FieldFile, File>) getField("Ficha","Adjuntos") ).getAll();
	}

	public FieldDate getFechaEnvioOTField() {
		return (FieldDate) getField("Ficha","FechaEnvioOT");
	}

	public Date getFechaEnvioOT() {
		return (Date) ( (FieldDate) getField("Ficha","FechaEnvioOT") ).get();
	}

	public void setFechaEnvioOT(Date value) {
		this.getFechaEnvioOTField().set(value);
	}

	public FieldLink getOtField() {
		return (FieldLink) getField("Ficha","Ot");
	}

	public Link getOt() {
		return (Link) ( (FieldLink) getField("Ficha","Ot") ).get();
	}

	public void setOt(Link value) {
		this.getOtField().set(value);
	}

	public FieldDate getFechaRecepcionPTField() {
		return (FieldDate) getField("Ficha","FechaRecepcionPT");
	}

	public Date getFechaRecepcionPT() {
		return (Date) ( (FieldDate) getField("Ficha","FechaRecepcionPT") ).get();
	}

	public void setFechaRecepcionPT(Date value) {
		this.getFechaRecepcionPTField().set(value);
	}

	public FieldNode getPtField() {
		return (FieldNode) getField("Ficha","Pt");
	}

	public Link getPt() {
		// Pt is a node field, but its value is handled as a Link, like the link field Ot.
		return (Link) ( (FieldNode) getField("Ficha","Pt") ).get();
	}

	public void setPt(Link value) {
		this.getPtField().set(value);
	}

	public FieldDate getFechaInicioRealField() {
		return (FieldDate) getField("Ficha","FechaInicioReal");
	}

	public Date getFechaInicioReal() {
		// The Ptic exporter copies this into the schema, and the importer overwrites it from the
		// incoming report.
		return (Date) ( (FieldDate) getField("Ficha","FechaInicioReal") ).get();
	}

	public void setFechaInicioReal(Date value) {
		this.getFechaInicioRealField().set(value);
	}

	public FieldDate getFechaFinRealField() {
		return (FieldDate) getField("Ficha","FechaFinReal");
	}

	public Date getFechaFinReal() {
		return (Date) ( (FieldDate) getField("Ficha","FechaFinReal") ).get();
	}

	public void setFechaFinReal(Date value) {
		this.getFechaFinRealField().set(value);
	}

	public FieldMemo getObservacionesResultadoField() {
		return (FieldMemo) getField("Ficha","ObservacionesResultado");
	}

	public String getObservacionesResultado() {
		return (String) ( (FieldMemo) getField("Ficha","ObservacionesResultado") ).get();
	}

	public void setObservacionesResultado(String value) {
		this.getObservacionesResultadoField().set(value);
	}

	public FieldPicture getImagenResultadoField() {
		return (FieldPicture) getField("Ficha","ImagenResultado");
	}

	public Picture getImagenResultado() {
		return (Picture) ( (FieldPicture) getField("Ficha","ImagenResultado") ).get();
	}

	public void setImagenResultado(Picture value) {
		this.getImagenResultadoField().set(value);
	}

	public FieldMultiple<FieldFile, File> getAdjuntosResultadoField() {
		return (FieldMultiple<FieldFile, File>) getField("Ficha","AdjuntosResultado");
	}

	public ArrayList<File> getAdjuntosResultado() {
		// The exporter passes this list straight to the schema's setAdjuntosResultado. With no
		// setter available, the importer writes the field back through getAdjuntosResultadoField
		// and Utilidad.asignarMultiple.
		return ( (FieldMultiple<FieldFile, File>) getField("Ficha","AdjuntosResultado") ).getAll();
	}

	public FieldBoolean getResultadoField() {
		return (FieldBoolean) getField("Ficha","Resultado");
	}

	public boolean getResultado() {
		// The cast unboxes the value, so a null from get() would throw NullPointerException
		// instead of reading false.
		return (boolean) ( (FieldBoolean) getField("Ficha","Resultado") ).get();
	}

	public void setResultado(boolean value) {
		// The importer calls this as its final set before save().
		this.getResultadoField().set(value);
	}

}
