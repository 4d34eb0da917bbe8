/*
 * Converts any Iterable to and from an array through a JsonReader and JsonWriter. Encoding writes
 * each element with the registry's codec for that element's runtime class, and null elements as
 * null. Decoding reads one token per element, picks a decoder from the token-to-codec map and
 * passes each decoded value through the transformer. The UUID encoding, JAVA_LEGACY unless
 * withUuidRepresentation returns a copy with another, decides whether 16-byte binary values are
 * decoded with the registry's UUID codec instead. All fields are final, so an instance is not
 * changed after construction.
 */
package talvator.aldanex;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BsonIterableCodec implements TypeAdapter<Iterable>, UuidRepresentationAware<Iterable> {
    private final CodecRegistry registry;
    private final TypeCodecMap typeClassMap;
    private final Transformer transformer;
    private final UuidEncoding uuidRepresentation;

    /**
     * Construct a new instance with the given registry and BSON type class map.
     *
     * @param registry       the registry
     * @param bsonTypeClassMap the BSON type class map
     */
    public BsonIterableCodec(final CodecRegistry registry, final TypeClassMap bsonTypeClassMap) {
        // A null transformer here makes the private constructor install the identity transformer.
        this(registry, bsonTypeClassMap, null);
    }

    /**
     * Construct a new instance with the given {@code codecRegistry}, {@code bsonTypeClassMap} and {@code valueTransformer}.
     *
     * @param registry       the registry
     * @param bsonTypeClassMap the BSON type class map
     * @param valueTransformer the value transformer to use as a final step when decoding each value
     */
    public BsonIterableCodec(final CodecRegistry registry, final TypeClassMap bsonTypeClassMap, final Transformer valueTransformer) {
        // The class map is paired with the registry so tokens resolve directly to codecs, and the
        // UUID encoding starts as JAVA_LEGACY.
        this(registry, new TypeCodecMap(Assertions.notNull("bsonTypeClassMap", bsonTypeClassMap), registry), valueTransformer, UuidEncoding.JAVA_LEGACY);
    }

    private BsonIterableCodec(final CodecRegistry registry, final TypeCodecMap typeCodecMap,
                              final Transformer valueTransformer, final UuidEncoding uuidRepresentation) {
        this.registry = Assertions.notNull("registry", registry);
        this.typeClassMap = typeCodecMap;
        // Replacing null with an identity transformer lets readValue call transform on every value
        // without a null check.
        this.transformer = valueTransformer != null ? valueTransformer : new Transformer() {
            @Override
            public Object transform(Object value) {
                return value; }
        };
        this.uuidRepresentation = uuidRepresentation;
    }

    @Override
    public Class<Iterable> getEncoderClass() {
        return Iterable.class;
    }

    @Override
    public TypeAdapter<Iterable> withUuidRepresentation(final UuidEncoding uuidRepresentation) {
        // Returns a new codec sharing the registry, codec map and transformer, so this instance
        // keeps its own encoding.
        return new BsonIterableCodec(registry, typeClassMap, transformer, uuidRepresentation);
    }

    @Override
    public Iterable decode(final JsonReader reader, final SerializerContext decoderContext) {
        reader.readStartArray();
        List list = new ArrayList();
        // readToken moves to each element's type before readValue reads it; the END_OF_DOCUMENT
        // token ends the element loop, so an empty array yields an empty list.
        while (reader.readToken() != JsonToken.END_OF_DOCUMENT) {
            list.add(readValue(reader, decoderContext));
        }

        reader.readEndArray();
        return list;
    }

    @Override
    public void encode(final JsonWriter writer, final Iterable iterable,
                            final TypeContext encoderContext) {
        writer.writeStartArray();
        for (Object value : iterable) {
            writeValue(writer, encoderContext, value);
        }
        writer.writeEndArray();
    }

    private void writeValue(final JsonWriter writer, final TypeContext encoderContext, final Object value) {
        if (value == null) {
            writer.writeNull();
        } else {
            // The codec is chosen per element by runtime class, so an iterable of mixed types
            // encodes each element with its own codec.
            encoderContext.encodeWithChildContext(registry.get(value.getClass()), writer, value);
        }
    }

    private Object readValue(final JsonReader reader, final SerializerContext decoderContext) {
        Object value = null;

        JsonToken currentBsonType = reader.getCurrentToken();
        if (currentBsonType == JsonToken.NULL) {
            // A null element is consumed and stays null in the list without passing through the
            // transformer.
            reader.readNull();
        } else {
            // Default decoder for this token type; the binary check below may replace it with the
            // UUID codec.
            ValueCodec adapter = typeClassMap.get(currentBsonType);

            // 16-byte binaries of subtype 3 or 4 may hold a UUID
            if (currentBsonType == JsonToken.BINARY && reader.peekBinarySize() == 16) {
                // Only the subtype is peeked, so the value itself is still unread. Subtype 3
                // switches to the UUID codec under the three legacy encodings, subtype 4 under
                // JAVA_LEGACY or STANDARD; with STANDARD, a 16-byte subtype 3 value keeps the
                // binary decoder from the map.
                byte UuidRepresentation = reader.peekBinarySubType();
                switch (UuidRepresentation) {
                    case 3:
                        if (this.uuidRepresentation == UuidEncoding.JAVA_LEGACY
                                || this.uuidRepresentation == UuidEncoding.C_SHARP_LEGACY
                                || this.uuidRepresentation == UuidEncoding.PYTHON_LEGACY) {
                            adapter = registry.get(UUID.class);
                        }
                        break;
                    case 4:
                        if ((this.uuidRepresentation == UuidEncoding.JAVA_LEGACY
                                || this.uuidRepresentation == UuidEncoding.STANDARD)) {
                            adapter = registry.get(UUID.class);
                        }
                        break;
                    default:
                        break;
                }
            }

            // The transformer runs on the decoded value, after the choice of decoder.
            value = transformer.transform(adapter.decode(reader, decoderContext));
        }
        return value;
    }
}
