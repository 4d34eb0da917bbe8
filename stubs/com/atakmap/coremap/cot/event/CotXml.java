// Stand-in for the ATAK host API: XML text helpers and the parser behind CotEvent.parse.
package com.atakmap.coremap.cot.event;

import com.atakmap.coremap.maps.time.CoordinatedTime;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

final class CotXml {
    private CotXml() {
    }

    static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '\'': out.append("&apos;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /** Plain decimal text (no exponent) for finite values. */
    static String number(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return Double.toString(value);
        }
        return BigDecimal.valueOf(value).toPlainString();
    }

    static CotEvent parse(String xml) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(false);
        SAXParser parser = factory.newSAXParser();
        Handler handler = new Handler();
        parser.parse(new InputSource(new StringReader(xml)), handler);
        if (handler.event == null) {
            throw new IllegalArgumentException("no event element");
        }
        return handler.event;
    }

    private static final class Handler extends DefaultHandler {
        CotEvent event;
        private final Deque<CotDetail> details = new ArrayDeque<>();
        private final Deque<StringBuilder> texts = new ArrayDeque<>();
        private int depth;

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attrs)
                throws SAXException {
            depth++;
            if (depth == 1) {
                if (!"event".equals(qName)) {
                    throw new SAXException("root element is not event: " + qName);
                }
                event = new CotEvent();
                event.setVersion(attrs.getValue("version"));
                event.setUID(attrs.getValue("uid"));
                event.setType(attrs.getValue("type"));
                event.setHow(attrs.getValue("how"));
                event.setTime(time(attrs.getValue("time")));
                event.setStart(time(attrs.getValue("start")));
                event.setStale(time(attrs.getValue("stale")));
                return;
            }
            if (depth == 2 && details.isEmpty() && "point".equals(qName)) {
                event.setPoint(new CotPoint(
                        dbl(attrs.getValue("lat")), dbl(attrs.getValue("lon")),
                        dbl(attrs.getValue("hae")), dbl(attrs.getValue("ce")),
                        dbl(attrs.getValue("le"))));
                return;
            }
            if (depth == 2 && !"detail".equals(qName)) {
                return; // other top-level elements are not kept
            }
            CotDetail detail = new CotDetail(qName);
            for (int i = 0; i < attrs.getLength(); i++) {
                detail.setAttribute(attrs.getQName(i), attrs.getValue(i));
            }
            if (details.isEmpty()) {
                event.setDetail(detail);
            } else {
                details.peek().addChild(detail);
            }
            details.push(detail);
            texts.push(new StringBuilder());
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            if (!texts.isEmpty()) {
                texts.peek().append(ch, start, length);
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            if (!details.isEmpty() && depth == details.size() + 1) {
                CotDetail detail = details.pop();
                String text = texts.pop().toString();
                if (!text.trim().isEmpty()) {
                    detail.setInnerText(text);
                }
            }
            depth--;
        }

        private static CoordinatedTime time(String text) {
            return text == null ? null : CoordinatedTime.fromCot(text);
        }

        private static double dbl(String text) {
            return text == null ? CotPoint.UNKNOWN : Double.parseDouble(text.trim());
        }
    }
}
