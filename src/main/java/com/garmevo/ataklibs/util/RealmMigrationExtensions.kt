/*
 * Helpers for Realm migrations that change a schema only when it is needed, and fill empty values
 * on dynamic objects without failing when a field is absent. The schema helpers check hasField or
 * isRequired first and otherwise return the same schema, so calls can be chained and a migration
 * step can run again safely. The backfill helpers read through the OrNull getters, which give null
 * for a missing or null field, and they write only when that read is null (or blank, for strings).
 * The addField overloads take the Java class from a Kotlin property.
 */
package com.garmevo.ataklibs.util

import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

fun RealmObjectSchema.safeRemoveField(fieldName: String): RealmObjectSchema {
    return if (hasField(fieldName)) removeField(fieldName) else this
}

inline fun <reified T: Any> RealmObjectSchema.addPrimitiveFieldIfNeeded(fieldName: String, vararg attrs: FieldAttribute): RealmObjectSchema {
    return if (!hasField(fieldName)) {
        // T must have a JVM primitive form, e.g. Int gives int; a type with none, such as String,
        // makes the !! throw.
        addField(fieldName, T::class.javaPrimitiveType!!, *attrs)
    } else {
        this
    }
}

inline fun <reified T: Any> RealmObjectSchema.addFieldIfNeeded(field: KProperty<*>, vararg attrs: FieldAttribute): RealmObjectSchema {
    return if (!hasField(field.name)) {
        // The field name comes from the property, but the type comes from T, not from the
        // property's own declared type.
        addField(field.name, T::class.java, *attrs)
    } else {
        this
    }
}

fun RealmObjectSchema.setRequiredIfNeeded(fieldName: String, isRequired: Boolean): RealmObjectSchema {
    // setRequired is called only when the current state differs, so a field that already matches
    // is left as it is.
    return if (isRequired(fieldName) != isRequired) {
        setRequired(fieldName, isRequired)
    } else {
        this
    }
}

// MARK: - Safe Backfill Helpers for DynamicRealmObject

fun DynamicRealmObject.getStringOrNull(fieldName: String): String? =
    if (hasField(fieldName) && !isNull(fieldName)) getString(fieldName) else null

fun DynamicRealmObject.getIntOrNull(fieldName: String): Int? =
    if (hasField(fieldName) && !isNull(fieldName)) getInt(fieldName) else null

fun DynamicRealmObject.getBooleanOrNull(fieldName: String): Boolean? =
    if (hasField(fieldName) && !isNull(fieldName)) getBoolean(fieldName) else null

fun DynamicRealmObject.getDateOrNull(fieldName: String): java.util.Date? =
    if (hasField(fieldName) && !isNull(fieldName)) getDate(fieldName) else null

fun DynamicRealmObject.getObjectOrNull(fieldName: String): DynamicRealmObject? =
    if (hasField(fieldName) && !isNull(fieldName)) getObject(fieldName) else null

fun DynamicRealmObject.safeBackfillString(fieldName: String, value: String) {
    // Blank counts as empty here, so both "" and "  " are replaced, while a missing field is
    // skipped.
    if (hasField(fieldName) && getStringOrNull(fieldName).isNullOrBlank()) {
        setString(fieldName, value)
    }
}

fun DynamicRealmObject.safeBackfillIntField(fieldName: String, value: Int) {
    if (hasField(fieldName) && getIntOrNull(fieldName) == null) {
        setInt(fieldName, value)
    }
}

fun DynamicRealmObject.safeBackfillBoolean(fieldName: String, value: Boolean) {
    if (hasField(fieldName) && getBooleanOrNull(fieldName) == null) {
        setBoolean(fieldName, value)
    }
}

/**
 * The value may be null, which leaves a null date field unchanged.
 */
fun DynamicRealmObject.safeBackfillDate(fieldName: String, value: java.util.Date?) {
    if (hasField(fieldName) && getDateOrNull(fieldName) == null) {
        setDate(fieldName, value)
    }
}

fun DynamicRealmObject.safeBackfillObjectField(fieldName: String, value: DynamicRealmObject?) {
    if (hasField(fieldName) && getObjectOrNull(fieldName) == null) {
        setObject(fieldName, value)
    }
}

/**
 * Adds the property's field, named after it, with the boxed Java type of the property's class.
 */
fun RealmObjectSchema.addField(field: KProperty<*>, vararg attrs: FieldAttribute): RealmObjectSchema =
    addField(field.name, field.fieldType(), *attrs)

/**
 * Adds the property's field so it may hold null: a REQUIRED among the attributes is left out.
 */
fun RealmObjectSchema.addNullableField(field: KProperty<*>, vararg attrs: FieldAttribute): RealmObjectSchema =
    addField(field.name, field.fieldType(), *attrs.filter { it != FieldAttribute.REQUIRED }.toTypedArray())

/**
 * Boxed types are used, e.g. Int maps to java.lang.Integer; a property typed by a type parameter
 * has no KClass classifier and throws.
 */
private fun KProperty<*>.fieldType(): Class<*> =
    (returnType.classifier as? KClass<*>)?.javaObjectType
        ?: throw IllegalArgumentException("No field type for property $name")
