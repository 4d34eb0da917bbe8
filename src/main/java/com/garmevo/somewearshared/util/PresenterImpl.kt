/*
 * Sends each presentable to PresenterRegistry together with the context held by this presenter.
 */
package com.garmevo.somewearshared.util

import android.content.Context

class PresenterImpl(
    val context: Context,
) : Presenter {
    override suspend fun present(presentable: Presentable) {
        PresenterRegistry.present(presentable, context)
    }
}
