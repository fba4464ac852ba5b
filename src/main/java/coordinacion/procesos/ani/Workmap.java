package coordinacion.procesos.ani;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;

import org.monet.bpi.ImporterScope;
import org.monet.bpi.Node;
import org.monet.bpi.NodeDocument;
import org.monet.bpi.java.ServiceImpl;

/**
 * Task for an incidence notification received from the partner unit. The Ni and the partner's
 * optional work report are kept as the shortcuts shNi and shParte.
 */
public class Workmap extends ServiceImpl {

  /**
   * The coordinator takes the notification on: the Ni becomes a new Incidencia, and the
   * corrective process starts on it as Incidencia.onOperacionTramitar does.
   */
  private void onArriveTramitar() {
    Incidencia incidencia = Incidencia.createNew(null);
    Node nodoNi = this.getShNi();
    Ni ni = (Ni) nodoNi;
    ImporterScope importer = coordinacion.procesos.ani.ni.Importador.doImportOf(ni);
    importer.atScope(incidencia);

    // The corrective process reads "corregida" from the incidence, so the task's flag is carried
    // over before the process starts.
    String corregida = this.getFlag("corregida");
    boolean hasCorregida = !Objects.equal(corregida, null);
    if (hasCorregida) {
      incidencia.setFlag("corregida", corregida);
    }

    coordinacion.procesos.cori.Workmap cori = coordinacion.procesos.cori.Workmap.createNew();
    cori.setShIncidencia(incidencia);
    // The partner's report, when sent, is the report of the correction already done.
    NodeDocument parte = this.getShParte();
    cori.setShParteIncidenciaCorregida(parte);
    cori.save();
    cori.resume();
    incidencia.setFlag("tramitado", "true");
  }

  @Override
  public void onArrivePlace(String placeCode) {
    // Matches on the hash of the place code alone (Place.Tramitar).
    int hash = placeCode.hashCode();
    switch (hash) {
      case 1380489851:
        onArriveTramitar();
        break;
    }
  }

  public Node getShNi() {
    return this.getShortCut("shNi");
  }

  public void setShNi(Ni node) {
    this.setShortCut("shNi", node);
  }

  public NodeDocument getShParte() {
    return (NodeDocument) this.getShortCut("shParte");
  }

  public void setShParte(NodeDocument node) {
    this.setShortCut("shParte", node);
  }
}
