/*
 * Holds the answers collected by the inspection job as plain mutable fields, one getter and setter
 * pair each, with no checks on the values.
 */
package coordinacion.procesos.cori.jobs.inspeccionar;

import org.monet.bpi.types.Date;
import org.monet.bpi.types.Picture;

/**
 * Answers of the job: the fields of its steps Resultado and Resultado2.
 */
public class Schema implements org.monet.bpi.Schema {

	private Picture imagen;
	/**
	 * Free text, stored exactly as given, whether null or empty.
	 */
	private String observaciones;
	private Date fechaInicio;
	private Date fechaFin;
	private Picture firmaOperario;
	/**
	 * A primitive boolean, so it reads false until set, while the object fields start null and
	 * their getters return null for items left unanswered.
	 */
	private boolean inspeccionada;

	public Picture getImagen() {
		return this.imagen;
	}

	public void setImagen(Picture value) {
		this.imagen = value;
	}

	public String getObservaciones() {
		return this.observaciones;
	}

	public void setObservaciones(String value) {
		this.observaciones = value;
	}

	public Date getFechaInicio() {
		return this.fechaInicio;
	}

	public void setFechaInicio(Date value) {
		this.fechaInicio = value;
	}

	public Date getFechaFin() {
		return this.fechaFin;
	}

	public void setFechaFin(Date value) {
		this.fechaFin = value;
	}

	public Picture getFirmaOperario() {
		return this.firmaOperario;
	}

	public void setFirmaOperario(Picture value) {
		this.firmaOperario = value;
	}

	public boolean getInspeccionada() {
		return this.inspeccionada;
	}

	public void setInspeccionada(boolean value) {
		this.inspeccionada = value;
	}
}
