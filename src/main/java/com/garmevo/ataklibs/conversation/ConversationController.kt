/*
 * Shows the active workspace's conversations as a list and opens a message screen for the one the
 * user picks. onViewCreated sets up the toolbar and recycler, opens a Realm kept in openRealm
 * until onPause, and subscribes to two Realm queries. Each change rebuilds the list through
 * updateConversations and createConversationItems, which push rows into viewModel, whose items
 * stream refreshes the adapter. Tapping a row, or picking a contact through the add action, yields
 * a conversation id for presentMessageCoordinator. The coordinator it creates is stored so that
 * onPause can destroy it. A top-level extension turns a protobuf workspace response into the wire
 * type by re-encoding its bytes.
 */
package com.garmevo.ataklibs.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.Instant as BpInstant
import org.threeten.bp.temporal.ChronoUnit as DurationUnit2
import io.reactivex.rxkotlin.subscribeBy
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.contact.ContactOption
import com.garmevo.ataklibs.contact.ContactPickerCoordinator
import com.garmevo.ataklibs.contact.ContactPickerCoordinator.ContactPickerResult.DidCancel
import com.garmevo.ataklibs.contact.ContactPickerCoordinator.ContactPickerResult.Existing
import com.garmevo.ataklibs.contact.ContactPickerCoordinator.ContactPickerResult.NewContact
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.safeClose
import com.garmevo.ataklibs.extension.toDate
import com.garmevo.ataklibs.home.HomeCoordinatorContext
import com.garmevo.ataklibs.message.MessageCoordinator
import com.garmevo.ataklibs.message.MessageViewModel
import com.garmevo.ataklibs.model.Conversation
import com.garmevo.ataklibs.model.conversationHasOutgoingErrors
import com.garmevo.ataklibs.model.findAllConversations
import com.garmevo.ataklibs.model.findAllIngoingMessages
import com.garmevo.ataklibs.model.findAllOutboundSosMessages
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.user.HasUserRegistry
import com.garmevo.ataklibs.util.CoordinatorContext
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.Dividers
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.audio.PTTRepository
import com.garmevo.somewearcore.util.addTo
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.extension.findBasicViewById
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import com.aldanex.gen.UserProto

class ConversationController(
    val userContext: UserContextUtil,
    val contactSource: ContactSource,
    val workspaceSource: WorkspaceSource,
    val conversationSource: ConversationSource,
    val trackingSource: TrackingSource,
    val takRouter: TakRouter,
    val appContainer: AppContainer,
    val pttRepository: PTTRepository,
) : BaseController(), HasRealm, HasUserRegistry {

    /**
     * Set in onViewCreated and closed in onPause; stays null if realm() returned null.
     */
    private var openRealm: Realm? = null
    /**
     * Holds only the most recently presented coordinator, which onPause destroys.
     */
    private var messageCoordinator: MessageCoordinator? = null
    private val viewModel: ConversationViewModel = ConversationViewModel()
    /**
     * Row clicks open the conversation; long clicks go to a handler that does nothing.
     */
    private val conversationAdapter: ConversationListAdapter = ConversationListAdapter(
        this::didClickItem,
        this::didLongClickItem
    )

    /**
     * Tears down what onViewCreated and presentMessageCoordinator set up: first the message
     * coordinator, then the Realm the list queries ran against.
     */
    override fun onPause() {
        super.onPause()
        messageCoordinator?.onDestroy()
        openRealm?.safeClose()
    }

    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View {
        return inflater.inflate(R.layout.conversation_layout, container, false)
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        // Set toolbar title and action button
        toolbar.findViewById<TextView>(R.id.toolbarTextView).apply {
            text = pluginContext.getText(R.string.messages)
        }

        // Show the back and action buttons
        backButton.visibility = View.VISIBLE
        actionButton.visibility = View.VISIBLE
        actionButton.setImageResource(R.drawable.ic_add_blue)

        // Set recycler view stuff
        view.findViewById<RecyclerView>(R.id.conversationRecyclerView).apply {
            adapter = conversationAdapter
            layoutManager = LinearLayoutManager(pluginContext)
            addItemDecoration(Dividers.defaultRecyclerView(pluginContext))
        }

        // Open a realm database; it is closed in onPause
        val realm = realm()
        this.openRealm = realm
        if (realm == null) return

        // Without an active workspace, a default WorkspaceResponse is built and its id is used as
        // the query key.
        val activeWorkspace = userContext.activeWorkspaceOrNull ?: WorkspaceResponse()

        // Only the SOS query is scoped to the workspace; a change in either result set re-runs the
        // full conversation query and rebuilds every row.
        realm.findAllOutboundSosMessages(activeWorkspace.id)
            .asChangesetObservable()
            .subscribeBy { updateConversations(realm, activeWorkspace.id) }
            .addTo(viewDisposable)

        realm.findAllIngoingMessages()
            .asChangesetObservable()
            .subscribeBy { updateConversations(realm, activeWorkspace.id) }
            .addTo(viewDisposable)

        // The view model's items stream is the only path by which rows reach the adapter.
        viewModel.items
            .subscribeBy { didUpdateItems(it) }
            .addTo(viewDisposable)

        val noActiveWorkspaceBanner = view.findBasicViewById(R.id.no_active_workspace_banner)

        // The cast throws if the object registered under this class name is not a
        // HomeCoordinatorContext.
        val coordinatorContext = CoordinatorContext.instance
            .get<Any>(HomeCoordinatorContext::class.qualifiedName!!) as HomeCoordinatorContext
        coordinatorContext.noActiveWorkspaceBannerController.attach(
            viewScope,
            fullContext,
            noActiveWorkspaceBanner,
        )
    }

    // OVERRIDE: BaseController
    override fun didClickAction() {
        didClickAdd()
    }

    //
    // MARK: Private Methods
    //

    private fun updateConversations(realm: Realm, workspaceId: String) {
        // Reads every conversation of the workspace afresh rather than applying the changeset.
        val conversations = realm.findAllConversations(workspaceId)

        createConversationItems(pluginContext, conversations, realm)
    }

    /**
     * Builds the ordered list handed to the view model: the workspace conversation first, then the
     * rest sorted newest first, plus the ids of conversations with outgoing errors.
     */
    private fun createConversationItems(
        context: Context,
        conversations: RealmResults<Conversation>,
        realm: Realm
    ) {
        // Find all conversation realm ids having outgoing errors
        val day = BpInstant.now().minus(1L, DurationUnit2.DAYS)
        val yesterday = day.toDate()
        LoggerModule.provider(ConversationController::class.simpleName ?: "").debug(
            "workspaceConversation: ${conversations.size} $conversations"
        )

        // Conversation ids are strings, so the set holds each errored conversation once.
        val erroredConversations = mutableSetOf<String>()
        conversations.forEach {
            if (realm.conversationHasOutgoingErrors(it.id, yesterday)) {
                erroredConversations.add(it.id)
            }
        }

        // copy the list of conversations
        val allconverstations: MutableList<Conversation> = conversations.toMutableList()
        // remove the workspace conversation from the list of all conversations
        // and show it separately
        val workspaceIndex = allconverstations.indexOfFirst { it.isWorkspaceConversation }
        val workspaceConversation = if (workspaceIndex == -1) {
            null
        } else {
            allconverstations.removeAt(workspaceIndex)
        }
        LoggerModule.provider(ConversationController::class.simpleName ?: "").debug(
            "workspaceConversation: $workspaceConversation ${allconverstations.size}"
        )

        // Sort the remaining conversations by the last message sent (workspace conversation is not included in the sort)
        val callsign = userRegistry.selfCallsign
        // Sorts descending by last activity, falling back to creation date when there is no recent
        // message. For example, if c1 last sent at 10:00 and c2 at 12:00, m2.compareTo(m1) is
        // positive, so c2 comes before c1.
        var unmanagedConversations = allconverstations.sortedWith { c1, c2 ->
            val m1 = c1.mostRecentMessage(context, callsign)?.dateSent ?: c1.dateOfCreation
            val m2 = c2.mostRecentMessage(context, callsign)?.dateSent ?: c2.dateOfCreation
            m2.compareTo(m1)
        }
        // if there is a workspace conversation, add it to the head of the list of conversations
        if (workspaceConversation != null) {
            // Prepending after sorting keeps the workspace conversation at the top whatever its
            // dates are.
            unmanagedConversations = listOf(workspaceConversation) + unmanagedConversations
        }
        LoggerModule.provider(ConversationController::class.simpleName ?: "").debug(
            "workspaceConversation: allconverstations: $unmanagedConversations"
        )
        viewModel.updateItems(
            context = context,
            conversations = unmanagedConversations,
            conversationsWithOutgoingErrors = erroredConversations,
            selfCallsign = callsign
        )
    }

    private fun didUpdateItems(items: List<ConversationItemViewModel>) {
        // The whole list is replaced and redrawn on each emission, with no per-row diff.
        conversationAdapter.items = items
        conversationAdapter.notifyDataSetChanged()
    }

    private fun didClickAdd() {
        // Runs in viewScope so the picker is tied to this view's lifetime. ensureActive stops here
        // if the scope was cancelled while the picker was open, so no navigation follows a
        // dismissed view.
        viewScope.launch {
            val coordinator = ContactPickerCoordinator(
                userContextUtil = userContext,
            )
            val result = coordinator.present(fullContext)
            ensureActive()

            // Each accepted choice resolves to a conversation id through ConversationSource, and
            // the id then goes to presentMessageCoordinator; cancel does nothing.
            when (result) {
                is DidCancel -> { } // Nothing to do here.
                is NewContact -> didAddCallsign(callsign = result.callsign)
                is Existing -> {
                    when (result.option) {
                        is ContactOption.User -> didSelectExistingContact(
                            userAccountId = result.option.userAccountId
                        )

                        is ContactOption.Workspace ->
                            didSelectExistingWorkspace(workspaceId = result.option.workspaceId)
                    }
                }
            }
        }
    }

    private fun didAddCallsign(callsign: String) {
        LoggerModule.provider(ConversationController::class.simpleName ?: "")
            .debug("didAddCallsign: start; callsign=" + callsign)
        // A null result ends the flow quietly, without opening any screen; the two handlers below
        // behave the same way.
        val conversation = conversationSource.findOrCreateDirectConversation(callsign)
            ?: return

        presentMessageCoordinator(conversationRealmId = conversation)
    }

    private fun didSelectExistingContact(userAccountId: String) {
        LoggerModule.provider(ConversationController::class.simpleName ?: "")
            .debug("didSelectExistingContact: start; userAccountId=" + userAccountId)
        val conversation = conversationSource.findOrCreateDirectConversationByUserAccountId(
            userAccountId = userAccountId,
        )
            ?: return

        presentMessageCoordinator(conversationRealmId = conversation)
    }

    private fun didSelectExistingWorkspace(workspaceId: String) {
        LoggerModule.provider(ConversationController::class.simpleName ?: "")
            .debug("didSelectExistingWorkspace: start; workspaceId=" + workspaceId)
        val conversation = conversationSource.findOrCreateWorkspaceConversation(
            workspaceId = workspaceId,
        )
            ?: return

        presentMessageCoordinator(conversationRealmId = conversation)
    }

    //
    // MARK: Item Click Listener
    //

    private fun didClickItem(viewModel: ConversationItemViewModel) {
        // The row's conversationId is passed straight through, with no lookup in between.
        presentMessageCoordinator(conversationRealmId = viewModel.conversationId)
    }

    private fun didLongClickItem(viewModel: ConversationItemViewModel) {
        // Long clicks are ignored.
    }

    //
    // Message Coordinator
    //

    fun presentMessageCoordinator(conversationRealmId: String) {
        // Public entry point: builds a fresh MessageViewModel and MessageCoordinator for the given
        // id and presents the coordinator's controller.
        LoggerModule.provider(ConversationController::class.simpleName ?: "").debug(
            "presentMessageCoordinator: start; " +
                "conversation=" + conversationRealmId
        )

        // The view model shares this controller's mapView and PTT repository.
        val viewModel = MessageViewModel(mapView, pttRepository)
        val coordinator = MessageCoordinator(
            conversationId = conversationRealmId,
            viewModel = viewModel,
            contactSource = contactSource,
            workspaceSource = workspaceSource,
            userContextUtil = userContext,
            conversationSource = conversationSource,
            trackingSource = trackingSource,
            takRouter = takRouter,
            context = pluginContext,
            appContainer = appContainer
        )
        this.presentController(coordinator.messageController)
        // Replaces the stored reference, so the next onPause destroys this coordinator.
        this.messageCoordinator = coordinator
    }

    companion object : Log()
}

/**
 * The receiver is force-unwrapped, so a null throws NullPointerException. Otherwise the protobuf
 * message is serialized and decoded with the Wire adapter, which depends on both types sharing the
 * same field layout.
 */
fun UserProto.WorkspaceResponse?.toWire(): WorkspaceResponse {
	return WorkspaceResponse.ADAPTER.decode(this!!.toByteArray())
}
