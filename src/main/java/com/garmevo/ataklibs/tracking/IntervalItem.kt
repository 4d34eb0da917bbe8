/*
 * One row for IntervalAdapter: label, seconds value, and default and enabled flags.
 */
package com.garmevo.ataklibs.tracking

data class IntervalItem(
    val displayText: String,
    val valueInSeconds: Int,
    val isWorkspaceDefault: Boolean = false,
    val isEnabled: Boolean = true
)
