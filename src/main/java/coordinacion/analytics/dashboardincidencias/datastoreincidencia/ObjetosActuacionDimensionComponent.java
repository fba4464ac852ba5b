/*
 * Gives a dimension component typed access to one text feature and two term features, all stored
 * through the inherited feature methods under fixed key strings. Term features are added together
 * with a list of ancestor terms, which is passed straight to the inherited addFeature.
 */
package coordinacion.analytics.dashboardincidencias.datastoreincidencia;

import java.util.ArrayList;

import org.monet.bpi.java.DimensionComponentImpl;
import org.monet.bpi.types.Term;

@SuppressWarnings("all")
public class ObjetosActuacionDimensionComponent extends DimensionComponentImpl {
  public String getCodigoValue() {
    return (String) this.getFeatureValue("mol9ecq");
  }

  public String[] getCodigoValues() {
    return (String[]) this.getFeatureValues("mol9ecq").toArray(new String[0]);
  }

  public void addCodigo(String value) {
    this.addFeature("mol9ecq", value);
  }

  public Term getNombreValue() {
    // The result is cast to Term, so a value of any other type stored under this key fails here
    // with ClassCastException.
    return (Term) this.getFeatureValue("mudknpg");
  }

  public Term[] getNombreValues() {
    return (Term[]) this.getFeatureValues("mudknpg").toArray(new Term[0]);
  }

  public void addNombre(Term value, ArrayList<Term> ancestors) {
    this.addFeature("mudknpg", value, ancestors);
  }

  public Term getLocalizacionValue() {
    return (Term) this.getFeatureValue("meennrw");
  }

  public Term[] getLocalizacionValues() {
    return (Term[]) this.getFeatureValues("meennrw").toArray(new Term[0]);
  }

  public void addLocalizacion(Term value, ArrayList<Term> ancestors) {
    this.addFeature("meennrw", value, ancestors);
  }
}
