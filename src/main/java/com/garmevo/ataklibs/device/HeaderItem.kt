/*
 * Holds a header's title as an immutable data class compared by value.
 */
package com.garmevo.ataklibs.device

data class HeaderItem(val title: String)
