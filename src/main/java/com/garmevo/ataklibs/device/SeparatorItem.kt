/*
 * Holds an identifier for a separator entry, which defaults to "separator".
 */
package com.garmevo.ataklibs.device

data class SeparatorItem(
    val id: String = "separator"
)
