/*
 * Node that dispatches itself to predicate, action, state and result visitors, and holds a public
 * selection flag and a fixed context. New state is merged into the state it inherits from
 * BaseNode.
 */
package talvator.aldanex;

public class LeafNode extends BaseNode implements Selectable {

	private static final long SERIAL_VERSION = 1L;

	public boolean selected = false;
	public final NodeContext context;

	protected LeafNode(String displayName, NodeContext context) {
		super(displayName);
		this.context = context;
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public boolean acceptPredicate(PredicateVisitor visitor) {
		return visitor.visit(this);
	}

	@Override
	public void acceptAction(ActionVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public NodeStateBase acceptState(StateVisitor visitor) {
		return visitor.visit(this);
	}

	@Override
	public Object acceptResult(ResultVisitor visitor) {
		return visitor.visit(this);
	}

	/**
	 * Equality is identity, so two leaves with equal names and contexts still differ.
	 */
	@Override
	public boolean equals(Object other) {
		return this == other;
	}

	/**
	 * The first merge adopts newState as given. Later merges ask ui.combine to join the existing
	 * and new state.
	 */
	public void merge(NodeStateBase newState, ConfigSettings ui) {
		if (state == null) {
			state = newState;
		} else {
			state = ui.combine(state, newState);
		}
	}
}
