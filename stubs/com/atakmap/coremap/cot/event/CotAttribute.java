// Stand-in for the ATAK host API: one attribute of a CoT detail element.
package com.atakmap.coremap.cot.event;

public class CotAttribute {
    private final String name;
    private final String value;

    public CotAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
