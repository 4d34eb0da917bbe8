/*
 * Emits a registration diff on inboundRegistrationUpdate; the command must be RegistrationUpdated,
 * or the cast throws ClassCastException.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.internal.extension.toRegistrationDiff

internal suspend fun DeviceUtilImpl.emitRegistrationUpdate(command: SharedCommand) {
    inboundRegistrationUpdate.emit(
        (command as SharedCommand.RegistrationUpdated).toRegistrationDiff()
    )
}
