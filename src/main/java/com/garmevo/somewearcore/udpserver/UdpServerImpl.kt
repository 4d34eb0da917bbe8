/*
 * Runs a local UDP loop: start binds a socket on loopback port 9000, subscribes to router
 * payloads, then reads datagrams until stopped, pulling a uid attribute from each text and passing
 * it with the text to the packet stream demux. Router payloads whose parcel id was registered
 * through addParcelIdSent are mapped to a CoT status response, encoded as JSON and sent to
 * loopback port 9001. The socket, coroutine scope and subscription group are shared by these
 * paths, so a send only succeeds after start has bound the socket, and destroy resets them for
 * reuse.
 */
package com.garmevo.somewearcore.udpserver

import io.ktor.network.sockets.Datagram as Ik
import io.ktor.utils.io.core.readText as JH
import io.ktor.network.selector.SelectorManager as Qg0
import io.ktor.network.sockets.BoundDatagramSocket as S5
import io.ktor.utils.io.core.ByteReadPacket as U8
import io.ktor.network.sockets.aSocket as c8
import io.ktor.network.sockets.InetSocketAddress as vH

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.RouterPayload
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.cot.CotMapper
import com.garmevo.somewearshared.util.DisposableGroup
import com.garmevo.somewearshared.util.addTo
import com.garmevo.somewearshared.util.Scopes

import java.io.IOException
import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement

class UdpServerImpl(
    private val routerService: AldanexRouter,
    private val cotMapper: CotMapper = CotMapper(),
    private val packetStreamDemux: PacketStreamDemux = PacketStreamDemuxImpl(routerService)
) : UdpServer {

    /**
     * Set by start and destroy; the receive loop checks it on each pass, so clearing it stops the
     * loop once the current receive returns or fails.
     */
    private var isRunning = false
    private lateinit var serverSocket: S5
    /**
     * Fixed destination for every broadcast; replies never go back to the address a datagram came
     * from.
     */
    private val clientAddress: vH = vH("127.0.0.1", 9001)
    private var scope: CoroutineScope = Scopes.default()
    private val disposable = DisposableGroup()


    override fun broadcastData(data: JsonElement) {
        broadcastData(data.toString().encodeToByteArray())
    }

    /**
     * Sending runs in a coroutine on scope, so the call returns at once; a send failure, including
     * one before start has bound the socket, is only logged.
     */
    override fun broadcastData(data: U8) {
        scope.launch {
            try {
                serverSocket.send(Ik(data, clientAddress))
            } catch (e: Exception) {
                LogModule.logger("CoroutineScope")
                    .error("broadcastData: failed to send data", e)
            }
        }
    }

    /**
     * Wraps the whole array in a packet whose release callback does nothing.
     */
    override fun broadcastData(data: ByteArray) {
        data.let {
            val buffer = ByteBuffer.wrap(data, 0, data.size)
            broadcastData(U8(buffer) { })
        }
    }


    private fun getUidFromMessage(message: String): String? {
        // Matches uid= followed by a quoted value, and the backreference needs the same quote to
        // close it, so uid="a1" yields a1 while uid="a1' yields no match.
        val uidPattern = """uid=("|')([^"']+)\1""".toRegex()
        return uidPattern.find(message)?.groups?.get(2)?.value
    }

    private fun parseRouterPayload(payload: RouterPayload): JsonElement {
        val cotStatusProperties = cotMapper.toCotStatusProperties(payload.payload.serializedData)
        val cotStatusResponse = cotMapper.toCotStatusResponse(payload, cotStatusProperties)
        return Json.encodeToJsonElement(cotStatusResponse)
    }

    /**
     * Grows with each addParcelIdSent and is not cleared here, not even by destroy.
     */
    private var parcelIdSent: MutableSet<Int> = mutableSetOf()
    private suspend fun startReceivingCot() {
        LogModule.logger("UdpServerImpl").debug("Server started receiving cot")
        while (isRunning) {
            try {
                // Suspends until a datagram arrives; closing the socket in destroy makes this
                // throw, which lands in the catch below.
                val ik = serverSocket.receive() as Ik
                LogModule.logger("UdpServerImpl").debug("start: accepted %s, address: %s".format(ik, ik.address))
                val packetPacket = ik.packet.JH()
                val uid = getUidFromMessage(packetPacket)
                if (uid == null) {
                    LogModule.logger("UdpServerImpl").warn("start: skipping UDP packet because uid could not be found")
                    continue
                }
                packetStreamDemux.sendToPacketStream(uid, packetPacket)

            } catch (e: Exception) {
                LogModule.logger("UdpServerImpl").error("Error in UDP server", e)
                // Protect from a tight error loop
                delay(1000)
            }
        }
    }

    private fun waitingForResponses() {
        LogModule.logger("UdpServerImpl").debug("waiting for response for router")
        // Subscribes through the shared instance, not the injected routerService; payloads whose
        // parcel id is not in parcelIdSent are dropped, and adding to disposable lets destroy end
        // the subscription.
        AldanexRouter.instance.payload.onEach {
            if (parcelIdSent.contains(it.routingInfo.parcelId)) {
                broadcastData(parseRouterPayload(it))
            }
        }
            .addTo(disposable)
    }

    override fun addParcelIdSent(parcelId: Int) {
        parcelIdSent.add(parcelId)
    }


    companion object : Log() {
        const val WORKER_TAG = "udp_server_worker_tag"
    }

    @Throws(IOException::class)
    override fun destroy() {
        LogModule.logger("UdpServerImpl").debug("Destroying UDP server")
        isRunning = false
        // The check covers destroy being called before start has bound a socket.
        if (::serverSocket.isInitialized) serverSocket.close()
        scope.cancel()
        // A fresh scope lets broadcastData and start be used again after destroy.
        scope = Scopes.default()
        disposable.dispose()
    }

    override fun isRunning(): Boolean {
        return isRunning
    }

    @Throws(IOException::class)
    override suspend fun start() {
        // Set before binding so the receive loop's condition holds; any failure in bind or the
        // loop triggers destroy, and the last line clears the flag either way.
        isRunning = true
        try {
            serverSocket =
                c8(Qg0(Dispatchers.IO)).udp().bind(vH("127.0.0.1", 9000))
            LogModule.logger("UdpServerImpl").debug("Server is listening at %s".format(serverSocket.localAddress))

            waitingForResponses()
            // Suspends for the server's lifetime, so start only returns once the loop ends.
            startReceivingCot()
        } catch (e: Exception) {
            LogModule.logger("UdpServerImpl").error("Error in UDP server", e)
            destroy()
        }

        LogModule.logger("UdpServerImpl").debug("Server is no longer running")
        isRunning = false
    }
}
