/*
 * Implements the TAK server contract by taking the server list from a stream listener and keeping
 * the chosen URL in a preference-backed subject that starts as an empty string. activate only
 * pushes a URL, and getActiveInfo looks up the server with that URL in the current list. destroy
 * releases the listener and the preference subscription together.
 */
package com.garmevo.swtak.util

import android.content.Context
import android.os.Bundle

import io.reactivex.disposables.CompositeDisposable as oe

import com.atakmap.comms.g
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.withString

class TakServerUtilImpl(
    val context: Context,
) : TakServerUtil, g.b {
    private val listener = StreamTakServerListener(context, this)
    private val disposable = oe()

    override val infoList = listener.serverInfo
    override val activeUrl = AppPreference.withString(CONTEXT_URL).toBehaviorSubject("").addTo(disposable)

    override fun activate(info: TakServerInfo) {
        activeUrl.onNext(info.url)
    }

    override fun start() {}
    override fun destroy() {
        listener.dispose()
        disposable.dispose()
    }

    override fun getActiveInfo(): TakServerInfo? {
        val url = activeUrl.value
        // Nothing is chosen when the stored URL is null or empty.
        if (url.isNullOrEmpty()) {
            return null
        }
        // Returns null when no listed server has this URL; the !! throws if the list subject has
        // not yet received any value.
        return infoList.value!!.find { it.url == url }
    }

    override fun a(
        takMessage: CotEvent?,
        data: Bundle?,
    ) {
    }

    companion object {
        private const val CONTEXT_URL = "TakServerUtil.activeUrl"
    }
}
