/*
 * Base for datatypes that are always treated as restricted. A literal counts as valid exactly when
 * parseValue returns a non-null value for it.
 */
package talvator.aldanex;

abstract class RestrictedType extends BaseType {
    private static final long serialVersionUID = 2497055158497151572L;

    RestrictedType(String name, String namespace, MessageFactory errf, String base, boolean mutable) throws TypeException {
        super(name, namespace, errf, base, mutable);
    }

    @Override
    protected final boolean isRestricted() {
        return true;
    }

    @Override
    protected final boolean isValidLiteral(String literal, ValueContext context) {
        // Validity depends only on parsing, so any subclass whose parseValue returns null for a
        // literal has it treated as invalid here.
        return parseValue(literal, context) != null;
    }
}
