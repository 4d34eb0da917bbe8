package com.garmevo.ataklibs.home

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers as w0
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.activity.BluetoothEnableActivity
import com.garmevo.ataklibs.bleselector.BleSelectorController
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.conversation.ConversationController
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.device.DeviceSource
import com.garmevo.ataklibs.extension.safeClose
import com.garmevo.ataklibs.message.toPreviewText
import com.garmevo.ataklibs.model.findAllUnreadMessagesByWorkspace
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.settings.SettingsCoordinator
import com.garmevo.ataklibs.sos.SosSource
import com.garmevo.ataklibs.tracking.TrackingController
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.tracking.TrackingSourceImpl
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.user.HasUserRegistry
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.util.ATAKDeviceStatusBarCoordinator
import com.garmevo.ataklibs.util.BluetoothPermissionsUtilImpl
import com.garmevo.ataklibs.util.CoordinatorContext
import com.garmevo.ataklibs.util.CoordinatorContextDisposable
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.put
import com.garmevo.ataklibs.util.toCoordinator
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.ataklibs.view.AldanexStatusBarView
import com.garmevo.ataklibs.view.toViewPresenter
import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.audio.PTTRepositoryImpl
import com.garmevo.somewearcore.internal.util.ble.BleConnectionContextImpl
import com.garmevo.somewearcore.util.addTo
import com.garmevo.somewearshared.auth.UserContext
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.user.HasUserDeviceRegistrationUtil
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtil
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.vitals.VitalsRepositoryImpl
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.device.UsbConnectionUseCase
import com.garmevo.uicomponent.extension.findBasicViewById
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.extension.viewById
import com.garmevo.uicomponent.ui.device.DeviceStatusBarDelegate
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewModel
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewModelImpl
import com.garmevo.uicomponent.ui.device.HasDeviceScanCoordinator
import com.garmevo.uicomponent.ui.device.SwUsbManager
import io.realm.Realm
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeController(
    private val connectivityUtil: SharedConnectivityUtil,
    private val workspaceSource: WorkspaceSource,
    private val trackingSource: TrackingSource,
    private val contactSource: ContactSource,
    private val sosSource: SosSource,
    private val deviceSource: DeviceSource,
    private val userContext: UserContextUtil,
    private val userSourceOld: UserSource,
    private val conversationSource: ConversationSource,
    private val takRouter: TakRouter,
    private val workspaceRepository: WorkspaceRepositoryImpl,
    private val vitalsRepository: VitalsRepositoryImpl,
    private val appContainer: AppContainer,
    private val usbConnectionUseCase: UsbConnectionUseCase
) : BaseController(), DeviceStatusBarDelegate, HasRealm, HasDeviceScanCoordinator,
    HasUserDeviceRegistrationUtil, HasAldanexDevice, HasUserRegistry {

    private val numUnreadMessages = BehaviorSubject.createDefault(0)
    private lateinit var messagesRow: ViewGroup
    private val numOutgoingMessagesWithErrors = BehaviorSubject.createDefault(0)
    private val isTracking = BehaviorSubject.createDefault(false)
    private lateinit var trackingRow: ViewGroup
    private val coordinatorContext = HomeCoordinatorContext(userContext, workspaceSource, workspaceRepository)
    /**
     * Registered at construction so the context is reachable before any view exists; disposed in
     * onDestroy.
     */
    private val contextDisposable: CoordinatorContextDisposable =
        CoordinatorContext.instance.put(coordinatorContext)
    private var coordinator: ATAKDeviceStatusBarCoordinator? = null
    private var openRealm: Realm? = null
    private var homeViewModel: HomeViewModel = HomeViewModel()
    internal var serialOfConnectedDevice: String? = null
    /**
     * Lazy because fullContext is only usable once the controller is attached, and the BLE
     * selector is the only user.
     */
    internal val bleConnectionContext: BleConnectionContextImpl by lazy {
        BleConnectionContextImpl(
            context = fullContext.presenter
        )
    }

    init {
        // Start the no active workspace banner controller
        viewScope.launch {
            coordinatorContext.noActiveWorkspaceBannerController.start()
        }
    }

    private fun didClickMessagesRow() {
        presentConversationController()
    }

    private fun didClickSettingsRow() {
        viewScope.launch {
            toCoordinator().present(
                SettingsCoordinator(
                    connectivityUtil,
                    workspaceSource,
                    userContext,
                    sosSource = sosSource,
                    userSourceOld = userSourceOld,
                    workspaceRepository = workspaceRepository,
                    trackingSource = trackingSource,
                    aldanexDevice = aldanexDevice,
                    vitalsRepository = vitalsRepository,
                    appContainer = appContainer,
                    takRouter = takRouter,
                    usbConnectionUseCase = usbConnectionUseCase
                )
            ).awaitDismiss()
        }
    }

    private fun didClickTrackingRow() {
        presentController(
            TrackingController(
                trackingSource,
                appContainer
            )
        )
    }

    private fun setUnreadMessageCount() {
        messagesRow.viewById<TextView>(R.id.notificationBagde).apply {
            visibility = View.VISIBLE
            text = numUnreadMessages.value.toString()
        }
    }

    private fun setUpDeviceBarCoordinator(view: View) {
        val deviceBar = view.findViewById<AldanexStatusBarView>(R.id.device_bar)
        val viewModel =
            DeviceStatusBarViewModelImpl(fullContext.resourceContext, usbConnectionUseCase)
        deviceBar.updateViewModel(viewModel)
        coordinator = ATAKDeviceStatusBarCoordinator(
            homeViewModel.aldaNexDevice,
            viewModel,
            viewModelScope,
            toViewPresenter(),
            this
        ).apply {
            // The coordinator is configured with the same view model and scope it was built with,
            // after the bar has been bound to that view model.
            configure(viewModel, viewModelScope)
        }
        viewModel.deviceStatusBarEvent.subscribeBy {
            when (it) {
                DeviceStatusBarViewModel.Event.DidTapDeviceBar -> {
                    LogModule.logger(HomeController::class.java.simpleName).debug("DidTapDeviceBar")
                    toggleDeviceConnection()
                }

                DeviceStatusBarViewModel.Event.DidStartBleSelectorFlow -> {
                    // The selector opens only while disconnected, so a tap that starts the flow
                    // during connecting or connected is ignored.
                    if (homeViewModel.connectionState == DeviceConnectionState.Disconnected) {
                        showBleSelectorController()
                    }
                }

                else -> {}
            }
        }.addTo(viewDisposable)
    }

    private fun setUpMessagesRow(view: View) {
        messagesRow = view.findViewById(R.id.messages_row)
        val imageView = messagesRow.viewById<ImageView>(R.id.imageView)
        val titleTextView = messagesRow.viewById<TextView>(R.id.titleTextView)
        val homeItemRightTextView: TextView = messagesRow.viewById(R.id.homeItemRightTextView)
        val homeItemAdditionalRightTextView: TextView =
            messagesRow.viewById(R.id.homeItemAdditionalRightTextView)
        val homeItemRightTextViewSeparatorImage: ImageView =
            messagesRow.viewById(R.id.homeItemRightTextViewSeparator)
        val notificationBadgdeTextView: TextView =
            messagesRow.viewById(R.id.notificationBagde)
        imageView.setImageResource(R.drawable.ic_messages_icon)
        titleTextView.text = pluginContext.getText(R.string.messages)
        homeItemRightTextView.visibility = View.GONE
        // Only the unread count is observed; a change to numOutgoingMessagesWithErrors alone does
        // not redraw the row until the unread count emits.
        numUnreadMessages.distinctUntilChanged().observeOn(w0.mainThread()).subscribeBy {
            updateMessagesRow(
                homeItemAdditionalRightTextView,
                homeItemRightTextViewSeparatorImage,
                notificationBadgdeTextView
            )
        }.addTo(viewDisposable)
        messagesRow.onClick { didClickMessagesRow() }
    }

    private fun updateMessagesRow(
        homeItemAdditionalRightTextView: TextView,
        homeItemRightTextViewSeparatorImage: ImageView,
        notificationBadgdeTextView: TextView
    ) {
        // Both subjects are created with a default of 0, so their values are never null here.
        val numUnreadMessages = numUnreadMessages.value!!
        val numOutgoingMessagesWithErrors = numOutgoingMessagesWithErrors.value!!
        val hasNumMessages = numUnreadMessages > 0
        val hasOutgoingErrors = numOutgoingMessagesWithErrors > 0
        // True only when both unread messages and outgoing errors exist; despite the name, it is
        // what makes the separator visible and shrinks the error text's right padding from 16 to 8
        // so the badge sits closer.
        val rightSeparatorHidden = hasNumMessages && hasOutgoingErrors
        if (hasOutgoingErrors) {
            homeItemAdditionalRightTextView.visibility = View.VISIBLE
            val notificationText = pluginContext
                .getString(
                    R.string.home_num_outgoing_messages_with_errors,
                    numOutgoingMessagesWithErrors
                )
            homeItemAdditionalRightTextView.text = notificationText
            if (rightSeparatorHidden) {
                homeItemAdditionalRightTextView.setPadding(0, 0, 8.toPx(), 0)
            } else {
                homeItemAdditionalRightTextView.setPadding(0, 0, 16.toPx(), 0)
            }
        } else {
            homeItemAdditionalRightTextView.visibility = View.GONE
        }

        homeItemRightTextViewSeparatorImage.setVisibleElseGone(rightSeparatorHidden)
        notificationBadgdeTextView.setVisibleElseGone(hasNumMessages)
        if (hasNumMessages) {
            // Writes the current unread count into the badge, for example 3 unread shows "3".
            setUnreadMessageCount()
        }
    }

    private fun setUpSettingsRow(view: View) {
        view.findViewById<ConstraintLayout>(R.id.settings_row).apply {
            viewById<ImageView>(R.id.imageView)
                .setImageResource(R.drawable.ic_settings_icon)
            viewById<TextView>(R.id.titleTextView)
                .text = pluginContext.getText(R.string.settings)
            onClick { didClickSettingsRow() }
        }
    }

    private fun setUpToolbar(toolbarHolder: ViewGroup) {
        val logoImage = toolbarHolder.findViewById<View>(R.id.aldanexToolbarLogoImage)
        val logoText = toolbarHolder.findViewById<View>(R.id.aldanexToolbarLogoText)
        val titleText = toolbarHolder.findViewById<View>(R.id.toolbarTextView)
        logoImage.visibility = View.VISIBLE
        logoText.visibility = View.VISIBLE
        titleText.visibility = View.GONE
    }

    private fun setUpTrackingRow(view: View) {
        trackingRow = view.findViewById(R.id.tracking_row)
        val imageView = trackingRow.viewById<ImageView>(R.id.imageView)
        val titleTextView = trackingRow.viewById<TextView>(R.id.titleTextView)
        val homeItemRightTextView = trackingRow.viewById<TextView>(R.id.homeItemRightTextView)
        imageView.setImageResource(R.drawable.ic_tracking_icon)
        titleTextView.text = pluginContext.getText(R.string.tracking)
        homeItemRightTextView.visibility = View.VISIBLE
        isTracking.observeOn(w0.mainThread()).subscribeBy {
            val colorResId = if (it) R.color.tertiaryAccentDark else R.color.tertiaryOnSurfaceDark
            val textResId = if (it) R.string.home_tracking_on else R.string.home_tracking_off
            homeItemRightTextView.setTextColor(pluginContext.resources.getColor(colorResId))
            homeItemRightTextView.text = pluginContext.getString(textResId)
        }.addTo(viewDisposable)
        trackingRow.onClick { didClickTrackingRow() }
    }

    private fun showBleSelectorController() {
        presentController(BleSelectorController(bleConnectionContext))
    }

    /**
     * Shows a toast telling that a device was paired.
     * @param serial: serial number of the paired device
     */
    internal fun showPairingToast(serial: String) {
        // Inflated with a null parent because the toast owns the view; the layout is built fresh
        // for each toast.
        val layout = inflater.inflate(R.layout.custom_toast, null)

        val toastText = layout.findViewById<TextView>(R.id.toast_text)
        toastText.text = pluginContext.getString(R.string.ble_paired_message, serial)

        Toast(mapContext).apply {
            duration = Toast.LENGTH_SHORT
            view = layout
            show()
        }
    }

    /** Sets up a subscription to retrieve unread messages for the active workspace from the
     *   realm database. */
    private fun subscribeToUnreadMessages() {
        val userContext: UserContext = userContext.userContext.value

        val workspaceIdentifier = userContext.workspaceId
        LogModule.logger(HomeController::class.java.simpleName).debug(
            "HomeController: Getting unread messages for workspace " +
                    workspaceIdentifier
        )

        // With no active workspace the count is forced to 0 and no realm is opened, so the badge
        // hides instead of showing a stale count from a previous workspace.
        if (workspaceIdentifier == null) {
            numUnreadMessages.onNext(0)
            LogModule.logger(HomeController::class.java.simpleName).debug(
                "HomeController: No active workspace, reset unread messages to 0"
            )
            return
        }

        val newOpenRealm = realm()
        val realmObservable = newOpenRealm
            .findAllUnreadMessagesByWorkspace(workspaceIdentifier)
            .asChangesetObservable()

        // Counts only unread messages whose preview text is non-empty, so messages that render to
        // an empty preview never raise the badge; each changeset recomputes the full count rather
        // than adjusting it.
        realmObservable.subscribeBy { changes ->
            val messages = changes.collection
                .toList()
                .filter {
                    val previewText = it.toPreviewText(
                        pluginContext,
                        userRegistry.selfCallsign
                    )
                    previewText.isNotEmpty()
                }
            val messagesSize = messages.size
            numUnreadMessages.onNext(messagesSize)
        }.addTo(viewDisposable)
        // Replaces the stored realm reference without closing the previous one; only the latest
        // realm is closed in onPause.
        openRealm = newOpenRealm
    }

    /**
     * Toggles the device connection through the device bar coordinator, if it is set up.
     */
    private fun toggleDeviceConnection() {
        // Passes whether a USB link is present so the coordinator can decide between USB and BLE
        // handling; does nothing if the device bar has not been set up.
        coordinator?.toggleDeviceConnection(SwUsbManager.hasUsbConnection())
    }

    /* Looks up the serial of the workspace device with the given IMEI. */
    override fun deviceNameForImei(imei: String): String? {
        return deviceSource.workspaceDevices
            .value?.devicesList
            ?.firstOrNull { it.imei == imei }
            ?.serial
    }

    /**
     * Before Android 12 the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions do not exist,
     * so nothing is requested and false is returned at once.
     */
    override suspend fun requestEnableBluetooth(): Boolean {
        /* Starts the enable activity when the Bluetooth permissions are granted, else asks for
        them. Always returns `false`. */

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false
        }
        val bluetoothPermissionsUtilImpl = BluetoothPermissionsUtilImpl()
        if (bluetoothPermissionsUtilImpl.isBluetoothScanPermissionGranted(fullContext.presenter) &&
            bluetoothPermissionsUtilImpl.isBluetoothConnectPermissionGranted(fullContext.presenter)
        ) {
            // The activity is addressed by explicit package and class name so it starts in the
            // plugin's package rather than the host's.
            mapContext.startActivity(Intent().apply {
                setClassName(
                    "com.garmevo.swtak.plugin",
                    BluetoothEnableActivity::class.java.canonicalName
                )
            })
        } else {
            toViewPresenter().requestPermissions(
                arrayOf(
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_CONNECT
                )
            )
        }
        return false
    }

    override suspend fun didTapToDisconnect(): Boolean {
        // Asks the user to confirm the disconnect.
        return Dialogs.presentConfirmDeviceDisconnect(pluginContext, mapContext) == true
    }

    fun handlePillStatusViewClicked() {
        val connectionState = homeViewModel.connectionState
        LogModule.logger(HomeController::class.java.simpleName)
            .debug("handlePillStatusViewClicked: state=$connectionState")
    }

    override fun onDestroy() {
        LogModule.logger(HomeController::class.java.simpleName).debug("onClear")
        super.onDestroy()
        // Resets and drops the coordinator after the base teardown, then cancels viewModelScope,
        // which ends the registration, user-context and serial collectors launched in
        // onViewCreated.
        coordinator?.reset()
        coordinator = null
        viewModelScope.cancel()
        // Removes this controller's coordinator context from the shared CoordinatorContext
        // registry, undoing the put made at construction.
        contextDisposable.dispose()
    }

    /**
     * Inflate home layout and store [inflater] for later use.
     */
    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup
    ): View {
        // The inflater must be stored before any later inflation, such as the custom toast layout
        // in showPairingToast.
        this.inflater = inflater
        return inflater.inflate(R.layout.home_layout, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Closes the realm opened by the latest unread-messages subscription; it is reopened only
        // when the user context emits again.
        openRealm?.safeClose()
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        setUpToolbar(toolbar)
        setUpMessagesRow(view)
        setUpTrackingRow(view)
        setUpSettingsRow(view)
        val bannerContainer: View = view.findBasicViewById(R.id.no_active_workspace_banner)
        // The banner is attached here with the view scope, while its start call is launched once
        // from init when the controller is constructed.
        coordinatorContext.noActiveWorkspaceBannerController.attach(
            viewScope,
            fullContext,
            bannerContainer
        )
        // Set up after the rows so the device bar subscriptions join the same viewDisposable as
        // the row subscriptions.
        setUpDeviceBarCoordinator(view)

        trackingSource.trackingState.subscribeBy {
            isTracking.onNext(it.summaryTrackingEnabled)
        }.addTo(viewDisposable)

        // Handle device registration updates
        userDeviceRegistrationUtil.updates
            .onEach { result ->
                when (result) {
                    is UserDeviceRegistrationUtil.DeviceRegistrationResult.IdentityDiffers -> {
                        // Transfer the registration of this device
                        userDeviceRegistrationUtil.transferRegistration()
                    }

                    else -> { /* No action needed */
                    }
                }
            }.launchIn(viewModelScope)

        // The `HomeController` needs to keep its message unread count up to date.  This requires
        // it to subscribe to the realm database for changes to the logged-in user's active
        // workspace. Initialize subscription to retrieve unread messages.
        userContext.userContext.onEach {
            // Runs again on every user context emission, so a workspace switch starts a fresh
            // realm subscription; earlier subscriptions stay in viewDisposable and are not
            // cancelled here.
            subscribeToUnreadMessages()
        }.launchIn(viewModelScope)

        // Shows the pairing toast only for a non-empty serial that differs from the last one
        // recorded, so re-emitting the same serial or clearing it to empty never repeats the
        // toast; the field keeps the last non-empty serial even after disconnect.
        viewModelScope.launch {
            homeViewModel.serialOfConnectedDevice.collectLatest { serial ->
                val hasSerial = serial.isNotEmpty()
                val serialHasChanged = serial != serialOfConnectedDevice
                if (hasSerial && serialHasChanged) {
                    serialOfConnectedDevice = serial
                    showPairingToast(serial)
                }
            }
        }
    }

    fun presentConversationController(conversationId: String? = null) {
        val uiControllersCoordinated = appContainer.getSource(TrackingSourceImpl::class)
        val pttRepositoryImpl = appContainer.getSource(PTTRepositoryImpl::class)
        val conversationController = ConversationController(
            userContext = userContext,
            contactSource = this.contactSource,
            workspaceSource = this.workspaceSource,
            conversationSource = this.conversationSource,
            trackingSource = uiControllersCoordinated,
            takRouter = takRouter,
            appContainer = appContainer,
            pttRepository = pttRepositoryImpl
        )
        presentController(conversationController)

        // When a conversation id is given, the message coordinator for it opens on top of the just
        // presented conversation controller.
        conversationId?.let {
            conversationController.presentMessageCoordinator(it)
        }
    }

    fun jumpToUser(uid: String) {
        mapView.jumpToUser(uid)
    }

    companion object : Log()
}
