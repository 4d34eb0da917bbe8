// In-memory stand-in for Realm's API (io.realm 10.19): the classes of a DynamicRealm, by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /** The class with this name, or null. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /**
     * This stub checks only for null, empty and duplicate names. Realm also rejects class names
     * longer than its length limit.
     */
    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }
}
