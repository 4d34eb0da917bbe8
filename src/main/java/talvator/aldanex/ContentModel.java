/*
 * Declares the queries a content model answers: nullability, finality, subsumption, derivation,
 * simplification and name matching for elements and attributes. Each query is evaluated against a
 * Scope, and the matching methods report problems to an ErrorSink.
 */
package talvator.aldanex;

public interface ContentModel {
    /**
     * Interface fields are implicitly public static final, so these three result codes act as
     * shared constants: match is 0, fail is 1 and partial is 2.
     */
    int STATE_FAIL = 1;
    int STATE_MATCH = 0;
    int STATE_PARTIAL = 2;

    boolean isFinal(ResolveContext resolveContext, Scope scope);

    boolean isNullable(Scope scope);

    int getCount();

    boolean isSubsumedBy(ContentModel contentModel, Scope scope);

    /**
     * Produces the model that remains after one step under the given resolve context.
     */
    ContentModel derive(ResolveContext resolveContext, Scope scope);

    boolean matchesAttributeName(String namespace, String localName, String qName, String type, NameClass nameClass, Scope scope, ErrorSink errors);

    boolean matchesAttribute(String name, Wildcard wildcard, Scope scope, ErrorSink errors);

    boolean matchesElementName(String namespace, String localName, String qName, String type, Wildcard wildcard, Scope scope, ErrorSink errors);

    boolean matchesNamed(String name, NameClass nameClass, Scope scope, ErrorSink errors);

    ContentModel simplify();

    Object getOwnerType();
}
