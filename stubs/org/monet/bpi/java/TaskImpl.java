// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.monet.bpi.DelegationSetup;
import org.monet.bpi.Job;
import org.monet.bpi.JobRequest;
import org.monet.bpi.JobResponse;
import org.monet.bpi.JobSetup;
import org.monet.bpi.MonetLink;
import org.monet.bpi.Node;
import org.monet.bpi.RoleChooser;
import org.monet.bpi.ValidationResult;
import org.monet.bpi.WaitSetup;
import org.monet.bpi.types.Date;

/**
 * Base of tasks (ActivityImpl, ServiceImpl): flags, shortcuts, label, target, log, current place
 * with its history, and locks. Every hook does nothing unless the task overrides it.
 */
public abstract class TaskImpl {
	/** A log entry of the task. */
	public record LogEntry(String title, String text, List<MonetLink> links) {
	}

	/** A move of the task to a place. */
	public record Move(String placeId, String text) {
	}

	private String id;
	private String label;
	private Node target;
	private boolean initialized;
	private String place;
	private final Map<String, String> flags = new HashMap<>();
	private final Map<String, Node> shortcuts = new HashMap<>();
	private final List<LogEntry> log = new ArrayList<>();
	private final List<Move> history = new ArrayList<>();
	private final List<Object> locks = new ArrayList<>();
	private final List<Object> releasedLocks = new ArrayList<>();

	/** Host side: TaskService.create calls it once. */
	public void init(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getFlag(String name) {
		return flags.get(name);
	}

	public void setFlag(String name, String value) {
		flags.put(name, value);
	}

	public Node getShortCut(String name) {
		return shortcuts.get(name);
	}

	public void setShortCut(String name, Node node) {
		shortcuts.put(name, node);
	}

	public void removeShortCut(String name) {
		shortcuts.remove(name);
	}

	protected Node genericGetTarget() {
		return target;
	}

	protected void genericSetTarget(Node target) {
		this.target = target;
	}

	public MonetLink toMonetLink() {
		return new MonetLink(id);
	}

	public void addLog(String title, String text, List<MonetLink> links) {
		log.add(new LogEntry(title, text, links));
	}

	public List<LogEntry> getLog() {
		return Collections.unmodifiableList(log);
	}

	/** Kept in memory already: nothing to do. */
	public void save() {
	}

	/** Starts the task (onInitialize) the first time; later calls do nothing. */
	public void resume() {
		if (initialized)
			return;
		initialized = true;
		onInitialize();
	}

	/** Aborts the task: calls onAbort(). */
	public void abort() {
		onAbort();
	}

	/** Moves the task to the place (recorded) and calls onArrivePlace. */
	public void _goto(String placeId, String text) {
		history.add(new Move(placeId, text));
		place = placeId;
		onArrivePlace(placeId);
	}

	/** The current place id, or null before the first move. */
	public String getPlace() {
		return place;
	}

	public List<Move> getHistory() {
		return Collections.unmodifiableList(history);
	}

	public void lock(Object lock) {
		locks.add(lock);
	}

	/** Releases the lock: it leaves the held locks and is recorded among the released ones. */
	public void unlock(Object lock) {
		locks.remove(lock);
		releasedLocks.add(lock);
	}

	public List<Object> getLocks() {
		return Collections.unmodifiableList(locks);
	}

	public List<Object> getReleasedLocks() {
		return Collections.unmodifiableList(releasedLocks);
	}

	public void onInitialize() {
	}

	public void onAbort() {
	}

	public void onArrivePlace(String placeCode) {
	}

	public void onTimeoutPlace(String placeCode, String timeoutCode) {
	}

	public void onTakePlace(String placeCode, String sourceCode, String routeCode) {
	}

	public void onSolveAction(String placeCode, String actionCode, Node node) {
	}

	public void onCreateJobAction(String placeCode, String actionCode, JobRequest request) {
	}

	public void onCreatedJobAction(String placeCode, String actionCode, Job job) {
	}

	public void onFinishedJobAction(String placeCode, String actionCode, JobResponse response) {
	}

	public void onSelectJobRole(String placeCode, String actionCode, RoleChooser chooser) {
	}

	public void onSetupJob(String placeCode, String actionCode, JobSetup setup) {
	}

	public void onSelectDelegationRole(String placeCode, String actionCode, RoleChooser chooser) {
	}

	public void onSetupDelegation(String placeCode, String actionCode, DelegationSetup setup) {
	}

	public void onSetupDelegationComplete(String placeCode, String actionCode, String providerLabel, Date suggestedStart, Date suggestedEnd, String observations, boolean urgent) {
	}

	public void onSetupWait(String placeCode, String actionCode, WaitSetup setup) {
	}

	public void onSetupEdition(String placeCode, String actionCode, Node node) {
	}

	public void onValidateForm(String placeCode, String actionCode, Node node, ValidationResult result) {
	}

	public boolean onIsBackEnable(String placeCode, String actionCode) {
		return false;
	}

	public void onBack(String placeCode, String actionCode) {
	}

	public String onCalculateClassificatorPlace(String placeCode, String actionCode) {
		return null;
	}
}
