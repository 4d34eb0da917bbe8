/*
 * Declares an empty final class with no fields or methods.
 */
package com.garmevo.somewearshared.core.internal.util;

public final class LocationDecoderAdapterKt {}
