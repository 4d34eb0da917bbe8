/*
 * Plays the part of a device behind a byte link: incoming frames go through parseData, are decoded
 * into SharedCommand values, and each reply is encoded and handed to emitData. It owns an Iridium
 * instance, a TaskManager built on it, a Storage and a Tracking. It is the delegate for the
 * parser, Iridium and Tracking, so their events come back here and become outbound commands. Host
 * parcels become queued tasks whose updates are echoed back as Parcel commands, while packages
 * that Iridium receives are returned as delivered satellite parcels. Signal and IMEI changes are
 * pushed as they happen, and close resets Iridium.
 */
package com.garmevo.somewearshared.core.internal.util.emulator

import com.aldanex.wire.BatteryCommand
import com.aldanex.wire.CommandType
import com.aldanex.wire.FirmwareFlavor
import com.aldanex.wire.GpsRequestCommand
import com.aldanex.wire.HardwareFlavor
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelChannel
import com.aldanex.wire.ParcelStatus
import com.aldanex.wire.QualityCommand
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.RegistrationRequest
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.api.toUserProfile
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.Iridium
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import kotlin.random.Random
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

internal class DeviceController(
    iridiumDataChannels: Iridium.DataChannels,
    private val emitData: (ByteArray) -> Unit
) : CommandParserDelegateImpl.Delegate, Iridium.Delegate, Tracking.Delegate, HasUserContextUtil {
    /**
     * Shared by the flow collectors in init and by every launched emit and command handler.
     */
    private val deviceScope = Scopes.deviceConnection()

    val log = (LoggerModule.provider(DeviceController::class.simpleName ?: "") as Logger)

    private var iridium: Iridium = Iridium(this, iridiumDataChannels)
    private var commandParser: CommandParser = CommandParser.build(this, false)
    /**
     * Property initializers run in order, so iridium must already exist when TaskManager and,
     * below, Tracking are built.
     */
    private val taskManager: TaskManager = TaskManager(iridium)
    private var storage: Storage = Storage()
    /**
     * Tracking gets the same Storage instance that receives saved settings and feeds sendSettings.
     */
    private val tracking: Tracking = Tracking(delegate = this, storage = storage)

    init {
        // drop(1) skips the first value the flow emits, so only later changes are pushed; the
        // starting quality goes out in sendInitialData after registration.
        iridium.csq.drop(1)
            .onEach { csq ->
                sendCsq(csq)
            }
            .launchIn(deviceScope)

        // The emitted IMEI is ignored because sendInfo reads iridium.imei.value itself and resends
        // the whole Info command.
        iridium.imei.drop(1)
            .onEach { imei ->
                sendInfo()
            }
            .launchIn(deviceScope)
        // Enabled only after the collectors above are set up.
        commandParser.enable()
    }

    /**
     * Suspends until Iridium's init returns.
     */
    suspend fun start() {
        iridium.init()
    }

    // Emit data
    private fun emitCommand(command: SharedCommand) {
        log.debug("emitCommand: emitting $command")

        // Registration, Settings and Parcel use the prepareForWrite form without a CommandType;
        // the others pass one.
        val data = when (command) {
            is SharedCommand.Battery ->
                command.data.prepareForWrite(CommandType.CommandTypeBattery)

            is SharedCommand.Info ->
                command.data.prepareForWrite(CommandType.CommandTypeInfo)

            is SharedCommand.Registration ->
                command.data.prepareForWrite()

            is SharedCommand.Settings ->
                command.data.prepareForWrite()

            is SharedCommand.Quality ->
                command.data.prepareForWrite(CommandType.CommandTypeQuality)

            is SharedCommand.Parcel ->
                command.data.prepareForWrite()

            is SharedCommand.QueueSyncComplete ->
                command.data.prepareForWrite(CommandType.CommandTypeQueueSyncComplete)

            is SharedCommand.GpsRequest ->
                GpsRequestCommand().prepareForWrite(CommandType.CommandTypeGpsRequest)

            is SharedCommand.RegistrationUpdated ->
                command.data.prepareForWrite(CommandType.CommandTypeRegistrationUpdated)

            else -> {
                log.debug("emitCommand: unsupported command=$command")
                // NotImplementedError is an Error, so a catch of Exception around emitCommand will
                // not stop it.
                throw NotImplementedError()
            }
        }

        // Encoding happens on the caller's thread; only the hand-off to emitData is launched.
        deviceScope.launch {
            emitData.invoke(data)
        }
    }

    private fun emitRegistrationRequestParcel(command: RegistrationCommand) {
        // Combines the account and client fields of the incoming command with the current IMEI.
        val packageData = RegistrationRequest(
            user_id = command.user_account_id,
            imei = iridium.imei.value,
            application_client_id = command.application_client_id,
            client_package_api_version = command.client_package_api_version
        ).encodeByteString()

        val parcel = Parcel(
            package_ = Package(
                type = Package.PackageType.RegistrationRequest,
                data_ = packageData
            ),
            id = Random.nextInt()
        )

        emitCommand(SharedCommand.Parcel(parcel))
    }


    // Parcel
    private fun handleParcel(parcel: Parcel) {
        log.debug("handleParcel: received parcel type=${parcel.package_?.type}")
        // A canceled or delivered status updates the existing task with that id; any other status
        // queues a new send task whose progress comes back through taskUpdate.
        if(parcel.status == ParcelStatus.ParcelStatusCanceled || parcel.status == ParcelStatus.ParcelStatusDelivered) {
            taskManager.update(parcel.id, parcel.status)
            return
        }
        taskManager.push(
            TaskManager.TaskInfo(
                parcel = parcel,
                type = TaskManager.TaskType.TaskMessageSend,
                taskUpdate = ::taskUpdate
            )
        )
    }

    /**
     * Wraps a package from Iridium as an already delivered satellite parcel with id 0, stamped
     * with the current epoch seconds.
     */
    private fun inboundPackage(p: Package) {
        emitCommand(
            SharedCommand.Parcel(
                Parcel(
                    package_ = p,
                    id = 0,
                    status = ParcelStatus.ParcelStatusDelivered,
                    timestamp = Clock.System.now().epochSeconds.toInt(),
                    channel = ParcelChannel.ParcelChannelSatellite
                )
            )
        )
    }

    // Internal

    private fun sendBattery(level: Int) {
        emitCommand(SharedCommand.Battery(BatteryCommand(percentage = level)))
    }

    private fun sendCsq(csq: Int) {
        emitCommand(SharedCommand.Quality(QualityCommand(level = csq)))
    }

    /**
     * trackingOn reflects tracking.state at the moment of the call, which is why the tracking
     * callbacks below call this again.
     */
    private fun sendInfo() {
        emitCommand(
            SharedCommand.Info(
                InfoCommand(
                    firmwareVersion = "3.999.0",
                    imei = iridium.imei.value,
                    trackingOn = tracking.state,
                    hardware_flavor = HardwareFlavor.HardwareFlavorBase,
                    firmware_flavor = FirmwareFlavor.FirmwareFlavorBase,
                )
            )
        )
    }

    /**
     * Sent after the registration reply in this order: signal quality, a battery level of 100,
     * device info, then the stored settings.
     */
    private fun sendInitialData() {
        sendCsq(iridium.csq.value)
        sendBattery(100)
        sendInfo()
        sendSettings(storage.settings.value)
    }

    private fun sendSettings(command: SettingsCommand) {
        emitCommand(SharedCommand.Settings(command))
    }

    /**
     * Re-emits the parcel held in the task's TaskInfo.
     */
    private fun taskUpdate(task: TaskManager.Task) {
        emitCommand(SharedCommand.Parcel(task.taskInfo.parcel))
    }

    // Close
    fun close() {
        iridium.reset()
    }

    // CommandParserDelegate
    override fun commandParserDidError(parser: CommandParser, exception: Exception) {
        TODO("Not yet implemented")
    }

    /**
     * Invalid lengths are ignored.
     */
    override fun commandParserDidParseInvalidDataLength(parser: CommandParser, length: Int) {}
    override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
        when (command) {
            is SharedCommand.Registration -> {
                // Only a request with no account id gets a reply, built from the current user
                // context; a registration that already carries an account id is sent on as a
                // registration request parcel.
                if (command.data.user_account_id == 0L) {
                    with(userContextUtil.userContext.value) {
                        emitCommand(
                            SharedCommand.Registration(
                                RegistrationCommand(
                                    identity_id = identityId?.toLongOrNull() ?: 0,
                                    user_account_id = userAccountIdProto,
                                    profile = profile?.toUserProfile(),
                                )
                            )
                        )

                        // Called inside the with block, after the registration reply has been
                        // emitted.
                        sendInitialData()
                    }
                } else {
                    emitRegistrationRequestParcel(command.data)
                }
            }
            is SharedCommand.Parcel -> {
                // Parcel handling runs in deviceScope, so this callback returns before the task is
                // pushed.
                deviceScope.launch {
                    handleParcel(command.data)
                }
            }
            is SharedCommand.Settings -> {
                // Saved without any reply to the sender.
                storage.saveSettings(command.data)
            }

            is SharedCommand.GpsUpdate -> {
                deviceScope.launch {
                    tracking.pushLocation(command.trackingLocation)
                }
            }

            is SharedCommand.Tracking -> {
                deviceScope.launch {
                    // Tracking reports start and stop through didStartTracking and
                    // didStopTracking, each of which resends Info.
                    if(command.data.is_enabled) {
                        tracking.start()
                    } else {
                        tracking.stop()
                    }
                }
            }

            else -> {
                log.debug("commandParserDidParseCommand: unsupported command=$command")
            }
        }
    }

    /**
     * Reads byteArray[0] as the command type, so an empty array throws IndexOutOfBoundsException.
     * A GetRegistration frame skips commandParser and is handled as a Registration built from a
     * default RegistrationCommand. Every other frame is passed to the parser whole.
     */
    fun parseData(byteArray: ByteArray) {
        val commandType = CommandType.fromValue(byteArray[0].toInt())
        // An unknown first byte gives null and falls through to commandParser.
        commandType?.run {
            when (commandType) {
                CommandType.CommandTypeGetRegistration -> {
                    commandParserDidParseCommand(commandParser, SharedCommand.Registration(
                        RegistrationCommand()
                    ))
                    return
                }
                else -> {}
            }
        }

        commandParser.parseData(byteArray)
    }

    /**
     * Tasks created by a delegate go into the same queue as host parcels.
     */
    override fun didCreateTask(taskInfo: TaskManager.TaskInfo) {
        taskManager.push(taskInfo)
    }

    override fun didReceiveTaskUpdate(task: TaskManager.Task) {
        taskUpdate(task)
    }

    /**
     * Asks the host for a location; the answer comes back as a GpsUpdate command.
     */
    override fun didRequestLocation() {
        emitCommand(SharedCommand.GpsRequest)
    }

    /**
     * Called by Iridium when a package arrives.
     */
    override fun onPayloadReceived(pack: Package) {
        inboundPackage(pack)
    }

    /**
     * Both start and stop resend Info so the host sees the new trackingOn value.
     */
    override fun didStartTracking() {
        sendInfo()
    }
    override fun didStopTracking() {
        sendInfo()
    }
}
