/*
 * Walks a tree of node states and computes two result states, first and second, which each visit
 * method overwrites in instance fields. Composite nodes visit one operand, save the pair in
 * locals, visit the other and combine both through ops. NodeRef leaves are recorded in a growable
 * array, so after a run the caller can read how many distinct references were reached.
 * evaluateFresh clears that list before evaluating; evaluateCached stores single-reference results
 * in the node's cache, keyed by the context's primary and secondary values, and reuses them.
 */
package talvator.aldanex;

/**
 * Visitor that evaluates a node state into a pair of result states.
 */
public class NodeStateVisitor implements NodeVisitor {

    /**
     * Pair returned by an evaluation; evaluate sets second to null unless exactly one NodeRef was
     * reached.
     */
    public static class Result2 {
        public final NodeStateBase first;
        public final NodeStateBase second;

        public Result2(NodeStateBase first, NodeStateBase second) {
            this.first = first;
            this.second = second;
        }
    }

    protected final ConfigSettings ops;

    protected NodeStateVisitor(ConfigSettings ops) {
        this.ops = ops;
    }

    /**
     * The node instances we found during the evaluation.
     */
    private NodeRef[] nodes = new NodeRef[4];
    /**
     * The number of nodes found so far.
     */
    private int size;
    /**
     * The first result of the evaluation.
     */
    private NodeStateBase first;
    /**
     * The second result of the evaluation.
     */
    private NodeStateBase second;
    /**
     * The key the node settings are matched against.
     */
    private ResolveContext key;
    /**
     * Whether node settings are checked against the key.
     */
    private boolean filterEnabled;
    /**
     * Set when a zip node was visited during the evaluation.
     */
    private boolean changed;

    /**
     * With filtering on, a reference whose settings don't match the key yields EMPTY for both
     * results and is not recorded; otherwise first becomes its operand applied to ops and second
     * becomes CHANGED.
     */
    @Override
    public void visitNodeRef(NodeRef gate) {
        if (filterEnabled) {
            RequestConfig settings = gate.getSettings();
            if (!settings.matches(key.primary, key.secondary)) {
                first = second = NodeStateBase.EMPTY;
                return;
            }
        }

        // The identity scan records each reference once; a repeat visit only recomputes the pair,
        // so size counts distinct references.
        for (int i = 0; i < size; i++) {
            if (nodes[i] == gate) {
                first = gate.operand.apply(ops);
                second = NodeStateBase.CHANGED;
                return;
            }
        }

        // Capacity doubles when full (4, 8, 16), so the fifth distinct reference moves the list
        // into an 8-slot array.
        if (size == nodes.length) {
            NodeRef[] b = new NodeRef[nodes.length * 2];
            System.arraycopy(nodes, 0, b, 0, nodes.length);
            nodes = b;
        }
        nodes[size++] = gate;
        first = gate.operand.apply(ops);
        second = NodeStateBase.CHANGED;
    }

    @Override
    public void resetState() {
        first = second = NodeStateBase.EMPTY;
    }

    @Override
    public void visitConst(ConstNode node) {
        node.operand.accept(this);
    }

    @Override
    public void visitCombine(CombineNode node) {
        // The second operand is merged into second before anything else; it is visited as well
        // only when the first operand reports a change.
        node.operand.accept(this);
        second = ops.mergeStates(second, node.secondOperand);

        if (node.operand.isChanged()) {
            NodeStateBase b1 = first;
            NodeStateBase b2 = second;

            node.secondOperand.accept(this);

            // If the second operand yields EMPTY, the first operand's pair is restored; if both
            // are non-empty they are intersected; if only the first was EMPTY, the second
            // operand's pair stands.
            if (first == NodeStateBase.EMPTY) {
                first = b1;
                second = b2;
                return;
            }
            if (b1 != NodeStateBase.EMPTY) {
                first = ops.intersect(first, b1);
                second = ops.intersect(b2, second);
                return;
            }
        }
    }

    @Override
    public void resetAll() {
        first = second = NodeStateBase.EMPTY;
    }

    @Override
    public void visitRelease(ReleaseNode node) {
        first = second = NodeStateBase.EMPTY;
    }

    @Override
    public void visitZip(ZipNode node) {
        // Exposed through isChanged; it is cleared at the start of each evaluate.
        changed = true;

        node.operand.accept(this);

        NodeStateBase b1 = first;
        NodeStateBase b2 = second;

        node.secondOperand.accept(this);

        // Combines each result of the second operand with the matching result of the first, in
        // that order.
        first = ops.conjoin(first, b1);
        second = ops.conjoin(second, b2);
    }

    @Override
    public void visitOr(OrNode node) {
        node.operand.accept(this);

        NodeStateBase b1 = first;
        NodeStateBase b2 = second;

        node.secondOperand.accept(this);

        first = ops.intersect(first, b1);
        second = ops.intersect(second, b2);
    }

    @Override
    public void visitFilter(FilterNode node) {
        node.operand.accept(this);
        // Only second is negated; first passes through from the operand.
        second = ops.negate(second);
    }

    @Override
    public void visitMerge(MergeNode node) {
        node.operand.accept(this);
        // When the first operand yields EMPTY, the result comes wholly from the second operand,
        // with second unioned with the first operand.
        if (first == NodeStateBase.EMPTY) {
            node.secondOperand.accept(this);
            second = ops.unionWith(second, node.operand);
            return;
        }

        NodeStateBase b1 = first;
        NodeStateBase b2 = second;

        node.secondOperand.accept(this);

        if (first == NodeStateBase.EMPTY) {
            first = b1;
            second = ops.unionWith(b2, node.secondOperand);
            return;
        }

        // In every non-empty case second is the first operand's second unioned with the second
        // operand.
        first = ops.intersect(first, b1);
        second = ops.unionWith(b2, node.secondOperand);
    }

    @Override
    public void visitRead(ReadNode node) {
        node.operand.accept(this);
        second = ops.mergeStates(second, ops.readState(node.operand));
    }

    @Override
    public void visitNodeBase(NodeBase node) {
        node.operand.accept(this);
    }

    @Override
    public void clearState() {
        first = second = NodeStateBase.EMPTY;
    }

    @Override
    public void visitReset(ResetNode node) {
        first = second = NodeStateBase.EMPTY;
    }

    @Override
    public void visitEmit(EmitNode node) {
        first = second = NodeStateBase.EMPTY;
    }

    @Override
    public void visitClear(ClearNode whole) {
        first = second = NodeStateBase.EMPTY;
    }

    /**
     * The recorded references are not cleared here; evaluateFresh resets size first, so a direct
     * call adds to the previous run's list.
     */
    public final Result2 evaluate(NodeStateBase state, ResolveContext key, boolean filterEnabled) {
        changed = false;
        this.key = key;
        this.filterEnabled = filterEnabled;
        state.accept(this);
        // E.g. a tree reaching two distinct references returns a pair whose second is null.
        if (size != 1) {
            second = null;
        }
        return new Result2(first, second);
    }

    public Result2 evaluateCached(NodeStateBase node, ResolveContext key) {
        ResolveKey cacheKey;
        if (node.cache != null) {
            SchemaRegistry2 state = (SchemaRegistry2) node.cache;
            cacheKey = new ResolveKey(key.primary, key.secondary);
            SchemaRegistry2.Binding binding = state.reverse.get(cacheKey);
            // A hit restores size 1 and nodes[0] so getNodes and getSize describe the cached
            // reference as if just visited; first is recomputed through ops, second comes from the
            // cache.
            if (binding != null) {
                size = 1;
                nodes[0] = binding.type;
                return new Result2(binding.type.operand.apply(ops), binding.node);
            }
        } else {
            cacheKey = null;
        }
        // A miss always evaluates with filtering on.
        Result2 result = evaluateFresh(node, key, true);
        // Only single-reference results are stored, as only they carry a non-null second.
        if (size == 1) {
            SchemaRegistry2 state = (SchemaRegistry2) node.cache;
            if (state == null) {
                node.cache = state = new SchemaRegistry2();
            }
            if (cacheKey == null) {
                cacheKey = new ResolveKey(key.primary, key.secondary);
            }
            state.reverse.put(cacheKey, new SchemaRegistry2.Binding(nodes[0], result.second));
        }
        return result;
    }

    public Result2 evaluateFresh(NodeStateBase node, ResolveContext key, boolean filterEnabled) {
        // With debug on, stale slots are nulled; otherwise only size resets and old entries stay
        // past it.
        if (DebugFlags.enabled) {
            for (int i = 0; i < nodes.length; i++) {
                nodes[i] = null;
            }
        }
        size = 0;
        return evaluate(node, key, filterEnabled);
    }

    /**
     * Returns the internal array; only its first getSize() entries belong to the last run.
     */
    public final NodeRef[] getNodes() {
        return nodes;
    }

    public final boolean isChanged() {
        return changed;
    }

    public final int getSize() {
        return size;
    }
}
