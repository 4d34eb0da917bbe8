package talvator.aldanex;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * An Entity that is defined externally to the document, identified by its
 * public and system IDs.
 */
public abstract class ExternalEntity extends EntityBase {

    /**
     * Stored exactly as given with no checks; getPublicId returns it unchanged.
     */
    final String publicId;

    final String systemId;

    /**
     * Creates an ExternalEntity.
     *
     * @param type The external Entity type.
     * @param name The external Entity name.
     * @param base The base URL.
     * @param publicId The external Entities Public ID
     * @param systemId The external Entities System ID
     */
    public ExternalEntity(EntityType type, String name, URL base, String publicId, String systemId) {
        super(type, name, base);

        this.publicId = publicId;
        this.systemId = systemId;
    }

    /**
     * Expands this entity.
     */
    @Override
    public abstract EntityWriter expand(EntityWriter back,
                                        EntityContext context,
                                        EntityOptions options,
                                        int depth) throws IOException, EntityException;

    /**
     * Always returns <code>null</code> for external entities.
     */
    @Override
    public char[] getChars() {
        // External entities hold no inline characters, so callers get null rather than an empty
        // array.
        return null;
    }

    // inherited docs.
    @Override
    public int writeChars(Writer here) {
        // Writes nothing and reports zero characters, because the content lives outside the
        // document.
        return 0;
    }

    /**
     * The notation name for a NDATA value.
     */
    @Override
    public abstract String getNotationName();

    // inherited docs.
    @Override
    public String getPublicId() {
        return publicId;
    }

    /**
     * Always returns <code>null</code> for external entities.
     *
     * @see EntityBase#getReplacementText
     */
    @Override
    public String getReplacementText() {
        // No replacement text is held in memory; the content is identified only by the public and
        // system IDs.
        return null;
    }

    // inherited docs.
    @Override
    public String getSystemId() {
        return systemId;
    }

    /**
     * Writes this reference out to the given writer.
     */
    @Override
    public abstract void writeTo(Writer here) throws IOException;

    // inherited docs.
    @Override
    public boolean isExternal() { return true; }

    // inherited docs.
    @Override
    public abstract boolean isSpecial();
}
