/*
 * Deploys each of two distributions in turn and checks that both define the same seven settings,
 * each readable afterwards as a Setup variable.
 */
package coordinacion.manifest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.monet.bpi.Setup;
import org.monet.metamodel.Distribution;

class DistribucionTest {

	@Test
	void cadaDistribucionDesplegadaDaSusDefinesComoAjustes() {
		// The same expected map serves both distributions; values are strings, so flags are
		// compared as "true" and "false".
		Map<String, String> esperado = Map.of("SincronizacionSilenciosa", "true", "TieneVerificacionExterna", "true",
				"TieneInspeccionExterna", "true", "TieneInventario", "false", "UsaJobs", "false",
				"CorreoNotificaciones", "coordinacion@localhost");
		for (Distribution distribucion : new Distribution[] { new DistributionMvm(), new DistributionDev_monet32() }) {
			Setup.deploy(distribucion);
			assertEquals(esperado, distribucion.getDefineMap(), distribucion.getClass().getSimpleName());
			esperado.forEach((nombre, valor) -> assertEquals(valor, Setup.getVariable(nombre), nombre));
			// A name the distribution doesn't define reads as null.
			assertNull(Setup.getVariable("SoloEjecucion"));
		}
	}
}
