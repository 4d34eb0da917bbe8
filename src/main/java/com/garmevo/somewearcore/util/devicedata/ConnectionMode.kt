/*
 * Converts between the protobuf settings connection mode and the app's ConnectionMode, with the
 * protobuf LineIn value standing for Usb in both directions.
 */
package com.garmevo.somewearcore.util.devicedata

import com.aldanex.gen.CommandProto

/**
 * Returns null for any protobuf value other than Bluetooth or LineIn, so callers must handle modes
 * that have no match.
 */
fun CommandProto.SettingsCommand.ConnectionMode.toConnectionMode(): ConnectionMode? {
    return when(this) {
        CommandProto.SettingsCommand.ConnectionMode.Bluetooth -> ConnectionMode.Bluetooth
        CommandProto.SettingsCommand.ConnectionMode.LineIn -> ConnectionMode.Usb
        else -> null
    }
}

/**
 * The when has no else branch, so adding a ConnectionMode value will not compile until it is
 * mapped here.
 */
fun ConnectionMode.toConnectionModeProto(): CommandProto.SettingsCommand.ConnectionMode {
    return when(this) {
        ConnectionMode.Bluetooth -> CommandProto.SettingsCommand.ConnectionMode.Bluetooth
        ConnectionMode.Usb -> CommandProto.SettingsCommand.ConnectionMode.LineIn
    }
}
