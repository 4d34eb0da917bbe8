package com.garmevo.ataklibs

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.wire.ExternalTokenRequest
import com.aldanex.gen.MediaProto
import com.aldanex.wire.Package
import com.atakmap.android.maps.MapView
import com.garmevo.ataklibs.audio.BlePttButtonConnectionState
import com.garmevo.ataklibs.audio.BlePttButtonCoordinator
import com.garmevo.ataklibs.dfu.PluginPermissionActivity
import com.garmevo.ataklibs.util.PluginPermissionManager
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearcore.audio.AudioRecordingService
import com.garmevo.somewearcore.audio.PTTRepositoryImpl
import com.garmevo.somewearcore.audio.RecordingState
import com.garmevo.somewearcore.bluetoothheadset.RecordingEvent
import com.garmevo.somewearcore.internal.service.AldanexGrpcClientImpl
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.UnauthenticatedGrpcClient
import com.garmevo.somewearcore.util.withString
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.service.SharedGrpcClientImpl
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.SharedUnauthenticatedClient
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.swtak.StartExample

import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowUsbDeviceConnection

/**
 * Issue 17: push-to-talk voice, each job from the plug-in's start (ATAK's host and toolbar, the user
 * joining a workspace, allowing the plug-in's permissions). Audio hardware is Robolectric's audio
 * shadows; the codecs are the stand-ins. One class per job below: the plug-in's singletons live once
 * per JVM, and each test class runs in its own.
 */
abstract class PttPluginStart {
    protected lateinit var server: BackendServer
    protected lateinit var mapView: MapView

    @Before
    fun start() {
        server = BackendServer(0).start()
        // The workspace's plan includes the mesh radio (push-to-talk).
        server.enableFeature("Radio")
        mapView = StartExample.startPlugin(server.port)
        val pane = StartExample.showPlugin(mapView)
        pane.findViewById<EditText>(R.id.nameEditText).setText(WORKSPACE)
        pane.findViewById<EditText>(R.id.keyEditText).setText(KEY)
        pane.findViewById<View>(R.id.submitButton).performClick()
        await("no home screen") { screen()?.findViewById<View>(R.id.messages_row) }
        allowPluginPermissions()
    }

    @After
    fun stop() {
        server.stop()
    }

    // region helpers

    /** The plug-in asks for its permissions once its screens are up; the user allows them all. */
    protected fun allowPluginPermissions() {
        val app = RuntimeEnvironment.getApplication()
        val intent = await("the plug-in never asked for its permissions") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == PluginPermissionActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(PluginPermissionActivity::class.java, intent).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        await("the permissions were not taken in") { PluginPermissionManager.isRecordAudioPermissionGranted().takeIf { it } }
    }

    /** A bonded BLE PTT button the way Android sees it: adapter on, permissions granted, its GATT service answered by Robolectric; [onConnect] runs as the phone connects to it. */
    protected class PttButton(private val onConnect: () -> Unit = {}) {
        val device: BluetoothDevice
        private val characteristic = BluetoothGattCharacteristic(uuid16(0xffe1), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)

        init {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
            val adapter = BluetoothAdapter.getDefaultAdapter()
            shadowOf(adapter).setEnabled(true)
            device = adapter.getRemoteDevice("C0:FF:EE:00:00:31")
            shadowOf(device).setName("PTT-Z")
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
            shadowOf(adapter).setBondedDevices(setOf(device))
            characteristic.addDescriptor(BluetoothGattDescriptor(uuid16(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE))
            val service = BluetoothGattService(uuid16(0xffe0), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(characteristic)
            shadowOf(device).setGattConnectionInterceptor { gatt ->
                onConnect()
                shadowOf(gatt).addDiscoverableService(service)
                shadowOf(gatt).notifyConnection(device.address)
            }
        }

        /** The button sends its action code (1 pressed, 0 released) as a notification. */
        fun notify(code: Int) {
            val gatt = shadowOf(device).bluetoothGatts.last()
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, byteArrayOf(code.toByte()))
        }

        private fun uuid16(id: Int) = UUID(id.toLong() shl 32 or 0x1000L, -9223371485494954757L)
    }

    /** The microphone: 16-bit PCM, delivered at the pace of 8 kHz mono; [gained] is what the code sends after its 2x gain, clipped at full scale. */
    protected class Microphone(val samples: ShortArray = ShortArray(6000) { ((it % 100) - 50).toShort() }) {
        val gained = samples.map { (it * 2).coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()) }.flatMap { listOf(it.toByte(), (it shr 8).toByte()) }

        init {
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
    protected fun runRecordingService() {
        val intent = await("the recording service was not started") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
                ?.takeIf { it.component!!.className == AudioRecordingService::class.java.name }
        }
        Robolectric.buildService(AudioRecordingService::class.java, intent).create().startCommand(0, 1)
    }

    protected fun outbound(): RecordingState = App.container.getSource(PTTRepositoryImpl::class).outboundAudioStateFlow.value

    /** The drop-down's screen container. */
    protected fun screen(): ViewGroup? =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
            .firstOrNull()

    /** As StartExample.await, and the main looper's clock moves on with the wall clock, so the code's delayed posts come due. */
    protected fun <T> await(what: String, find: () -> T?): T = StartExample.await(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        find()
    }

    /** A second ATAK user in the same workspace, through the plug-in's own gRPC client. */
    protected inner class Peer(callsign: String) {
        private val client: AldanexGrpcClientImpl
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
        const val WORKSPACE = "Search Team North"
        const val KEY = "north-key-42"
    }
}

/** Job 30: push-to-talk voice between workspace members. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PttTest : PttPluginStart() {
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
}

/** Job 31: an external BLE push-to-talk button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PttBleButtonTest : PttPluginStart() {
    /**
     * Job 31: a paired BLE push-to-talk button (GATT service 0xffe0, notifying characteristic 0xffe1),
     * chosen as the PTT activator, connects; holding it down records and sends voice to the
     * workspace, releasing it ends the transmission.
     */
    @Test
    fun blePttButtonPressTalksToWorkspaceAndReleaseEnds() {
        val mic = Microphone()
        val button = PttButton()
        // The button coordinator looks for the chosen button once the mesh flag is on, then listens for
        // the button's presses; the choice comes after.
        await("the mesh feature never came on") { FeatureFlagSource.getInstance().hasMesh.value.takeIf { it } }
        await("the button coordinator does not listen for presses") {
            BlePttButtonCoordinator.getInstance().button.didPress.subscriptionCount.value.takeIf { it > 0 }
        }
        AppPreference.withString("PTTActivatorDevice").value = button.device.address
        CoroutineScope(Dispatchers.Default).launch { BlePttButtonCoordinator.getInstance().initiateFirstConnect() }
        await("the button never connected") {
            BlePttButtonCoordinator.getInstance().button.connectionState.value.takeIf { it == BlePttButtonConnectionState.Connected }
        }

        button.notify(1)
        runRecordingService()
        val sent = await("no part sent") { outbound().takeIf { it.event == RecordingEvent.InProgress && it.visualizerData.isNotEmpty() } }
        assertTrue(mic.gained.windowed(sent.visualizerData.size, 2).any { it == sent.visualizerData.toList() })
        button.notify(0)
        await("the release did not end the transmission") { outbound().takeIf { it.event == RecordingEvent.NotRecording } }
    }
}

/** Job 31, the button unpaired in Android's Bluetooth settings while the plug-in connects to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PttBleButtonBondFailedTest : PttPluginStart() {
    /** Job 31: the connection comes up but the button is no longer paired and bonding again fails, so the button is not shown as connected. */
    @Test
    fun bleButtonThatFailsToBondIsNotConnected() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val button = PttButton(onConnect = {
            shadowOf(adapter.getRemoteDevice("C0:FF:EE:00:00:31")).setBondState(BluetoothDevice.BOND_NONE)
            shadowOf(adapter).setBondedDevices(emptySet())
        })
        await("the mesh feature never came on") { FeatureFlagSource.getInstance().hasMesh.value.takeIf { it } }
        AppPreference.withString("PTTActivatorDevice").value = button.device.address
        val connect = CoroutineScope(Dispatchers.Default).launch { BlePttButtonCoordinator.getInstance().initiateFirstConnect() }
        await("the connect did not end") { connect.takeIf { it.isCompleted } }
        val state = await("no connect result shown") {
            BlePttButtonCoordinator.getInstance().button.state.getValue()?.connectionState?.takeIf { it != BlePttButtonConnectionState.Connecting }
        }
        assertEquals(BlePttButtonConnectionState.Disconnected, state)
    }
}

/** Job 32: the debug "send test audio". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PttDebugTestAudioTest : PttPluginStart() {
    /**
     * Job 32 (debug "send test audio"): in Settings' debug section (a long press on "Send logs"), the
     * tap records 3 s from the microphone through the recording service and hands each encoded part
     * to the router; the transmission then ends on its own.
     */
    @Test
    fun debugSendTestAudioRecordsThreeSecondsAndSendsParts() {
        val mic = Microphone()
        val sendLogs = StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.send_logs_row)
        sendLogs.performLongClick()
        await("no send test audio row shown") { screen()?.findViewById<View>(R.id.tvSendTestAudio)?.takeIf { it.isShown } }.performClick()

        runRecordingService()
        val sent = await("no part sent") { outbound().takeIf { it.event == RecordingEvent.InProgress && it.visualizerData.isNotEmpty() } }
        assertTrue(mic.gained.windowed(sent.visualizerData.size, 2).any { it == sent.visualizerData.toList() })
        await("the test transmission did not end") { outbound().takeIf { it.event == RecordingEvent.NotRecording } }
    }
}

/** Job 32 with a loud tone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PttDebugTestAudioLoudTest : PttPluginStart() {
    /** Job 32 (debug "send test audio") with a loud tone: the 2x gain clips at full scale rather than wrapping round to the other sign. */
    @Test
    fun loudToneIsClippedNotWrapped() {
        val mic = Microphone(ShortArray(6000) { (if (it % 2 == 0) 20_000 else -20_000).toShort() })
        val sendLogs = StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.send_logs_row)
        sendLogs.performLongClick()
        await("no send test audio row shown") { screen()?.findViewById<View>(R.id.tvSendTestAudio)?.takeIf { it.isShown } }.performClick()

        runRecordingService()
        val sent = await("no part sent") { outbound().takeIf { it.event == RecordingEvent.InProgress && it.visualizerData.isNotEmpty() } }
        assertTrue(mic.gained.windowed(sent.visualizerData.size, 2).any { it == sent.visualizerData.toList() })
    }
}

/** Job 31 (headset): a USB push-to-talk headset, through the HID handler PTTRepositoryImpl sets up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [UsbHeadset::class])
class PttUsbHeadsetTest : PttPluginStart() {
    /**
     * Job 31 (headset): a USB push-to-talk headset (HID) plugged into the phone is taken by the
     * plug-in's HID handler; its button report starts a transmission to the workspace and the next
     * report ends it.
     */
    @Test
    fun usbHidPttHeadsetButtonTalksToWorkspace() {
        val mic = Microphone()
        val headset = usbHidHeadset()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(headset, true)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, headset))
        await("the headset was not opened") { UsbHeadset.opened.takeIf { it } }

        UsbHeadset.reports.add(byteArrayOf(1, 0, 0, 0))
        runRecordingService()
        val sent = await("no part sent") { outbound().takeIf { it.event == RecordingEvent.InProgress && it.visualizerData.isNotEmpty() } }
        assertTrue(mic.gained.windowed(sent.visualizerData.size, 2).any { it == sent.visualizerData.toList() })
        // The user holds the button while the transmission's timer runs on (the headset's reports are debounced for 400 ms).
        await("the transmission's timer did not run on") { outbound().takeIf { it.event == RecordingEvent.InProgress && it.elapsedTimeMillis > 600 } }
        UsbHeadset.reports.add(byteArrayOf(1, 0, 0, 0))
        await("the second report did not end the transmission") { outbound().takeIf { it.event == RecordingEvent.NotRecording } }
    }

    /** A USB HID headset with a push-to-talk button: one HID interface, one interrupt IN endpoint. */
    private fun usbHidHeadset(): UsbDevice {
        val hid = UsbInterface(0, 0, "ptt", UsbConstants.USB_CLASS_HID, 0, 0)
        hid.setEndpoints(arrayOf(UsbEndpoint(UsbConstants.USB_DIR_IN or 1, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 10)))
        val configuration = UsbConfiguration(1, "ptt", 0, 50)
        configuration.setInterfaces(arrayOf(hid))
        return UsbDevice.Builder(
            "/dev/bus/usb/001/031", 0x0b0e, 0x0312, 0, 0, 0,
            "Headset", "PTT Headset", "1.0", arrayOf(configuration), "31", false, false, false, false, false,
        ).build(IUsbSerialReader.Default())
    }
}

/** The headset's side of its USB connection: each IN transfer returns the next button report, or nothing. */
@Implements(UsbDeviceConnection::class)
class UsbHeadset : ShadowUsbDeviceConnection() {
    @Implementation
    override fun claimInterface(usbInterface: UsbInterface, force: Boolean): Boolean {
        opened = true
        return true
    }

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        val report = reports.poll() ?: return 0.also { Thread.sleep(10) }
        report.copyInto(buffer, offset)
        return report.size
    }

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int =
        bulkTransfer(endpoint, buffer, 0, length, timeout)

    companion object {
        @Volatile
        var opened = false
        val reports = ConcurrentLinkedQueue<ByteArray>()
    }
}
