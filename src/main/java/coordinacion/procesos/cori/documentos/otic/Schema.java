/*
 * Holds the work-order values of an encargo de inspección, filled by the otic ExporterScope from
 * the encargo card. Nothing is validated, so unset values stay null.
 */
package coordinacion.procesos.cori.documentos.otic;

import org.monet.bpi.types.Date;
import org.monet.bpi.types.Term;

/**
 * Schema of the Otic document. Each value is kept in a private field with its getter and setter.
 */
public class Schema implements org.monet.bpi.Schema {

	/**
	 * Comes from the card code that solveConfiguracionEncargo builds as the expediente code plus "
	 * I-" and a counter, so the second inspection ends in " I-2".
	 */
	private String codigo;
	private Date fechaInicio;
	private Date fechaFinLimite;
	/**
	 * Observations as entered in the encargo set-up form.
	 */
	private String observaciones;
	private Term prioridad;

	public String getCodigo() {
		return this.codigo;
	}

	public void setCodigo(String value) {
		this.codigo = value;
	}

	public Date getFechaInicio() {
		return this.fechaInicio;
	}

	public void setFechaInicio(Date value) {
		this.fechaInicio = value;
	}

	public Date getFechaFinLimite() {
		return this.fechaFinLimite;
	}

	public void setFechaFinLimite(Date value) {
		this.fechaFinLimite = value;
	}

	public String getObservaciones() {
		return this.observaciones;
	}

	public void setObservaciones(String value) {
		this.observaciones = value;
	}

	public Term getPrioridad() {
		return this.prioridad;
	}

	public void setPrioridad(Term value) {
		this.prioridad = value;
	}

}
