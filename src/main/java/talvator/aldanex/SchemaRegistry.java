/*
 * Parses schema sources, reporting problems to a SAX ErrorHandler. It looks up types and
 * attributes by namespace URI, lists roots, schemas and type names, and resolves or creates types.
 */
package talvator.aldanex;

import java.util.Iterator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

public interface SchemaRegistry
{
	ResolvedType resolveType(String namespaceURI, SchemaComponent[] schemas);

	Iterator getTypeNames();

	Iterator iterator();

	Declaration[] getRoots();

	SchemaComponent[] getSchemas();

	SchemaComponent findType(String namespaceURI);

	Declaration findAttribute(String namespaceURI);

	void parse(SchemaSource inputSource, ErrorHandler errorHandler) throws SAXException;

	ComplexType createType(String namespaceURI, Declaration[] attributes);
}
