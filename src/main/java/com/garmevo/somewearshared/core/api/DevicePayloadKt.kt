/*
 * Maps a payload status to a progress percentage, a ranking score and terminal or failure flags,
 * and defines a default channel set.
 */
@file:JvmName("DevicePayloadKt")

package com.garmevo.somewearshared.core.api

/**
 * Radio, Satellite and Cellular only; Mesh, Auto, Broadcast, EndUserDevice and None are left out.
 */
val DEFAULT_CHANNELS = setOf(DevicePayloadChannel.Radio, DevicePayloadChannel.Satellite, DevicePayloadChannel.Cellular)

/**
 * The four end states; isTerminal checks membership here and isFailure removes Delivered from it.
 */
private val terminalStatuses = setOf(
    DevicePayloadStatus.Delivered,
    DevicePayloadStatus.Error,
    DevicePayloadStatus.Canceled,
    DevicePayloadStatus.Collapsed,
)

/**
 * Every failed end state maps to 90, just under Delivered; the when is exhaustive, so a new status
 * constant must be added here.
 */
val DevicePayloadStatus.progress: Int
    get() = when (this) {
        DevicePayloadStatus.None -> 0
        DevicePayloadStatus.PendingTransfer -> 40
        DevicePayloadStatus.Transferring -> 50
        DevicePayloadStatus.Queued -> 60
        DevicePayloadStatus.Connecting -> 70
        DevicePayloadStatus.Sending -> 80
        DevicePayloadStatus.Error -> 90
        DevicePayloadStatus.Canceled -> 90
        DevicePayloadStatus.Collapsed -> 90
        DevicePayloadStatus.Delivered -> 100
    }

/**
 * Unlike progress, failures rank below any in-flight status (Error 10, Canceled 20, Collapsed 30,
 * PendingTransfer 40), so the higher of two scores favors live or delivered payloads.
 */
val DevicePayloadStatus.successScore: Int
    get() = when (this) {
        DevicePayloadStatus.None -> 0
        DevicePayloadStatus.PendingTransfer -> 40
        DevicePayloadStatus.Transferring -> 50
        DevicePayloadStatus.Queued -> 60
        DevicePayloadStatus.Connecting -> 70
        DevicePayloadStatus.Sending -> 80
        DevicePayloadStatus.Error -> 10
        DevicePayloadStatus.Canceled -> 20
        DevicePayloadStatus.Collapsed -> 30
        DevicePayloadStatus.Delivered -> 100
    }

/**
 * True for Error, Canceled and Collapsed; false for Delivered and every non-terminal status.
 */
val DevicePayloadStatus.isFailure: Boolean
    get() = isTerminal && this != DevicePayloadStatus.Delivered

val DevicePayloadStatus.isTerminal: Boolean
    get() = terminalStatuses.contains(this)
