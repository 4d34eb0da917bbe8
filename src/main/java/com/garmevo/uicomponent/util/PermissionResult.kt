/*
 * Holds a permission answer as two parallel arrays and offers two checks: successful for the whole
 * answer and didGrantPermissions for a chosen subset. Both count an empty or missing grant as
 * denied.
 */
package com.garmevo.uicomponent.util

import android.content.pm.PackageManager

/**
 * The answer to a runtime permission request: [grantResults] holds the grant state of the
 * permission at the same index in [permissions].
 */
public class PermissionResult(
    public val permissions: Array<out String>,
    public val grantResults: IntArray,
) {
    /** True when an answer came and every permission in it was granted. */
    public val successful: Boolean
        get() = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * True when every one of [requested] was answered and granted; a permission missing from the
     * answer counts as denied.
     */
    public fun didGrantPermissions(requested: Array<out String>): Boolean =
        requested.all { permission ->
            val index = permissions.indexOf(permission)
            // indexOf gives the first match or -1, and getOrNull covers a grant array shorter than
            // the permissions. Example: permissions [A, B] with grants [granted, denied] gives
            // true for [A] and false for [A, B]; an empty request gives true.
            index != -1 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
        }
}
