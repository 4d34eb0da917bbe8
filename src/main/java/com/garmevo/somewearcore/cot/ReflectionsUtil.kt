package com.garmevo.somewearcore.cot

import kotlin.reflect.KProperty1

@Suppress("UNCHECKED_CAST")
fun <R> readInstanceProperty(instance: Any, propertyPath: String): R? {
    // Path segments are dot-separated, e.g. "a.b" reads property a, then b on its result.
    val properties = propertyPath.split(".")
    var current: Any? = instance
    for (property in properties) {
        if (current == null) {
            return null
        }
        // A missing member yields null; the final value is returned as its string form
        current = (current::class.members.find { it.name == property } as KProperty1<Any, *>?)?.get(current)
    }
    // A null final value becomes the string "null"; R must be String or the unchecked cast fails
    // at the caller.
    return current.toString() as R
}
