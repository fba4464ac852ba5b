/*
 * Tests SendMail.sendNotification against a local GreenMail SMTP server. The host is set as a
 * system property before each test, the port is set within each test, and both are cleared
 * afterwards. One test checks the message's recipient, subject and body. The other points at a
 * port with no server and expects a warning on standard error instead of an exception.
 */
package coordinacion.modulos.utilidades;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.monet.bpi.TaskService;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import coordinacion.Escenario;
import coordinacion.procesos.cori.Workmap;
import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

class SendMailTest {
	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);
	Workmap tarea;

	@BeforeEach
	void desplegar() {
		Escenario.desplegar();
		tarea = TaskService.create(Workmap.class);
		tarea.setLabel("2024/0001 Parque de la Estación");
		System.setProperty("mail.smtp.host", "127.0.0.1");
	}

	@AfterEach
	void limpiar() {
		// Cleared so the mail settings don't leak into other tests running in the same JVM.
		System.clearProperty("mail.smtp.host");
		System.clearProperty("mail.smtp.port");
	}

	@Test
	void enviaUnCorreoAlDefineConEtiquetaYTexto() throws Exception {
		System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
		SendMail.sendNotification("Incidencia corregida: revisión pendiente", tarea);
		MimeMessage[] recibidos = greenMail.getReceivedMessages();
		assertEquals(1, recibidos.length);
		// There must be exactly one recipient, the address from the CorreoNotificaciones define.
		// The subject is the task label, and the body is the text once trimmed.
		assertEquals("coordinacion@localhost", recibidos[0].getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals(1, recibidos[0].getAllRecipients().length);
		assertEquals("2024/0001 Parque de la Estación", recibidos[0].getSubject());
		assertEquals("Incidencia corregida: revisión pendiente", recibidos[0].getContent().toString().trim());
	}

	@Test
	void sinServidorAvisaYSigue() throws Exception {
		int libre;
		// Port 0 lets the system pick a free port, and the socket closes at once so nothing
		// listens there.
		try (ServerSocket socket = new ServerSocket(0)) {
			libre = socket.getLocalPort();
		}
		System.setProperty("mail.smtp.port", String.valueOf(libre));
		PrintStream err = System.err;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setErr(new PrintStream(salida, true, "UTF-8"));
		try {
			SendMail.sendNotification("texto", tarea);
		} finally {
			// Restored in finally so standard error is put back even if the call throws.
			System.setErr(err);
		}
		assertFalse(salida.toString("UTF-8").isBlank());
		assertEquals(0, greenMail.getReceivedMessages().length);
	}
}
