/*
 * Declares an empty final class with no fields or methods.
 */
package com.garmevo.somewearshared.util;

public final class AppContext {
}
