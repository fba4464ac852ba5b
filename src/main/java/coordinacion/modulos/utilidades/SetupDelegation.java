/*
 * Copies values from an Incidencia onto a ConfigurarEncargoCorrectivo form before the user
 * completes it, and nothing is saved here.
 */
package coordinacion.modulos.utilidades;

import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.asistentes.ConfigurarEncargoCorrectivo;
import coordinacion.procesos.cori.Workmap;

import java.util.ArrayList;

import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;

public class SetupDelegation {

	/**
	 * Pre-fills the encargo form from the incidence: start now, the incidence's description as
	 * observations and its attachments.
	 */
	public static void configurarEncargo(ConfigurarEncargoCorrectivo f, Workmap workmap, Incidencia incidencia) {
		// The start date is the moment of this call, not the incidence's own date.
		Date fechaInicio = new Date();
		f.setFechaInicio(fechaInicio);
		String descripcion = incidencia.getDescripcion();
		f.setObservaciones(descripcion);
		ArrayList<File> adjuntos = incidencia.getAdjuntosIncidencia();
		FieldMultiple<FieldFile, File> adjuntosField = f.getAdjuntosField();
		// Appends rather than replaces, so attachments already in the field stay, and a null
		// attachment list leaves the field unchanged.
		Utilidad.asignarMultiple(adjuntos, adjuntosField);
	}
}
