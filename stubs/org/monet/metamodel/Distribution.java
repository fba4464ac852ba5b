// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.monet.metamodel.internal.Ref;

/**
 * A deployment manifest. defineMap exists before the subclass constructor runs; the deployed
 * distribution's defines are what Setup.getVariable answers.
 */
public abstract class Distribution extends AbstractManifestBase {
	protected Map<String, String> defineMap = new HashMap<>();
	private ShowProperty show;

	public Map<String, String> getDefineMap() {
		return defineMap;
	}

	public void setShow(ShowProperty value) {
		show = value;
	}

	public static class ShowProperty {
		private final List<Ref> tabEnvironment = new ArrayList<>();
		private final List<Ref> tabDashboard = new ArrayList<>();
		private TabNewsProperty tabNews;
		private TabRolesProperty tabRoles;
		private TabTaskboardProperty tabTaskboard;
		private TabTrashProperty tabTrash;

		public List<Ref> getTabEnvironment() { return tabEnvironment; }
		public List<Ref> getTabDashboard() { return tabDashboard; }
		public void setTabNews(TabNewsProperty value) { tabNews = value; }
		public void setTabRoles(TabRolesProperty value) { tabRoles = value; }
		public void setTabTaskboard(TabTaskboardProperty value) { tabTaskboard = value; }
		public void setTabTrash(TabTrashProperty value) { tabTrash = value; }

		public static class TabProperty {
			private final List<Ref> _for = new ArrayList<>();

			public List<Ref> getFor() { return _for; }
		}

		public static class TabNewsProperty extends TabProperty {
		}

		public static class TabRolesProperty extends TabProperty {
		}

		public static class TabTaskboardProperty extends TabProperty {
		}

		public static class TabTrashProperty extends TabProperty {
		}
	}
}
