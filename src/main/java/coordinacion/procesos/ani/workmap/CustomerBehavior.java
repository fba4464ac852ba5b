/*
 * Handles a customer request coded "ni" for a Workmap task. It stores the request's documents and
 * optional flag on the task and saves, then publishes a news post to everyone whose title and body
 * link back to the task. It reuses that title as the task label before saving again.
 */
package coordinacion.procesos.ani.workmap;

import com.google.common.base.Objects;

import coordinacion.procesos.ani.Ni;
import coordinacion.procesos.ani.Workmap;
import coordinacion.procesos.ani.ni.Schema;
import coordinacion.procesos.cori.documentos.Ptac;

import org.monet.bpi.CustomerRequest;
import org.monet.bpi.CustomerResponse;
import org.monet.bpi.MonetLink;
import org.monet.bpi.NewsService;
import org.monet.bpi.NodeDocument;
import org.monet.bpi.Post;
import org.monet.bpi.java.BehaviorTaskCustomerImpl;

public class CustomerBehavior extends BehaviorTaskCustomerImpl {
  public Workmap getTask() {
    return (Workmap) this.getGenericTask();
  }

  /**
   * The document under "ni" is required, since its schema is read below without a check; "ptac"
   * and "corregida" are applied only when present.
   */
  private void onImport(CustomerRequest msg) {
    Workmap tarea = getTask();
    Ni ni = msg.getDocument("ni", Ni.class);
    tarea.setShNi(ni);

    NodeDocument ptac = msg.getDocument("ptac", Ptac.class);
    boolean hasPtac = !Objects.equal(ptac, null);
    if (hasPtac) {
      tarea.setShParte(ptac);
    }
    String corregida = msg.getString("corregida");
    boolean hasCorregida = !Objects.equal(corregida, null);
    if (hasCorregida) {
      tarea.setFlag("corregida", corregida);
    }
    tarea.save();
    Post post = Post.createRequest();
    Schema esquemaNi = ni.getSchema();
    String proveedor = esquemaNi.getProveedor();
    String tipoIncidenciaLabel = esquemaNi.getTipoIncidenciaLabel();
    String objetoActuacionLabel = esquemaNi.getObjetoActuacionLabel();
    // With provider P, type label T and object label O the text is "Notificación de incidencia: P
    // T O"; a null part appears as the text null.
    String notificacion = "Notificación de incidencia: " + proveedor + " " + tipoIncidenciaLabel + " " + objetoActuacionLabel;
    post.setTitle(notificacion);
    MonetLink monetLink = tarea.toMonetLink();
    post.setTitleLink(monetLink);

    post.setBody("¿Que desea hacer?");
    MonetLink monetLink1 = tarea.toMonetLink();
    post.setBodyLink(monetLink1);
    NewsService.postAndNotifyToAll(post);
    // The label repeats the post title's text.
    tarea.setLabel(notificacion);
    tarea.save();
  }

  @Override
  public void onImportRequest(String code, CustomerRequest msg) {
    // Only the "ni" code is handled; any other request code is ignored.
    switch (code) {
      case "ni":
        onImport(msg);
        break;
    }
  }

  @Override
  public void onConstructResponse(String code, CustomerResponse response) {
    // With no cases, no response content is built for any code.
    switch (code) {}
  }

}
