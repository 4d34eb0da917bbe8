@file:JvmName("DialogsKt")

package com.garmevo.ataklibs.view

import android.content.DialogInterface
import com.garmevo.uicomponent.util.DialogPresenter
import com.garmevo.uicomponent.util.FullContext

/**
 * Builds a [DialogPresenter] using the presenter inside of the attached [FullContext].
 *
 * @param fullContext The context to use when building the [DialogPresenter].
 *
 * @return The built [DialogPresenter].
 */
fun DialogPresenter.Companion.builder(fullContext: FullContext) =
    DialogPresenter.builder(fullContext.presenter)
