/*
 * Merges two node states: the second is returned unchanged when the first is null, otherwise
 * NodeStates.DEFAULT merges them.
 */
package talvator.aldanex;

public class MergeOperator extends Merger {
    @Override // talvator.aldanex.Merger
    protected NodeStateBase merge(NodeStateBase nodeState1, NodeStateBase nodeState2) {
        return nodeState1 == null ? nodeState2 : NodeStates.DEFAULT.merge(nodeState1, nodeState2);
    }
}
