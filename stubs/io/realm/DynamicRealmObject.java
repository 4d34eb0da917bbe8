// In-memory stand-in for Realm's API (io.realm 10.19): one object of a DynamicRealm class, with its
// values by field name.
package io.realm;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final RealmObjectSchema schema;
    final Map<String, Object> values = new HashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
        for (Map.Entry<String, RealmObjectSchema.FieldInfo> entry : schema.fields.entrySet()) {
            values.put(entry.getKey(), entry.getValue().defaultValue());
        }
    }

    public boolean hasField(String fieldName) {
        return fieldName != null && schema.hasField(fieldName);
    }

    public boolean isNull(String fieldName) {
        schema.field(fieldName);
        return values.get(fieldName) == null;
    }

    private Object value(String fieldName) {
        schema.field(fieldName);
        Object value = values.get(fieldName);
        if (value == null) {
            throw new IllegalStateException("Field '" + fieldName + "' is null.");
        }
        return value;
    }

    /**
     * Only nullability is checked before a value is stored, whereas Realm also checks the field's
     * type and throws IllegalArgumentException when a setter does not match it.
     */
    private void put(String fieldName, Object value) {
        RealmObjectSchema.FieldInfo info = schema.field(fieldName);
        if (value == null && info.required) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is required and cannot be set to null.");
        }
        values.put(fieldName, value);
    }

    /**
     * In this and the other getters, a field of another type fails with ClassCastException,
     * whereas Realm throws IllegalArgumentException.
     */
    public String getString(String fieldName) {
        schema.field(fieldName);
        return (String) values.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        put(fieldName, value);
    }

    public int getInt(String fieldName) {
        return ((Number) value(fieldName)).intValue();
    }

    public void setInt(String fieldName, int value) {
        put(fieldName, value);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) value(fieldName);
    }

    public void setBoolean(String fieldName, boolean value) {
        put(fieldName, value);
    }

    public Date getDate(String fieldName) {
        schema.field(fieldName);
        return (Date) values.get(fieldName);
    }

    public void setDate(String fieldName, Date value) {
        put(fieldName, value);
    }

    public DynamicRealmObject getObject(String fieldName) {
        schema.field(fieldName);
        return (DynamicRealmObject) values.get(fieldName);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        RealmObjectSchema.FieldInfo info = schema.field(fieldName);
        if (info.link == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a link.");
        }
        if (value != null && value.schema != info.link) {
            throw new IllegalArgumentException("Type of object is wrong: " + value.schema.getClassName());
        }
        values.put(fieldName, value);
    }
}
