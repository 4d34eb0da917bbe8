/*
 * One label and value pair, bound into two text views.
 */
package com.garmevo.ataklibs.device.meshkeydetails

data class MeshKeyInfoItem(
    val label: String,
    val value: String)
