/*
 * Named SAX feature constants that register themselves by short name in a shared map when they are
 * created. lookup finds a feature by short name; fromUri first removes the standard SAX feature
 * prefix. toString rebuilds the full identifier by putting the prefix back in front of the name.
 */
package talvator.aldanex;

import java.util.HashMap;

public final class SaxFeature {
    public static final String PREFIX = "http://xml.org/sax/features/";
    /**
     * Declared before the constants so that it already exists when their constructors add
     * themselves to it; static fields are initialised in the order they appear.
     */
    static final HashMap<String, SaxFeature> REGISTRY = new HashMap<>();
    static final SaxFeature EXTERNAL_GENERAL_ENTITIES = new SaxFeature("external-general-entities");
    static final SaxFeature EXTERNAL_PARAMETER_ENTITIES = new SaxFeature("external-parameter-entities");
    static final SaxFeature IS_STANDALONE = new SaxFeature("is-standalone");
    static final SaxFeature LEXICAL_HANDLER_PARAMETER_ENTITIES = new SaxFeature("lexical-handler/parameter-entities");
    static final SaxFeature NAMESPACES = new SaxFeature("namespaces");
    static final SaxFeature NAMESPACE_PREFIXES = new SaxFeature("namespace-prefixes");
    static final SaxFeature RESOLVE_DTD_URIS = new SaxFeature("resolve-dtd-uris");
    static final SaxFeature STRING_INTERNING = new SaxFeature("string-interning");
    static final SaxFeature UNICODE_NORMALIZATION_CHECKING = new SaxFeature("unicode-normalization-checking");
    static final SaxFeature USE_ATTRIBUTES2 = new SaxFeature("use-attributes2");
    static final SaxFeature USE_LOCATOR2 = new SaxFeature("use-locator2");
    static final SaxFeature USE_ENTITY_RESOLVER2 = new SaxFeature("use-entity-resolver2");
    static final SaxFeature VALIDATION = new SaxFeature("validation");
    static final SaxFeature XMLNS_URIS = new SaxFeature("xmlns-uris");
    static final SaxFeature XML_1_1 = new SaxFeature("xml-1.1");
    /**
     * Its name is a complete URI without the SAX prefix, so fromUri passes it to lookup unchanged.
     */
    static final SaxFeature SECURE_PROCESSING = new SaxFeature("http://javax.xml.XMLConstants/feature/secure-processing");
    private final String name;

    private SaxFeature(String name) {
        this.name = name;
        // Each constructor call registers the new constant, so lookup knows every constant
        // declared above.
        REGISTRY.put(name, this);
    }

    /**
     * HashMap.get returns null when the name is not registered.
     */
    public static SaxFeature lookup(String name) {
        return REGISTRY.get(name);
    }

    public static SaxFeature fromUri(String uri) {
        return uri.startsWith(PREFIX) ? lookup(uri.substring(PREFIX.length())) : lookup(uri);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return PREFIX + this.name;
    }
}
