/*
 * Internal helper giving the logical AND of two already evaluated flags.
 */
package com.garmevo.somewearshared.core.internal.service

internal fun bothTrue(a: Boolean, b: Boolean) = a && b
