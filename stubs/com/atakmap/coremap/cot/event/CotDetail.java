// Stand-in for the ATAK host API: an element of a CoT event's detail tree (name, ordered
// attributes, children, inner text).
package com.atakmap.coremap.cot.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CotDetail {
    private String elementName;
    private final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    private final List<CotDetail> children = new ArrayList<>();
    private String innerText;

    public CotDetail() {
        this("detail");
    }

    public CotDetail(String elementName) {
        this.elementName = elementName;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    /** @return the value, or null when the attribute is absent */
    public synchronized String getAttribute(String name) {
        return attributes.get(name);
    }

    /** Keeps insertion order; setting an existing name replaces its value in place. */
    public synchronized void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public synchronized CotAttribute[] getAttributes() {
        CotAttribute[] result = new CotAttribute[attributes.size()];
        int i = 0;
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            result[i++] = new CotAttribute(e.getKey(), e.getValue());
        }
        return result;
    }

    public synchronized void addChild(CotDetail child) {
        children.add(child);
    }

    public synchronized CotDetail getChild(int index) {
        return children.get(index);
    }

    public synchronized int childCount() {
        return children.size();
    }

    /** Direct children, in order (a read-only snapshot). */
    public synchronized List<CotDetail> getChildren() {
        return Collections.unmodifiableList(new ArrayList<>(children));
    }

    /** @return the first direct child at or after startIndex with this name, or null */
    public synchronized CotDetail getFirstChildByName(int startIndex, String name) {
        for (int i = Math.max(0, startIndex); i < children.size(); i++) {
            CotDetail child = children.get(i);
            String childName = child.getElementName();
            if (childName == null ? name == null : childName.equals(name)) {
                return child;
            }
        }
        return null;
    }

    public String getInnerText() {
        return innerText;
    }

    public void setInnerText(String innerText) {
        this.innerText = innerText;
    }

    synchronized void appendXml(StringBuilder out) {
        String name = elementName == null ? "detail" : elementName;
        out.append('<').append(name);
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            if (e.getValue() == null) continue;
            out.append(' ').append(e.getKey()).append("='")
                    .append(CotXml.escape(e.getValue())).append('\'');
        }
        if (children.isEmpty() && (innerText == null || innerText.isEmpty())) {
            out.append("/>");
            return;
        }
        out.append('>');
        for (CotDetail child : children) {
            child.appendXml(out);
        }
        if (innerText != null) {
            out.append(CotXml.escape(innerText));
        }
        out.append("</").append(name).append('>');
    }

    /** XML of this element and its subtree. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        appendXml(out);
        return out.toString();
    }
}
