/*
 * Publishes the streaming servers as TakServerInfo through serverInfo. The overridden a_ and b
 * call their superclass versions and then rebuild the list from s(). A server lacking a non-empty
 * url or name is left out. A null s() result keeps the last published list.
 */
package com.garmevo.swtak.util

import android.content.Context
import android.os.Bundle

import io.reactivex.subjects.BehaviorSubject as l4

import com.atakmap.app.m
import com.atakmap.comms.g
import com.atakmap.comms.h
import com.atakmap.comms.k
import com.atakmap.comms.p
import com.garmevo.somewearcore.api.Log

/**
 * Includes all nonnull valid streaming servers
 */
internal class StreamTakServerListener(
    context: Context,
    eventListener: g.b
) : h(
    context,
    StreamTakServerListener::class.simpleName,
    eventListener
) {

    companion object : Log()

    /**
     * New subscribers get the latest list at once, which is an empty one before the first reload.
     */
    val serverInfo: l4<List<TakServerInfo>> = l4.createDefault(emptyList())

    /**
     * Calls the superclass j() directly, because a plain call from init would reach the empty
     * override below.
     */
    init {
        super.j()
    }

    private fun reloadServerInfo() {
        val result = s()?.map { server ->
            parseTakServerInfo(server)
        }?.filterNotNull() ?: return
        logger.debug("reloadServerInfo: $result")
        serverInfo.onNext(result)
    }

    private fun parseTakServerInfo(server: p?): TakServerInfo? {
        val address = server?.url() ?: return null
        val name = server.k() ?: return null
        if (address.isEmpty() || name.isEmpty()) return null
        return TakServerInfo(
            url = address,
            name = name,
            isConnected = server.o(),
        )
    }

    private fun p.url(): String? {
        val address = k.b(a()) ?: return null
        val isSSL = m.o.ssl.toString() == address.a()
        val host = address.b()
        return if (isSSL) {
            "https://$host"
        } else {
            "http://$host"
        }
    }

    override fun j() { }

    override fun a_(intent: Bundle?) {
        super.a_(intent)
        reloadServerInfo()
    }

    override fun b(intent: Bundle?) {
        super.b(intent)
        reloadServerInfo()
    }
}
