/*
 * These tests check the coordinator's own verification and inspection tasks. Each test links a new
 * encargo, moves the task from Inicio and expects it at the start place. It then solves that place
 * with the same FormResultado and checks which result fields are copied into the encargo card.
 * Verification also checks that the two outcome actions set the card's Resultado.
 * Escenario.desplegar runs before each test.
 */
package coordinacion.procesos.cori.actividades;

import static org.junit.jupiter.api.Assertions.*;

import coordinacion.Escenario;
import coordinacion.modulos.asistentes.FormResultado;
import coordinacion.procesos.cori.encargos.EncargoCI;
import coordinacion.procesos.cori.encargos.EncargoCV;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.monet.bpi.NodeService;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;

/** The coordinator's own verification and inspection: start, result form, routes. */
class ActividadesInternasTest {
	/**
	 * Fixed dates so the real start and end copied to the card can be compared with equals.
	 */
	static final Date INICIO = new Date(1_000_000), FIN = new Date(2_000_000);
	/**
	 * PREVIO is put on the card before solving and NUEVO comes from the form, which tells added
	 * attachments apart from kept ones.
	 */
	static final File PREVIO = new File("previo.pdf"), NUEVO = new File("nuevo.pdf");

	@BeforeEach
	void desplegar() {
		Escenario.desplegar();
	}

	static FormResultado formulario() {
		FormResultado f = NodeService.create(FormResultado.class, null);
		f.setFechaInicioReal(INICIO);
		f.setFechaFinReal(FIN);
		f.setObsResultado("Revisado in situ");
		f.setImagenResultado(new Picture("foto.jpg"));
		f.getAdjuntosResultadoField().addNew(NUEVO);
		return f;
	}

	@Test
	void verificacionInterna() {
		VerificacionInterna tarea = VerificacionInterna.createNew();
		EncargoCV encargo = NodeService.create(EncargoCV.class, null);
		tarea.setShEncargoCV(encargo);
		String lugar = coordinacion.procesos.cori.actividades.verificacioninterna.Place.IniciarVerificacion.getId();
		tarea._goto(coordinacion.procesos.cori.actividades.verificacioninterna.Place.Inicio.getId(), "Inicio");
		assertEquals(lugar, tarea.getPlace());

		coordinacion.procesos.cori.encargos.encargocv.Ficha ficha = encargo.getFicha();
		// The card is expected to keep this earlier attachment and append the form's, giving
		// PREVIO then NUEVO.
		ficha.getAdjuntosResultadoField().addNew(PREVIO);
		tarea.onSolveAction(lugar, "mfrivox", formulario());
		assertEquals(INICIO, ficha.getFechaInicioReal());
		assertEquals(FIN, ficha.getFechaFinReal());
		assertEquals("Revisado in situ", ficha.getObservacionesResultado());
		assertEquals(new Picture("foto.jpg"), ficha.getImagenResultado());
		// Solving stamps the receipt date on the card, which the form does not supply.
		assertNotNull(ficha.getFechaRecepcionPT());
		assertEquals(List.of(PREVIO, NUEVO), ficha.getAdjuntosResultado());

		// Both calls stay on the same place; the first action id sets Resultado to true and the
		// second sets it to false.
		tarea.onTakePlace(lugar, lugar, "mxbocb3");
		assertTrue(ficha.getResultado());
		tarea.onTakePlace(lugar, lugar, "mega0bq");
		assertFalse(ficha.getResultado());
	}

	@Test
	void inspeccionInterna() {
		InspeccionInterna tarea = InspeccionInterna.createNew();
		EncargoCI encargo = NodeService.create(EncargoCI.class, null);
		tarea.setShEncargoCI(encargo);
		String lugar = coordinacion.procesos.cori.actividades.inspeccioninterna.Place.IniciarInspeccion.getId();
		tarea._goto(coordinacion.procesos.cori.actividades.inspeccioninterna.Place.Inicio.getId(), "Inicio");
		assertEquals(lugar, tarea.getPlace());

		coordinacion.procesos.cori.encargos.encargoci.Ficha ficha = encargo.getFicha();
		ficha.getAdjuntosResultadoField().addNew(PREVIO);
		// Inspection copies the same result fields as verification; its outcome actions are not
		// tested here.
		tarea.onSolveAction(lugar, "m2sw_mj", formulario());
		assertEquals(INICIO, ficha.getFechaInicioReal());
		assertEquals(FIN, ficha.getFechaFinReal());
		assertEquals("Revisado in situ", ficha.getObservacionesResultado());
		assertEquals(new Picture("foto.jpg"), ficha.getImagenResultado());
		assertNotNull(ficha.getFechaRecepcionPT());
		assertEquals(List.of(PREVIO, NUEVO), ficha.getAdjuntosResultado());
	}
}
