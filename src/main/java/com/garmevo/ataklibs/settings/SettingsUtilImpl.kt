/*
 * Keeps a stored default settings record and, when the encryption flag is pushed to the connected
 * device, brings that record into line with it. updateEncryption calls the device first and only
 * touches the stored defaults after the device returns a non-null result. The defaults live in an
 * app preference holding a serialized settings proto. destroy disposes the shared disposable
 * container.
 */
package com.garmevo.ataklibs.settings

import io.reactivex.disposables.CompositeDisposable

import com.aldanex.gen.CommandProto
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.withProto
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.LoggerModule

class SettingsUtilImpl : SettingsUtil, HasAldanexDevice {

    /**
     * Read from stored proto bytes via parseFrom. When nothing is stored, the default has
     * encryption on and both intervals set to 30.
     */
    private val defaultSettings: AppPreference<CommandProto.SettingsCommand> =
        AppPreference.withProto<CommandProto.SettingsCommand>("SettingsUtil.defaultSettings") {
            CommandProto.SettingsCommand.parseFrom(it)
        }
            .defaultValue {
                CommandProto.SettingsCommand.newBuilder()
                    .setEncryptionEnabled(true)
                    .setGpsInterval(30)
                    .setTrackingInterval(30)
                    .build()
            }
    private val disposable = CompositeDisposable()
    private val scope = Scopes.serial()
    private var isApplyingSettings = false
    private var emptySettings: SharedCommand.Settings? = null

    override fun start() {
        // no-op
    }

    override fun destroy() {
        disposable.dispose()
    }

    /**
     * Pushes the encryption setting to the device and, when the device accepted it,
     * keeps the stored default settings in line with it.
     */
    suspend fun updateEncryption(enabled: Boolean): SharedDevice.Settings? {
        val result = aldanexDevice.updateSettings(SharedDevice.Settings(encryptionEnabled = enabled))
        // A null result from the device means the change was not applied, so the stored defaults
        // stay untouched.
        if (result == null) {
            return null
        }
        val defaults = defaultSettings.value
        // Skips the preference write when there is no stored value or it already holds the
        // requested flag.
        if (defaults == null || defaults.encryptionEnabled == enabled)
            return result
        LoggerModule.provider(SettingsUtilImpl::class.simpleName ?: "")
            .debug("updateTrackingFrequency: will update default encryption settings")
        // Copies the proto and changes only the encryption flag, so the stored intervals are kept.
        defaultSettings.value = defaults.toBuilder().setEncryptionEnabled(enabled).build()
        return result
    }

    companion object : Log()
}
