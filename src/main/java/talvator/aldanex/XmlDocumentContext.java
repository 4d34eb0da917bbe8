/*
 * Holds one schema document's declarations by name, along with the processor settings and the
 * document's uri. Each inner table extends NodeTableBase, whose create builds the matching
 * declaration type for a missing key. getOrCreate and find cast the base entries back to that
 * type. The constructor registers this context in the processor's documents map under its uri, so
 * a second context with the same uri replaces the first there. Complex type and element
 * declarations receive this context when created; the others receive only their key.
 */
package talvator.aldanex;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds XML document level resources.
 *
 */
public class XmlDocumentContext implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The XML Schema instance namespace.
     */
    public static final String XSI_NAMESPACE =
        "http://www.w3.org/2001/XMLSchema-instance";

    public XmlDocumentContext(String uri, DocumentProcessor processor) {
        registry = processor.settings;

        this.uri = uri;
        // Field initializers run before this body, so every table already exists when the context
        // is published in the map.
        processor.documents.put(uri, this);
    }

    public final class SimpleTypeDeclMap extends NodeTableBase {
        @Override
        protected NodeBase create(String key) {
            return new SimpleTypeDecl(key);
        }

        /**
         * The cast holds because create in this table only builds SimpleTypeDecl entries.
         */
        public SimpleTypeDecl getOrCreate(String key) { return (SimpleTypeDecl) super.getOrCreateEntry(key); }

        public SimpleTypeDecl find(String key) { return (SimpleTypeDecl) super.findEntry(key); }
    }

    public final class ComplexTypeDeclMap extends NodeTableBase {
        @Override
        protected NodeBase create(String key) {
            // The enclosing context is passed so each complex type declaration is tied to its
            // document.
            return new ComplexTypeDecl(XmlDocumentContext.this, key);
        }

        public ComplexTypeDecl getOrCreate(String key) { return (ComplexTypeDecl) super.getOrCreateEntry(key); }

        public ComplexTypeDecl find(String key) { return (ComplexTypeDecl) super.findEntry(key); }
    }

    public final class AttributeGroupDeclMap extends NodeTableBase {
        @Override
        protected NodeBase create(String key) {
            return new AttributeGroupDecl(key);
        }

        public AttributeGroupDecl getOrCreate(String key) { return (AttributeGroupDecl) super.getOrCreateEntry(key); }

        public AttributeGroupDecl find(String key) { return (AttributeGroupDecl) super.findEntry(key); }
    }

    public final class AttributeDeclMap extends NodeTableBase {
        @Override
        protected NodeBase create(String key) {
            return new AttributeDecl(key);
        }

        public AttributeDecl getOrCreate(String key) { return (AttributeDecl) super.getOrCreateEntry(key); }

        public AttributeDecl find(String key) { return (AttributeDecl) super.findEntry(key); }
    }

    public final class ElementDeclMap extends NodeTableBase {
        @Override
        protected NodeBase create(String key) {
            return new ElementDecl(XmlDocumentContext.this, key);
        }

        public ElementDecl getOrCreate(String key) { return (ElementDecl) super.getOrCreateEntry(key); }

        public ElementDecl find(String key) { return (ElementDecl) super.findEntry(key); }
    }

    public final class GroupDeclMap extends NodeTableBase {
        @Override
        protected NodeBase create(String key) {
            return new GroupDecl(key);
        }

        public GroupDecl getOrCreate(String key) { return (GroupDecl) super.getOrCreateEntry(key); }

        public GroupDecl find(String key) { return (GroupDecl) super.findEntry(key); }
    }

    public final class AttributeMap implements Serializable {
        /**
         * Keys are names; putting an existing key replaces its entry, and get returns null for a
         * name never put.
         */
        private final Map entries = new HashMap();

        public void put(String key, AttributeEntry value) {
            entries.put(key, value);
        }

        public AttributeEntry get(String key) {
            return (AttributeEntry) entries.get(key);
        }
    }

    public final ConfigSettings registry;

    public final String uri;

    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public NodeStateBase document;

    public final SimpleTypeDeclMap simpleTypeDeclEntries = new SimpleTypeDeclMap();

    public final ComplexTypeDeclMap complexTypeDeclEntries = new ComplexTypeDeclMap();

    public final AttributeGroupDeclMap attributeGroupDeclEntries = new AttributeGroupDeclMap();
    public final AttributeDeclMap attributeDeclEntries = new AttributeDeclMap();
    public final ElementDeclMap elementDeclEntries = new ElementDeclMap();
    public final GroupDeclMap groupDeclEntries = new GroupDeclMap();

    public final AttributeMap attributes = new AttributeMap();
}
