// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.monet.metamodel.internal.Ref;

/**
 * Base of the deployment manifests. The setters store what the generated constructor gives them.
 */
public abstract class AbstractManifestBase {
	protected String _name;
	protected String _title;
	protected String _subtitle;
	private SpaceProperty space;
	private FederationProperty federation;
	private final List<AssignRoleProperty> assignRoleList = new ArrayList<>();
	private final List<PublishProperty> publishList = new ArrayList<>();

	public void setSpace(SpaceProperty value) { space = value; }
	public void setFederation(FederationProperty value) { federation = value; }
	public List<AssignRoleProperty> getAssignRoleList() { return assignRoleList; }
	public List<PublishProperty> getPublishList() { return publishList; }

	public static class SpaceProperty {
		private URI deployUri;
		private String name;

		public void setDeployUri(URI value) { deployUri = value; }
		public void setName(String value) { name = value; }
	}

	public static class FederationProperty {
		private URI uri;
		private String secret;

		public void setUri(URI value) { uri = value; }
		public void setSecret(String value) { secret = value; }
	}

	public static class AssignRoleProperty {
		private String user;
		private final List<Ref> role = new ArrayList<>();
		private PartnerProperty partner;

		public void setUser(String value) { user = value; }
		public List<Ref> getRole() { return role; }
		public void setPartner(PartnerProperty value) { partner = value; }

		public static class PartnerProperty {
			private final List<String> service = new ArrayList<>();
			private String name;

			public List<String> getService() { return service; }
			public void setName(String value) { name = value; }
		}
	}

	public static class PublishProperty {
		private final List<Ref> service = new ArrayList<>();
		private final List<Ref> source = new ArrayList<>();
		private FederationProperty federation;

		public List<Ref> getService() { return service; }
		public List<Ref> getSource() { return source; }
		public void setFederation(FederationProperty value) { federation = value; }

		public static class FederationProperty {
			private URI setupUri;

			public void setSetupUri(URI value) { setupUri = value; }
		}
	}
}
