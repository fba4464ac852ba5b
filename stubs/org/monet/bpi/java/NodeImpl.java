// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

import org.monet.bpi.Host;
import org.monet.bpi.MonetLink;
import org.monet.bpi.Node;
import org.monet.bpi.Properties;
import org.monet.bpi.User;
import org.monet.bpi.types.Link;
import org.monet.metamodel.Definition;
import org.monet.metamodel.Dictionary;
import org.monet.metamodel.FormDefinition;
import org.monet.metamodel.interfaces.HasProperties;

/** Base of every node: id, owner, author, label, flags, prototype and lock marks, index entries. */
public abstract class NodeImpl implements Node {
	private String id;
	private Node owner;
	private User author;
	private String label;
	private boolean prototype;
	private boolean locked;
	private final Map<String, String> flags = new HashMap<>();
	private final Map<String, Object> indexEntries = new HashMap<>();

	/** Host side: NodeService.create calls it once, before the constructor() hook. */
	public void init(String id, Node owner, User author) {
		this.id = id;
		this.owner = owner;
		this.author = author;
	}

	public String getId() {
		return id;
	}

	public Node getOwner() {
		return owner;
	}

	protected User getAuthor() {
		return author;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Link toLink() {
		return new Link(id, label);
	}

	public MonetLink toMonetLink() {
		return new MonetLink(id);
	}

	public boolean isPrototype() {
		return prototype;
	}

	public void setPrototype(boolean prototype) {
		this.prototype = prototype;
	}

	public String getFlag(String name) {
		return flags.get(name);
	}

	public void setFlag(String name, String value) {
		flags.put(name, value);
	}

	public void lock() {
		locked = true;
	}

	public boolean isLocked() {
		return locked;
	}

	/** Hook: called once when the node is created. */
	public void constructor() {
	}

	/** Hook: called first on every save. */
	public void onSave() {
	}

	/**
	 * Runs onSave(), then the mappings that the node's definition (a.b.X: a.b.x.$Definition$)
	 * declares: its $Properties$, which label the node, and each index mapping, which fills the
	 * node's entry of that index.
	 */
	public void save() {
		onSave();
		Class<?> definitionClass = Host.load(Host.definitionClassName(getClass().getName()), getClass());
		if (definitionClass == null)
			return;
		Object definition = Host.newInstance(definitionClass);
		if (definition instanceof HasProperties)
			map(((HasProperties) definition).getPropertiesClass(), (Properties) this::setLabel);
		if (definition instanceof FormDefinition) {
			FormDefinition form = (FormDefinition) definition;
			for (FormDefinition.MappingProperty mapping : form.getMappingList()) {
				String indexName = mapping.getIndex().getValue();
				Class<?> mappingClass = form.getMappingClass(indexCode(indexName));
				if (mappingClass != null)
					map(mappingClass, getIndexEntry(indexName));
			}
		}
	}

	/** This node's entry of the named index (a.b.Owner.Index: class a.b.owner.Index), made once. */
	public Object getIndexEntry(String indexName) {
		return indexEntries.computeIfAbsent(indexName, name -> {
			Class<?> entryClass = Host.load(Host.memberClassName(name), getClass());
			if (entryClass == null)
				throw new IllegalStateException("no index class for " + name);
			return Host.newInstance(entryClass);
		});
	}

	private void map(Class<?> mappingClass, Object reference) {
		MappingImpl mapping = (MappingImpl) Host.newInstance(mappingClass);
		mapping.inject(this, reference);
		mapping.calculateMapping();
	}

	/** The code of the index definition registered under that name (loaded by convention). */
	private String indexCode(String indexName) {
		Host.load(Host.definitionClassName(Host.memberClassName(indexName)), getClass());
		Class<?> definitionClass = Dictionary.getCurrentInstance().getDefinitionClass(indexName);
		if (definitionClass == null)
			throw new IllegalStateException("no index definition registered as " + indexName);
		return ((Definition) Host.newInstance(definitionClass)).getCode();
	}
}
