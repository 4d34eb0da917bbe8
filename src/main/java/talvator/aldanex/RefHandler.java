/*
 * Handler that resolves a "ref" tag to a node state.
 */
package talvator.aldanex;

public class RefHandler extends BaseHandler {
    @Override
    protected NodeStateBase getState() {
        RefNode n = (RefNode) this.node;
        // Only tags named "ref" are handled. Any other tag reaches the Error thrown below.
        if (this.tag.isNamed("ref")) {
            NodeStateBase state = n.lookup(this.tag, "ref", new RefNode.Resolver() {
                @Override
                public NodeTableBase resolve(XmlDocumentContext doc) {
                    // The reference is looked up in the document context's rpEntries table.
                    return doc.rpEntries;
                }
            });
            // An unresolved reference gives NodeStateBase.EMPTY instead of null.
            return state == null ? NodeStateBase.EMPTY : state;
        }
        throw new Error();
    }
}
