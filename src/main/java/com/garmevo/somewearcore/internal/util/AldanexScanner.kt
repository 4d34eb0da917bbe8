/*
 * Runs a Bluetooth LE scan through the Nordic compat scanner. It narrows each batch of results to
 * devices that advertise the app or DFU service and publishes them in devicesFoundFlow. startScan
 * suspends on one stored continuation, which the first of these events resolves: the callback
 * finding the last bonded device, the timeout job (through stopScan, so as ScanCancelled), an
 * explicit stopScan, a scan failure, or Bluetooth turning off. The fields continuation,
 * scanCallback, scannerJob and isScanning are shared by these paths, and stopScan clears the first
 * two through resetScanner. A Bluetooth-on event while a scan and its timeout are still live
 * restarts the scan without auto-connect.
 */
package com.garmevo.somewearcore.internal.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid

import io.reactivex.disposables.CompositeDisposable
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as subscribe

import com.garmevo.somewearcore.api.BluetoothState
import com.garmevo.somewearcore.api.HasBluetoothStateUtil
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.extension.resumeIfActive
import com.garmevo.somewearcore.internal.extension.errorCodeToMessage
import com.garmevo.somewearcore.internal.util.ble.logBle
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.withInt
import com.garmevo.somewearshared.util.Scopes

import java.util.UUID

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class AldanexScanner :
    Scanner,
    HasBluetoothStateUtil {
    /**
     * The pending startScan call. Each startScan overwrites it, and it stays set after a callback
     * resumes it until stopScan calls resetScanner, so the timeout job can still find it non-null
     * and stop the scan.
     */
    private var continuation: CancellableContinuation<ScannerResult>? = null
    private val disposable = CompositeDisposable()
    private val scope: CoroutineScope = Scopes.deviceConnection()

    /**
     * Replaced with an empty list at each startScan and then set from the callback's devicesFound
     * setter, so it holds only the filtered devices of the current scan.
     */
    private val _devicesFoundFlow = MutableStateFlow<List<BluetoothDevice>>(emptyList())
    val devicesFoundFlow: StateFlow<List<BluetoothDevice>> = _devicesFoundFlow
    /**
     * Set true by startScan and false by stopScan; the Bluetooth-on handler reads it to decide
     * whether to restart.
     */
    val isScanning = MutableStateFlow(false)

    private var scanCallback: AldanexScanCallback? = null
    /**
     * Matched by address in onBatchScanResults; a null value never equals a device address, so it
     * yields no auto-connect result.
     */
    var lastBondedDeviceAddress: String? = null

    /**
     * A 60000 ms timeout used when fastScanForBonded is false; the 15000 ms one below is used when
     * it is true.
     */
    private val LONG_SCAN_TIMEOUT = 1 * 60 * 1000L
    private val QUICK_SCAN_TIME_OUT = 15 * 1000L

    /**
     * Minimum gap in milliseconds between stopScan and a Bluetooth-on restart; with a stop at
     * t=5000, an On event at t=5800 gives 800, which is not above 1000, so no restart happens.
     */
    private val SCAN_RESTART_DELAY = 1000L

    /**
     * Wall-clock milliseconds written by stopScan; it starts at 0, so before any stop the gap
     * check passes.
     */
    private var lastScanStopTime = 0L
    /**
     * Timeout coroutine; the Bluetooth-on handler also reads its isActive as a sign that a scan
     * has not yet timed out or been stopped.
     */
    private var scannerJob: Job? = null

    init {
        handleBluetoothStateChanges()
    }

    /**
     * Each emitted state is handled in a new coroutine on scope, and the subscription is held in
     * disposable.
     */
    private fun handleBluetoothStateChanges() {
        bluetoothStateUtil
            .bluetoothState
            .subscribe(
                onNext = { state ->
                    scope.launch {
                        // Off resumes the pending call with BluetoothDisabled if it is still
                        // active; scanCallback and continuation are left as they are.
                        if (state == BluetoothState.Off) {
                            CoroutineScope::class.logger().debug("Detected bluetooth is now off")
                            continuation?.resumeIfActive(ScannerResult.BluetoothDisabled)
                        } else if (state == BluetoothState.On) {
                            // All three must hold: the scan was not stopped, its timeout has not
                            // fired, and more than SCAN_RESTART_DELAY ms have passed since the
                            // last stopScan.
                            if (isScanning.value && scannerJob?.isActive == true &&
                                System.currentTimeMillis() - lastScanStopTime > SCAN_RESTART_DELAY
                            ) {
                                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                                    CoroutineScope::class.logger().debug("Bluetooth is restarting scan")
                                    // Since scannerJob is still active, triggerScannerTimeOut
                                    // skips, so the original deadline stands: a 15 s scan begun at
                                    // 0 and restarted at 5 s still stops at 15 s. The new
                                    // suspension replaces continuation.
                                    startScan(false, null)
                                }
                            }
                        }
                    }
                },
            ).addTo(disposable)
    }

    companion object : Log() {
        private val aldanexServiceUUID: ParcelUuid = ParcelUuid(BleUtilityManager.serviceUUID)
        val dfuUUID: ParcelUuid = ParcelUuid(BleUtilityManager.dfuUUID)

        /**
         * Low-latency mode with a 2000 ms report delay makes the scanner deliver results in
         * batches to onBatchScanResults; setLegacy(false) also admits extended advertisements.
         */
        val settings: ScanSettings =
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(2000)
                .setLegacy(false)
                .build()

        val appFilter: ScanFilter = ScanFilter.Builder().setServiceUuid(aldanexServiceUUID).build()
        val dfuFilter: ScanFilter = ScanFilter.Builder().setServiceUuid(dfuUUID).build()
        /**
         * Read at each startScan; when nothing is stored, -70 dBm is used, and results weaker than
         * it are dropped.
         */
        val rssiThreshold: AppPreference<Int> = AppPreference.withInt("BleUtility.rssiThreshold").defaultValue { -70 }
    }

    /**
     * Outcomes a startScan call can return; Success as built in the callback carries exactly one
     * device.
     */
    sealed class ScannerResult {
        data class Success(val devices: List<BluetoothDevice>) : ScannerResult()
        object ScanFailure : ScannerResult()
        object ScanCancelled : ScannerResult()
        object BluetoothDisabled : ScannerResult()
        object SystemScanLimitReached : ScannerResult()
    }

    /**
     * Starts a scan and suspends until the scan callback, a timeout or a stop delivers a result.
     */
    internal suspend fun startScan(fastScanForBonded: Boolean = true, address: String?): ScannerResult {
        // These assignments happen before the limit check, so they apply even when no scan starts.
        _devicesFoundFlow.value = emptyList()
        lastBondedDeviceAddress = address
        isScanning.value = true
        // When the limit is reported, the call returns at once, without suspending and without
        // starting the scanner.
        if (GlobalBluetoothScanCounter.reachedScanLimit()) {
            return ScannerResult.SystemScanLimitReached
        }
        return suspendCancellableCoroutine { continuation ->
            this.continuation = continuation
            // The !! throws if the preference yields null; the default supplies -70 when nothing
            // is stored.
            val rssiThreshold = rssiThreshold.value!!
            AldanexScanCallback(continuation, rssiThreshold, fastScanForBonded).also {
                scanCallback = it

                // No filters are passed to the scanner, so all advertisements are delivered, and
                // the service UUID check happens in filterScanResults.
                val filterList = emptyList<ScanFilter>()
                AldanexScanner::class.logger().debug(
                    "starting scan: rssiThreshold=$rssiThreshold; scanInstanceId=${it.instanceId}",
                )

                // A bonded-device scan stops after 15 s and any other after 60 s, unless a result
                // or stopScan comes first.
                val scanTimeout = if (fastScanForBonded) QUICK_SCAN_TIME_OUT else LONG_SCAN_TIMEOUT
                triggerScannerTimeOut(scanTimeout)
                getScanner().startScan(filterList, settings, it)
                GlobalBluetoothScanCounter.logScanStarted()
            }
        }
    }

    /**
     * Starts at most one timeout job at a time. When the job fires with a continuation still
     * stored, it calls stopScan, so the caller sees ScanCancelled rather than a separate timeout
     * result.
     */
    private fun triggerScannerTimeOut(timeOut: Long = QUICK_SCAN_TIME_OUT) {
        if (scannerJob?.isActive == true) {
            AldanexScanner::class.logger().debug("triggerScannerTimeOut: Timeout job already running, skipping restart.")
            return
        }

        scannerJob =
            scope.launch {
                delay(timeOut)
                // continuation is null once stopScan has run, so a timeout that outlives a stop
                // does nothing.
                if (continuation != null) {
                    CoroutineScope::class.logger().debug("startScan: timeout; scanInstanceId=${scanCallback!!.instanceId}")
                    stopScan()
                }
            }
    }

    /**
     * One instance is made per startScan and holds that call's continuation; its log-suppression
     * address sets last only as long as the instance.
     */
    internal inner class AldanexScanCallback(
        private val continuation: CancellableContinuation<ScannerResult>,
        private val rssiThreshold: Int,
        private val scanAndAutoconnect: Boolean,
    ) : ScanCallback() {
        // create a unique identifier for each instance of this callback
        val instanceId = UUID.randomUUID()

        /**
         * Mask ANDed with the advertise flags: flags 6 give 2 and pass, flags 4 give 0 and are
         * skipped, and a missing record or missing flags give 1 and pass.
         */
        private val generalDiscoveryModeFlag = 2

        private val ignoredAddresses by lazy { mutableSetOf<String>() }
        private var loggedRssi = mutableSetOf<String>()

        /**
         * Backing list of the current scan's filtered results; the setter also pushes their
         * devices to devicesFoundFlow.
         */
        private var _devicesFound: List<ScanResult> = listOf()
        var devicesFound: List<ScanResult>
            get() = _devicesFound
            private set(value) {
                _devicesFound = value
                _devicesFoundFlow.value = value.map { it.device }
            }

        @SuppressLint("MissingPermission")
        private fun filterScanResults(results: List<ScanResult>): List<ScanResult> {
            // Addresses already kept in this batch; a later result with the same address is
            // dropped.
            val seen = mutableSetOf<String>()
            val filteredResults = mutableListOf<ScanResult>()

            results.forEach { result ->
                val deviceAddress = result.device.address
                val flags = result.scanRecord?.advertiseFlags?.and(generalDiscoveryModeFlag) ?: 1
                result.device.bondState
                val rssi = result.rssi
                val serviceUuids = result.scanRecord?.serviceUuids ?: emptyList()

                // Results with no service UUIDs are dropped. For the rest, the first UUID equal to
                // the app or DFU service decides the result, and the loop then breaks whether the
                // result is kept or not.
                if (serviceUuids.isNotEmpty()) {
                    for (uuid in serviceUuids) {
                        if (uuid.uuid == aldanexServiceUUID.uuid || uuid.uuid == dfuUUID.uuid) {
                            if (seen.contains(deviceAddress)) {
                                AldanexScanCallback::class.logger().debug("startScan: skip - duplicate device address; address=$deviceAddress")
                                break
                            }
                            // checking if device is discoverable, undiscoverable devices are ignored
                            if (flags == 0) {
                                if (!ignoredAddresses.contains(deviceAddress)) {
                                    AldanexScanCallback::class.logger().debug("startScan: skip - device is not discoverable; result=$result")
                                }
                                ignoredAddresses.add(deviceAddress)
                                break
                            }
                            // devices below the rssi threshold are skipped, logged only once per address
                            if (rssi < rssiThreshold) {
                                if (deviceAddress !in loggedRssi) {
                                    AldanexScanCallback::class.logger().debug(
                                        "startScan: skip - rssi is outside of threshold bounds; rssi=$rssi; address=$deviceAddress",
                                    )
                                    loggedRssi.add(deviceAddress)
                                }
                                break
                            }

                            // Reached only after the duplicate, discoverability and RSSI checks:
                            // rssi -65 against -70 is kept, -75 is dropped, and -70 is kept
                            // because the test is strictly less-than.
                            seen.add(deviceAddress)
                            filteredResults.add(result)
                            break
                        }
                    }
                }
            }

            return filteredResults
        }

        @SuppressLint("MissingPermission")
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            // Results are unchanged when the same set of addresses is found again
            val currentResults = filterScanResults(results)
            // True when the batch has the same count and every address is already known. Known [A,
            // B] with batch [B, A] gives true; [A, C] gives false and replaces the list; an empty
            // batch after an empty list gives true.
            val noNewResults =
                currentResults.size == devicesFound.size &&
                    currentResults.all { currentResult -> devicesFound.any { it.device.address == currentResult.device.address } }

            AldanexScanCallback::class.logger().debug("onBatchScanResult list with ${currentResults.size} and $scanAndAutoconnect")
            // Applies only to auto-connect scans and fires at most once, because the continuation
            // is no longer active after resume; the scanner and timeout keep running until
            // stopScan.
            if (scanAndAutoconnect && continuation.isActive) {
                currentResults.firstOrNull { it.device.address == lastBondedDeviceAddress }?.let { matchingDevice ->
                    AldanexScanCallback::class.logger().logBle(
                        "onBatchScanResult: found last bonded device; continuation.isActive=${continuation.isActive}",
                    )
                    AldanexScanCallback::class.logger().logBle("onBatchScanResult: found last bonded device; connecting")
                    continuation.resume(ScannerResult.Success(listOf(matchingDevice.device)))
                }
            }

            // If there are new results, update the device list and flow
            if (!noNewResults) {
                AldanexScanCallback::class.logger().debug("onBatchScanResult updating list with ${currentResults.size}")
                devicesFound = currentResults
            }
        }

        /**
         * Resumes the pending call with ScanFailure; no fields are reset here.
         */
        override fun onScanFailed(errorCode: Int) {
            val message = errorCodeToMessage(errorCode)
            AldanexScanCallback::class.logger().error("startScan: failed; errorCode=$errorCode; errorMessage=$message")
            continuation.resumeIfActive(ScannerResult.ScanFailure)
        }
    }

    /**
     * Called both from outside and by the timeout job. It stops the compat scanner, resolves any
     * pending call as ScanCancelled, and clears the callback and continuation.
     */
    override fun stopScan() {
        // Do this first so that the flag can be cleared and an auto-restart does not happen
        scannerJob?.cancel()
        isScanning.value = false

        // Read by the Bluetooth-on handler to enforce SCAN_RESTART_DELAY.
        lastScanStopTime = System.currentTimeMillis()

        // When no scan was started, the flags are still updated, but nothing is stopped or
        // resumed.
        if (scanCallback == null) {
            AldanexScanner::class.logger().warn("stopScan: no scan to stop")
            return
        }

        AldanexScanner::class.logger().logBle(
            "stopScan: stopping scan; scanInstanceId=${scanCallback?.instanceId}",
        )
        getScanner().stopScan(scanCallback!!)
        // The call may already have been resumed by a success, a failure or BluetoothDisabled,
        // hence resumeIfActive.
        continuation?.resumeIfActive(ScannerResult.ScanCancelled)
        resetScanner()
    }

    /**
     * Clearing both fields sends later stopScan calls to the no-scan branch and makes a pending
     * timeout skip its stop.
     */
    private fun resetScanner() {
        scanCallback = null
        continuation = null
    }

    private fun getScanner(): BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()

    /**
     * Runs the 60 s scan without auto-connect; the address is stored in lastBondedDeviceAddress
     * but never matched, since scanAndAutoconnect is false.
     */
    suspend fun scanWithoutAutoConnecting(deviceAddress: String?): ScannerResult {
        return startScan(false, deviceAddress)
    }
}
