/*
 * Supplies the next UUID as a string for new identifiers.
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

public interface UuidProvider {
    @NotNull
    String nextUuid();
}
