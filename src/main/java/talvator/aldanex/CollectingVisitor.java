/*
 * Gathers the symbol nodes that can stand at the start of a match of a node tree into a
 * caller-supplied collection. collectInto stores the target in a field and then dispatches the
 * root through accept, so every visit method adds to that same collection. Unions, intersections,
 * interleaves, stars, optionals, groups and captures pass the walk on to all their operands, while
 * a concatenation reaches its right side only when its left side is nullable. Empty, null, start,
 * end, anchor, reference and lookaround nodes add nothing and end the walk on their branch.
 */
package talvator.aldanex;

import java.util.Collection;

public class CollectingVisitor implements NodeVisitor {
    /**
     * Target of visitSymbol; it stays null until collectInto runs, so visiting a symbol before
     * that call would throw a NullPointerException.
     */
    private Collection items;

    @Override
    public final Object visitEmpty(EmptyNode node) {
        return null;
    }

    @Override
    public final Object visitUnion(UnionNode node) {
        node.left.accept(this);
        node.right.accept(this);
        return null;
    }

    @Override
    public final Object visitNull() {
        return null;
    }

    @Override
    public final Object visitStar(StarNode node) {
        node.delegate.accept(this);
        return null;
    }

    @Override
    public final Object visitIntersection(IntersectionNode node) {
        node.left.accept(this);
        node.right.accept(this);
        return null;
    }

    @Override
    public final Object visitConcat(ConcatNode node) {
        node.left.accept(this);
        // the right operand is only reached when the left one may be empty
        if (node.left.isNullable()) {
            node.right.accept(this);
        }
        return null;
    }

    @Override
    public final Object visitInterleave(InterleaveNode node) {
        node.left.accept(this);
        node.right.accept(this);
        return null;
    }

    @Override
    public final Object visitGroup(GroupNode node) {
        return node.delegate.accept(this);
    }

    @Override
    public final Object visitOptional(OptionalNode node) {
        node.delegate.accept(this);
        return null;
    }

    @Override
    public final Object visitAnchor(AnchorNode node) {
        return null;
    }

    @Override
    public final Object visitReference(ReferenceNode node) {
        return null;
    }

    @Override
    public final Object visitCapture(CaptureNode node) {
        return node.delegate.accept(this);
    }

    @Override
    public final Object visitLookaround(LookaroundNode node) {
        // The body of a lookaround is not descended into, so symbols inside it are never
        // collected.
        return null;
    }

    @Override
    public final Object visitEnd() {
        return null;
    }

    @Override
    public final Object visitSymbol(SymbolNode node) {
        items.add(node);
        return null;
    }

    @Override
    public final Object visitStart() {
        return null;
    }

    // Walks the given node and adds every symbol node reached to the collection
    public final void collectInto(Node relation, Collection col) {
        items = col;
        relation.accept(this);
    }
}
