/*
 * Holds the title text shown in a section header row of the device list.
 */
package com.garmevo.uicomponent.bleselector

data class HeaderItem(val title: String)
