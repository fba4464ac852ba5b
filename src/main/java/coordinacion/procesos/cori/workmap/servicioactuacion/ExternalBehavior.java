/*
 * Runs the external actuation provider of a Workmap task in two phases. onConstructRequest builds
 * and sends a work order, and onImportResponse takes in the work report. Both start from the
 * task's EncargoCA and its Ficha, and reach the Expediente as the owner of the encargo's owner.
 * Sending moves the incident to Corrigiendo and the file to Pendiente de resolución. The report
 * moves them to Corregida and Corregido. The import ends by releasing the task on a lock chosen
 * from the ficha's result and a setup variable. On success it also stores the report on the task,
 * where the inspection provider's construct phase reads it back.
 */
package coordinacion.procesos.cori.workmap.servicioactuacion;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.utilidades.HechosIncidencia;
import coordinacion.modulos.utilidades.HechosOperacionesCorrectivas;
import coordinacion.modulos.utilidades.SendMail;
import coordinacion.procesos.cori.Expediente;
import coordinacion.procesos.cori.Workmap;
import coordinacion.procesos.cori.documentos.Otac;
import coordinacion.procesos.cori.documentos.Ptac;
import coordinacion.procesos.cori.documentos.otac.Exportador;
import coordinacion.procesos.cori.documentos.otac.exportador.ExporterScope;
import coordinacion.procesos.cori.documentos.ptac.Importador;
import coordinacion.procesos.cori.documentos.ptac.Schema;
import coordinacion.procesos.cori.encargos.EncargoCA;
import coordinacion.procesos.cori.encargos.encargoca.Ficha;
import coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo;
import coordinacion.procesos.cori.workmap.Lock;

import java.util.ArrayList;

import org.monet.bpi.ImporterScope;
import org.monet.bpi.MonetLink;
import org.monet.bpi.NewsService;
import org.monet.bpi.Node;
import org.monet.bpi.Post;
import org.monet.bpi.ProviderRequest;
import org.monet.bpi.ProviderResponse;
import org.monet.bpi.Setup;
import org.monet.bpi.java.BehaviorTaskProviderExternalImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

public class ExternalBehavior extends BehaviorTaskProviderExternalImpl {
	public Workmap getTask() {
		return (Workmap) this.getGenericTask();
	}

	/**
	 * Builds the order from the encargo's ficha and records its link and send date on the ficha.
	 * It logs the order on the task and attaches the order and a label to the outgoing request,
	 * then updates the incident and file states.
	 */
	private void onConstruct(ProviderRequest msg) {
		// OBTENEMOS LA FICHA DEL ENCARGO DE LA TAREA
		Workmap tarea = this.getTask();
		EncargoCA encargo = (EncargoCA) tarea.getShEncargoCA();
		Ficha fichaEncargo = encargo.getFicha();

		// GENERAMOS LA OT
		ExporterScope exporter = Exportador.doExportOf(fichaEncargo);
		Otac orden = exporter.toNewDocument();
		orden.consolidate();

		// GUARDAMOS LA OT Y LA FECHA DE ENVÍO
		Link enlace = orden.toLink();
		fichaEncargo.setOt(enlace);
		Date fechaEnvio = new Date();
		fichaEncargo.setFechaEnvioOT(fechaEnvio);
		fichaEncargo.save();

		// AÑADIMOS EL LOG EN LA TAREA
		ArrayList<MonetLink> links = new ArrayList<MonetLink>();
		MonetLink monetLink = orden.toMonetLink();
		links.add(monetLink);
		tarea.addLog("Orden de trabajo", "Orden de trabajo de actuación", links);
		tarea.save();

		// ADJUNTAMOS LA OT Y LA ETIQUETA DE LA TAREA
		msg.attachDocument("otac", orden);
		String encargoCodigo = fichaEncargo.getCodigo();
		String etiqueta = tarea.getLabel();
		int longitud = encargoCodigo.length();
		// The suffix is the encargo code from index 9 on. For the 12-character code "ABCDEFGHI123"
		// it is "123", and it is appended to the task label with no separator. A code of exactly 9
		// characters gives an empty suffix, and a shorter one makes substring throw
		// StringIndexOutOfBoundsException.
		String codigoSufijo = encargoCodigo.substring(9, longitud);
		String etiquetaCompleta = etiqueta + codigoSufijo;
		msg.attachString("label", etiquetaCompleta);

		// PROCEDIMIENTO PARA RELLENAR LA FICHA DE LA INCIDENCIA
		Incidencia incidencia = (Incidencia) tarea.getShIncidencia();

		Term estado = new Term(null, "Corrigiendo");
		incidencia.setEstado(estado);
		Date fechaModificacion = new Date();
		incidencia.setFechaModificacion(fechaModificacion);
		Node propietario = encargo.getOwner();
		// The owner of the encargo's owner must be an Expediente, or this cast throws
		// ClassCastException.
		Expediente expediente = (Expediente) propietario.getOwner();
		FichaExpedienteCorrectivo fichaExpediente = expediente.getFichaExpedienteCorrectivo();
		Term estadoExpediente = new Term(null, "Pendiente de resolución");
		fichaExpediente.setEstado(estadoExpediente);

		incidencia.save();
		fichaExpediente.save();

		// Every construct sets the actuando flag. The tramitada fact is recorded only when getFlag
		// returns null for verificando, so any value in that flag, even "false", suppresses it.
		incidencia.setFlag("actuando", "true");
		String flag = incidencia.getFlag("verificando");
		boolean sinFlag = Objects.equal(flag, null);
		if (sinFlag) {
			HechosIncidencia.hechoIncidenciaTramitada(incidencia);
		}
	}

	/**
	 * Receives the ptac report and links it and its reception date on the ficha. It logs it,
	 * imports its contents into the ficha, notifies everyone and advances the incident and file.
	 * Last, it unlocks the task on a lock that depends on the ficha's result.
	 */
	private void onImport(ProviderResponse msg) {
		Workmap tarea = this.getTask();
		EncargoCA encargo = (EncargoCA) tarea.getShEncargoCA();
		Ficha fichaEncargo = encargo.getFicha();

		// GENERAR LINK DEL PARTE DE TRABAJO EN LA FICHA
		Ptac parte = msg.getDocument("ptac", Ptac.class);
		Date fechaRecepcion = new Date();
		fichaEncargo.setFechaRecepcionPT(fechaRecepcion);
		Link enlace = parte.toLink();
		fichaEncargo.setPt(enlace);
		fichaEncargo.save();

		// AÑADIR EN LA TAREA LA ULTIMA PARTE RECIBIDA EN CORRECTIVO
		ArrayList<MonetLink> links = new ArrayList<MonetLink>();
		MonetLink monetLink = parte.toMonetLink();
		links.add(monetLink);
		// The log entry is persisted by the task save after the notification, not here.
		tarea.addLog("Parte de trabajo", "Parte de trabajo de actuación", links);

		// IMPORTAMOS EL PARTE EN LA FICHA DEL ENCARGO
		ImporterScope importer = Importador.doImportOf("ptac", msg);
		// The import writes into the same ficha whose result is read below, so the lock choice
		// follows the data imported from this report.
		importer.atScope(fichaEncargo);

		// ENVIAR NOTIFICACIÓN
		Post post = Post.createRequest();
		String etiqueta = tarea.getLabel();
		String titulo = "Ha llegado una parte de trabajo de actuación correctiva: " + etiqueta;
		post.setTitle(titulo);
		MonetLink enlaceTarea = tarea.toMonetLink();
		post.setTitleLink(enlaceTarea);
		NewsService.postAndNotifyToAll(post);
		tarea.save();

		// PROCEDIMIENTO PARA RELLENAR LA FICHA DE LA INCIDENCIA
		Incidencia incidencia = (Incidencia) tarea.getShIncidencia();
		Term estado = new Term(null, "Corregida");
		incidencia.setEstado(estado);
		Date fechaModificacion = new Date();
		incidencia.setFechaModificacion(fechaModificacion);
		Node propietario = encargo.getOwner();
		Expediente expediente = (Expediente) propietario.getOwner();
		FichaExpedienteCorrectivo fichaExpediente = expediente.getFichaExpedienteCorrectivo();
		Term estadoExpediente = new Term(null, "Corregido");
		fichaExpediente.setEstado(estadoExpediente);

		incidencia.save();
		fichaExpediente.save();

		// The default lock is ExitPtac. A false result gives ExitPtacNoCorregido. A true result
		// keeps ExitPtac, unless the SoloEjecucion setting switches it to ExitPtacSoloEjecucion.
		Lock bloqueo = Lock.EsperandoPtac_ExitPtac;
		boolean resultado = fichaEncargo.getResultado();
		boolean noResultado = !resultado;
		if (noResultado)
			bloqueo = Lock.EsperandoPtac_ExitPtacNoCorregido;
		else {
			// Stored only on a true result; the inspection provider reads this report back and
			// attaches it to its own ficha.
			tarea.setShParteIncidenciaCorregida(parte);
			tarea.save();
			boolean soloEjecucion = false;
			// Only the exact string "true" enables this branch. A missing variable, "TRUE" or any
			// other value keeps soloEjecucion false.
			String valorSoloEjecucion = Setup.getVariable("SoloEjecucion");
			boolean tieneValor = !Objects.equal(valorSoloEjecucion, null);
			if (tieneValor) {
				boolean esTrue = valorSoloEjecucion.equals("true");
				soloEjecucion = esTrue;
			}
			if (soloEjecucion)
				bloqueo = Lock.EsperandoPtac_ExitPtacSoloEjecucion;

			Schema esquema = parte.getSchema();
			Date fechaFinReal = esquema.getFechaFinReal();
			// The execution date is the report's real end date, not the reception time, and the
			// incident is saved again to keep it.
			incidencia.setFechaEjecucion(fechaFinReal);
			incidencia.save();
			HechosIncidencia.hechoIncidenciaCorregida(incidencia);
			String etiquetaTrabajo = tarea.getLabel();
			String textoTrabajo = "El trabajo: " + etiquetaTrabajo;
			String mensaje = textoTrabajo + " ha sido corregido";
			SendMail.sendNotification(mensaje, tarea);
			HechosOperacionesCorrectivas.hechoOperacionRevisionCorrectivo(encargo);
		}
		// The unlock runs on both branches after all saves, so the task never resumes before the
		// ficha, incident and file are stored.
		tarea.doUnlock(bloqueo);
	}

	/**
	 * Dispatches on the code's hash. Any code whose hash differs is ignored without error, and a
	 * different string with the same hash would also reach onConstruct.
	 */
	public void onConstructRequest(String code, ProviderRequest request) {
		switch (code.hashCode()) {
		case 3421383:
			this.onConstruct(request);
			break;
		}
	}

	/**
	 * Same hash dispatch as above. Responses with any other code hash are ignored.
	 */
	public void onImportResponse(String code, ProviderResponse response) {
		switch (code.hashCode()) {
		case 3451174:
			this.onImport(response);
			break;
		}
	}
}
