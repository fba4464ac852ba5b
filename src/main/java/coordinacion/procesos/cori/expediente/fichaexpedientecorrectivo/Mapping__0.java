/*
 * Copies a corrective case's dates, action object, priority, state and code onto its entry in the
 * case index, then derives a coarse state filter for that entry. calculateMapping first runs the
 * inherited mapping, then the field copies, and then the private calculate. getNode and
 * getReference cast the generic node and reference to the concrete types.
 */
package coordinacion.procesos.cori.expediente.fichaexpedientecorrectivo;

public class Mapping__0 extends org.monet.bpi.java.MappingImpl {

	@Override
	public void calculateMapping() {
		super.calculateMapping();
		coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo node = this.getNode();
		coordinacion.expedientes.Index reference = (coordinacion.expedientes.Index) this.genericGetReference();
		reference.setFechaApertura(node.getFechaApertura());
		reference.setFechaArchivo(node.getFechaArchivo());
		reference.setObjetoActuacion(node.getObjetoActuacion());
		reference.setPrioridad(node.getPrioridad());
		reference.setEstado(node.getEstado());
		reference.setCodigo(node.getCodigo());
		// Runs after the copies; it reads the state from the node rather than the index entry, so
		// its result does not depend on the copy order.
		this.calculate();
	}

	public coordinacion.expedientes.Index getReference() {
		return (coordinacion.expedientes.Index) this.genericGetReference();
	}

	public coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo getNode() {
		return (coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo) this.genericGetNode();
	}

	private void calculate() {
		coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo node = this.getNode();
		coordinacion.expedientes.Index reference = this.getReference();
		
		// With no state term, the filter is left as it was rather than cleared.
		if (!com.google.common.base.Objects.equal(node.getEstado(),null)) {
			String state = node.getEstado().getLabel();
			// Labels are matched exactly and case-sensitively: "Cancelado" gives "cancelado",
			// "Cerrado" or "No procedente" give "resuelto", and any other label, such as
			// "Abierto", gives "ejecucion".
			if (state.equals("Cerrado") || state.equals("Cancelado") || state.equals("No procedente")) {
				if (state.equals("Cancelado")) reference.setFiltroEstado("cancelado");
				else if (state.equals("Cerrado") || state.equals("No procedente")) reference.setFiltroEstado("resuelto");
			} else reference.setFiltroEstado("ejecucion");
		}
	}
}
