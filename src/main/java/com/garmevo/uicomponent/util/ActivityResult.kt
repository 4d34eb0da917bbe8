package com.garmevo.uicomponent.util

import android.app.Activity
import android.content.Intent

/**
 * What an activity started for a result handed back: the request code it was started with, the
 * result code it finished with and the data it returned.
 */
public data class ActivityResult(
    public val requestCode: Int,
    public val resultCode: Int,
    public val data: Intent?,
) {
    /**
     * True only when the activity finished with [Activity.RESULT_OK]; a cancelled activity gives
     * false.
     */
    public val successful: Boolean
        get() = resultCode == Activity.RESULT_OK
}
