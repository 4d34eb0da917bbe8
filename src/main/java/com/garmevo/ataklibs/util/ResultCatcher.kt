/*
 * Turns Android's callback-based startActivityForResult and requestPermissions into suspend
 * functions. Each request takes a new request code, stores its coroutine continuation under that
 * code, and then starts the request. The activity must forward its onActivityResult and
 * onRequestPermissionsResult calls here; these find the continuation, remove it and resume it.
 * Codes that were not registered here are ignored.
 */
package com.garmevo.ataklibs.util

import android.app.Activity
import android.content.Intent
import android.util.SparseArray
import com.garmevo.uicomponent.util.ActivityResult
import com.garmevo.uicomponent.util.PermissionResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ResultCatcher(val activity: Activity) {

    /**
     * Codes count up from 1 per instance, so two catchers on one activity can hand out the same
     * code.
     */
    private var requestCodeValue: Int = 0

    private val pendingActivityResults by lazy {
        SparseArray<CancellableContinuation<ActivityResult>>()
    }
    private val pendingPermissionResults by lazy {
        SparseArray<CancellableContinuation<PermissionResult>>()
    }

    private fun nextRequestCode() = ++requestCodeValue

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val continuation = pendingActivityResults[requestCode]?: return
        // The entry is removed before resuming, so a second delivery of the same code finds
        // nothing and returns.
        pendingActivityResults.remove(requestCode)
        continuation.resume(ActivityResult(requestCode, resultCode, data))
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val continuation = pendingPermissionResults[requestCode]?: return
        pendingPermissionResults.remove(requestCode)
        continuation.resume(PermissionResult(permissions, grantResults))
    }

    suspend fun requestPermissions(
        vararg permissions: String
    ): PermissionResult = suspendCancellableCoroutine { continuation ->
        val requestCode = nextRequestCode()
        // The continuation is stored before the request starts, so a result can't arrive before it
        // is registered.
        pendingPermissionResults.put(requestCode, continuation)
        activity.requestPermissions(permissions, requestCode)
    }

    suspend fun startActivityForResult(intent: Intent) = startActivityForResult { requestCode ->
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * methodCaller must start something that reports back with the given code, or the coroutine is
     * only ended by cancellation.
     */
    suspend fun startActivityForResult(
        methodCaller: (requestCode: Int) -> Unit
    ): ActivityResult = suspendCancellableCoroutine { continuation ->
        val requestCode = nextRequestCode()
        pendingActivityResults.put(requestCode, continuation)
        methodCaller(requestCode)
    }
}
