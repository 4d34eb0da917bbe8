/*
 * These reified helpers look up Realm schema classes by the Kotlin type's simple class name and
 * throw on null.
 */
@file:JvmName("RealmMigrationConfigKt")

package com.garmevo.ataklibs.util

import io.realm.RealmSchema

inline fun <reified T : Any> RealmSchema.create() = create(T::class.java.simpleName)!!
inline fun <reified T : Any> RealmSchema.get() = get(T::class.java.simpleName)!!
