// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.util.ArrayList;
import java.util.List;

public abstract class JobDefinition extends JobDefinitionBase {
	private final List<StepProperty> steps = new ArrayList<>();

	public void addStep(StepProperty value) {
		steps.add(value);
	}
}
