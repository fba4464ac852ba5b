/*
 * Runs a synchronization task whose target is an Incidencia. On initialization it notifies all
 * users through a news post that asks whether to authorize the synchronization. When it arrives at
 * the one place it recognizes, it jumps to EnviarSincronia if the setup variable
 * SincronizacionSilenciosa equals "true" and otherwise to Decision, so the decision step is
 * skipped only through configuration. Abort moves the task to Terminado. All remaining callbacks
 * switch on codes with no cases and leave the task unchanged.
 */
package coordinacion.procesos.asi;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;
import coordinacion.procesos.asi.workmap.Lock;
import coordinacion.procesos.asi.workmap.Place;

import org.monet.bpi.DelegationSetup;
import org.monet.bpi.Job;
import org.monet.bpi.JobRequest;
import org.monet.bpi.JobResponse;
import org.monet.bpi.JobSetup;
import org.monet.bpi.MonetLink;
import org.monet.bpi.NewsService;
import org.monet.bpi.Node;
import org.monet.bpi.Post;
import org.monet.bpi.RoleChooser;
import org.monet.bpi.Setup;
import org.monet.bpi.TaskService;
import org.monet.bpi.ValidationResult;
import org.monet.bpi.WaitSetup;
import org.monet.bpi.java.ServiceImpl;
import org.monet.bpi.types.Date;

public class Workmap extends ServiceImpl {

  /**
   * Casts the framework's generic target, so a target that is not an Incidencia throws
   * ClassCastException here.
   */
  public Incidencia getTarget() {
    return (Incidencia) genericGetTarget();
  }

  public void setTarget(Incidencia node) {
    this.genericSetTarget(node);
  }

  /**
   * Abort is an ordinary move to Terminado, which records this text in the history.
   */
  public void onAbort() {
    this.doGoto(Place.Terminado, "Tarea abortada");
  }

  public void onInitialize() {
    Post post = Post.createRequest();
    post.setTitle("Se ha recibido una petición de sincronización");

    // Title and body carry the same link to this task, so either part of the post leads to it.
    MonetLink monetLink = this.toMonetLink();
    post.setTitleLink(monetLink);

    post.setBody("¿Desea autorizar la sincronización?");
    MonetLink monetLink1 = this.toMonetLink();
    post.setBodyLink(monetLink1);
    NewsService.postAndNotifyToAll(post);
  }

  public void doUnlock(Lock lock) {
    this.unlock(lock);
  }

  public void doLock(Lock lock) {
    this.lock(lock);
  }

  /**
   * Callers pass a Place constant; only its id reaches _goto, together with the history text.
   */
  public void doGoto(Place place, String historyText) {
    this._goto(place.getId(), historyText);
  }

  /**
   * Instances come from TaskService, which builds the task for this class.
   */
  public static Workmap createNew() {
    return TaskService.create(Workmap.class);
  }

  // Silent synchronization skips the decision when the setup variable is "true"
  private void onArriveInicio() {
    String variable = Setup.getVariable("SincronizacionSilenciosa");
    boolean notNull = !Objects.equal(variable, null);
    if (notNull) {
      // Only the exact lowercase "true" skips the decision; any other value, or no value at all,
      // goes to Decision, and the null check keeps equals from throwing.
      boolean isTrue = variable.equals("true");
      if (isTrue) {
        this.doGoto(Place.EnviarSincronia, "Petición de sincronización");
        return;
      }
    }
    this.doGoto(Place.Decision, "Petición de sincronización");
  }

  @Override
  public void onArrivePlace(String placeCode) {
    // placeCode must not be null because its hashCode is taken; the single matching hash runs
    // onArriveInicio and any other place arrival has no effect.
    int hash = placeCode.hashCode();
    switch (hash) {
      case 1284429475:
        onArriveInicio();
        break;
    }
  }

  @Override
  public void onTimeoutPlace(String placeCode, String actionCode) {
    // No timeout is acted on; the same applies to each empty switch that follows.
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onTakePlace(String placeCode, String actionCode, String routeCode) {
    switch (routeCode + actionCode + placeCode) {}
  }

  @Override
  public void onSolveAction(String placeCode, String actionCode, Node actionData) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onCreateJobAction(String placeCode, String actionCode, JobRequest request) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onCreatedJobAction(String placeCode, String actionCode, Job job) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onFinishedJobAction(String placeCode, String actionCode, JobResponse response) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onSelectJobRole(String placeCode, String actionCode, RoleChooser roleChooser) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onSetupJob(String placeCode, String actionCode, JobSetup jobSetup) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onSelectDelegationRole(String placeCode, String actionCode, RoleChooser roleChooser) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onSetupDelegation(String placeCode, String actionCode, DelegationSetup delegationSetup) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onSetupDelegationComplete(String placeCode, String actionCode, String label, Date since, Date until, String roleCode,
      boolean broadcast) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onSetupWait(String placeCode, String actionCode, WaitSetup waitSetup) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onSetupEdition(String placeCode, String actionCode, Node input) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public void onValidateForm(String placeCode, String actionCode, Node input, ValidationResult result) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public boolean onIsBackEnable(String placeCode, String actionCode) {
    // No case ever enables going back, so this returns false for every place and action.
    switch (actionCode + placeCode) {}
    return false;
  }

  @Override
  public void onBack(String placeCode, String actionCode) {
    switch (actionCode + placeCode) {}
  }

  @Override
  public String onCalculateClassificatorPlace(String placeCode, String classificatorCode) {
    // No classificator is resolved here; the result is null for every code.
    switch (classificatorCode + placeCode) {}
    return null;
  }
}
