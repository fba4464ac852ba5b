// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.LinkedHashMap;
import java.util.Map;

import org.monet.bpi.java.TaskImpl;

/** Creates tasks and finds them by id. */
public class TaskService {
	private static final Map<String, TaskImpl> tasks = new LinkedHashMap<>();

	public static <T> T create(Class<T> taskClass) {
		T created = Host.newInstance(taskClass);
		TaskImpl task = (TaskImpl) created;
		String id = "t" + (tasks.size() + 1);
		task.init(id);
		tasks.put(id, task);
		return created;
	}

	/** The task with that id, or null. */
	public static TaskImpl get(String id) {
		return tasks.get(id);
	}

	static void clear() {
		tasks.clear();
	}
}
