/*
 * A closed set of singleton mesh key events that controllers receive through the view model's
 * events flow.
 */
package com.garmevo.ataklibs.device

sealed class MeshKeyEvent {
    object ShowInitiateKeyRotation : MeshKeyEvent()
    object ShowKeyShareStatusDetails : MeshKeyEvent()
    object ShowKeyRotationFailedDialog : MeshKeyEvent()
    object DismissTopViewController : MeshKeyEvent()
}
