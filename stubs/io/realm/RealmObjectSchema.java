// In-memory stand-in for Realm's API (io.realm 10.19): one class of a DynamicRealm: its fields
// (type, required, primary key, index) and its objects, which follow every field change.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    static final class FieldInfo {
        final Class<?> type;
        final boolean list;
        final RealmObjectSchema link;
        boolean required;
        final boolean primaryKey;
        final boolean indexed;

        FieldInfo(Class<?> type, boolean list, RealmObjectSchema link, boolean required, boolean primaryKey, boolean indexed) {
            this.type = type;
            this.list = list;
            this.link = link;
            this.required = required;
            this.primaryKey = primaryKey;
            this.indexed = indexed;
        }

        Object defaultValue() {
            if (list) {
                return new RealmList<>();
            }
            if (!required || link != null) {
                return null;
            }
            if (type == String.class) {
                return "";
            }
            if (type == Boolean.class || type == boolean.class) {
                return false;
            }
            if (type == Date.class) {
                return new Date(0);
            }
            if (type == byte[].class) {
                return new byte[0];
            }
            if (type == Double.class || type == double.class) {
                return 0.0;
            }
            if (type == Float.class || type == float.class) {
                return 0f;
            }
            if (type == Long.class || type == long.class) {
                return 0L;
            }
            if (type == Short.class || type == short.class) {
                return (short) 0;
            }
            if (type == Byte.class || type == byte.class) {
                return (byte) 0;
            }
            return 0;
        }
    }

    private final String className;
    final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    final List<DynamicRealmObject> objects = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    private RealmObjectSchema add(String fieldName, FieldInfo info) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, info);
        for (DynamicRealmObject object : objects) {
            object.values.put(fieldName, info.defaultValue());
        }
        return this;
    }

    /**
     * Any field type is accepted here, whereas Realm throws IllegalArgumentException for a type it
     * does not support.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> list = Arrays.asList(attributes);
        boolean primaryKey = list.contains(FieldAttribute.PRIMARY_KEY);
        boolean required = fieldType.isPrimitive() || list.contains(FieldAttribute.REQUIRED);
        return add(fieldName, new FieldInfo(fieldType, false, null, required, primaryKey, primaryKey || list.contains(FieldAttribute.INDEXED)));
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new FieldInfo(DynamicRealmObject.class, false, objectSchema, false, false, false));
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, new FieldInfo(primitiveType, true, null, primitiveType.isPrimitive(), false, false));
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        for (DynamicRealmObject object : objects) {
            object.values.remove(fieldName);
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean isRequired(String fieldName) {
        return field(fieldName).required;
    }

    /** Making a field required turns its null values into the type's default value. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        FieldInfo info = field(fieldName);
        if (info.link != null && required) {
            throw new IllegalArgumentException("Cannot modify the required state for RealmObject references: " + fieldName);
        }
        info.required = required;
        if (required) {
            for (DynamicRealmObject object : objects) {
                if (object.values.get(fieldName) == null) {
                    object.values.put(fieldName, info.defaultValue());
                }
            }
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (DynamicRealmObject object : new ArrayList<>(objects)) {
                function.apply(object);
            }
        }
        return this;
    }

    FieldInfo field(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return info;
    }
}
