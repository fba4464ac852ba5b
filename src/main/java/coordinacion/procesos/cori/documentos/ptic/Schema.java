/*
 * Carries the result of an encargo de inspección in both directions. The Ptic exporter fills a new
 * instance from the card's result fields. The Ptic importer reads an incoming instance back onto
 * the card and saves it. The six values map one to one onto the card fields of the same names.
 */
package coordinacion.procesos.cori.documentos.ptic;

import java.util.ArrayList;

import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;

/**
 * Schema of the Ptic document. Each value is kept in a private field with its getter and setter.
 */
public class Schema implements org.monet.bpi.Schema {

	private Date fechaInicioReal;
	private Date fechaFinReal;
	private String observacionesResultado;
	private Picture imagenResultado;
	/**
	 * Empty by default; the exporter replaces it with the card's attachment list.
	 */
	private ArrayList<File> adjuntosResultado = new ArrayList<File>();
	/**
	 * Defaults to false for an item that never set it.
	 */
	private boolean resultado;

	public Date getFechaInicioReal() {
		return this.fechaInicioReal;
	}

	public void setFechaInicioReal(Date value) {
		this.fechaInicioReal = value;
	}

	public Date getFechaFinReal() {
		return this.fechaFinReal;
	}

	public void setFechaFinReal(Date value) {
		this.fechaFinReal = value;
	}

	public String getObservacionesResultado() {
		return this.observacionesResultado;
	}

	public void setObservacionesResultado(String value) {
		this.observacionesResultado = value;
	}

	public Picture getImagenResultado() {
		return this.imagenResultado;
	}

	public void setImagenResultado(Picture value) {
		this.imagenResultado = value;
	}

	public ArrayList<File> getAdjuntosResultado() {
		return this.adjuntosResultado;
	}

	public void setAdjuntosResultado(ArrayList<File> value) {
		this.adjuntosResultado = value;
	}

	public boolean getResultado() {
		return this.resultado;
	}

	public void setResultado(boolean value) {
		this.resultado = value;
	}

}
