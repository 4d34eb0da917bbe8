/*
 * Wires the core SDK together once per process. setup() installs a debug serializer, starts
 * Datadog logging, and configures preferences, firmware, email validation and the gRPC client. It
 * then builds SharedProperties and passes them to AldanexSharedConfig.setup. The resulting config
 * is kept in a private field and captured by the device and router instance providers, so setup
 * must run before start(). start() starts the shared config, the device and the router. destroy()
 * tears the singletons down in a fixed order, clears the stored config and logs any Exception
 * instead of rethrowing it.
 */
package com.garmevo.somewearcore.api

import android.content.Context
import android.util.Log

import com.datadog.android.DatadogSite as Fk
import com.datadog.android.privacy.TrackingConsent as Hs0
import com.datadog.android.core.configuration.Configuration as Je
import io.reactivex.exceptions.OnErrorNotImplementedException as P00
import io.reactivex.plugins.RxJavaPlugins as Pe0
import com.datadog.android.log.Logs as TN
import com.datadog.android.log.LogsConfiguration as UN
import com.datadog.android.Datadog as hk
import io.reactivex.exceptions.UndeliverableException as kv0

import com.google.gson.JsonObject
import com.garmevo.somewearcore.common.EmailAddressModule
import com.garmevo.somewearcore.common.EmailAddressValidator
import com.garmevo.somewearcore.internal.config.AppPreferenceModule
import com.garmevo.somewearcore.internal.config.LocationPermissionUtilModule
import com.garmevo.somewearcore.internal.config.SharedFirmwareVersionConfig
import com.garmevo.somewearcore.internal.config.AldanexDeviceModule
import com.garmevo.somewearcore.internal.extension.toHex
import com.garmevo.somewearcore.internal.service.AldanexRouterImpl
import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.internal.util.DeviceEmulator
import com.garmevo.somewearcore.internal.util.PhoneNumberFormatterImpl
import com.garmevo.somewearcore.internal.util.AldanexDeviceImpl
import com.garmevo.somewearcore.internal.util.usb.UsbBridge
import com.garmevo.somewearcore.sqldelight.SWAndroidSqlDriverFactory
import com.garmevo.somewearcore.tools.fragments.FileTools
import com.garmevo.somewearcore.util.AnalyticsRecorder
import com.garmevo.somewearcore.util.FirmwareUtil
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearcore.util.TimeUtilAdapter
import com.garmevo.somewearshared.config.SharedPreferencesConfig
import com.garmevo.somewearshared.core.api.SharedProperties
import com.garmevo.somewearshared.core.api.AldanexSharedConfig
import com.garmevo.somewearshared.core.internal.service.DebugTools
import com.garmevo.somewearshared.util.AppContext
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes

import java.util.UUID

import kotlinx.coroutines.launch

import org.apache.commons.validator.routines.EmailValidator

object AldanexCoreConfig {
    /**
     * Generated on first read and reused for the rest of the process, so every caller sees the
     * same random UUID string.
     */
    val metricCorrelationId : String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun setup(
        appVariant: String,
        properties: AldanexProperties,
    ): AldanexSharedConfig {
        // Installed first so DebugTools can render objects as JSON for anything logged later in
        // setup; both overloads go through the shared GsonUtils.GSON instance.
        DebugTools.serializer = object : DebugTools.Serializer {
            override fun serialize(obj: Any): String {
                return GsonUtils.GSON.toJson(obj)
            }

            override fun serialize(
                data: Any,
                type: String,
                bytes: ByteArray
            ): String {
                // The messageContent key appears only when the parcel decodes to text. A
                // non-parcel object therefore yields just data, bytes (as hex) and
                // sharedCommandType.
                val jsonObject = JsonObject()
                val messageContent = data.getMessageContent()
                if (messageContent != null) {
                    jsonObject.addProperty("messageContent", messageContent)
                }
                jsonObject.add("data", GsonUtils.GSON.toJsonTree(data))
                jsonObject.addProperty("bytes", bytes.toHex())
                jsonObject.addProperty("sharedCommandType", type)
                return GsonUtils.GSON.toJson(jsonObject)
            }
        }
        FileTools.createFileDir(properties.context, "gpx")
        val context = properties.context

        // Datadog is initialized with consent already granted, so events are sent without waiting
        // for a consent change. The env is Release and appVariant is passed as the variant.
        hk.initialize(
            context,
            Je.Builder("CLIENT_TOKEN_PLACEHOLDER",
                "Release",
                appVariant,
                "com.garmevo.somewearcore")
                .useSite(Fk.US5)
                .build(),
            Hs0.GRANTED)

        // Verbose verbosity makes the Datadog SDK print all of its own internal messages to
        // Logcat.
        hk.setVerbosity(Log.VERBOSE)

        // The Logs feature is enabled only after initialize, because it registers with the already
        // initialized SDK core.
        TN.enable(UN.Builder().build())

        /** Core dependencies **/
        setupAppPreferenceDependencies(properties)
        // Runs after setupAppPreferenceDependencies has installed the Rx error handler, logging
        // and preferences.
        SharedFirmwareVersionConfig.setup()
        FirmwareUtil.setup(properties.dfuServiceClass, properties.displayFirmwareUpdateProgressNotification)
        // Apache Commons' default EmailValidator instance does not accept local addresses.
        EmailAddressModule.validator = object : EmailAddressValidator {
            override fun isValid(email: String): Boolean {
                return EmailValidator.getInstance().isValid(email)
            }
        }
        LocationPermissionUtilModule.provider = properties.locationPermissionUtilProvider
        // Must run before SharedProperties is built, because the Auth block falls back to
        // AldanexGrpcClient as the unauthenticated client factory.
        AldanexGrpcClient.setup(properties)

        // Setup SharedConfig
        val appContext = AppContext()
        // Combines factories injected by the host with implementations built here. The bridge and
        // emulator entries are lambdas, so each call from the shared layer creates a new
        // BleUtility, UsbBridge or DeviceEmulator.
        val sharedProperties = SharedProperties(
            util = SharedProperties.Util(
                context = appContext,
                timeUtil = TimeUtilAdapter(TimeUtil.getInstance()),
                appStateProvider = properties.appStateProvider,
                notificationUtil = properties.notificationUtil,
                phoneNumberFormatter = PhoneNumberFormatterImpl()
            ),
            database = SharedProperties.Database(
                workspaceDaoFactory= properties.workspaceDaoFactory,
                contactDaoFactory = properties.contactDaoFactory,
                sqlDriverFactory = SWAndroidSqlDriverFactory(context),
                userWorkspaceSettingsDaoFactory = properties.userWorkspaceSettingsDao,
                workspaceDefaultSettingsDaoFactory = properties.workspaceDefaultSettingsDaoFactory,
            ),
            auth = SharedProperties.Auth(
                authProviderFactory = properties.authProviderFactory,
                userContextUtil = properties.userContextUtil,
                applicationClientIdProvider = properties.applicationClientIdProvider,
                unauthenticatedClientFactory = properties.unauthenticatedClientFactory ?: AldanexGrpcClient
            ),
            device = SharedProperties.Device(
                bleBridgeProvider = { BleUtility(context = context) },
                usbBridgeProvider = { delegate -> UsbBridge(context = context, delegate = delegate) },
                deviceEmulatorProvider = { delegate -> DeviceEmulator(context = context, delegate = delegate) },
                coordinateProvider = properties.coordinateProvider,
            ),
            service = SharedProperties.Service(
                aldanexGrpcDelegate = { AldanexGrpcClient.instance },
                metricEventStore = properties.metricEventStore
            ),
            source = SharedProperties.Source()
        )
        val sharedConfig = AldanexSharedConfig.setup(sharedProperties)
        // Stored so that start() and destroy() can reach the config after setup returns.
        this.sharedConfig = sharedConfig
        // The device and router providers are lambdas over this sharedConfig. Their
        // implementations are built only when a module invokes the provider, using deviceUtil,
        // trackingUtil and sharedRouter that shared setup has produced.
        AldanexDeviceModule.instanceProvider = {
            AldanexDeviceImpl(
                context = context,
                scopeProvider = Scopes,
                deviceUtil = sharedConfig.device.deviceUtil,
                trackingUtil = sharedConfig.device.trackingUtil,
            )
        }
        AldanexRouter.instanceProvider = {
            AldanexRouterImpl(sharedConfig.device.sharedRouter)
        }
        return sharedConfig
    }

    /**
     * Null before setup and after destroy; while it is null, the safe calls in start() and
     * destroy() skip it.
     */
    private var sharedConfig: AldanexSharedConfig? = null

    @JvmStatic
    private fun setupAppPreferenceDependencies(properties: AldanexProperties) {
        // Global error handler: kv0 errors are only logged, all others are rethrown (P00 unwrapped to its cause)
        Pe0.setErrorHandler { e: Throwable ->
            when (e) {
                is kv0 -> {
                    LoggerModule.provider(AldanexCoreConfig::class.simpleName ?: "")
                        .error("uncaughtRxException: ", e)
                }

                is P00 -> {
                    // A handler that throws makes RxJavaPlugins pass the throwable to the thread's
                    // uncaught handler. Unwrapping here surfaces the subscriber's original error;
                    // the wrapper itself is thrown only when it has no cause.
                    throw (e.cause ?: e)
                }

                else -> {
                    throw e
                }
            }
        }

        // Prefers the application context so preference setup does not keep a shorter-lived
        // context.
        val context: Context =
            properties.context.applicationContext ?: properties.context

        TimeUtil.setup()
        // Keeps an appID the host already set and only defaults to the package name when none
        // exists.
        LogModule.appID = LogModule.appID ?: context.packageName
        // From here on, every LoggerModule tag resolves to a LogModule logger.
        LoggerModule.setup { tag -> LogModule.logger(tag) }

        AnalyticsRecorder.setup(properties.analyticsRecorder)
        AppPreferenceModule.setup(context, properties.resolvePreferencesName())
        // Must follow AppPreferenceModule.setup, which supplies the preferences passed here.
        SharedPreferencesConfig.setup(AppPreferenceModule.sharedPreferences!!)
    }

    @JvmStatic
    fun start() {
        // Does nothing for the shared config if setup has not run or destroy has cleared it.
        sharedConfig?.start()
        // Only the core implementation is started; a device instance of any other type is left as
        // is.
        AldanexDevice.instance.let {
            (it as? AldanexDeviceImpl)?.start()
        }
        AldanexRouter.instance.start()
    }

    fun destroy(
        options: CoreConfigDestroyOptions?,
        logger: Logger?
    ) {
        try {
            logger?.info("AldanexCoreConfig: will destroy Fieldlink Core SDK singleton components")
            // The disconnect is launched on the serial scope and not awaited, so the teardown
            // below continues while it may still be running.
            Scopes.serial().launch {
                AldanexDevice.instance.disconnect()
            }
            // Encryption-key recovery runs before the modules are destroyed, and only when the
            // caller supplied an action.
            if (options?.dataStoreRecoveryAction != null) {
                AppPreferenceModule.instance.correctEncryptionKeyError(
                    options.dataStoreRecoveryAction!!
                )
            }
            // Order: router, firmware, device module, gRPC client, shared config, then time util.
            // Nulling sharedConfig makes a later start() skip it.
            AldanexRouter.instance.destroy()
            FirmwareUtil.instance.destroy()
            AldanexDeviceModule.instance.destroy()
            AldanexGrpcClient.instance.destroy()
            sharedConfig?.destroy()
            sharedConfig = null
            TimeUtil.instance.destroy()
        } catch (e: Exception) {
            // An Exception from any step stops the remaining steps and is only logged. A failure
            // in the logger itself is swallowed, so destroy does not rethrow an Exception.
            try {
                logger?.error("AldanexCoreConfig: failed to destroy Fieldlink Core SDK singleton components", e)
            } catch (ignored: Exception) {}
        }
    }
}
