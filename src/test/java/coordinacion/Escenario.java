/*
 * Builds the shared test fixture through static helpers. desplegar deploys a distribution and sets
 * the current user, objeto creates an object of action with a filled card, and incidencia creates
 * a valid incidence pointing at any node. tramitar runs the process command, and hechos reads back
 * the facts recorded in the incidence datastore. The tests call desplegar first in each setup,
 * before the other helpers create nodes.
 */
package coordinacion;

import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesControlDimensionComponent;
import coordinacion.incidencias.Incidencia;
import coordinacion.manifest.DistributionMvm;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.objetosactuacion.objetoactuacion.Ficha;
import coordinacion.objetosactuacion.objetoactuacion.ficha.Localizacion;
import coordinacion.procesos.cori.Workmap;

import java.util.Arrays;
import java.util.List;

import org.monet.bpi.ClientService;
import org.monet.bpi.DatastoreService;
import org.monet.bpi.Node;
import org.monet.bpi.NodeService;
import org.monet.bpi.Setup;
import org.monet.bpi.TaskService;
import org.monet.bpi.User;
import org.monet.bpi.types.Term;
import org.monet.metamodel.Distribution;

/** The host's part that the tests share: a deployed space, an object of action and an incidence. */
public class Escenario {

	public static void desplegar() {
		// Uses DistributionMvm as the default distribution.
		desplegar(new DistributionMvm());
	}

	public static void desplegar(Distribution distribucion) {
		Setup.deploy(distribucion);
		// The user is set after the deploy; incidences created later take this user's name as
		// their creator.
		Setup.setCurrentUser(new User("Ana Coordinadora"));
	}

	/** The keys of the facts recorded for the incidence. */
	public static List<String> hechos(Incidencia incidencia) {
		OperacionesControlDimensionComponent componente = DatastoreService.load(DataStoreIncidencia.class,
				"coordinacion.analytics.dashboardincidencias.DataStoreIncidencia").getOperacionesControl().getComponents().get(incidencia.getId());
		// If the incidence has no component yet, this returns an empty list instead of null;
		// otherwise the name terms are mapped to their keys in stored order.
		return componente == null ? List.of() : Arrays.stream(componente.getNombreValues()).map(Term::getKey).toList();
	}

	public static ObjetoActuacion objeto(String codigo) {
		// Created with no parent node.
		ObjetoActuacion objeto = NodeService.create(ObjetoActuacion.class, null);
		objeto.setLabel("Parque " + codigo);
		Ficha ficha = objeto.getFicha();
		ficha.setCodigo(codigo);
		ficha.setNombre("Parque " + codigo);
		Localizacion localizacion = ficha.getLocalizacionField();
		localizacion.setZona(new Term("z1", "Zona Norte"));
		localizacion.setLugar(new Term("l1", "Plaza Mayor"));
		ficha.save();
		return objeto;
	}

	/** An incidence with every required field, linked to the node and saved. */
	public static Incidencia incidencia(Node objeto) {
		Incidencia incidencia = Incidencia.createNew(null);
		incidencia.setOrigen(new Term("o1", "Ciudadano"));
		incidencia.setObjetoActuacion(objeto.toLink());
		// Added through the field's addNew, since the incidence type is a list and more types can
		// follow.
		incidencia.getTipoIncidenciaField().addNew(new Term("t1", "Columpio roto"));
		incidencia.setDescripcion("El columpio tiene la cadena rota");
		incidencia.save();
		return incidencia;
	}

	/** Runs OperacionTramitar and returns the process the user is sent to. */
	public static Workmap tramitar(Incidencia incidencia) {
		incidencia.executeCommand("OperacionTramitar");
		// When the command fails its checks, no redirect is set, so getRedirect returns null and
		// this line throws NullPointerException.
		return (Workmap) TaskService.get(ClientService.getRedirect().getId());
	}
}
