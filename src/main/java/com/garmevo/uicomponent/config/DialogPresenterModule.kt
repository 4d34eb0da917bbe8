package com.garmevo.uicomponent.config

import android.content.Context
import com.garmevo.uicomponent.util.DialogPresenter

/**
 * Holds the factory that creates the [DialogPresenter] used to show dialogs.
 * [provider] must be assigned before it is first read.
 */
object DialogPresenterModule {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so startup
     * code must set it first.
     */
    lateinit var provider: (Context, Context?) -> DialogPresenter<*>
}
