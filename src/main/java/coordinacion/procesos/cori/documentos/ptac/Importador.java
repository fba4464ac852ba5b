package coordinacion.procesos.cori.documentos.ptac;

import coordinacion.modulos.utilidades.Utilidad;
import coordinacion.procesos.cori.encargos.encargoca.Ficha;

import java.util.ArrayList;

import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.ImporterScope;
import org.monet.bpi.ImporterService;
import org.monet.bpi.Node;
import org.monet.bpi.ProviderResponse;
import org.monet.bpi.java.ImporterImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;

/**
 * Copies the imported Ptac report onto the encargo card that is the importer's scope, then saves
 * that card.
 */
public class Importador extends ImporterImpl {

  @Override
  public Class<?> getTargetSchemaClass() {
    return Schema.class;
  }

  /**
   * The scope must be an encargo card or the cast throws. Resultado is written last, and the card
   * is saved once.
   */
  private void onImportItem(Schema item) {
    Node scope = this.getScope();
    Ficha ficha = (Ficha) scope;

    Date fechaInicioReal = item.getFechaInicioReal();
    ficha.setFechaInicioReal(fechaInicioReal);

    Date fechaFinReal = item.getFechaFinReal();
    ficha.setFechaFinReal(fechaFinReal);

    String observacionesResultado = item.getObservacionesResultado();
    ficha.setObservacionesResultado(observacionesResultado);

    Picture imagenResultado = item.getImagenResultado();
    ficha.setImagenResultado(imagenResultado);

    ArrayList<File> adjuntosResultado = item.getAdjuntosResultado();
    FieldMultiple<FieldFile, File> adjuntosResultadoField = ficha.getAdjuntosResultadoField();
    Utilidad.asignarMultiple(adjuntosResultado, adjuntosResultadoField);

    boolean resultado = item.getResultado();
    ficha.setResultado(resultado);

    ficha.save();
  }

  @Override
  public void onImportItem(org.monet.bpi.Schema item) {
    super.onImportItem(item);
    onImportItem((Schema) item);
  }

  // Static methods to simplify service calls
  public static ImporterScope doImportOf(String key, ProviderResponse msg) {
    return ImporterService.get("coordinacion.procesos.cori.documentos.Ptac.Importador").prepareImportOf(key, msg);
  }
}
