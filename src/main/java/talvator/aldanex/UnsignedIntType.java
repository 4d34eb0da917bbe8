/*
 * The unsignedInt datatype, a single instance derived from unsignedLong. Values are parsed as
 * longs and accepted only when they lie between zero and 4294967295 inclusive.
 */
package talvator.aldanex;

public class UnsignedIntType extends LongType {
    /**
     * The largest unsigned 32-bit value, 2 to the power 32 minus 1.
     */
    private static final long UPPER_BOUND = 4294967295L;
    private static final long serialVersionUID = 1L;
    public static final UnsignedIntType INSTANCE = new UnsignedIntType();

    private UnsignedIntType() {
        // Range facets over the unsignedLong base with no lower bound given here; negative values
        // are rejected in parseValue.
        super("unsignedInt", RangeFacets.create(UnsignedLongType.INSTANCE, null, new Long(UPPER_BOUND)));
    }

    @Override
    public final Datatype getBaseType() {
        return UnsignedLongType.INSTANCE;
    }

    @Override
    public Object parseValue(String literal, ValueContext context) {
        Long value;
        long longValue;
        try {
            value = (Long) super.parseValue(literal, context);
            if (value == null) {
                return null;
            }
            // A literal such as "-1" parses as a long but is refused here.
            if (value < 0L) {
                return null;
            }
            longValue = value;
        } catch (NumberFormatException e) {
            return null;
        }
        // "4294967296" fits in a long but is one past the bound, so it gives null.
        if (longValue > UPPER_BOUND) {
            return null;
        }
        return value;
    }
}
