/*
 * Lets a presenter start activities and ask for permissions as suspending calls that resume with
 * the answer, leaving the platform callbacks to the hosting screen.
 */
package com.garmevo.uicomponent.util

import android.app.Activity
import android.content.Intent

/**
 * Does the platform work for a [ViewPresenter]: starting activities for a result and asking for
 * runtime permissions from the screen that hosts it. A null result means no answer came back.
 */
public interface ViewPresenterDelegate {
    public fun getActivity(): Activity

    public suspend fun startActivityForResult(intent: Intent): ActivityResult?

    /**
     * [block] starts the activity itself with the request code it is given.
     */
    public suspend fun startActivityForResult(block: (Int) -> Unit): ActivityResult?

    public suspend fun requestPermissions(permissions: Array<out String>): PermissionResult?
}
