/*
 * Labels a device by either a name or a serial string, each compared by value.
 */
package com.garmevo.uicomponent.ui.device

sealed class DeviceName {
    data class Name(val value: String) : DeviceName()
    data class Serial(val value: String) : DeviceName()
    companion object {
        val Default = DeviceName.Name("")
    }
}
