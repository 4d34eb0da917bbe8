/*
 * Holds a JavaScript code string as a value reporting the JAVASCRIPT type, with equality, hashing
 * and text form all based on the code alone.
 */
package talvator.aldanex;

/**
 * Represents BSON JavaScript value.
 */
public class BsonJavaScript extends BsonValue {
    private final String code;

    /**
     * Constructs a new instance
     *
     * @param code the code
     */
    public BsonJavaScript(final String code) {
        this.code = code;
    }

    @Override
    public JsonToken getBsonType() {
        return JsonToken.JAVASCRIPT;
    }

    /**
     * Gets the code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals a
        // BsonJavaScript.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BsonJavaScript that = (BsonJavaScript) o;

        if (!code.equals(that.code)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashing only the code keeps the hash consistent with equals, which compares only the
        // code.
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "BsonJavaScript{"
                + "code='" + code + '\''
                + '}';
    }
}
