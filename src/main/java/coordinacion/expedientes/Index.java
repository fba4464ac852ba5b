/*
 * Write side of an expediente's index entry. Each setter passes a literal key to the inherited
 * setAttribute, and Inicio reads FiltroEstado back by that same key after fetching the entry by
 * index name.
 */
package coordinacion.expedientes;

import org.monet.bpi.java.IndexEntryImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

/**
 * Entry of the "coordinacion.Expedientes.Index" index. Each setter stores one attribute under its
 * field name.
 */
public class Index extends IndexEntryImpl {

	public void setCodigo(String value) {
		this.setAttribute("Codigo", value);
	}

	public void setFechaApertura(Date value) {
		this.setAttribute("FechaApertura", value);
	}

	public void setFechaArchivo(Date value) {
		this.setAttribute("FechaArchivo", value);
	}

	public void setObjetoActuacion(Link value) {
		this.setAttribute("ObjetoActuacion", value);
	}

	public void setPrioridad(Term value) {
		this.setAttribute("Prioridad", value);
	}

	public void setEstado(Term value) {
		this.setAttribute("Estado", value);
	}

	/**
	 * FiltroEstado is a String kept under its own key, separate from the Estado term.
	 */
	public void setFiltroEstado(String value) {
		this.setAttribute("FiltroEstado", value);
	}

}
