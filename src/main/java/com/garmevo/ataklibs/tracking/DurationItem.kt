/*
 * Pairs a Gp duration with its display text; holds no logic.
 */
package com.garmevo.ataklibs.tracking

import org.threeten.bp.Duration as Gp

data class DurationItem(
    val duration: Gp,
    val text: String
)
