/*
 * One device row; the adapter shows only nodeId and the isUsersDevice label.
 */
package com.garmevo.ataklibs.device.meshkeydetails

data class MeshKeyDeviceItem(
    val name: String,
    val nodeId: String,
    val isPending: Boolean = false,
    val isUsersDevice: Boolean = false)
