/*
 * Immutable view state that holds just one visibility flag.
 */
package com.garmevo.uicomponent.ui.device

data class MicPttViewState (val isVisible : Boolean)
