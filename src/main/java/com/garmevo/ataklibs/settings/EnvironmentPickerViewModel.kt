package com.garmevo.ataklibs.settings

import com.garmevo.ataklibs.view.BaseViewModel
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.service.SharedEnvironmentInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * State of the environment picker: the environment in use, the custom values to offer, the
 * environment picked so far and whether a connection test is running.
 */
class EnvironmentPickerViewModel(
    val environmentInfo: SharedEnvironmentInfo,
    val customEnvironment: SharedEnvironmentInfo?,
    val title: String? = null,
) : BaseViewModel() {
    /** The picker's rows, in [Environment] order. */
    val environments: List<Environment> = Environment.values().toList()

    /** Written into the port field before the port of a plaintext (non-TLS) server. */
    val plaintextPrefix = "http:"

    val currentEnvironmentInfo: SharedEnvironmentInfo = environmentInfo

    /** Custom host and port shown in the fields: the current one when custom, else the stored custom one. */
    val prefilledCustomInfo: SharedEnvironmentInfo? =
        if (environmentInfo.toEnvironment() == Environment.Custom) environmentInfo else customEnvironment

    val selectedEnvironment = MutableStateFlow(environmentInfo)

    val isTestingConnection = MutableStateFlow(false)

    /** Host and port fields show only while the custom environment is picked. */
    val customFieldsVisible = selectedEnvironment.map { it.toEnvironment() == Environment.Custom }

    init {
        onCreate()
    }
}
