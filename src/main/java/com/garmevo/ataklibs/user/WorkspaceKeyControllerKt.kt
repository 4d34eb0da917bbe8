/*
 * Extension tinting an ImageButton's image one solid color in every state.
 */
@file:JvmName("WorkspaceKeyControllerKt")

package com.garmevo.ataklibs.user

import android.content.res.ColorStateList
import android.widget.ImageButton

fun ImageButton.setImageTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
