package coordinacion.procesos.cori.actividades;

import coordinacion.modulos.asistentes.FormResultado;
import coordinacion.modulos.utilidades.Utilidad;
import coordinacion.procesos.cori.actividades.inspeccioninterna.Lock;
import coordinacion.procesos.cori.actividades.inspeccioninterna.Place;
import coordinacion.procesos.cori.encargos.EncargoCI;
import coordinacion.procesos.cori.encargos.encargoci.Ficha;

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
 * Task handler whose event methods dispatch on String.hashCode of the codes they receive. Where a
 * switch has no case, that event has no effect in this task.
 */
public class InspeccionInterna extends ServiceImpl {

  public void doUnlock(Lock builtInLock) {
    this.unlock(builtInLock);
  }

  public void doLock(Lock builtInLock) {
    this.lock(builtInLock);
  }

  public void doGoto(Place place, String transitionTitle) {
    this._goto(place.getId(), transitionTitle);
  }

  /**
   * Instances are obtained through TaskService.create, not through the constructor.
   */
  public static InspeccionInterna createNew() {
    return TaskService.create(InspeccionInterna.class);
  }

  /**
   * Activity arrive place method
   */
  private void onArriveInicio() {
      // Moves the task straight on to IniciarInspeccion, so arriving at the matched place does no
      // work of its own.
      this.doGoto(Place.IniciarInspeccion, "Iniciar inspección");
  }
  /**
   * Activity solve action
   */
  private void onSolveResultado(FormResultado asistenteResultado) {
      // The shEncargoCI shortcut must hold an EncargoCI node, or the cast throws.
      EncargoCI encargo = (EncargoCI) this.getShEncargoCI();
      Ficha ficha = encargo.getFicha();
      Date fechaInicioReal = asistenteResultado.getFechaInicioReal();
      ficha.setFechaInicioReal(fechaInicioReal);
      Date fechaFinReal = asistenteResultado.getFechaFinReal();
      ficha.setFechaFinReal(fechaFinReal);
      String obsResultado = asistenteResultado.getObsResultado();
      ficha.setObservacionesResultado(obsResultado);
      Picture imagenResultado = asistenteResultado.getImagenResultado();
      ficha.setImagenResultado(imagenResultado);
      Date date = new Date();
      ficha.setFechaRecepcionPT(date);
      ArrayList<File> adjuntosResultado = asistenteResultado.getAdjuntosResultado();
      FieldMultiple<FieldFile, File> adjuntosResultadoField = ficha.getAdjuntosResultadoField();
      Utilidad.asignarMultiple(adjuntosResultado,adjuntosResultadoField);
      ficha.save();
  }
  /**
   * On arrive place.
   *
   * @param placeCode Place code
   */
  public void onArrivePlace(String placeCode) {
		// Only the hash of the place code is compared, so the case constant has to be recomputed
		// if the place code changes. A null placeCode throws NullPointerException here.
		switch(placeCode.hashCode()) {
		    case 949178363:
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
		// The key is definitionCode followed by placeCode with no separator. With no case, every
		// timeout is ignored.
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
		// The route key is built in the order routeCode, sourceCode, placeCode, and no route has a
		// handler here.
		switch((routeCode + sourceCode + placeCode).hashCode()) {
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
		    case 1805639029:
    			// This cast throws ClassCastException if the action data is not a FormResultado,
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
  public Node getShEncargoCI() {
    return this.getShortCut("shEncargoCI");
  }

  public void setShEncargoCI(Node node) {
    this.setShortCut("shEncargoCI", node);
  }

}
