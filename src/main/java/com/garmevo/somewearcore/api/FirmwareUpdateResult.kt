package com.garmevo.somewearcore.api

/**
 * The outcome of a firmware update, as the shared layer defines it.
 */
typealias FirmwareUpdateResult = com.garmevo.somewearshared.core.api.FirmwareUpdateResult
