/*
 * String adapter that always writes a JSON string.
 */
package talvator.aldanex;

public class StringSerializer2 implements TypeAdapter<String> {

    @Override
    public Class<String> valueType() {
        return String.class;
    }

    @Override
    public String read(final JsonReader rdr, final SerializerContext ctx) {
        // A SYMBOL token is read as symbol text; any other token goes through readString.
        if (rdr.peek() == JsonToken.SYMBOL) {
            return rdr.readSymbol();
        }
        return rdr.readString();
    }

    @Override
    public void write(final JsonWriter wtr, final String value, final TypeContext ctx) {
        wtr.writeString(value);
    }
}
