/*
 * Backs an incident record form: typed accessors read and write platform fields looked up by the
 * section name "Incidencia" plus a field name, and lifecycle hooks fill in and keep derived
 * values. The constructor hook sets defaults, and onSave refreshes ObjetoPadre from the linked
 * object. The "OperacionTramitar" command first runs camposObligatorios, then starts a Workmap
 * process, at most once per incident, guarded by the "tramitado" flag. executeCommand passes every
 * operation on to the superclass after its own handling.
 */
package coordinacion.incidencias;

import com.google.common.base.Objects;

import coordinacion.incidencias.coleccion.Index;
import coordinacion.modulos.componentes.coleccion.Componente;
import coordinacion.modulos.utilidades.ObjetoActuacionTools;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.objetosactuacion.objetoactuacion.Ficha;
import coordinacion.procesos.cori.Workmap;

import java.util.ArrayList;

import org.eclipse.xtext.xbase.lib.Exceptions;
import org.monet.bpi.ClientService;
import org.monet.bpi.FieldBoolean;
import org.monet.bpi.FieldComposite;
import org.monet.bpi.FieldDate;
import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldLink;
import org.monet.bpi.FieldMemo;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.FieldPicture;
import org.monet.bpi.FieldSelect;
import org.monet.bpi.FieldSerial;
import org.monet.bpi.FieldText;
import org.monet.bpi.MonetLink;
import org.monet.bpi.Node;
import org.monet.bpi.NodeService;
import org.monet.bpi.User;
import org.monet.bpi.java.NodeFormImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;

/**
 * Every accessor depends on a string pair naming the section and the field, so renaming a field in
 * the form definition means changing both literals in its getter, its *Field getter and any setter
 * that goes through it.
 */
public class Incidencia extends NodeFormImpl {

// ############### FIELDS ################

		public FieldText getCreadaPorField() {
			// The cast assumes the form declares CreadaPor as a text field; if the declared kind
			// differs, the ClassCastException appears only when this is called.
			return (FieldText) getField("Incidencia","CreadaPor");
		}

		public String getCreadaPor() {
			// Value getters repeat the lookup and cast instead of calling the *Field getter, so
			// each read makes its own getField call.
			return (String) ( (FieldText) getField("Incidencia","CreadaPor") ).get();
		}

		public void setCreadaPor(String value) {
			this.getCreadaPorField().set(value);
		}

		public FieldSerial getCodigoIncidenciaField() {
			return (FieldSerial) getField("Incidencia","CodigoIncidencia");
		}

		public String getCodigoIncidencia() {
			return (String) ( (FieldSerial) getField("Incidencia","CodigoIncidencia") ).get();
		}

		public void setCodigoIncidencia(String value) {
			this.getCodigoIncidenciaField().set(value);
		}

		/**
		 * Multi-valued fields have no value setter; their contents change through the
		 * FieldMultiple returned here.
		 */
		public FieldMultiple<FieldPicture, Picture> getImagenIncidenciaField() {
			return (FieldMultiple<FieldPicture, Picture>) getField("Incidencia","ImagenIncidencia");
		}

		public ArrayList<Picture> getImagenIncidencia() {
			return ( (FieldMultiple<FieldPicture, Picture>) getField("Incidencia","ImagenIncidencia") ).getAll();
		}

		public FieldLink getObjetoActuacionField() {
			return (FieldLink) getField("Incidencia","ObjetoActuacion");
		}

		public Link getObjetoActuacion() {
			return (Link) ( (FieldLink) getField("Incidencia","ObjetoActuacion") ).get();
		}

		/**
		 * Gives the same link as a Term instead of a Link, for callers that need the key and label
		 * form.
		 */
		public Term getObjetoActuacionAsTerm() {
			return ( (FieldLink) getField("Incidencia","ObjetoActuacion") ).getAsTerm();
		}

		public void setObjetoActuacion(Link value) {
			this.getObjetoActuacionField().set(value);
		}

		public FieldDate getFechaCreacionField() {
			return (FieldDate) getField("Incidencia","FechaCreacion");
		}

		public Date getFechaCreacion() {
			return (Date) ( (FieldDate) getField("Incidencia","FechaCreacion") ).get();
		}

		public void setFechaCreacion(Date value) {
			this.getFechaCreacionField().set(value);
		}

		public FieldDate getFechaIncidenciaField() {
			return (FieldDate) getField("Incidencia","FechaIncidencia");
		}

		public Date getFechaIncidencia() {
			return (Date) ( (FieldDate) getField("Incidencia","FechaIncidencia") ).get();
		}

		public void setFechaIncidencia(Date value) {
			this.getFechaIncidenciaField().set(value);
		}

		public FieldDate getFechaModificacionField() {
			return (FieldDate) getField("Incidencia","FechaModificacion");
		}

		public Date getFechaModificacion() {
			return (Date) ( (FieldDate) getField("Incidencia","FechaModificacion") ).get();
		}

		public void setFechaModificacion(Date value) {
			this.getFechaModificacionField().set(value);
		}

		public FieldDate getFechaEjecucionField() {
			return (FieldDate) getField("Incidencia","FechaEjecucion");
		}

		public Date getFechaEjecucion() {
			return (Date) ( (FieldDate) getField("Incidencia","FechaEjecucion") ).get();
		}

		public void setFechaEjecucion(Date value) {
			this.getFechaEjecucionField().set(value);
		}

		public FieldDate getFechaVerificacionField() {
			return (FieldDate) getField("Incidencia","FechaVerificacion");
		}

		public Date getFechaVerificacion() {
			return (Date) ( (FieldDate) getField("Incidencia","FechaVerificacion") ).get();
		}

		public void setFechaVerificacion(Date value) {
			this.getFechaVerificacionField().set(value);
		}

		public FieldDate getFechaInspeccionField() {
			return (FieldDate) getField("Incidencia","FechaInspeccion");
		}

		public Date getFechaInspeccion() {
			return (Date) ( (FieldDate) getField("Incidencia","FechaInspeccion") ).get();
		}

		public void setFechaInspeccion(Date value) {
			this.getFechaInspeccionField().set(value);
		}

		public FieldDate getFechaCierreField() {
			return (FieldDate) getField("Incidencia","FechaCierre");
		}

		public Date getFechaCierre() {
			return (Date) ( (FieldDate) getField("Incidencia","FechaCierre") ).get();
		}

		public void setFechaCierre(Date value) {
			this.getFechaCierreField().set(value);
		}

		public FieldSelect getOrigenField() {
			return (FieldSelect) getField("Incidencia","Origen");
		}

		public Term getOrigen() {
			return (Term) ( (FieldSelect) getField("Incidencia","Origen") ).get();
		}

		public void setOrigen(Term value) {
			this.getOrigenField().set(value);
		}

		public FieldSelect getPrioridadField() {
			return (FieldSelect) getField("Incidencia","Prioridad");
		}

		public Term getPrioridad() {
			return (Term) ( (FieldSelect) getField("Incidencia","Prioridad") ).get();
		}

		public void setPrioridad(Term value) {
			this.getPrioridadField().set(value);
		}

		public FieldBoolean getUrgenteField() {
			return (FieldBoolean) getField("Incidencia","Urgente");
		}

		public boolean getUrgente() {
			return (boolean) ( (FieldBoolean) getField("Incidencia","Urgente") ).get();
		}

		public void setUrgente(boolean value) {
			this.getUrgenteField().set(value);
		}

		/**
		 * Written by onSave from the label of the linked object's parent, so manual edits are
		 * replaced on the next save while a link is set.
		 */
		public FieldText getObjetoPadreField() {
			return (FieldText) getField("Incidencia","ObjetoPadre");
		}

		public String getObjetoPadre() {
			return (String) ( (FieldText) getField("Incidencia","ObjetoPadre") ).get();
		}

		public void setObjetoPadre(String value) {
			this.getObjetoPadreField().set(value);
		}

		public FieldBoolean getCorregidaField() {
			return (FieldBoolean) getField("Incidencia","Corregida");
		}

		public boolean getCorregida() {
			return (boolean) ( (FieldBoolean) getField("Incidencia","Corregida") ).get();
		}

		public void setCorregida(boolean value) {
			this.getCorregidaField().set(value);
		}

		public FieldText getRegistroEntradaField() {
			return (FieldText) getField("Incidencia","RegistroEntrada");
		}

		public String getRegistroEntrada() {
			return (String) ( (FieldText) getField("Incidencia","RegistroEntrada") ).get();
		}

		public void setRegistroEntrada(String value) {
			this.getRegistroEntradaField().set(value);
		}

		public FieldText getRegistroSalidaField() {
			return (FieldText) getField("Incidencia","RegistroSalida");
		}

		public String getRegistroSalida() {
			return (String) ( (FieldText) getField("Incidencia","RegistroSalida") ).get();
		}

		public void setRegistroSalida(String value) {
			this.getRegistroSalidaField().set(value);
		}

		/**
		 * camposObligatorios inspects this multi-select through getCount, through getAll, and
		 * again through getTipoIncidencia.
		 */
		public FieldMultiple<FieldSelect, Term> getTipoIncidenciaField() {
			return (FieldMultiple<FieldSelect, Term>) getField("Incidencia","TipoIncidencia");
		}

		public ArrayList<Term> getTipoIncidencia() {
			return ( (FieldMultiple<FieldSelect, Term>) getField("Incidencia","TipoIncidencia") ).getAll();
		}

		public FieldMemo getDescripcionField() {
			return (FieldMemo) getField("Incidencia","Descripcion");
		}

		public String getDescripcion() {
			return (String) ( (FieldMemo) getField("Incidencia","Descripcion") ).get();
		}

		public void setDescripcion(String value) {
			this.getDescripcionField().set(value);
		}

		public FieldText getUnidadField() {
			return (FieldText) getField("Incidencia","Unidad");
		}

		public String getUnidad() {
			return (String) ( (FieldText) getField("Incidencia","Unidad") ).get();
		}

		public void setUnidad(String value) {
			this.getUnidadField().set(value);
		}

		/**
		 * A new record starts as "Notificada" through constructor.
		 */
		public FieldSelect getEstadoField() {
			return (FieldSelect) getField("Incidencia","Estado");
		}

		public Term getEstado() {
			return (Term) ( (FieldSelect) getField("Incidencia","Estado") ).get();
		}

		public void setEstado(Term value) {
			this.getEstadoField().set(value);
		}

		public FieldMultiple<FieldFile, File> getAdjuntosIncidenciaField() {
			return (FieldMultiple<FieldFile, File>) getField("Incidencia","AdjuntosIncidencia");
		}

		public ArrayList<File> getAdjuntosIncidencia() {
			return ( (FieldMultiple<FieldFile, File>) getField("Incidencia","AdjuntosIncidencia") ).getAll();
		}

		/**
		 * Only the composite field is exposed; its subfields are reached through the returned
		 * FieldComposite.
		 */
		public FieldComposite getDemandanteField() {
			return (FieldComposite) getField("Incidencia","Demandante");
		}

// ############### INDEX ################

		public Index getIndex() {
			// Returns whatever getIndexEntry yields for this key, cast to Index.
			return (Index) this.getIndexEntry("coordinacion.incidencias.Coleccion.Index");
		}

// ############## CODE ##################

	    public void onOperacionTramitar() {
	    	// A -1 means camposObligatorios has already shown the user why, so this returns
	    	// without a message of its own.
	    	Integer resultado = this.camposObligatorios();
	    	boolean incompleta = (resultado.intValue() == -1);
	    	if (incompleta) {
	    		return;
	    	}
	    	// Any non-null flag value counts as already processed, not only "true"; null means no
	    	// process has been started from this incident.
	    	String tramitado = this.getFlag("tramitado");
	    	boolean sinTramitar = Objects.equal(tramitado, null);
	    	if (sinTramitar) {
	    		// The Workmap gets this incident, is saved, resumed, and the user is redirected to
	    		// it; the flag is written only after all of these, so if one of them throws the
	    		// flag stays unset and a later attempt starts another process.
	    		Workmap cori = Workmap.createNew();
	    		cori.setShIncidencia(this);
	    		cori.save();
	    		cori.resume();
	    		MonetLink monetLink = cori.toMonetLink();
	    		ClientService.redirectUserTo(monetLink);
	    		this.setFlag("tramitado", "true");
	    	} else {
	    		// A second request only informs the user; no new Workmap is created.
	    		ClientService.sendMessageToUser("La incidencia ya ha sido tramitada");
	    	}
	    }
	    
	    /**
	     * Returns 0 when every check passes, or -1 at the first failure after sending one message.
	     * The order is: origin, object link, type count, each type key, the count compared again,
	     * type list, then the linked node's code and inactive flag. For example, an incident with
	     * an origin but no link gets only the "objeto de actuación" message, and nothing after
	     * that is checked.
	     */
	    public Integer camposObligatorios() {
	    	Term origen = this.getOrigen();
	    	boolean sinOrigen = Objects.equal(origen, null);
	    	if (sinOrigen) {
	    		ClientService.sendMessageToUser("Falta añadir origen");
	    		return Integer.valueOf(-1);
	    	}
	    	Link objetoActuacion = this.getObjetoActuacion();
	    	boolean sinObjetoActuacion = Objects.equal(objetoActuacion, null);
	    	if (sinObjetoActuacion) {
	    		ClientService.sendMessageToUser("Falta añadir objeto de actuación");
	    		return Integer.valueOf(-1);
	    	}
	    	FieldMultiple<FieldSelect, Term> tipoIncidenciaField = this.getTipoIncidenciaField();
	    	// A count of zero is rejected here, before getAll is called.
	    	int numTipos = tipoIncidenciaField.getCount();
	    	boolean sinTipos = (numTipos == 0);
	    	if (sinTipos) {
	    		ClientService.sendMessageToUser("Falta añadir tipo de incidencia");
	    		return Integer.valueOf(-1);
	    	}
	    	// Counts the terms while rejecting any term with an empty key. A null term or key
	    	// throws NullPointerException, which the catch below reports as a malformed field.
	    	// After the loop the number iterated is compared with getCount; for instance getCount
	    	// 3 but only 2 items iterated gives -1.
	    	try {
	    		{
	    			int i = 0;
	    			ArrayList<Term> tipos = tipoIncidenciaField.getAll();
	    			for (final Term item : tipos) {
	    				{
	    					i++;
	    					String clave = item.getKey();
	    					boolean claveVacia = clave.isEmpty();
	    					if (claveVacia) {
	    						ClientService.sendMessageToUser("Campo tipo de incidencia cumplimentado de forma incorrecta");
	    						return Integer.valueOf(-1);
	    					}
	    				}
	    			}
	    			int numTiposContados = tipoIncidenciaField.getCount();
	    			boolean cuentaDistinta = (i != numTiposContados);
	    			if (cuentaDistinta) {
	    				ClientService.sendMessageToUser("Campo tipo de incidencia cumplimentado de forma incorrecta");
	    				return Integer.valueOf(-1);
	    			}
	    		}
	    	} catch (final Throwable t) {
	    		// Only Exception subclasses turn into a validation failure; Errors are rethrown
	    		// unchanged through sneakyThrow.
	    		if (t instanceof Exception) {
	    			ClientService.sendMessageToUser("Campo tipo de incidencia cumplimentado de forma incorrecta");
	    			return Integer.valueOf(-1);
	    		} else {
	    			throw Exceptions.sneakyThrow(t);
	    		}
	    	}
	    	// A null list is handled the same way as an empty one, so both give the "Falta añadir
	    	// tipo de incidencia" message.
	    	boolean sinTiposIncidencia = false;
	    	ArrayList<Term> tipoIncidencia = this.getTipoIncidencia();
	    	boolean listaNula = Objects.equal(tipoIncidencia, null);
	    	if (listaNula) {
	    		sinTiposIncidencia = true;
	    	} else {
	    		int tamanoLista = tipoIncidencia.size();
	    		boolean listaVacia = (tamanoLista <= 0);
	    		sinTiposIncidencia = listaVacia;
	    	}
	    	if (sinTiposIncidencia) {
	    		ClientService.sendMessageToUser("Falta añadir tipo de incidencia");
	    		return Integer.valueOf(-1);
	    	}
	    	// The type of the linked node decides which Ficha is checked: ObjetoActuacion and
	    	// Componente each have their own Ficha class but get the same code and inactive
	    	// checks. A null node or any other node type fails both instanceof tests and passes
	    	// unchecked.
	    	FieldLink objetoActuacionField = this.getObjetoActuacionField();
	    	Node nodo = objetoActuacionField.getNode();
	    	if (nodo instanceof ObjetoActuacion) {
	    		ObjetoActuacion objeto = (ObjetoActuacion) nodo;
	    		Ficha ficha = objeto.getFicha();
	    		String codigo = ficha.getCodigo();
	    		boolean sinCodigo = Objects.equal(codigo, null);
	    		if (sinCodigo) {
	    			ClientService.sendMessageToUser("Objeto de actuación SIN CÓDIGO");
	    			return Integer.valueOf(-1);
	    		}
	    		// Runs only after the null check above, so isEmpty cannot be called on null here.
	    		boolean codigoVacio = codigo.isEmpty();
	    		if (codigoVacio) {
	    			ClientService.sendMessageToUser("Objeto de actuación SIN CÓDIGO");
	    			return Integer.valueOf(-1);
	    		}
	    		boolean inactivo = ficha.getInactivo();
	    		if (inactivo) {
	    			ClientService.sendMessageToUser("Objeto de actuación INACTIVO");
	    			return Integer.valueOf(-1);
	    		}
	    	} else {
	    		if (nodo instanceof Componente) {
	    			Componente componente = (Componente) nodo;
	    			coordinacion.modulos.componentes.Ficha fichaComponente = componente.getFicha();
	    			String codigoComponente = fichaComponente.getCodigo();
	    			boolean componenteSinCodigo = Objects.equal(codigoComponente, null);
	    			if (componenteSinCodigo) {
	    				ClientService.sendMessageToUser("Objeto de actuación SIN CÓDIGO");
	    				return Integer.valueOf(-1);
	    			}
	    			boolean codigoComponenteVacio = codigoComponente.isEmpty();
	    			if (codigoComponenteVacio) {
	    				ClientService.sendMessageToUser("Objeto de actuación SIN CÓDIGO");
	    				return Integer.valueOf(-1);
	    			}
	    			boolean componenteInactivo = fichaComponente.getInactivo();
	    			if (componenteInactivo) {
	    				ClientService.sendMessageToUser("Objeto de actuación INACTIVO");
	    				return Integer.valueOf(-1);
	    			}
	    		}
	    	}
	    	// 0 is the only success value; onOperacionTramitar tests only for -1.
	    	return Integer.valueOf(0);
	    }
	    
	    public void onSave() {
	    	// ObjetoPadre is rebuilt on every save while a link is set, by fetching the node by
	    	// the link's id and asking ObjetoActuacionTools for its parent label. When the link is
	    	// empty the method does nothing, so ObjetoPadre keeps its previous value.
	    	Link objetoActuacion = this.getObjetoActuacion();
	    	boolean hayObjetoActuacion = !Objects.equal(objetoActuacion, null);
	    	if (hayObjetoActuacion) {
	    		final String id = objetoActuacion.getId();
	    		final Node objeto = NodeService.get(id);
	    		final String etiquetaPadre = ObjetoActuacionTools.obtenerPadreLabel(objeto);
	    		this.setObjetoPadre(etiquetaPadre);
	    	}
	    }
	    
	    /**
	     * Fills defaults for a new incident. FechaCreacion is assigned twice; the second
	     * assignment overwrites the first, so the stored value comes from the later Date.
	     */
	    public void constructor() {
	    	Date fechaCreacion = new Date();
	    	this.setFechaCreacion(fechaCreacion);
	    	// Terms are built as key then label: Estado gets key and label "Notificada", Prioridad
	    	// gets key "p002" shown as "Media".
	    	Term estado = new Term("Notificada", "Notificada");
	    	this.setEstado(estado);
	    	Date fechaIncidencia = new Date();
	    	this.setFechaIncidencia(fechaIncidencia);
	    	Date nuevaFechaCreacion = new Date();
	    	this.setFechaCreacion(nuevaFechaCreacion);
	    	Term prioridad = new Term("p002", "Media");
	    	this.setPrioridad(prioridad);
	    	this.setUnidad("Sin asignar");
	    	// CreadaPor holds the author's full name, or "Sistema" when the node has no author.
	    	User autor = this.getAuthor();
	    	boolean hayAutor = !Objects.equal(autor, null);
	    	if (hayAutor) {
	    		String nombreCompleto = autor.getFullName();
	    		this.setCreadaPor(nombreCompleto);
	    	} else {
	    		this.setCreadaPor("Sistema");
	    	}
	    }

	@Override
	public void executeCommand(String operation) {
		// The operation name is compared with equals on the argument, so a null operation throws
		// NullPointerException before anything runs. Other names skip straight to the superclass.
		if (operation.equals("OperacionTramitar")) {
			this.onOperacionTramitar();
		}
		// Runs for every operation, including "OperacionTramitar" after its handler returns, so
		// the base class still gets to handle it.
		super.executeCommand(operation);
	}


// ############## END ###################

// ############## CREATE ################

	public static Incidencia createNew(Node parent) {
		// Creates a new incident node under the given parent through NodeService, typed as this
		// class.
		return NodeService.create(Incidencia.class,parent);
	}

// ############## END ###################

}
