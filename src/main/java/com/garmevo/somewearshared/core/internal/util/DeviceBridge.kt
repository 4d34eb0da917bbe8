/*
 * Defines the contract for a device link over Bluetooth or USB. Implementations scan, connect and
 * write bytes through suspend calls. They report scan progress, connection changes, received data,
 * bootloader mode and bonding failures through the Delegate held in delegate. Connection calls
 * return ConnectResult cases, and notifyCommandParserError chooses how a parser failure is
 * handled, defaulting to Ignore.
 */
package com.garmevo.somewearshared.core.internal.util

import kotlin.jvm.JvmInline

interface DeviceBridge {

    val connectionType: ConnectionType

    interface Delegate {
        fun onScanning()
        fun onScanFinished()

        fun onConnect()
        fun onDisconnect(deviceBridge: DeviceBridge, errorCode: ErrorCode?)
        fun onDataReceived(deviceBridge: DeviceBridge, data: ByteArray)
        fun onBootloaderMode(deviceBridge: DeviceBridge, errorCode: ErrorCode?)

        fun onBondingFailed()
    }

    enum class ConnectionType {
        Bluetooth,
        Usb,
        None
    }

    @JvmInline
    value class ErrorCode(val name: String)

    sealed interface ConnectResult {
        data class Error(val code: ErrorCode) : ConnectResult
        data object MultipleDevicesFound : ConnectResult
        data object Skip : ConnectResult
        data object Success : ConnectResult
    }

    sealed interface NotifyCommandParserErrorResult {
        data object Ignore : NotifyCommandParserErrorResult
        data object Disconnect : NotifyCommandParserErrorResult
        data class DisconnectWithError(val code: ErrorCode) : NotifyCommandParserErrorResult
    }

    var delegate: Delegate?

    val requiresSyncBytes: Boolean
        get() = false

    suspend fun scan()

    suspend fun connect(isRetry: Boolean): ConnectResult
    suspend fun connectToDevice(deviceAddress: String): ConnectResult
    /**
     * Because isFinal defaults to false, a plain disconnect() call is non-final.
     */
    suspend fun disconnect(isFinal: Boolean = false): ConnectResult

    suspend fun writeData(data: ByteArray): ByteArray?

    fun notifyCommandParserSuccess() {}
    /**
     * The default keeps the connection open on a parser error, and a bridge must override this to
     * disconnect.
     */
    fun notifyCommandParserError(): NotifyCommandParserErrorResult = NotifyCommandParserErrorResult.Ignore
}
