/*
 * Task that builds its sub-nodes through NodeFactory and passes each state change to a stored
 * callback.
 */
package talvator.aldanex;

/**
 * Task that forwards state changes to an optional callback.
 */
public class ListenableNode extends BaseTask implements StateChangeListener {
    private final ChangeCallback listener;

    protected ListenableNode(ChangeCallback listener) {
        this.listener = listener;
    }

    @Override
    protected Schema createSubNode(ResolveContext b) {
        return NodeFactory.create(this, b);
    }

    @Override
    public void onChange(NodeStateBase state) {
        // With a null listener, state changes are dropped.
        if (listener != null) listener.onChange(state);
    }
}
