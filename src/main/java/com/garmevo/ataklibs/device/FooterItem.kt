/*
 * Immutable value type holding one string, desc, with value equality.
 */
package com.garmevo.ataklibs.device

data class FooterItem(val desc: String)
