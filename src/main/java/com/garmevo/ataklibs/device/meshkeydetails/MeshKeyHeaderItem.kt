/*
 * One section heading; showInfoIcon decides whether its tappable info icon appears.
 */
package com.garmevo.ataklibs.device.meshkeydetails

data class MeshKeyHeaderItem(
    val title: String,
    val showInfoIcon: Boolean = false)
