/*
 * Builds the searchable index entry for an incidence by copying fields from an Incidencia node
 * into its Index reference and then deriving extra columns. calculateMapping first runs the base
 * mapping, then copies plain values, then calls calculate, which sets a status filter, a text of
 * all incidence types and location labels. Location labels come from loading the linked actuation
 * object through NodeService, and their source depends on whether that object is an
 * ObjetoActuacion or a Componente. Node and reference are the objects returned by the base class
 * accessors, wrapped by the typed getters here.
 */
package coordinacion.incidencias.incidencia;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;
import coordinacion.incidencias.coleccion.Index;
import coordinacion.modulos.componentes.coleccion.Componente;
import coordinacion.modulos.componentes.ficha.Ubicacion;
import coordinacion.modulos.utilidades.ObjetoActuacionTools;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.objetosactuacion.objetoactuacion.Ficha;
import coordinacion.objetosactuacion.objetoactuacion.ficha.Localizacion;

import org.monet.bpi.FieldComposite;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.FieldSelect;
import org.monet.bpi.Node;
import org.monet.bpi.NodeService;
import org.monet.bpi.java.MappingImpl;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

public class Mapping__0 extends MappingImpl {

	/**
	 * Runs the base mapping before copying, so every value set below is written after anything the
	 * base class put on the reference.
	 */
	@Override
	public void calculateMapping() {
		super.calculateMapping();
		Incidencia node = (Incidencia) this.genericGetNode();
		Index reference = (Index) this.genericGetReference();
		reference.setCreadaPor(node.getCreadaPor());
		reference.setCodigoIncidencia(node.getCodigoIncidencia());
		// Only the first image is indexed; with no images the setter is skipped and the reference
		// keeps whatever value it already had.
		if (node.getImagenIncidencia().size() > 0)
			reference.setImagenIncidencia(node.getImagenIncidencia().get(0));
		reference.setObjetoActuacion(node.getObjetoActuacion());
		reference.setFechaCreacion(node.getFechaCreacion());
		reference.setFechaIncidencia(node.getFechaIncidencia());
		reference.setFechaModificacion(node.getFechaModificacion());
		reference.setFechaEjecucion(node.getFechaEjecucion());
		reference.setFechaCierre(node.getFechaCierre());
		reference.setOrigen(node.getOrigen());
		reference.setPrioridad(node.getPrioridad());
		reference.setUrgente(node.getUrgente());
		reference.setObjetoPadre(node.getObjetoPadre());
		reference.setCorregida(node.getCorregida());
		// Like the image, only the first selected type goes here; the full list is written as text
		// in calculate.
		if (node.getTipoIncidencia().size() > 0)
			reference.setTipoIncidencia(node.getTipoIncidencia().get(0));
		reference.setDescripcion(node.getDescripcion());
		reference.setUnidad(node.getUnidad());
		reference.setEstado(node.getEstado());
		// Fills the derived columns (status filter, type text, location labels) that are not plain
		// copies of node fields.
		this.calculate();
	}
	
	/**
	 * Typed view of the base class reference; the cast assumes this mapping is only bound to Index
	 * references.
	 */
	public Index getReference(){
		return (Index) genericGetReference();
	}
	
	/**
	 * Typed view of the mapped node; the cast assumes the node is always an Incidencia.
	 */
	public Incidencia getNode(){
		return (Incidencia) genericGetNode();
	}
	
	/**
	 * Derives index columns from the node's state, types and linked actuation object, writing each
	 * only when its source value is present.
	 */
	private void calculate(){
		Index reference = getReference();
		Incidencia node = getNode();
		boolean grupoHastaCorrigiendo;
		boolean grupoHastaCorregida;
		boolean grupoHastaInspeccionada;
		boolean grupoHastaInspeccionando;
		boolean grupoVerificacion;
		boolean hayObjetoActuacion;
		boolean hayTipos;
		boolean hasEstado;
		Link objetoActuacionRef;
		Node objeto;
		Term estadoNodo;
		Term lugarPadreTerm;
		String lugarPadreLabel;
		Term lugarTerm;
		String lugarLabel;
		Term zonaPadreTerm;
		String zonaPadreLabel;
		Term zonaTerm;
		String zonaLabel;
		String estado = "";
		String idObjeto;
		boolean cerrada = false;
		FieldMultiple<FieldSelect, Term> tipoIncidenciaField;
		String tiposTexto;
		int numTipos;
		Localizacion seccionLocalizacion;
		coordinacion.modulos.componentes.Ficha fichaComponente;
		Ficha fichaObjeto;
		Componente componente;
		FieldComposite localizacionField;
		FieldComposite localizacionFieldPadre;
		FieldComposite ubicacionField;
		String lugarComponente;
		String zonaComponente;
		Localizacion seccionLocalizacionPadre;
		Ubicacion seccionUbicacion;
		ObjetoActuacion padre;
		ObjetoActuacion objetoActuacion;
		// Guava's Objects.equal with null is true only when the state is null, so a node without a
		// state sets no status filter at all.
		hasEstado = !Objects.equal(node.getEstado(), null);
		if (hasEstado) {
			estadoNodo = node.getEstado();
			estado = estadoNodo.getLabel();
			if (estado.equals("Notificada"))
				reference.setFiltroEstado("notificadas");
			grupoHastaInspeccionando = false;
			grupoHastaInspeccionada = false;
			grupoHastaCorrigiendo = false;
			grupoHastaCorregida = false;
			grupoVerificacion = false;
			// The flags cascade so each later stage implies the earlier ones, for example
			// "Corregida" makes grupoHastaCorregida true, which sets grupoHastaCorrigiendo,
			// grupoHastaInspeccionada and grupoHastaInspeccionando in turn. Labels are compared
			// exactly and case-sensitively.
			if (estado.equals("Verificada")) {
				grupoVerificacion = true;
			}
			else {
				grupoVerificacion = estado.equals("Verificando");
			}
			if (grupoVerificacion) {
				grupoHastaCorregida = true;
			}
			else {
				grupoHastaCorregida = estado.equals("Corregida");
			}
			if (grupoHastaCorregida) {
				grupoHastaCorrigiendo = true;
			}
			else {
				grupoHastaCorrigiendo = estado.equals("Corrigiendo");
			}
			if (grupoHastaCorrigiendo) {
				grupoHastaInspeccionada = true;
			}
			else {
				grupoHastaInspeccionada = estado.equals("Inspeccionada");
			}
			if (grupoHastaInspeccionada) {
				grupoHastaInspeccionando = true;
			}
			else {
				grupoHastaInspeccionando = estado.equals("Inspeccionando");
			}
			// Any of Inspeccionando, Inspeccionada, Corrigiendo, Corregida, Verificando or
			// Verificada ends here as "abiertas".
			if (grupoHastaInspeccionando) {
				reference.setFiltroEstado("abiertas");
			}
			// Cerrada and Cancelada both map to "cerradas"; a label matching none of the checks
			// leaves the filter unchanged.
			cerrada = false;
			if (estado.equals("Cerrada")) {
				cerrada = true;
			}
			else {
				cerrada = estado.equals("Cancelada");
			}
			if (cerrada) {
				reference.setFiltroEstado("cerradas");
			}
		}
		// With at least one type, the whole multiple field's toString is stored, so the text
		// format depends on that field's implementation.
		numTipos = node.getTipoIncidencia().size();
		hayTipos = numTipos > 0;
		if (hayTipos) {
			tipoIncidenciaField = node.getTipoIncidenciaField();
			tiposTexto = tipoIncidenciaField.toString();
			reference.setTiposIncidencia(tiposTexto);
		}
		hayObjetoActuacion = !Objects.equal(node.getObjetoActuacion(), null);
		if (hayObjetoActuacion) {
			objetoActuacionRef = node.getObjetoActuacion();
			idObjeto = objetoActuacionRef.getId();
			// Loads the full node behind the link by its id, since the link alone carries no
			// location data.
			objeto = NodeService.get(idObjeto);
			// A plain actuation object supplies its own zone and lugar labels, each written only
			// when that term is set.
			if (objeto instanceof ObjetoActuacion) {
				objetoActuacion = (ObjetoActuacion)objeto;
				fichaObjeto = objetoActuacion.getFicha();
				localizacionField = fichaObjeto.getLocalizacionField();
				seccionLocalizacion = (Localizacion)localizacionField;
				if (!Objects.equal(seccionLocalizacion.getZona(),null)) {
					zonaTerm = seccionLocalizacion.getZona();
					zonaLabel = zonaTerm.getLabel();
					reference.setZonaObjetoActuacion(zonaLabel);
				}
				if (!Objects.equal(seccionLocalizacion.getLugar(),null)) {
					lugarTerm = seccionLocalizacion.getLugar();
					lugarLabel = lugarTerm.getLabel();
					reference.setLugarObjetoActuacion(lugarLabel);
				}
			}
			else if (objeto instanceof Componente) {
				// A component has no Localizacion of its own, so zone and lugar come from its
				// parent actuation object found by ObjetoActuacionTools.
				componente = (Componente)objeto;
				padre = ObjetoActuacionTools.obtenerPadreNode(componente);
				fichaObjeto = padre.getFicha();
				localizacionFieldPadre = fichaObjeto.getLocalizacionField();
				seccionLocalizacionPadre = (Localizacion)localizacionFieldPadre;
				if (!Objects.equal(seccionLocalizacionPadre.getLugar(), null)) {
					lugarPadreTerm = seccionLocalizacionPadre.getLugar();
					lugarPadreLabel = lugarPadreTerm.getLabel();
					reference.setLugarObjetoActuacion(lugarPadreLabel);
				}
				if (!Objects.equal(seccionLocalizacionPadre.getZona(),null)) {
					zonaPadreTerm = seccionLocalizacionPadre.getZona();
					zonaPadreLabel = zonaPadreTerm.getLabel();
					reference.setZonaObjetoActuacion(zonaPadreLabel);
				}
				// The component's own Ubicacion strings are stored too, and these setters run even
				// when the values are null.
				fichaComponente = componente.getFicha();
				ubicacionField = fichaComponente.getUbicacionField();
				seccionUbicacion = (Ubicacion)ubicacionField;
				lugarComponente = seccionUbicacion.getLugar();
				reference.setLugarComponente(lugarComponente);
				zonaComponente = seccionUbicacion.getZona();
				reference.setZonaComponente(zonaComponente);
			}
		}
	}
}
