/*
 * Immutable value pairing a scanning flag with a target display name.
 */
package com.garmevo.uicomponent.ui.device

data class ScanResult(val scanning : Boolean, val targetDisplayName : String) {
}
