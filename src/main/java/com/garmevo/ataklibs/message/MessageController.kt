/*
 * Runs the conversation screen: it builds the chat list and input bar, passes user actions to
 * `delegate`, and applies list changes pushed by `messagesViewModel`. `onViewCreated` wires
 * everything in order: it sets the context, builds the list, input listeners and click listeners,
 * then subscribes to view-model streams and asks the delegate to load the conversation. Update
 * requests pass through `handleMessagesRequest`, which also stores the newest copy of each message
 * in `updatedMessagesById` so later cancel checks see the current state. Long presses and taps
 * open option dialogs whose chosen index maps back into the same option list that produced the
 * labels. When the device is push-to-talk capable, `handleTextInputChange` switches the send
 * button between send and microphone behaviour.
 */
package com.garmevo.ataklibs.message

import android.app.AlertDialog
import android.content.ClipData
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as observe
import com.aldanex.wire.FeatureInfo
import com.aldanex.wire.WorkspaceRole
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.device.MeshKeyController
import com.garmevo.ataklibs.device.MeshKeyViewModel
import com.garmevo.ataklibs.device.ScheduledRotationController
import com.garmevo.ataklibs.extension.clipboardManager
import com.garmevo.ataklibs.extension.onTextChanged
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.MessageRules
import com.garmevo.ataklibs.model.MessageState
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.ataklibs.model.findAllUserContacts
import com.garmevo.ataklibs.settings.MessageDetailsController
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.user.setImageTint
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.CustomMessageInput
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.ble.logBle
import com.garmevo.somewearcore.util.className
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.somewearshared.util.BuildConfig
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySource
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySourceImpl
import com.garmevo.uicomponent.util.DialogPresenter
import com.garmevo.uicomponent.util.HasLifecycleContainerRegistry
import com.garmevo.uicomponent.util.RecordingState
import com.garmevo.uicomponent.util.attachItems
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.garmevo.uicomponent.R as UiComponentR

/**
 * Screen controller for one conversation; its view, context, adapter and list manager are only
 * valid after `onViewCreated` has run.
 */
class MessageController(val messagesViewModel: MessageViewModel,
                        val contactSource: ContactSource,
                        val workspaceSource: WorkspaceSource,
                        val userContextUtil: UserContextUtil,
                        val conversationSource: ConversationSource,
                        val trackingSource: TrackingSource,
                        val appContainer: AppContainer) : BaseController(), HasRealm, HasLifecycleContainerRegistry, HasDeviceUtil, HasFeatureFlags {

    companion object: Log()

    private lateinit var context: Context
    private lateinit var messagesAdapter: MessagesAdapter
    private lateinit var messageListManager: MessageListManager
    private var inputButton: ImageButton? = null
    private lateinit var view: View
    /**
     * Receives every user action; it is read when each action fires, but `MessageListManager` gets
     * the value current at `setupMessagesList`, so it should be assigned before the view is
     * created.
     */
    var delegate: MessagesActivityDelegate? = null
    /**
     * Set true before asking the delegate to load the conversation and reset by the delegate's
     * completion callback.
     */
    private var isLoading: Boolean = false
    private var messageList: MessagesList? = null
    private lateinit var meshKeyViewModel: MeshKeyViewModel
    private var messageInput: CustomMessageInput? = null
    private var messageSendButton: View? = null
    private var radioTransmissionView: View? = null

    /**
     * Upper bound passed to the `LengthFilter` on the text field; longer pasted or typed text is
     * cut to this length.
     */
    private val maxCharacterCount = 1000

    // access-ordered cache of the latest state per message id, capped at 100 entries
    private val updatedMessagesById = object : LinkedHashMap<String, ChatMessage>(16, .75f, true) {
        // Because the map is access-ordered, the eldest entry is the least recently read or
        // written one, so both `cacheMessage` and the lookup in `isCancelable` keep an id alive;
        // the 101st distinct id evicts the stalest.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ChatMessage>?): Boolean {
            return size > 100
        }
    }

    /**
     * Builds the long-press menu; the list order is the display order, and
     * `presentMessageOptionsDialog` maps the chosen index back into this list.
     */
    private fun createOptionsForMessage(message: ChatMessage): List<BottomSheetOption> {
        val options = mutableListOf<BottomSheetOption>()

        options += BottomSheetOption.Copy

        // Only messages whose user id equals this literal count as the user's own and get resend,
        // details and cancel entries.
        val isMe = message.user.id == "sender_id"
        if (isMe) {
            // The node check runs first; the backhaul resend is offered only when the device is a
            // node and its settings report backhaul enabled as exactly true, and a null setting
            // gives the plain resend.
            if(deviceUtil.isNode() && deviceUtil.settings.value.backhaulEnabled == true) {
                options += BottomSheetOption.ResendOverBackhaul
            }
            else {
                options += BottomSheetOption.Resend
            }
            options += BottomSheetOption.ViewMessageDetails

            if (message.state == MessageState.Error) {
                if (message.type == MessageType.Text) {
                    options += BottomSheetOption.Resend
                }
            } else {
                if (message.state in setOf(MessageState.Connecting, MessageState.None)) {
                    if (MessageRules.supportsCancel(message.type)) {
                        // Inserted at index 0 so Cancel is shown as the first entry, ahead of
                        // Copy.
                        options.add(0, BottomSheetOption.Cancel)
                    }
                }
            }
        }

        // Delete is offered for own and received messages alike once the state is terminal; for
        // example, a received message in a non-terminal state gets only Copy.
        if (message.state.isTerminal()) {
            options += BottomSheetOption.Delete(message.type == MessageType.Text)
        }

        return options
    }
    /**
     * The send-button long-press menu currently holds a single entry.
     */
    private fun createOptionsForMessageSend(): List<BottomSheetOption> {
        val options = mutableListOf<BottomSheetOption>()
        options += BottomSheetOption.SendOverBackhaul
        return options
    }
    /**
     * Both conditions are needed: the Radio feature flag alone is not enough unless the device is
     * also a node.
     */
    fun isPttCapable() = featureFlags.hasFeature(FeatureInfo.FeatureName.Radio) && deviceUtil.isNode()

    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View {
        val rootView = inflater.inflate(R.layout.messages_activity, container, false)

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate?.onControllerPoppedFromStack()
        // Resets the radio transmission view's translation so it does not stay shifted after this
        // screen is gone.
        radioTransmissionView?.translationY = 0f
    }

    override fun onPause() {
        super.onPause()
        // Clears view-model state whenever the screen pauses.
        messagesViewModel.clear()
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        this.view = view

        // The context must be set before `setupMessagesList`, because the date header formatter
        // and `dismissKeyboard` read it.
        context = view.context
        meshKeyViewModel = MeshKeyViewModel(appContainer.getSource<WorkspaceMeshKeySource>(WorkspaceMeshKeySourceImpl::class))
        // Needs `this.view` from the line above, because it and `setupInputListeners` look up
        // child views through it.
        setupMessagesList()

        val titleView = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        val moreImage = toolbar.findViewById<ImageView>(R.id.ivMore)
        backButton.visibility = View.VISIBLE
        actionButton.setImageResource(R.drawable.ic_24)
        // Both flows re-evaluate the same visibility rule, so a change to either the schedule or
        // the timing info refreshes the action button.
        meshKeyViewModel.rotationSchedule
            .onEach { updateActionButtonVisibility(actionButton) }
            .launchIn(viewScope)
        meshKeyViewModel.rotationTimingInfo
            .onEach { updateActionButtonVisibility(actionButton) }
            .launchIn(viewScope)

        // The radio transmission view lives two levels above this controller's view, so it is
        // found through the grandparent.
        val attachedView = view.parent.parent as View
        radioTransmissionView = attachedView.findViewById(R.id.radioTransmissionView)
        radioTransmissionView!!.y = toolbar.y + toolbar.height + 7

        if(BuildConfig.debug) {
            moreImage.visibility = View.VISIBLE
            moreImage.setOnClickListener {
                showDebugMenu()
            }
        }

        messageSendButton = view.findViewById(com.stfalcon.chatkit.R.id.messageSendButton)
        // Returning true consumes the long press in every case, so nothing else handles it even
        // when the radio check fails and no menu is shown.
        messageSendButton?.setOnLongClickListener {
            // only show send options if radio is capable
            val isRadioCapable = deviceUtil.firmwareVersion.value.isRadioCapable
            if(isRadioCapable) {
                showSendOptionsMenu()
            }
            true
        }

        // Requests are observed on the main thread because `handleMessagesRequest` mutates the
        // adapter and reads list scroll state.
        messagesViewModel.messagesSubject.observeOn(MainScheduler.mainThread()).subscribe { handleMessagesRequest(it) }.addTo(messagesViewModel.disposable)
        messagesViewModel.conversationTitle.observe { titleView.text = it }.addTo(messagesViewModel.disposable)
        // Empty values are ignored, so a blank update never wipes text the user is typing.
        messagesViewModel.inputText.observe { if (it.isNotEmpty()) { messageInput!!.inputEditText.setText(it) } }.addTo(messagesViewModel.disposable)
        this.isLoading = true
        // The callback is the only place `isLoading` returns to false.
        delegate?.loadConversation { this.isLoading = false }
    }

    private fun updateActionButtonVisibility(button: ImageButton) {
        // Visible only while the mesh key view model reports a rotation as imminent; otherwise the
        // button is removed from layout.
        button.visibility = if (meshKeyViewModel.isRotationImminent()) View.VISIBLE else View.GONE
    }

    override fun didClickAction() {
        handleActionButtonClick()
    }

    private fun handleActionButtonClick() {

        // The role decides whether the scheduled-rotation screen is stacked on top of the mesh key
        // screen.
        val userRole  = userContextUtil.userContext.value.workspace.workspace_role

        if (userRole == WorkspaceRole.WorkspaceRoleAdmin) {
            val controller = MeshKeyController(fullContext, appContainer)
            presentController(controller)
            // The scheduled-rotation screen reuses the mesh key controller's view model, so both
            // screens share one state.
            val viewModel = controller.viewModel
            presentController(ScheduledRotationController(viewModel))
        } else {
            presentController(MeshKeyController(fullContext, appContainer))
        }
    }

    private fun handleMessagesRequest(request: MessagesRequest) {
        when (request) {
            is MessagesRequest.AddMessage -> {
                // The new message is added with scrolling only when the list cannot scroll further
                // in the checked direction, so a user reading older messages is not pulled away.
                val canScroll = messageList!!.canScrollVertically(130)
                messagesAdapter.addToStart(request.message, !canScroll)
                // A message counts as read only when the list is already at the bottom.
                if (messageListManager.isAtBottom()) {
                    delegate?.messagesActivityDidRead()
                }
            }
            is MessagesRequest.AddMessagesList -> {
                // Batches are appended at the end without scrolling, marked read, and only then is
                // the scroll listener turned on.
                messagesAdapter.addToEnd(request.messages, false)
                delegate?.messagesActivityDidRead()
                messageListManager.enableScrollListener(true)
            }
            is MessagesRequest.UpdateMessage -> {
                // Caching comes before the adapter update so `isCancelable` sees this state as
                // soon as the row changes.
                cacheMessage(request.message)
                messagesAdapter.update(request.message)
            }
            is MessagesRequest.DeleteMessage -> {
                messagesAdapter.delete(request.message)
            }
        }
    }

    private  fun setupMessagesList() {
        messageList = view.findViewById(R.id.messagesList)
        messageInput = view.findViewById(R.id.input)

        val holdersConfig = setupViewHoldersConfig()
        messagesAdapter = MessagesAdapter(holdersConfig)

        messagesAdapter.setDateHeadersFormatter { date ->
            DateFormatter.formatMessage(context, date)
        }

        messageList!!.setAdapter(messagesAdapter)
        val layoutManager = messageList!!.layoutManager as LinearLayoutManager
        // The manager receives the current `delegate` value; reassigning `delegate` later does not
        // reach it.
        messageListManager = MessageListManager(messageList!!, layoutManager, this.messagesAdapter, delegate)

        // The input listeners are set up after the adapter so that the view lookups and
        // `viewScope` flows exist first.
        setupInputListeners()
        setOnMessageClickListener()
    }

    private fun setOnMessageClickListener() {
        // A tap on a casevac message jumps to its map marker, a failed text message opens its
        // options menu, and any other message goes to `requestMapJump`.
        messagesAdapter.setOnMessageClickListener {
            if(it.type in MessageType.casevacTypes) {
                dismissKeyboard()
                delegate?.messagesActivityDidRequestJumpToMapItem(it.markerUid)
            } else {
                if(it.state == MessageState.Error && it.type == MessageType.Text) {
                    showBottomSheetMessageMenu(it)
                } else {
                    requestMapJump(it)
                }
            }
        }

        messagesAdapter.setOnMessageLongClickListener {
            showBottomSheetMessageMenu(it)
        }
    }

    private fun cacheMessage(message: ChatMessage) {
        updatedMessagesById[message.id] = message
    }

    private fun requestMapJump(message: ChatMessage) {
        dismissKeyboard()

        // Shape messages jump to their marker; every other type jumps to the sending user's
        // location.
        when (message.type) {
            MessageType.Shape -> {
                delegate?.messagesActivityDidRequestJumpToMapItem(message.markerUid)
            }
            else -> {
                delegate?.messagesActivityDidRequestJumpToUser(message.user.uid)
            }
        }
    }

    private fun setupViewHoldersConfig(): MessageHolders {
        // Incoming and outgoing text use the same item layout and differ only in holder class.
        return MessageHolders().setOutcomingTextConfig(OutgoingDefaultMessageViewHolder::class.java, R.layout.item_default_message)
            .setIncomingTextConfig(IngoingDefaultMessageViewHolder::class.java, R.layout.item_default_message)
            .setDateHeaderConfig(DateHeaderViewHolder::class.java, R.layout.item_message_date_header)
    }

    private fun setupInputListeners() {
        val messageInput = view.findViewById<CustomMessageInput>(R.id.input)

        // if push to talk is enabled; change send button to push to talk button and setup ui/touch listeners
        if(isPttCapable()) {
            LogModule.logger(MessageController::class.java.simpleName).debug("push to talk feature enabled; setting up ptt panel")
            messagesViewModel.recordingState.onEach {
                handleTextInputChange(messageInput.inputEditText.text.toString())
            }.launchIn(viewScope)
        }

        inputButton = messageInput.button
        messageInput.apply {
            inputEditText.apply {
                setSingleLine(false)
                // The IME is told not to offer an enter action or full-screen mode, so Enter
                // inserts a newline in the multi-line field.
                imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION.or(EditorInfo.IME_FLAG_NO_FULLSCREEN)
                inputType = InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacterCount))
                onTextChanged {
                    handleTextInputChange(it)
                }
                maxLines = 20
                // Sending through the IME sends trimmed text, clears the field and hides the
                // keyboard; returning false leaves the event to the default handling as well.
                setOnEditorActionListener { textView, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        delegate?.messagesActivityDidRequestMessageSend(inputEditText.text.toString().trim())
                        inputEditText.setText("")
                        dismissKeyboard()
                    }

                    // `DONE` only refreshes the button state and does not send.
                    if(actionId == EditorInfo.IME_ACTION_DONE) {
                        handleTextInputChange(inputEditText.text.toString())
                    }
                    false
                }
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacterCount))
            }
            setInputListener { input ->
                // ignore blank input while recording is shown
                if(messagesViewModel.recordingState.value != RecordingState.Hidden && input.isBlank()) {
                    return@setInputListener true
                }

                // Text is trimmed before it goes to the delegate, so leading and trailing spaces
                // and newlines are never sent this way.
                delegate?.messagesActivityDidRequestMessageSend(input.toString().trim())
                dismissKeyboard()
                true
            }
        }
    }

    private fun dismissKeyboard() {
        // Returns silently if the input method service is unavailable.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

        inputMethodManager.hideSoftInputFromWindow(this@MessageController.view.windowToken, 0)
    }

    /**
     * Chooses the button mode from the recording state and the text: blank text while recording is
     * not `Hidden` gives the mic, anything else gives send, enabled only for non-blank text; for
     * example, "  " with recording `Hidden` gives a disabled send button.
     */
    private fun handleTextInputChange(s: String) {
        messageInput?.apply {
            val colorInt = fullContext.getColor(UiComponentR.color.swui_primaryAccentDark)

            // switch the send button to a push to talk button and setup ui/listeners
            if(messagesViewModel.recordingState.value != RecordingState.Hidden && s.isBlank()) {
                button.setImageResource(R.drawable.ic_mic)
                button.setImageTint(colorInt)
                button.isEnabled = true
                button.setOnTouchListener { _, event ->
                    if(inputEditText.text.toString().isEmpty() && isPttCapable()) {
                        when(event.action) {
                            // Press starts push-to-talk and release or cancel stops it, so holding
                            // the button is what keeps a transmission open.
                            MotionEvent.ACTION_DOWN -> {
                                delegate?.messagesActivityDidRequestPTTStart(this@MessageController.context, SendOptions())

                                return@setOnTouchListener true
                            }
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                delegate?.messagesActivityDidRequestPTTStop(this@MessageController.context)
                                return@setOnTouchListener true
                            }
                        }
                    }

                    // Unhandled touches return false so normal button handling still runs.
                    false
                }
            } else {
                button.setImageResource(R.drawable.ic_message_send)
                button.setImageTint(colorInt)
                button.isEnabled = s.isNotBlank()
                // The touch listener is removed so a button in send mode never starts
                // push-to-talk.
                button.setOnTouchListener(null)
            }

            // The delegate hears of every change, in both button modes.
            delegate?.messagesActivityDidUpdateInput(s)
        }
    }

    private fun showBottomSheetMessageMenu(message: ChatMessage) {
        // Runs in `viewScope` because showing the dialog suspends until a choice is made; a
        // dismissed dialog returns null and ends the coroutine.
        viewScope.launch {
            val result = presentMessageOptionsDialog(message) ?: return@launch
            LogModule.logger(CoroutineScope::class.java.simpleName).debug("showBottomSheetMessageMenu: selected position=${result.className}")
            when (result) {
                BottomSheetOption.Resend -> {
                    delegate?.messagesActivityDidRequestMessageResend(message)
                }
                is BottomSheetOption.Delete -> {
                    delegate?.messagesActivityDidRequestMessageDelete(message)

                }
                BottomSheetOption.Cancel -> {
                    // The message passed to the menu may be stale, so the cached latest state
                    // decides whether the cancel request goes out.
                    if (isCancelable(message)) {
                        delegate?.messagesActivityDidRequestMessageCancel(message)
                    } else {
                        showCannotCancelToast()
                    }
                }
                BottomSheetOption.Copy -> {
                    copyToClipboard(message)
                }
                BottomSheetOption.ViewMessageDetails -> {
                    viewMessageDetails(message)
                }
                BottomSheetOption.ResendOverBackhaul -> {
                    resendMessageOverBackhaul(message)
                }
                else -> Unit
            }
        }
    }

    private fun resendMessageOverBackhaul(message: ChatMessage) {
        // Resends allow backhaul but, unlike `sendMessageOverBackhaul`, do not ask for a backhaul
        // acknowledgement.
        delegate?.messagesActivityDidRequestMessageResend(message, SendOptions(allowBackhaul = true))
    }

    private fun sendMessageOverBackhaul(text: String) {
        delegate?.messagesActivityDidRequestMessageSend(text, SendOptions(allowBackhaul = true, requiresBackhaulAck = true))
        dismissKeyboard()
    }

    /**
     * Sends the raw field text without trimming, and whitespace-only text passes the emptiness
     * check; after sending, the button is disabled and the field is cleared.
     */
    private fun sendTextOverBackhaul() {
        val messageInput = view.findViewById<CustomMessageInput>(R.id.input)
        val inputString =  messageInput.inputEditText.text.toString()
        if (inputString.isNotEmpty()) {
            sendMessageOverBackhaul(inputString)
            messageInput.button.isEnabled = false
            messageInput.inputEditText.setText("")
        }
    }

    /**
     * Labels are built from the same list that is indexed afterwards, so index i of the dialog
     * always maps to `options[i]`; a null or -1 result means nothing was chosen.
     */
    private suspend fun presentMessageOptionsDialog(message: ChatMessage): BottomSheetOption? {
        val options = createOptionsForMessage(message)
        val optionText = options.map { fullContext.getString(it.textRes) }.toTypedArray()

        val presenter = DialogPresenter.builder(fullContext.presenter)
            .setTitle(fullContext.getString(R.string.message_options_title))
            .attachItems(*optionText)
        val result = presenter.show()
        return if (result == null || result == -1) {
            null
        } else {
            options[result]
        }
    }
    /**
     * Same index-to-option mapping as `presentMessageOptionsDialog`, applied to the send-options
     * list.
     */
    private suspend fun presentMessageSendOptionsDialog(): BottomSheetOption? {
        val options = createOptionsForMessageSend()
        val optionText = options.map { fullContext.getString(it.textRes) }.toTypedArray()

        val presenter = DialogPresenter.builder(fullContext.presenter)
            .setTitle(fullContext.getString(R.string.message_options_title))
            .attachItems(*optionText)
        val result = presenter.show()
        return if (result == null || result == -1) {
            null
        } else {
            options[result]
        }
    }
    private fun copyToClipboard(message: ChatMessage) {
        // The clipboard comes from `mapContext`, while the text is formatted with the screen's
        // `context`.
        val clipboard = mapContext.clipboardManager()
        val text = message.toClipboardText(context)

        val clip = ClipData.newPlainText("message", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * With no cached update for the id, the message is treated as cancelable; with one, only a
     * latest state of `Connecting` allows it, so a cached `None` state is refused.
     */
    private fun isCancelable(message: ChatMessage): Boolean {
        val latestMessage = updatedMessagesById[message.id]
        return latestMessage?.let {
            it.state == MessageState.Connecting
        } ?: true
    }

    private fun showCannotCancelToast() {
        fullContext.showToast(UiComponentR.string.swui_cancel_send, Toast.LENGTH_SHORT)
    }

    private fun viewMessageDetails(message: ChatMessage) {
        val controller = MessageDetailsController(MessageDetailsController.MessageDetailsViewModel(
            message,
            contactSource,
            userContextUtil,
            conversationSource
        ))
        presentController(controller)
    }

    /**
     * Needs a workspace id; for each user contact with a non-empty uid, it forces display of the
     * most recent known location.
     */
    private fun showUserLoastKnownLocation() {
        val userContext = userContextUtil.userContext.value
        val workspaceId = userContext.workspaceId
        LogModule.logger(MessageController::class.java.simpleName).logBle("App came to foreground for workspaceId: ${workspaceId}")
        if (workspaceId != null) {
            realm().findAllUserContacts(workspaceId)
                .forEach { contact: Contact ->
                    if (contact.uid.count() > 0) {
                        trackingSource.forceDisplayMostRecentLocation(contact.uid, workspaceId)
                    }
                }
        }
    }

    private fun showDebugMenu() {
        // The order of these entries must match the position branches in the click handler below,
        // where 0 starts the message loop and 1 shows locations.
        val options = arrayOf<CharSequence>(
            fullContext.resourceContext.getString(R.string.swui_message_loop),
            fullContext.resourceContext.getString(R.string.swui_lastknown_location)
        )

        val builder = AlertDialog.Builder(fullContext.presenter)
        builder.setTitle(fullContext.resourceContext.getString(R.string.swui_debug_menu))
            .setItems(options) { dialog, position ->
                when (position) {
                    0 -> startMessageLoop()
                    1 -> showUserLoastKnownLocation()
                }
            }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showSendOptionsMenu() {
        // Only `SendOverBackhaul` triggers an action; a null choice from a dismissed dialog just
        // logs and returns.
        viewScope.launch {
            val option = presentMessageSendOptionsDialog()
            if(option == null) {
                LogModule.logger(CoroutineScope::class.java.simpleName).debug("selected null; isActive=${this.isActive}")
                return@launch
            }
            LogModule.logger(CoroutineScope::class.java.simpleName).debug("showBottomSheetMessageSendMenu: selected position=${option.className}")
            when(option) {
                is BottomSheetOption.SendOverBackhaul -> {
                    sendTextOverBackhaul()
                }
                else -> Unit
            }
        }
    }

    /**
     * Counter used in debug test messages; it increments with every message sent by the loop.
     */
    var count = 0

    val debugMessageLoopDelay = 15000L
    /**
     * Each run sends a message, waits `debugMessageLoopDelay` milliseconds, then launches the next
     * run, so the loop lasts as long as `viewScope` is active and has no other stop.
     */
    private fun startMessageLoop() {
        viewScope.launch {
            val text = testMessage()

            delegate?.messagesActivityDidRequestMessageSend(text)
            delay(debugMessageLoopDelay)
            startMessageLoop()
        }
    }
    private fun testMessage(): String {
        val id = UUID()
        // Post-increment means the first message uses 0; the random id makes each text distinct.
        val text = "Test message from ${count++} \n $id "
        return text
    }

    /**
     * Each option carries the string resource shown as its dialog label.
     */
    private sealed class BottomSheetOption(val textRes: Int) {
        object Copy : BottomSheetOption(UiComponentR.string.swui_copy)
        object Resend : BottomSheetOption(UiComponentR.string.swui_resend_message)
        object ViewMessageDetails : BottomSheetOption(R.string.view_message_details)
        object Cancel : BottomSheetOption(UiComponentR.string.swui_cancel_send)
        /**
         * A class rather than an object because its label depends on the flag, which
         * `createOptionsForMessage` sets to true only for text messages, picking the
         * payload-delete string.
         */
        class Delete(flag: Boolean) : BottomSheetOption(
            if (flag) {
                UiComponentR.string.swui_delete_payload
            } else {
                UiComponentR.string.swui_delete_chat_only
            }
        )
        object SendOverBackhaul: BottomSheetOption(UiComponentR.string.swui_send_with_backhaul)
        object ResendOverBackhaul: BottomSheetOption(R.string.resend_over_backhaul)
    }
}
