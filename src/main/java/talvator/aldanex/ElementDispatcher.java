/*
 * Routes SAX start events for foreign namespaces to their schema handlers. When an element's
 * namespace differs from rootName, the context's schema registry for that namespace creates a
 * handler from its roots. That handler is installed in the context and receives the same start
 * event. Elements in rootName's namespace, or in a namespace without a registry, are ignored.
 * setContext must be called before any start event that needs a lookup.
 */
package talvator.aldanex;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Hands elements outside the root namespace over to the handler of their schema.
 *
 */
public final class ElementDispatcher  extends DefaultHandler implements ElementHandler {

    private final String rootName;
    private final SchemaDescriptor[] descriptors;
    private ErrorSource context;

    public ElementDispatcher(String rootName, SchemaDescriptor[] descriptors) {
        this.rootName = rootName;
        this.descriptors = descriptors;
    }

    @Override
    public void setContext(ErrorSource context) {
        this.context = context;
    }

    @Override
    public SchemaDescriptor[] getDescriptors() {
        return descriptors;
    }

    /**
     * Ignores its arguments; the descriptors given at construction are the only ones returned.
     */
    @Override
    public void addDescriptors(String uri, SchemaDescriptor[] schemaDescriptors) {
    }

    @Override
    public void startElement(String namespace, String name, String qName, Attributes atts)
        throws SAXException {

        if (!rootName.equals(namespace)) {
            SchemaRegistry reg = context.getSchemaRegistries().get(namespace);

            if (reg != null) {
                ElementHandler type = reg.createType(namespace,  reg.getRoots());
                context.setHandler(type);
                type.startElement(namespace, name, qName, atts);
            }
        }
    }

}
