/*
 * Plain holder for the values of a ni document, filled and read through its accessors with no
 * checks. Labels are kept beside the ids and terms they describe, and since they are set
 * separately, nothing keeps them in step.
 */
package coordinacion.procesos.ani.ni;

import coordinacion.procesos.ani.ni.schema.Anexo;

import java.util.ArrayList;

import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;

/**
 * Schema of the Ni document. The lists start empty; Corregida stays null until it is set.
 */
public class Schema implements org.monet.bpi.Schema {

	private String objetoActuacionId;
	private String objetoActuacionLabel;
	/**
	 * Not final, so setTipoIncidencia replaces the whole list, and a null argument makes the
	 * getter return null.
	 */
	private ArrayList<Term> tipoIncidencia = new ArrayList<Term>();
	private String tipoIncidenciaLabel;
	private Date fechaIncidencia;
	/**
	 * Boxed so that "not set" (null) differs from false, and unboxing a null into a boolean throws
	 * NullPointerException.
	 */
	private Boolean corregida;
	private String descripcion;
	/**
	 * Final with no setter, so attachments are added through the list that getAdjuntosIncidencia
	 * returns.
	 */
	private final ArrayList<File> adjuntosIncidencia = new ArrayList<File>();
	private String proveedor;
	private Picture imagenIncidencia;
	/**
	 * As with adjuntosIncidencia, annexes change only through the list that getAnexo returns.
	 */
	private final ArrayList<Anexo> anexo = new ArrayList<Anexo>();

	public String getObjetoActuacionId() {
		return this.objetoActuacionId;
	}

	public void setObjetoActuacionId(String value) {
		this.objetoActuacionId = value;
	}

	public String getObjetoActuacionLabel() {
		return this.objetoActuacionLabel;
	}

	public void setObjetoActuacionLabel(String value) {
		this.objetoActuacionLabel = value;
	}

	public ArrayList<Term> getTipoIncidencia() {
		// Returns the field itself, not a copy, so the caller's changes show in the schema.
		return this.tipoIncidencia;
	}

	public void setTipoIncidencia(ArrayList<Term> value) {
		this.tipoIncidencia = value;
	}

	public String getTipoIncidenciaLabel() {
		return this.tipoIncidenciaLabel;
	}

	public void setTipoIncidenciaLabel(String value) {
		this.tipoIncidenciaLabel = value;
	}

	public Date getFechaIncidencia() {
		return this.fechaIncidencia;
	}

	public void setFechaIncidencia(Date value) {
		this.fechaIncidencia = value;
	}

	public Boolean getCorregida() {
		return this.corregida;
	}

	public void setCorregida(Boolean value) {
		this.corregida = value;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String value) {
		this.descripcion = value;
	}

	public ArrayList<File> getAdjuntosIncidencia() {
		return this.adjuntosIncidencia;
	}

	public String getProveedor() {
		return this.proveedor;
	}

	public void setProveedor(String value) {
		this.proveedor = value;
	}

	public Picture getImagenIncidencia() {
		return this.imagenIncidencia;
	}

	public void setImagenIncidencia(Picture value) {
		this.imagenIncidencia = value;
	}

	public ArrayList<Anexo> getAnexo() {
		return this.anexo;
	}

}
