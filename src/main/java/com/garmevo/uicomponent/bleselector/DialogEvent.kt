/*
 * Events for the selector's dialog: dismiss it, or show an error of a given type.
 */
package com.garmevo.uicomponent.bleselector

sealed class DialogEvent {
    object DismissDialog : DialogEvent()
    data class ShowErrorDialog(
        val errorType: ErrorType,
    ) : DialogEvent()
}
