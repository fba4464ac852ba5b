package coordinacion.procesos.cori.actividades;

import coordinacion.incidencias.Incidencia;
import coordinacion.modulos.asistentes.FormResultado;
import coordinacion.modulos.utilidades.Utilidad;
import coordinacion.procesos.cori.actividades.verificacioninterna.Lock;
import coordinacion.procesos.cori.actividades.verificacioninterna.Place;
import coordinacion.procesos.cori.encargos.EncargoCV;
import coordinacion.procesos.cori.encargos.encargocv.Ficha;

import java.util.ArrayList;

import org.monet.bpi.DelegationSetup;
import org.monet.bpi.FieldFile;
import org.monet.bpi.FieldMultiple;
import org.monet.bpi.Job;
import org.monet.bpi.JobRequest;
import org.monet.bpi.JobResponse;
import org.monet.bpi.JobSetup;
import org.monet.bpi.Node;
import org.monet.bpi.RoleChooser;
import org.monet.bpi.TaskService;
import org.monet.bpi.ValidationResult;
import org.monet.bpi.WaitSetup;
import org.monet.bpi.java.ServiceImpl;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;

/**
 * Uses the same hash-keyed dispatch as the other activities. The shEncargoCV and shIncidencia
 * shortcuts supply the nodes that the route and solve handlers update.
 */
public class VerificacionInterna extends ServiceImpl {

  public void doUnlock(Lock builtInLock) {
    this.unlock(builtInLock);
  }

  public void doLock(Lock builtInLock) {
    this.lock(builtInLock);
  }

  public void doGoto(Place place, String transitionTitle) {
    this._goto(place.getId(), transitionTitle);
  }

  public static VerificacionInterna createNew() {
    return TaskService.create(VerificacionInterna.class);
  }

  /**
   * Activity arrive place method
   */
  private void onArriveInicio() {
      // Arrival at the matched place forwards at once to IniciarVerificacion.
      this.doGoto(Place.IniciarVerificacion, "Iniciar verificación");
  }
  /**
   * Activity solve action
   */
  private void onSolveResultado(FormResultado asistenteResultado) {
      // The shEncargoCV shortcut must hold an EncargoCV node, because the cast below
      // throws ClassCastException otherwise.
      EncargoCV encargo = (EncargoCV) this.getShEncargoCV();
      Ficha ficha = encargo.getFicha();
      Date fechaInicioReal = asistenteResultado.getFechaInicioReal();
      ficha.setFechaInicioReal(fechaInicioReal);
      Date fechaFinReal = asistenteResultado.getFechaFinReal();
      ficha.setFechaFinReal(fechaFinReal);
      String obsResultado = asistenteResultado.getObsResultado();
      ficha.setObservacionesResultado(obsResultado);
      Picture imagenResultado = asistenteResultado.getImagenResultado();
      ficha.setImagenResultado(imagenResultado);
      // The reception date comes from a newly constructed Date at solve time, not from the form
      // result.
      Date date = new Date();
      ficha.setFechaRecepcionPT(date);
      ArrayList<File> adjuntosResultado = asistenteResultado.getAdjuntosResultado();
      FieldMultiple<FieldFile, File> adjuntosResultadoField = ficha.getAdjuntosResultadoField();
      // Adjuntos from the form are handed to Utilidad.asignarMultiple together with the multiple
      // file field of the ficha.
      Utilidad.asignarMultiple(adjuntosResultado,adjuntosResultadoField);
      // A single save is done after every field has been assigned, so the result values reach the
      // ficha together.
      ficha.save();
  }
  /**
   * Activity take route
   */
  private void onTakeVerificado() {
      EncargoCV encargo = (EncargoCV) this.getShEncargoCV();
      Ficha ficha = encargo.getFicha();
      Incidencia incidenciaCV = (Incidencia) this.getShIncidencia();
      // This route marks the ficha result as true, while onTakeNoVerificado marks it false. Both
      // write the same field, so the route taken last decides the stored value.
      ficha.setResultado(true);
      ficha.save();
  }
  /**
   * Activity take route
   */
  private void onTakeNoVerificado() {
      EncargoCV encargo = (EncargoCV) this.getShEncargoCV();
      Ficha ficha = encargo.getFicha();
      ficha.setResultado(false);
      ficha.save();
  }
  /**
   * On arrive place.
   *
   * @param placeCode Place code
   */
  public void onArrivePlace(String placeCode) {
		switch(placeCode.hashCode()) {
		    case 766302428:
    			this.onArriveInicio();
		    	break;
		}

  }
  /**
   * On wait timeout.
   *
   * @param placeCode Place code
   * @param definitionCode Action definition code
   */
  public void onTimeoutPlace(String placeCode, String definitionCode) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On take route.
   *
   * @param placeCode Place code
   * @param sourceCode Wait action code or place code
   * @param routeCode Route code
   */
  public void onTakePlace(String placeCode, String sourceCode, String routeCode) {
		// The key is routeCode, sourceCode, placeCode joined without separators. Only two route
		// combinations are handled, and any other route leaves the ficha result unchanged.
		switch((routeCode + sourceCode + placeCode).hashCode()) {
		    case -984700787:
    			this.onTakeNoVerificado();
		    	break;
		    case 11240700:
    			this.onTakeVerificado();
		    	break;
		}

  }
  /**
   * Place solveAction handler
   *
   * @param placeCode Place code
   * @param definitionCode Wait action code
   * @param data Action content
   */
  public void onSolveAction(String placeCode, String definitionCode, Node data) {
		switch((definitionCode + placeCode).hashCode()) {
		    case 1990853517:
    			// The cast throws ClassCastException if the submitted data is not a FormResultado,
    			// before any ficha field is written.
    			this.onSolveResultado((FormResultado) data);
		    	break;
		}

  }
  /**
   * On job created for action.
   *
   * @param placeCode Place code
   * @param definitionCode JobAction definition code
   * @param jobRequest Job request data
   */
  public void onCreateJobAction(String placeCode, String definitionCode, JobRequest jobRequest) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On created job for action.
   *
   * @param placeCode Place code
   * @param definitionCode JobAction definition code
   * @param job Job data
   */
  public void onCreatedJobAction(String placeCode, String definitionCode, Job job) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On job finished for action.
   *
   * @param placeCode Place code
   * @param definitionCode JobAction definition code
   * @param jobResponse Job response data
   */
  public void onFinishedJobAction(String placeCode, String definitionCode, JobResponse jobResponse) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On job needs choose role in action.
   *
   * @param placeCode Place code definition
   * @param definitionCode JobAction definition code
   * @param roleChooser Role chooser
   */
  public void onSelectJobRole(String placeCode, String definitionCode, RoleChooser roleChooser) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On job needs setup in action.
   *
   * @param placeCode Place code
   * @param definitionCode JobAction definition code
   * @param jobSetup Job setup
   */
  public void onSetupJob(String placeCode, String definitionCode, JobSetup jobSetup) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On delegation needs choose role in action.
   *
   * @param placeCode Place code
   * @param definitionCode Delegation action definition code
   * @param roleChooser Role chooser
   */
  public void onSelectDelegationRole(String placeCode, String definitionCode, RoleChooser roleChooser) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On delegation needs setup in action.
   *
   * @param placeCode Place code
   * @param definitionCode JobAction definition code
   * @param delegation Delegation setup
   */
  public void onSetupDelegation(String placeCode, String definitionCode, DelegationSetup delegation) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On delegation complete
   *
   * @param placeCode Place code
   * @param definitionCode Delegation action definition code
   * @param attendant Attendant role
   * @param acceptedTime Time, when delegation was accepted
   * @param finishedTime Time, when delegation was finished
   * @param response Response message
   * @param isAccepted Accepted or rejected flag
   */
  public void onSetupDelegationComplete(String placeCode, String definitionCode, String attendant, Date acceptedTime, Date finishedTime, String response, boolean isAccepted) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * To setup a wait action
   *
   * @param placeCode Wait action code or place code
   * @param definitionCode Wait action definition code
   * @param data Wait setup
   */
  public void onSetupWait(String placeCode, String definitionCode, WaitSetup data) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * Rebuild data to send on edit request
   *
   * @param placeCode Place code
   * @param definitionCode Wait action definition code
   * @param data Node
   */
  public void onSetupEdition(String placeCode, String definitionCode, Node data) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On validate form
   *
   * @param placeCode Wait action code or place code
   * @param definitionCode Wait action definition code
   * @param form Form for update
   */
  public void onValidateForm(String placeCode, String definitionCode, Node form, ValidationResult validationResult) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * Is backable task check
   *
   * @param placeCode Wait action code or place code
   * @param definitionCode Wait action definition code
   */
  public boolean onIsBackEnable(String placeCode, String definitionCode) {
		switch((definitionCode + placeCode).hashCode()) {
		}

    // Back navigation is always refused for this task.
    return false;
  }
  /**
   * Back task
   *
   * @param placeCode Wait action code or place code
   * @param definitionCode Wait action definition code
   */
  public void onBack(String placeCode, String definitionCode) {
		switch((definitionCode + placeCode).hashCode()) {
		}

  }
  /**
   * On calculate classificator place.
   *
   * @param placeCode Place code
   * @param definitionCode Classificator definition code
   */
  public String onCalculateClassificatorPlace(String placeCode, String definitionCode) {
		switch((definitionCode + placeCode).hashCode()) {
		}

    // Always returns null, so no classificator place is ever chosen.
    return null;
  }
  public  Node getShEncargoCV() {
    // The key "shEncargoCV" must match the key used in setShEncargoCV and removeShEncargoCV for
    // these three methods to address the same shortcut.
    return this.getShortCut("shEncargoCV");
  }

  public void setShEncargoCV(Node node) {
    this.setShortCut("shEncargoCV", node);
  }

  public void removeShEncargoCV() {
    this.removeShortCut("shEncargoCV");
  }
  public  Node getShIncidencia() {
    // The key "shIncidencia" must stay identical across get, set and remove, because the three
    // methods are tied together only by this string.
    return this.getShortCut("shIncidencia");
  }

  public void setShIncidencia(Node node) {
    this.setShortCut("shIncidencia", node);
  }

  public void removeShIncidencia() {
    this.removeShortCut("shIncidencia");
  }

}
