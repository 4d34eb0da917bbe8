/*
 * Two ways to get a class's simple name, from a KClass or from a Class.
 */
package com.garmevo.somewearcore.util

import kotlin.reflect.KClass

/**
 * Simple class names for log lines and analytics properties.
 */
fun getClassName(clazz: KClass<*>): String = clazz.java.simpleName

fun Class<*>.getClassName(): String = simpleName
