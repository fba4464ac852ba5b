/*
 * Runs the external inspection provider of a Workmap task. onConstructRequest builds and sends an
 * inspection order, and onImportResponse takes in the inspection report. Both work on the task's
 * EncargoCI and its Ficha. The construct phase also reads the corrected-work report that the
 * actuation provider's import stored on the task and adds its content to the ficha's attachments.
 * Sending moves the incident to Inspeccionando and the file to Pendiente de inspección. The report
 * moves the incident to Inspeccionada, and the import ends by releasing the task on a lock chosen
 * from the ficha's result.
 */
package coordinacion.procesos.cori.workmap.servicioinspeccion;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.utilidades.HechosIncidencia;
import coordinacion.modulos.utilidades.SendMail;
import coordinacion.procesos.cori.Expediente;
import coordinacion.procesos.cori.Workmap;
import coordinacion.procesos.cori.documentos.Otic;
import coordinacion.procesos.cori.documentos.Ptac;
import coordinacion.procesos.cori.documentos.Ptic;
import coordinacion.procesos.cori.documentos.otic.Exportador;
import coordinacion.procesos.cori.documentos.otic.exportador.ExporterScope;
import coordinacion.procesos.cori.documentos.ptic.Importador;
import coordinacion.procesos.cori.documentos.ptic.Schema;
import coordinacion.procesos.cori.encargos.EncargoCI;
import coordinacion.procesos.cori.encargos.encargoci.Ficha;
import coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo;
import coordinacion.procesos.cori.workmap.Lock;

import java.util.ArrayList;

import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.ImporterScope;
import org.monet.bpi.MonetLink;
import org.monet.bpi.NewsService;
import org.monet.bpi.Node;
import org.monet.bpi.Post;
import org.monet.bpi.ProviderRequest;
import org.monet.bpi.ProviderResponse;
import org.monet.bpi.java.BehaviorTaskProviderExternalImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

public class ExternalBehavior extends BehaviorTaskProviderExternalImpl {
	public Workmap getTask() {
		return (Workmap) this.getGenericTask();
	}

	private void onConstruct(ProviderRequest msg) {
		// OBTENEMOS LA FICHA DEL ENCARGO DE LA TAREA
		Workmap tarea = this.getTask();
		EncargoCI encargo = (EncargoCI) tarea.getShEncargoCI();
		Ficha fichaEncargo = encargo.getFicha();

		// OBTENEMOS EL PARTE DE LA ÚLTIMA ACTUACIÓN SI EXISTE
		Ptac parte = (Ptac) tarea.getShParteIncidenciaCorregida();

		// SI EXISTE, AÑADIMOS UN NUEVO ADJUNTO A LA FICHA DEL ENCARGO
		boolean noNulo = !Objects.equal(parte, null);
		if (noNulo) {
			FieldMultiple<FieldFile, File> adjuntosField = fichaEncargo.getAdjuntosField();
			// Each construct adds a new attachment, so repeated constructs with the same stored
			// report attach its content again.
			adjuntosField.addNew(parte.getContent());
			fichaEncargo.save();
		}

		// GENERAMOS LA OT
		ExporterScope exporter = Exportador.doExportOf(fichaEncargo);
		Otic orden = exporter.toNewDocument();
		orden.consolidate();

		// GUARDAMOS LA OT Y LA FECHA DE ENVÍO
		Date fechaEnvio = new Date();
		fichaEncargo.setFechaEnvioOT(fechaEnvio);
		Link enlace = orden.toLink();
		fichaEncargo.setOt(enlace);
		fichaEncargo.save();

		// AÑADIMOS EL LOG CON LA ORDEN DE TRABAJO
		ArrayList<MonetLink> links = new ArrayList<MonetLink>();
		MonetLink monetLink = orden.toMonetLink();
		links.add(monetLink);
		tarea.addLog("Orden de trabajo", "Orden de trabajo de inspección", links);
		tarea.save();

		// ADJUNTAMOS EN EL MENSAJE LA OT Y LA ETIQUETA DE LA TAREA
		msg.attachDocument("otic", orden);
		String encargoCodigo = fichaEncargo.getCodigo();
		String etiqueta = tarea.getLabel();
		int longitud = encargoCodigo.length();
		// As in the actuation order, the label takes the encargo code from index 9 on. A code
		// shorter than 9 characters throws StringIndexOutOfBoundsException.
		String codigoSufijo = encargoCodigo.substring(9, longitud);
		String etiquetaCompleta = etiqueta + codigoSufijo;
		msg.attachString("label", etiquetaCompleta);

		// PROCEDIMIENTO PARA RELLENAR LA FICHA DE LA INCIDENCIA
		Incidencia incidencia = (Incidencia) tarea.getShIncidencia();
		Term estado = new Term(null, "Inspeccionando");
		incidencia.setEstado(estado);
		Date fechaModificacion = new Date();
		incidencia.setFechaModificacion(fechaModificacion);
		Node propietario = encargo.getOwner();
		// The owner of the encargo's owner must be an Expediente, or the cast fails.
		Expediente expediente = (Expediente) propietario.getOwner();
		FichaExpedienteCorrectivo fichaExpediente = expediente.getFichaExpedienteCorrectivo();
		Term estadoExpediente = new Term(null, "Pendiente de inspección");
		fichaExpediente.setEstado(estadoExpediente);

		incidencia.save();
		fichaExpediente.save();
	}

	/**
	 * Receives the ptic report and links it and its reception date on the ficha. It logs it,
	 * imports it into the ficha and notifies everyone. It then marks the incident Inspeccionada
	 * and unlocks the task according to the ficha's result.
	 */
	private void onImport(ProviderResponse msg) {
		Workmap tarea = this.getTask();
		EncargoCI encargo = (EncargoCI) tarea.getShEncargoCI();
		Ficha fichaEncargo = encargo.getFicha();

		// GENERAR EL LINK DEL PARTE EN LA FICHA DEL ENCARGO
		Ptic parte = msg.getDocument("ptic", Ptic.class);
		Date fechaRecepcion = new Date();
		fichaEncargo.setFechaRecepcionPT(fechaRecepcion);
		Link enlace = parte.toLink();
		fichaEncargo.setPt(enlace);
		fichaEncargo.save();

		// AÑADIMOS EL NUEVO PARTE EN LA TAREA PARA TENER ACCESO
		ArrayList<MonetLink> links = new ArrayList<MonetLink>();
		MonetLink monetLink = parte.toMonetLink();
		links.add(monetLink);
		tarea.addLog("Parte de trabajo", "Parte de trabajo de inspección", links);

		// IMPORTAMOS EL PARTE EN LA FICHA DEL ENCARGO
		ImporterScope importer = Importador.doImportOf("ptic", msg);
		importer.atScope(fichaEncargo);

		// ENVIAMOS NOTIFICACIÓN
		Post post = Post.createRequest();
		String etiqueta = tarea.getLabel();
		String titulo = "Ha llegado un parte de trabajo de inspección correctiva: " + etiqueta;
		post.setTitle(titulo);
		MonetLink enlaceTarea = tarea.toMonetLink();
		post.setTitleLink(enlaceTarea);
		NewsService.postAndNotifyToAll(post);
		tarea.save();

		// PROCEDIMIENTO PARA RELLENAR LA FICHA DE LA INCIDENCIA
		Incidencia incidencia = (Incidencia) tarea.getShIncidencia();
		Term estado = new Term(null, "Inspeccionada");
		incidencia.setEstado(estado);
		Date fechaModificacion = new Date();
		incidencia.setFechaModificacion(fechaModificacion);
		// Unlike the actuation import, this phase leaves the file's state untouched and only
		// updates the incident.
		incidencia.save();

		// A true result keeps ExitPtic and records the inspection. A false result gives
		// ExitPticNoSolucionado with no date, fact or mail.
		Lock bloqueo = Lock.EsperandoPtic_ExitPtic;
		boolean resultado = fichaEncargo.getResultado();
		boolean noResultado = !resultado;
		if (noResultado)
			bloqueo = Lock.EsperandoPtic_ExitPticNoSolucionado;
		else {
			Schema esquema = parte.getSchema();
			Date fechaFinReal = esquema.getFechaFinReal();
			// The inspection date is the report's real end date, saved in a second incident save.
			incidencia.setFechaInspeccion(fechaFinReal);
			incidencia.save();
			HechosIncidencia.hechoIncidenciaInspeccionada(incidencia);
			String etiquetaTrabajo = tarea.getLabel();
			String textoTrabajo = "El trabajo: " + etiquetaTrabajo;
			String mensaje = textoTrabajo + " ha sido inspeccionado. La incidencia ha sido solucionada";
			SendMail.sendNotification(mensaje, tarea);
		}
		// Reached on both branches after every save has run.
		tarea.doUnlock(bloqueo);
	}

	/**
	 * Construct requests whose code hash differs from this constant are ignored.
	 */
	public void onConstructRequest(String code, ProviderRequest request) {
		switch (code.hashCode()) {
		case 3421631:
			this.onConstruct(request);
			break;
		}
	}

	/**
	 * Import responses whose code hash differs from this constant are ignored.
	 */
	public void onImportResponse(String code, ProviderResponse response) {
		switch (code.hashCode()) {
		case 3451422:
			this.onImport(response);
			break;
		}
	}
}
