/*
 * SAX-based parser that hands an InputSource, or a string turned into one, to Parsers.parse with a
 * parse context. It can be built with a given SAXParserFactory or with the base default.
 */
package talvator.aldanex;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public class SaxInputParser extends BaseInputParser {
    @Override
    protected NodeState parseSource(InputSource src, ParseContext kb) throws ParseException {
        return Parsers.parse(src, kb);
    }

    protected NodeState parseString(String str, ParseContext kb) throws ParseException {
        // The string goes through InputSources.fromString, so strings are parsed the same way as
        // any other input source.
        return Parsers.parse(InputSources.fromString(str), kb);
    }

    public SaxInputParser(SAXParserFactory factory) {
        super(factory);
    }

    public SaxInputParser() {
    }
}
