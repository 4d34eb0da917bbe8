/*
 * Holds the selected backend environment and any custom connection details in GlobalStore, and
 * publishes the resolved SharedEnvironmentInfo through a state flow. updateEnvironment is the
 * write path: it persists the chosen Environment, stores host data only for Custom, and then
 * pushes the resolved info to the flow. Reads combine the stored enum with the stored custom data
 * through toInfo.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.CustomEnvironment
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.StoreFlow
import com.garmevo.somewearshared.util.WireSettingsMapper
import com.garmevo.somewearshared.util.defaultValue
import com.garmevo.somewearshared.util.toFlow
import com.garmevo.somewearshared.util.withEnum

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EnvironmentUtilImpl : EnvironmentUtil {

    override val environment: StoreFlow<Environment, GlobalStore<Environment>> by lazy {
        GlobalStore.withEnum("EnvironmentUtil.environment", Environment::valueOf).toFlow(Environment.Default)
    }

    /**
     * Seeded from environmentInfo on first access, so it starts from the persisted state. After
     * that, only updateEnvironment changes it; writes made directly to environment are not
     * reflected here.
     */
    private val _environmentInfoFlow: MutableStateFlow<SharedEnvironmentInfo> by lazy { MutableStateFlow(environmentInfo) }

    private val customStore = GlobalStore(
        "EnvironmentUtil.custom",
        WireSettingsMapper { bytes: ByteArray -> CustomEnvironment.ADAPTER.decode(bytes) }
    ).defaultValue { CustomEnvironment() }

    /**
     * The !! depends on defaultValue supplying a CustomEnvironment when nothing has been stored.
     */
    private var storedCustomEnvironment: CustomEnvironment
        get() = customStore.value!!
        set(value) {
            customStore.value = value
        }

    /**
     * Always resolves as Custom, whatever environment is selected. If the stored custom data is
     * the default, this yields the default info.
     */
    override val customEnvironment
        get() = Environment.Custom.toInfo(storedCustomEnvironment)

    override val environmentInfo
        get() = environment.value.toInfo(storedCustomEnvironment)

    override val environmentInfoFlow: StateFlow<SharedEnvironmentInfo>
        get() = _environmentInfoFlow

    override fun updateEnvironment(environment: SharedEnvironmentInfo) =
        updateEnvironment(environment.toEnvironment(), environment)

    override fun updateEnvironment(
        newEnvironment: Environment,
        info: SharedEnvironmentInfo
    ) {
        LoggerModule.provider(EnvironmentUtilImpl::class.simpleName.orEmpty()).debug("updateEnvironment: start; environment=${newEnvironment}; info=$info")

        // isDefault and isGov win over newEnvironment. For example, Custom with default info
        // stores Default and leaves the saved custom data untouched.
        if (info.isDefault) {
            environment.value = Environment.Default
            _environmentInfoFlow.value = SharedEnvironmentInfo.default()
            return
        }
        if (info.isGov) {
            environment.value = Environment.Gov
            _environmentInfoFlow.value = SharedEnvironmentInfo.gov()
            return
        }
        // Custom data is only overwritten here, so switching to Local keeps the earlier custom
        // hosts for later.
        if (newEnvironment == Environment.Custom) {
            storedCustomEnvironment = CustomEnvironment(
                grpc_host = info.grpcHost,
                grpc_port = info.grpcPort,
                rest_url = info.restUrl,
                plaintext = info.plaintext,
            )
        }
        environment.value = newEnvironment
        // Read after both stores are written, so for Custom the flow receives the just-saved data,
        // or the default info if that data is the default.
        _environmentInfoFlow.value = environmentInfo
    }
}
