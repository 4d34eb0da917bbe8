package talvator.aldanex;

/**
 * Node context holding a node table, an attribute map, its settings and an
 * optional parent context.
 */
public class NodeContext extends NodeBase implements NodeState {
	private static final long SERIAL_VERSION = 1;

	protected final NodeContext parent;
	public final NodeFactory nodes;
	public final AttributeMap attributes;
	public final ConfigSettings settings;

	/**
	 * Constructs a new <code>NodeContext</code>, optionally holding a reference to
	 * a parent <code>NodeContext</code>.
	 *
	 * @param settings settings for this node context.
	 * @param parent the parent <code>NodeContext</code>, or <code>null</code>.
	 */
	public NodeContext(final ConfigSettings settings, final NodeContext parent) {
		// The base node is built with null text.
		super(null);

		// Each context gets its own new node table and attribute map; none are shared with the
		// parent.
		nodes = new NodeFactory();
		attributes = new AttributeMap();
		this.settings = settings;
		this.parent = parent;
	}

	public NodeContext(final ConfigSettings settings) {
		// Root context: with no parent, getParent returns null.
		this(settings, null);

	}

	public NodeContext() {
		// Each context built this way gets its own new default ConfigSettings.
		this(new ConfigSettings());
	}

	/**
	 * Gets the parent context, if any.
	 * @return the parent context, or <code>null</code> if it is the root.
	 * @see NodeContext#parent
	 */
	public final NodeContext getParent() { return parent; }

	// inherited docs.
	@Override
	public NodeStateBase getState() { return state; }

	// inherited docs.
	@Override
	public ConfigSettings getSettings() { return settings; }

	/**
	 * Node table whose entries are plain NodeBase instances made from their text; lookup delegates
	 * to resolve.
	 */
	public static final class NodeFactory extends NodeTableBase {
		// inherited docs.
		@Override
		protected NodeBase createNode(String text) { return new NodeBase(text); }

		/**
		 * Looks up a node in this table by its text.
		 * @param text the text for the lookup.
		 * @return the node.
		 */
		public NodeBase lookup(final String text) { return super.resolve(text); }
	}
}
