package coordinacion.modulos.utilidades;

import coordinacion.procesos.cori.Workmap;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

import org.monet.bpi.Setup;

/**
 * Sends notifications by e-mail to the address of the define "CorreoNotificaciones", through the
 * SMTP server of the mail.smtp.host and mail.smtp.port system properties.
 */
public class SendMail {

	/**
	 * One message: the task's label as subject and the text as body. A failure to send is
	 * reported and the process goes on.
	 */
	public static void sendNotification(String texto, Workmap tarea) {
		String destino = Setup.getVariable("CorreoNotificaciones");
		Session sesion = Session.getInstance(System.getProperties());
		try {
			MimeMessage mensaje = new MimeMessage(sesion);
			// The sender is the same address, so no local address has to be guessed.
			mensaje.setFrom(destino);
			mensaje.setRecipients(Message.RecipientType.TO, destino);
			String asunto = tarea.getLabel();
			mensaje.setSubject(asunto);
			mensaje.setText(texto);
			Transport.send(mensaje);
		} catch (MessagingException e) {
			System.err.println("No se ha podido enviar la notificación: " + e.getMessage());
		}
	}
}
