package com.garmevo.ataklibs

import android.Manifest
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.wire.ExternalTokenRequest
import com.aldanex.gen.MediaProto
import com.aldanex.wire.Package
import com.atakmap.android.maps.MapView
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearcore.audio.AudioRecordingService
import com.garmevo.somewearcore.audio.PTTRepositoryImpl
import com.garmevo.somewearcore.audio.RecordingState
import com.garmevo.somewearcore.bluetoothheadset.RecordingEvent
import com.garmevo.somewearcore.internal.service.AldanexGrpcClientImpl
import com.garmevo.somewearcore.util.UnauthenticatedGrpcClient
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcClientImpl
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.SharedUnauthenticatedClient
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.swtak.StartExample

import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlinx.coroutines.runBlocking

import okio.ByteString.Companion.toByteString

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Issue 17: push-to-talk voice, each job from the plug-in's start (ATAK's host and toolbar, the user
 * joining a workspace). Audio hardware is Robolectric's audio shadows; the codecs are the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PttTest {
    private lateinit var server: BackendServer
    private lateinit var mapView: MapView

    @Before
    fun start() {
        server = BackendServer(0).start()
        mapView = StartExample.startPlugin(server.port)
        val pane = StartExample.showPlugin(mapView)
        pane.findViewById<EditText>(R.id.nameEditText).setText(WORKSPACE)
        pane.findViewById<EditText>(R.id.keyEditText).setText(KEY)
        pane.findViewById<View>(R.id.submitButton).performClick()
        await("no home screen") { screen()?.findViewById<View>(R.id.messages_row) }
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Job 30 (incoming): voice parts another workspace member sends are decoded and played on the speaker. */
    @Test
    fun incomingVoiceFromWorkspaceMemberIsPlayed() {
        val played = ByteArrayOutputStream()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(played) { played.write(data) } }
        val peer = Peer("BRAVO")
        // One Opus frame (960 samples of 16-bit PCM); the codec stand-in carries PCM as is.
        val pcm = ByteArray(960 * 2) { (it % 50).toByte() }
        val part = MediaProto.MediaPartDto.newBuilder()
            .setAudioCodec(MediaProto.AudioCodec.AudioCodecOpus)
            .setContent(com.google.protobuf.ByteString.copyFrom(pcm))
            .setIndex(0)
            .build()
        peer.send(
            Package(
                type = Package.PackageType.MediaPart,
                data_ = part.toByteArray().toByteString(),
                source_user_id = peer.accountId.toLong(),
                workspace_id = peer.workspaceId,
            ),
        )
        await("the voice part was never played") { synchronized(played) { played.toByteArray() }.takeIf { it.size >= pcm.size } }
        assertArrayEquals(pcm, synchronized(played) { played.toByteArray() }.copyOf(pcm.size))
    }

    /**
     * Job 32 (debug "send test audio"): in Settings' debug section (a long press on "Send logs"), the
     * tap records 3 s from the microphone through the recording service and hands each encoded part
     * to the router; the transmission then ends on its own.
     */
    @Test
    fun debugSendTestAudioRecordsThreeSecondsAndSendsParts() {
        val mic = Microphone()
        screen()!!.findViewById<View>(R.id.settings_row).performClick()
        val sendLogs = await("no settings screen") { screen()?.findViewById<View>(R.id.send_logs_row) }
        sendLogs.performLongClick()
        val sendTestAudio = screen()!!.findViewById<View>(R.id.tvSendTestAudio)
        assertTrue(sendTestAudio.isShown)
        sendTestAudio.performClick()

        runRecordingService()
        val sent = await("no part sent") { outbound().takeIf { it.event == RecordingEvent.InProgress && it.visualizerData.isNotEmpty() } }
        assertTrue(mic.gained.windowed(sent.visualizerData.size, 2).any { it == sent.visualizerData.toList() })
        await("the test transmission did not end") { outbound().takeIf { it.event == RecordingEvent.NotRecording } }
    }

    // region helpers

    /** The microphone: 16-bit PCM, delivered at the pace of 8 kHz mono; [gained] is what the code sends after its 2x gain. */
    private class Microphone {
        val samples = ShortArray(6000) { ((it % 100) - 50).toShort() }
        val gained = samples.flatMap { listOf((it * 2).toByte(), ((it * 2) shr 8).toByte()) }

        init {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    Thread.sleep(sizeInBytes * 1000L / 16_000)
                    val pcm = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
                    samples.forEach { pcm.putShort(it) }
                    val n = minOf(sizeInBytes, pcm.capacity())
                    System.arraycopy(pcm.array(), 0, audioData, offsetInBytes, n)
                    return n
                }
            })
        }
    }

    /** What Android does with the foreground-service start the code asks for: creates the service and delivers the intent. */
    private fun runRecordingService() {
        val intent = await("the recording service was not started") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
                ?.takeIf { it.component!!.className == AudioRecordingService::class.java.name }
        }
        Robolectric.buildService(AudioRecordingService::class.java, intent).create().startCommand(0, 1)
    }

    private fun outbound(): RecordingState = App.container.getSource(PTTRepositoryImpl::class).outboundAudioStateFlow.value

    /** The drop-down's screen container. */
    private fun screen(): ViewGroup? =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
            .firstOrNull()

    private fun <T> await(what: String, find: () -> T?): T = StartExample.await(what, find)

    /** A second ATAK user in the same workspace, through the plug-in's own gRPC client. */
    private inner class Peer(callsign: String) {
        val client: AldanexGrpcClientImpl
        val workspaceId: Long
        val accountId: String

        init {
            val context: Context = RuntimeEnvironment.getApplication()
            val environment = SharedEnvironmentInfo("127.0.0.1", server.port, "http://127.0.0.1:${server.port}", plaintext = true)
            val signIn = SharedUnauthenticatedClient(UnauthenticatedGrpcClient(context, "api-key", "1", "1", environment))
            val token = runBlocking {
                signIn.createExternalAccessToken(ExternalTokenRequest(atakUid = "$callsign-UID", callSign = callsign, secret = "s")).okData()!!.token
            }
            var account: String? = null
            client = AldanexGrpcClientImpl(
                context, "api-key", "1", "1",
                { answering<AuthUtil>("authHeaderForActiveUser" to { "Token $token" }) },
                { answering<UserContextUtil>("accountHeaderForActiveUser" to { account }, "getApplicationClientId" to { "client" }) },
                AppStateProvider.getInstance(),
                Scopes,
            ).also { it.start() }
            val workspace = runBlocking {
                client.joinWorkspace(JoinWorkspaceRequest.newBuilder().setName(WORKSPACE).setSecret(KEY).build()).okData()!!
            }
            account = workspace.userAccountId
            accountId = workspace.userAccountId
            workspaceId = workspace.id.toLong()
        }

        fun send(pkg: Package) = runBlocking {
            SharedGrpcClientImpl { client }.sendPackage(pkg, SharedGrpcDelegate.Metadata(accountId)).okData()!!
        }
    }

    private inline fun <reified T> answering(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]?.invoke()
        } as T

    // endregion

    companion object {
        private const val WORKSPACE = "Search Team North"
        private const val KEY = "north-key-42"
    }
}
