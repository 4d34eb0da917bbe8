/*
 * Combines two Bluetooth links to one headset into a single status stream: SCO audio, routed
 * through AudioManager and a headset profile proxy, and a push-to-talk controller socket thread.
 * Status changes from either link call updateStatus, which merges them with the current status
 * into Connecting, Connected or Disconnected on the status subject. startConnection cancels any
 * previous controller, emits Connecting, and then starts the controller and the audio, in that
 * order. Controller events are forwarded unchanged to pttControllerEvents, and cancelConnection
 * tears down both links.
 */
package com.garmevo.somewearcore.bluetoothheadset

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build

import io.reactivex.subjects.PublishSubject as EventRelay
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as observe

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

import java.util.Collections
import java.util.Locale

/**
 * Manages all 3 [PhonakBluetoothPTTHeadset] connections:
 * - Bluetooth Sco Audio Profile
 * - Bluetooth Headset Profile
 * - PTT Controller Bluetooth Socket Service Connection
 */
class PhonakBluetoothPTTHeadsetImpl(val context: Context) : PhonakBluetoothPTTHeadset {
    companion object : Log()

    /**
     * Set by startConnection to the matched bonded device, and attached to every status that
     * updateStatus emits.
     */
    override var lastConnectionAttempt: BluetoothDeviceInfo? = null
    /**
     * Headset proxy delivered asynchronously by the profile listener; it stays null until the
     * first didConnect and is handed to closeProfileProxy on every reset.
     */
    private var profile: BluetoothHeadset? = null
    /**
     * Stays null until the first startConnection. After a cancel it still holds the cancelled
     * thread, so updateStatus can read that thread's last status.
     */
    private var pttController: PTTControllerSocketThread? = null

    /**
     * Seeded with Disconnected so status.value is never null, which the non-null assertion in
     * updateStatus relies on.
     */
    override val status: BehaviorSubject<Status> = BehaviorSubject.createDefault(
        Status.Disconnected(deviceInfo = null)
    )

    override val pttControllerEvents: EventRelay<PushToTalkControllerEvent> = EventRelay.create()

    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Kept apart from disposable so that cancelling the controller drops only the controller
     * subscriptions, while the audio receiver subscription made in init stays active.
     */
    private val pttControllerDisposable = CompositeDisposable()
    private val disposable = CompositeDisposable()

    private val audioManager: AudioManager
    private val audioConnectionReceiver: AudioConnectionReceiver

    init {
        PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider).debug("registering audio connection receiver.")

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioConnectionReceiver = AudioConnectionReceiver(audioManager).also { receiver ->
            context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
        }

        // Every SCO audio state change re-runs updateStatus for as long as this object lives.
        audioConnectionReceiver.status.observe { updateStatus() }.addTo(disposable)
    }

    private fun cancelPttControllerConnection() {
        PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider).debug("cancelPttControllerConnection: start.")
        // Cancels and interrupts the thread, then clears its subscriptions so later updates from
        // the dead thread no longer reach updateStatus.
        pttController?.cancel()
        pttController?.interrupt()
        pttControllerDisposable.clear()
        // Resolves the overall status once more, using the old controller's last known status.
        updateStatus()
    }

    /*
     * Resets the state the BT audio so that we can cleanly reconnect.
     */
    private fun resetAudioConnection(bluetoothAdapter: BluetoothAdapter) {
        PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider).debug("resetAudioConnection: start.")
        // Puts routing back to normal mode on the speaker, stops SCO and releases the proxy, so
        // the next getProfileProxy call begins from a fresh proxy.
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isBluetoothScoOn = false
        audioManager.isSpeakerphoneOn = true
        audioManager.stopBluetoothSco()
        bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, profile)
    }

    /**
     * Starts the audio device scan and sets up this class as a listener.
     *
     * The listener will start the actual audio profile as soon as it is connected.
     */
    private fun startAudioDeviceScan(context: Context, bluetoothAdapter: BluetoothAdapter) {
        // getProfileProxy answers asynchronously. didConnect stores the proxy and starts SCO,
        // whose state broadcasts then reach AudioConnectionReceiver and drive updateStatus.
        bluetoothAdapter.getProfileProxy(context,
            BluetoothHeadsetProfileListener(
                didConnect = { headset ->
                    profile = headset
                    PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider).debug("startAudioDeviceScan: starting bluetooth audio sco scan")
                    audioManager.isBluetoothScoOn = true
                    audioManager.startBluetoothSco()
                }, didDisconnect = {
                    PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider).debug("startAudioDeviceScan: profile proxy service disconnected.")
                }),
            BluetoothProfile.HEADSET)
    }

    private fun startPTTControllerConnection(bluetoothDevice: BluetoothDevice) {
        PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider)
            .debug("startPTTControllerConnection: start. deviceAddress=${bluetoothDevice.address}")

        PTTControllerSocketThread(bluetoothDevice)
            .also { connection ->
                // Set before subscribing, so the first status update reads the new controller
                // rather than the cancelled one.
                pttController = connection
                // Every controller event is logged and then relayed to subscribers of
                // pttControllerEvents.
                connection
                    .events
                    .observe { event ->
                        PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider).debug("headsetControllerConnection: new event=$event")
                        pttControllerEvents.onNext(event)
                    }
                    .addTo(pttControllerDisposable)

                connection
                    .status
                    .observe { updateStatus() }
                    .addTo(pttControllerDisposable)

                // The thread is started only after both subscriptions exist, so its status updates
                // reach updateStatus from the first change.
                connection.start()
            }
    }

    /**
     * Runs on every audio or controller status change. It only ever emits Connecting if the
     * current status is already Connecting, and it settles on a final value only when both links
     * report terminal.
     */
    private fun updateStatus() {
        if (bluetoothAdapter != null) {
            status.value!!.also { currentHeadsetStatus ->
                audioConnectionReceiver.status.value!!.also { audioStatus ->
                    pttController?.status?.value.also { pttControllerStatus ->

                        PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty()
                            .let(LoggerModule.provider)
                            .debug("updateStatus: audioStatus=${audioStatus::class.simpleName}, pttControllerStatus=$pttControllerStatus")

                        val isStatusConnecting = currentHeadsetStatus is Status.Connecting
                        // A controller status of null, meaning no controller has been started,
                        // counts as still connecting.
                        val areAnyInstancesConnecting = !audioStatus.isTerminal() || pttControllerStatus?.isTerminal() != true
                        // Example: the status is Connecting, audio is terminal and the controller
                        // is not yet terminal, so Connecting is emitted again with the same
                        // device.
                        val shouldDisplayConnecting = isStatusConnecting && areAnyInstancesConnecting
                        if (shouldDisplayConnecting) {
                            status.onNext(Status.Connecting(lastConnectionAttempt))
                        }

                        val isAudioTerminated = audioStatus.isTerminal()
                        // A null controller status is never treated as terminated, so no final
                        // status is emitted before a controller exists.
                        val isPTTControllerTerminated = pttControllerStatus?.isTerminal() == true
                        if (isAudioTerminated && isPTTControllerTerminated) {
                            when {
                                // Example: audio Connected and controller Connected gives
                                // Connected. Audio Connected with the controller terminal in any
                                // other state gives Disconnected, even if the status was Connected
                                // before.
                                audioStatus is AudioConnectionStatus.Connected && pttControllerStatus == PTTControllerStatus.Connected -> {
                                    status.onNext(Status.Connected(lastConnectionAttempt))
                                }
                                else -> {
                                    status.onNext(Status.Disconnected(lastConnectionAttempt))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun cancelConnection() {
        if (bluetoothAdapter == null) {
            return
        }

        // Emits nothing by itself. Any status change comes from the updateStatus call inside
        // cancelPttControllerConnection.
        cancelPttControllerConnection()
        resetAudioConnection(bluetoothAdapter)
    }

    override fun getPairedDevices(): List<BluetoothDeviceInfo> {
        if (bluetoothAdapter == null) {
            return Collections.emptyList()
        }

        // Query paired devices
        return bluetoothAdapter.bondedDevices.filter { device ->
            !device.name.orEmpty().lowercase(Locale.getDefault()).contains("aldanex")
        }.map { BluetoothDeviceInfo(it.name.orEmpty(), it.address) }
    }

    /**
     * Reports false when the device has no Bluetooth adapter.
     */
    override val isBluetoothEnabled: Boolean
        get() = bluetoothAdapter?.isEnabled ?: false

    override fun startConnection(
        deviceAddress: String,
        context: Context
    ) {
        if (bluetoothAdapter == null) {
            return
        }

        PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider).debug("startConnection: deviceAddress=$deviceAddress")

        // Without BLUETOOTH_SCAN the call returns silently and leaves status unchanged. The
        // permission exists from Android 12 (S) on; before that it counts as granted.
        val hasBluetoothPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
        if (!hasBluetoothPermission) {
            return
        }

        // Ongoing discovery slows new connections, so it is stopped first.
        bluetoothAdapter.cancelDiscovery()

        // Only a bonded device with an exactly equal address is used. If none matches, the code
        // logs and returns without touching status or the existing connections.
        bluetoothAdapter
            .bondedDevices
            .firstOrNull { it.address == deviceAddress }
            ?.let { pttDevice ->
                lastConnectionAttempt = BluetoothDeviceInfo(pttDevice.name.orEmpty(), pttDevice.address)

                cancelPttControllerConnection()
                // Connecting is emitted after the old controller's last status has been resolved
                // and before the connections start, because updateStatus only keeps or resolves a
                // status that is already Connecting.
                status.onNext(Status.Connecting(lastConnectionAttempt))
                startPTTControllerConnection(pttDevice)
                // The audio reset comes after the controller starts and before the new scan, so
                // the previous proxy is closed before another one is requested.
                resetAudioConnection(bluetoothAdapter)
                startAudioDeviceScan(context, bluetoothAdapter)
            } ?: run {
            PhonakBluetoothPTTHeadsetImpl::class.simpleName.orEmpty().let(LoggerModule.provider).debug("startConnection: could not connect to device because it is no longer in the list of paired devices; deviceAddress=$deviceAddress")
            return
        }
    }

    /**
     * Each state carries lastConnectionAttempt. Only the initial Disconnected holds a null device.
     */
    sealed class Status {
        data class Connected(val deviceInfo: BluetoothDeviceInfo?) : Status()

        data class Connecting(val deviceInfo: BluetoothDeviceInfo?) : Status()

        data class Disconnected(val deviceInfo: BluetoothDeviceInfo?) : Status()
    }
}
