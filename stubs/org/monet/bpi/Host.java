// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.Map;

/**
 * The stand-in's shared helpers: instantiation, the generator's naming convention, and the
 * field storage of forms and composites.
 */
public final class Host {
	private Host() {
	}

	public static <T> T newInstance(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot instantiate " + type.getName(), e);
		}
	}

	/** The class of that name (initialised, so a $Definition$ registers itself), or null. */
	public static Class<?> load(String className, Class<?> context) {
		try {
			return Class.forName(className, true, context.getClassLoader());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/** "a.b.Owner.Member" names the class "a.b.owner.Member". */
	public static String memberClassName(String name) {
		int member = name.lastIndexOf('.'), owner = name.lastIndexOf('.', member - 1);
		return name.substring(0, owner + 1) + name.substring(owner + 1, member).toLowerCase() + name.substring(member);
	}

	/** The node class "a.b.X" has its definition in "a.b.x.$Definition$". */
	public static String definitionClassName(String className) {
		int dot = className.lastIndexOf('.');
		return className.substring(0, dot + 1) + className.substring(dot + 1).toLowerCase() + ".$Definition$";
	}

	/**
	 * The field object named fieldName of owner, kept in store. Its kind is the return type of
	 * owner's public accessor get&lt;fieldName&gt;Field(); an unset field is made with that type's
	 * no-arg constructor.
	 */
	public static Object field(Map<String, Object> store, Object owner, String fieldName) {
		return store.computeIfAbsent(fieldName, name -> {
			try {
				return newInstance(owner.getClass().getMethod("get" + name + "Field").getReturnType());
			} catch (NoSuchMethodException e) {
				throw new IllegalArgumentException(owner.getClass().getName() + " has no get" + name + "Field()", e);
			}
		});
	}
}
