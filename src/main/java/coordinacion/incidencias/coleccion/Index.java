/*
 * Write side of an incidence's entry in the incidencias collection index. Each setter hands a
 * value and its literal key to the inherited setAttribute. Readers fetch values back by the same
 * key, as Inicio does for FiltroEstado, TiposIncidencia, ZonaObjetoActuacion, LugarObjetoActuacion
 * and Unidad, so renaming a key here must be matched in every getAttribute call that reads it.
 */
package coordinacion.incidencias.coleccion;

import org.monet.bpi.java.IndexEntryImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;

/**
 * Entry of the "coordinacion.incidencias.Coleccion.Index" index. Each setter stores one attribute
 * under its field name.
 */
public class Index extends IndexEntryImpl {

	public void setCreadaPor(String value) {
		this.setAttribute("CreadaPor", value);
	}

	public void setCodigoIncidencia(String value) {
		this.setAttribute("CodigoIncidencia", value);
	}

	public void setImagenIncidencia(Picture value) {
		this.setAttribute("ImagenIncidencia", value);
	}

	public void setObjetoActuacion(Link value) {
		this.setAttribute("ObjetoActuacion", value);
	}

	public void setFechaCreacion(Date value) {
		this.setAttribute("FechaCreacion", value);
	}

	public void setFechaIncidencia(Date value) {
		this.setAttribute("FechaIncidencia", value);
	}

	public void setFechaModificacion(Date value) {
		this.setAttribute("FechaModificacion", value);
	}

	public void setFechaEjecucion(Date value) {
		this.setAttribute("FechaEjecucion", value);
	}

	public void setFechaCierre(Date value) {
		this.setAttribute("FechaCierre", value);
	}

	public void setOrigen(Term value) {
		this.setAttribute("Origen", value);
	}

	public void setPrioridad(Term value) {
		this.setAttribute("Prioridad", value);
	}

	public void setUrgente(boolean value) {
		this.setAttribute("Urgente", value);
	}

	/**
	 * ObjetoPadre is stored as plain text, not as a Link like ObjetoActuacion.
	 */
	public void setObjetoPadre(String value) {
		this.setAttribute("ObjetoPadre", value);
	}

	public void setCorregida(boolean value) {
		this.setAttribute("Corregida", value);
	}

	/**
	 * TipoIncidencia holds a single Term, while TiposIncidencia below holds a String under a
	 * separate key. Inicio reads only the String one.
	 */
	public void setTipoIncidencia(Term value) {
		this.setAttribute("TipoIncidencia", value);
	}

	public void setDescripcion(String value) {
		this.setAttribute("Descripcion", value);
	}

	public void setUnidad(String value) {
		this.setAttribute("Unidad", value);
	}

	/**
	 * Estado keeps the Term, while FiltroEstado keeps a String under its own key, and that String
	 * is what Inicio prints.
	 */
	public void setEstado(Term value) {
		this.setAttribute("Estado", value);
	}

	public void setFiltroEstado(String value) {
		this.setAttribute("FiltroEstado", value);
	}

	public void setTiposIncidencia(String value) {
		this.setAttribute("TiposIncidencia", value);
	}

	/**
	 * Zone and place of the object of action are Strings here, although Inicio sets them on the
	 * object's card as Terms.
	 */
	public void setZonaObjetoActuacion(String value) {
		this.setAttribute("ZonaObjetoActuacion", value);
	}

	public void setLugarObjetoActuacion(String value) {
		this.setAttribute("LugarObjetoActuacion", value);
	}

	/**
	 * The component's place and zone use keys separate from the object of action's, so one entry
	 * can carry both pairs.
	 */
	public void setLugarComponente(String value) {
		this.setAttribute("LugarComponente", value);
	}

	public void setZonaComponente(String value) {
		this.setAttribute("ZonaComponente", value);
	}

}
