/*
 * Imports one incoming item into the Incidencia that is the current import scope, then saves it
 * once. The framework calls the overridden onImportItem, which casts the item to this package's
 * Schema and passes it to the private overload. That overload copies the plain fields through
 * importarCampos and importarCampos2, then appends pictures through importarImagenes, and only
 * then saves. The static doImportOf overloads start an import from a document, schema, file, URL
 * or message by looking this importer up under its registered name.
 */
package coordinacion.procesos.ani.ni;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.utilidades.Utilidad;
import coordinacion.procesos.ani.ni.schema.Anexo;

import java.util.ArrayList;

import org.monet.bpi.ContestantRequest;
import org.monet.bpi.CustomerRequest;
import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.FieldPicture;
import org.monet.bpi.FieldSelect;
import org.monet.bpi.ImporterScope;
import org.monet.bpi.ImporterService;
import org.monet.bpi.Node;
import org.monet.bpi.NodeDocument;
import org.monet.bpi.NodeService;
import org.monet.bpi.ProviderResponse;
import org.monet.bpi.java.ImporterImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;

public class Importador extends ImporterImpl {

  /**
   * Declares the type that items arrive as, which is what lets onImportItem cast every item to
   * Schema.
   */
  @Override
  public Class<?> getTargetSchemaClass() {
    return Schema.class;
  }

  /**
   * The scope must be an Incidencia or the cast fails; saving only after both steps persists the
   * fields and the pictures together.
   */
  private void onImportItem(Schema item) {
    Incidencia incidencia = (Incidencia) this.getScope();
    importarCampos(item, incidencia);
    importarImagenes(item, incidencia);

    incidencia.save();
  }

  @Override
  public void onImportItem(org.monet.bpi.Schema item) {
    // The base handling runs first; the cast then binds the call to the private overload rather
    // than back to this method.
    super.onImportItem(item);
    onImportItem((Schema) item);
  }

  /**
   * importarCampos calls toLink on the result without a check, so the item's id must resolve to an
   * existing node.
   */
  public Node obtenerObjeto(Schema item) {
    String objetoActuacionId = item.getObjetoActuacionId();
    return NodeService.get(objetoActuacionId);
  }

  /**
   * Ends by calling importarCampos2, so a caller of this method gets every plain field, not only
   * the ones set here.
   */
  public void importarCampos(Schema item, Incidencia incidencia) {
    Node objetoActuacion = obtenerObjeto(item);
    Link link = objetoActuacion.toLink();
    incidencia.setObjetoActuacion(link);

    ArrayList<Term> tipoIncidencia = item.getTipoIncidencia();
    FieldMultiple<FieldSelect, Term> tipoIncidenciaField = incidencia.getTipoIncidenciaField();
    Utilidad.asignarMultiple(tipoIncidencia, tipoIncidenciaField);

    Date fechaIncidencia = item.getFechaIncidencia();
    incidencia.setFechaIncidencia(fechaIncidencia);

    // corregida is optional: an absent value counts as false here and in importarCampos2.
    Boolean corregida = item.getCorregida();
    incidencia.setCorregida(Boolean.TRUE.equals(corregida));
    importarCampos2(item, incidencia);
  }

  public void importarCampos2(Schema item, Incidencia incidencia) {

    String descripcion = item.getDescripcion();
    incidencia.setDescripcion(descripcion);

    ArrayList<File> adjuntosIncidencia = item.getAdjuntosIncidencia();
    FieldMultiple<FieldFile, File> adjuntosIncidenciaField = incidencia.getAdjuntosIncidenciaField();
    Utilidad.asignarMultiple(adjuntosIncidencia, adjuntosIncidenciaField);

    // The provider is copied into unidad only for corrected items; otherwise unidad keeps whatever
    // value it already had.
    Boolean corregida = item.getCorregida();
    if (Boolean.TRUE.equals(corregida)) {
      String proveedor = item.getProveedor();
      incidencia.setUnidad(proveedor);
    }
  }

  /**
   * Pictures are appended in order: the main picture, then for each anexo its imagen1 and, if
   * present, its imagen2. For example, two anexos with the second lacking imagen2 add 1 + 2 + 1 =
   * 4 pictures.
   */
  public void importarImagenes(Schema item, Incidencia incidencia) {
    FieldMultiple<FieldPicture, Picture> imagenIncidenciaField = incidencia.getImagenIncidenciaField();
    Picture imagenIncidencia = item.getImagenIncidencia();
    imagenIncidenciaField.addNew(imagenIncidencia);

    ArrayList<Anexo> anexos = item.getAnexo();
    for (Anexo anexo : anexos) {

      FieldMultiple<FieldPicture, Picture> imagenField = incidencia.getImagenIncidenciaField();
      Picture imagen1 = anexo.getImagen1();
      imagenField.addNew(imagen1);

      Picture imagen2 = anexo.getImagen2();
      // Only imagen2 is treated as optional; the main picture and each imagen1 are added as given.
      boolean hayImagen2 = !Objects.equal(imagen2, null);
      if (hayImagen2) {
        imagenField.addNew(imagen2);
      }
    }
  }

  // Static methods to simplify service calls
  public static ImporterScope doImportOf(NodeDocument node) {
    // Every doImportOf overload looks up the importer by this same registered name and only
    // prepares the import, returning the resulting ImporterScope.
    return ImporterService.get("coordinacion.procesos.ani.Ni.Importador").prepareImportOf(node);
  }

  public static ImporterScope doImportOf(org.monet.bpi.Schema schema) {
    return ImporterService.get("coordinacion.procesos.ani.Ni.Importador").prepareImportOf(schema);
  }

  public static ImporterScope doImportOf(File file) {
    return ImporterService.get("coordinacion.procesos.ani.Ni.Importador").prepareImportOf(file);
  }

  public static ImporterScope doImportOf(String url) {
    return ImporterService.get("coordinacion.procesos.ani.Ni.Importador").prepareImportOf(url);
  }

  public static ImporterScope doImportOf(String key, CustomerRequest msg) {
    return ImporterService.get("coordinacion.procesos.ani.Ni.Importador").prepareImportOf(key, msg);
  }

  public static ImporterScope doImportOf(String key, ContestantRequest msg) {
    return ImporterService.get("coordinacion.procesos.ani.Ni.Importador").prepareImportOf(key, msg);
  }

  public static ImporterScope doImportOf(String key, ProviderResponse msg) {
    return ImporterService.get("coordinacion.procesos.ani.Ni.Importador").prepareImportOf(key, msg);
  }
}
