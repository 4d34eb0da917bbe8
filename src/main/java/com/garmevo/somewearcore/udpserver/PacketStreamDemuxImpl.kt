package com.garmevo.somewearcore.udpserver

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Routes each message to the packet stream for its id, creating and starting a stream
 * that forwards to the router the first time an id is seen.
 */
class PacketStreamDemuxImpl(
    private val routerService: AldanexRouter,
    private val scope: CoroutineScope = Scopes.default(),
) : PacketStreamDemux {

    /**
     * Plain mutable map with no locking, so sendToPacketStream must not be called from several
     * threads at once.
     */
    private val _packetStreamMap: MutableMap<String, PacketStream> = mutableMapOf()
    override val packetStreamMap: Map<String, PacketStream>
        get() = _packetStreamMap

    override fun sendToPacketStream(id: String, message: String) {
        // A stream is created and started only on the first message for an id; later messages
        // reuse it.
        if(_packetStreamMap[id] == null) {
            _packetStreamMap[id] = PacketStreamImpl(scope, routerService).also {
                it.startSending()
            }
        }
        // Emission runs in a launched coroutine, so sendToPacketStream returns before the message
        // reaches the stream and ordering across calls is up to the scope's dispatcher.
        scope.launch {
            LogModule.logger("CoroutineScope").debug("PacketStreamDemux: sendToPacketStream: %s, message id: %s".format(packetStreamMap[id], id))
            packetStreamMap[id]?.emit(message)
        }
    }
}
