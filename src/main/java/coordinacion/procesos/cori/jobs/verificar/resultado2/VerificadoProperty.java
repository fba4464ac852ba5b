/*
 * Declares the Verificado boolean step property, labelled "Incidencia verificada", with a fixed
 * code and name.
 */
package coordinacion.procesos.cori.jobs.verificar.resultado2;

public class VerificadoProperty extends org.monet.metamodel.EditBooleanStepProperty {

	public VerificadoProperty() {
		_code = "mrjidzw";
		_name = "Verificado";
		_label = "Incidencia verificada";
	}

	public static String static_getName() {
		return "Verificado";
	}
}
