/*
 * Builds the display label of a corrective case from its code and the label of its action-object
 * term. calculateMapping delegates to the private calculate, which reads the case through getNode
 * and writes the label through getProperties. Placeholder text stands in for a missing part; for
 * example, an empty code and no term give "Sin código sin objeto de actuación".
 */
package coordinacion.procesos.cori.expediente.fichaexpedientecorrectivo;

import org.monet.bpi.java.MappingImpl;

public class $Properties$ extends MappingImpl {

	@Override
	public void calculateMapping() {
		calculate();
	}

	public org.monet.bpi.Properties getProperties() {
		return (org.monet.bpi.Properties) this.genericGetReference();
	}

	public coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo getNode() {
		return (coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo) this.genericGetNode();
	}

	private void calculate() {
		coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo node = this.getNode();
		org.monet.bpi.Properties properties = this.getProperties();
		String objeto = null, codigo = node.getCodigo();
		// An empty code is replaced by placeholder text, so the label never starts with a bare
		// space.
		if (codigo.isEmpty())
			codigo = "Sin código";
		if(!com.google.common.base.Objects.equal(node.getObjetoActuacionAsTerm(),null))
			objeto = node.getObjetoActuacionAsTerm().getLabel();
		// Both a missing term and a term with an empty label fall back to the same suffix; with
		// code "X1" the label becomes "X1 sin objeto de actuación".
		if (com.google.common.base.Objects.equal(objeto,null) || objeto.isEmpty()) 
			properties.setLabel(codigo+" "+"sin objeto de actuación"); 
		else properties.setLabel(codigo+" "+objeto); 
	}
}
