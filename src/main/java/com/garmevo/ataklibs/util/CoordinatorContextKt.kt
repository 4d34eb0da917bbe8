@file:JvmName("CoordinatorContextKt")

package com.garmevo.ataklibs.util

/**
 * Get some value from the context using the fully qualified name of the class.
 *
 * For example, if you did [put] with a `CharSequence` type, you would use this call to retrieve
 * with the type `CharSequence`.
 */
inline fun <reified T> CoordinatorContext.get(): T? {
    // The key is the qualified name of the requested type, so this only finds values put under
    // exactly that class name.
    return get(T::class.qualifiedName!!)
}

/**
 * Put some value into the context using the fully qualified name of the class.
 */
fun <T : Any> CoordinatorContext.put(value: T): CoordinatorContextDisposable {
    // Uses the runtime class, so putting a String and then asking for CharSequence returns null;
    // anonymous or local classes have no qualified name and throw.
    return put(value::class.qualifiedName!!, value)
}
