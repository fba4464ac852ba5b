/*
 * These tests check the case file card. They check the label it builds from code and object, and
 * the FiltroEstado value the card gives each state in the expedientes index. The set of those
 * values is compared with the FiltroEstado filter values declared by the views of the expedientes
 * definition, so every state maps onto a view and every view is reached. Each test works on the
 * card of a new Expediente created after a fresh deployment.
 */
package coordinacion.procesos.cori.expediente;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;
import org.monet.metamodel.SetDefinition;
import org.monet.metamodel.SetDefinitionBase.SetViewPropertyBase.FilterProperty;

import coordinacion.Escenario;
import coordinacion.expedientes.Index;
import coordinacion.procesos.cori.Expediente;

class FichaExpedienteCorrectivoTest {
	FichaExpedienteCorrectivo ficha;

	@BeforeEach
	void crear() {
		Escenario.desplegar();
		ficha = Expediente.createNew(null).getFichaExpedienteCorrectivo();
	}

	/**
	 * Saves before reading, since the label is expected to be rebuilt on save.
	 */
	String etiqueta(String codigo, Link objeto) {
		ficha.setCodigo(codigo);
		ficha.setObjetoActuacion(objeto);
		ficha.save();
		return ficha.getLabel();
	}

	@Test
	void etiquetaConCodigoYObjeto() {
		// Code and object label are joined by a space. An empty object label gives "sin objeto de
		// actuación", and an empty code with no object gives "Sin código sin objeto de actuación".
		assertEquals("2024/0001 Parque P1", etiqueta("2024/0001", new Link("n1", "Parque P1")));
		assertEquals("2024/0001 sin objeto de actuación", etiqueta("2024/0001", new Link("n1", "")));
		assertEquals("Sin código sin objeto de actuación", etiqueta("", null));
	}

	@Test
	void filtroEstadoPorEstadoCoincideConUnaVistaDeExpedientes() {
		Set<String> vistas = valoresFiltroEstado(), dados = new HashSet<>();
		ficha.setCodigo("2024/0001");
		for (String[] caso : new String[][] { { "Abierto", "ejecucion" }, { "Cerrado", "resuelto" },
				{ "Cancelado", "cancelado" }, { "No procedente", "resuelto" }, { "Verificando", "ejecucion" } }) {
			// Only the label of the state term is given, with a null code, so the mapping checked
			// here works from the label.
			ficha.setEstado(new Term(null, caso[0]));
			ficha.save();
			Object filtro = ((Index) ficha.getIndexEntry("coordinacion.Expedientes.Index")).getAttribute("FiltroEstado");
			assertEquals(caso[1], filtro, caso[0]);
			dados.add((String) filtro);
		}
		// Equal sets mean no view filter value lacks a state and no state yields a value without a
		// view.
		assertEquals(vistas, dados);
	}

	static Set<String> valoresFiltroEstado() {
		Set<String> valores = new HashSet<>();
		// Keeps only the filters on the FiltroEstado attribute of the expedientes index; a HashSet
		// drops views that share a value.
		for (SetDefinition.SetViewProperty vista : new coordinacion.expedientes.$Definition$().getViewList())
			for (FilterProperty filtro : vista.getFilterList())
				if (filtro.getAttribute().getValue().equals("coordinacion.Expedientes.Index.FiltroEstado"))
					valores.add(filtro.getValue());
		return valores;
	}
}
