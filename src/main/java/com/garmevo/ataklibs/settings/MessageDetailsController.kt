/*
 * Shows the delivery status of one chat message on each transport channel, as a list. The
 * controller inflates the layout, subscribes the list to the view model's state subject, and only
 * then asks the view model to fetch statuses. The view model loads the latest status per channel
 * on an IO thread. It resolves the relaying user's contact inside a Realm session, then filters
 * and orders the channels. Each result is pushed through the subject, and the controller rebuilds
 * the list adapter from it on the main thread.
 */
package com.garmevo.ataklibs.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxkotlin.addTo as a
import io.reactivex.subjects.BehaviorSubject as l4
import io.reactivex.schedulers.Schedulers as mg0
import io.reactivex.disposables.CompositeDisposable as oe
import io.reactivex.rxkotlin.subscribeBy as p
import io.reactivex.android.schedulers.AndroidSchedulers as w0

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.message.ChatMessage
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.internal.service.ChannelCategories
import com.garmevo.somewearshared.core.util.HasDeviceUtil

/**
 * Screen controller whose only state is the supplied view model; all data loading and ordering
 * lives in that view model.
 */
class MessageDetailsController(
    val messageDetailsViewModel: MessageDetailsViewModel
) : BaseController(), HasDeviceUtil {

    /**
     * Holds the message plus the sources it needs to turn raw per-channel payload info into
     * display rows.
     */
    class MessageDetailsViewModel(
        val message: ChatMessage,
        val contactSource: ContactSource,
        val userSource: UserContextUtil,
        val conversationSource: ConversationSource,
    ) : ViewModel(), HasRealm {
        /**
         * Both the fetch subscription and the controller's view subscription are added here, so
         * clearing this container stops both.
         */
        val disposable: oe = oe()

        /**
         * Created with no initial value, so subscribers see nothing until the first fetch
         * succeeds; afterwards a new subscriber receives the latest list at once.
         */
        val viewState: l4<ArrayList<ChannelStateViewModel>> = l4.create()

        /**
         * Requires the message to have a parcel id, since the non-null assertion throws otherwise.
         * Mapping runs on the IO scheduler because it opens Realm, and the result is delivered on
         * the main thread. Errors are swallowed, so a failed fetch leaves the view state
         * unchanged.
         */
        fun fetchMessageStatuses() {
            val disposeBag = disposable
            conversationSource
                .findMostRecentStatuses(message.parcelId!!)
                .map { statusMapToStates(it) }
                .subscribeOn(mg0.io())
                .observeOn(w0.mainThread())
                .p(onError = { }) { viewState.onNext(ArrayList(it)) }
                .a(disposeBag)
        }


        /**
         * Sorts the given ChannelStateViewModels in a deterministic order
         */
        private fun outgoingFilteredStates(states: Collection<ChannelStateViewModel>): List<ChannelStateViewModel> {
            // The earliest timestamp comes first, so the delivered server-channel entry picked
            // next is the earliest one.
            val models = states.sortedBy { it.statusTimestamp }
            val serverModel = models.firstOrNull {
                it.channel in ChannelCategories.serverChannels && it.state == DevicePayloadStatus.Delivered
            }

            // If a message was delivered via a server channel, only show that channel plus Radio and Satellite
            // Otherwise, show all channel views
            // Finally, sort so that various transports are in a consistent order
            return if (serverModel != null) {
                models.filter {
                    it.channel == serverModel.channel ||
                            it.channel == DevicePayloadChannel.Radio ||
                            it.channel == DevicePayloadChannel.Satellite
                }.sortedBy { getOrderWeight(it) }
            } else {
                // sortedBy is stable, so channels with equal weight keep their timestamp order;
                // e.g. Satellite at 5, Cellular at 7, Radio at 9 becomes Radio, Cellular,
                // Satellite.
                models.sortedBy { getOrderWeight(it) }
            }
        }

        /**
         * Returns an empty list when useRealm yields null. The Realm instance is needed only to
         * find or create contacts for hotspot users.
         */
        private fun statusMapToStates(map: Map<DevicePayloadChannel, PayloadInfo>): List<ChannelStateViewModel> {
            return useRealm { realm ->
                val models = map.values.map {
                    // A non-zero account id means another user's hotspot carried the payload, so
                    // their contact is looked up. Zero means there is none to resolve.
                    if (it.hotspotId.hotspotUserAccountId != 0L) {
                        // We receive the account id instead of identity ID
                        val contact = contactSource.findOrCreateContact(
                            realm,
                            it.hotspotId.hotspotUserAccountId.toString(),
                            null,
                            userSource.activeWorkspaceOrNull!!.id,
                        )

                        val mappedContact = contact
                        createChannelViewModel(contact = mappedContact, info = it)
                    } else {
                        createChannelViewModel(info = it)
                    }
                }

                outgoingFilteredStates(models)
            } ?: listOf()
        }

        /**
         * Fixed display order: Radio, Cellular, Satellite, then every other channel at weight 3.
         */
        private fun getOrderWeight(model: ChannelStateViewModel): Int {
            return when (model.channel) {
                DevicePayloadChannel.Radio -> 0
                DevicePayloadChannel.Cellular -> 1
                DevicePayloadChannel.Satellite -> 2
                else -> 3
            }
        }

        /**
         * Contact is passed only for payloads relayed through a known user account.
         */
        private fun createChannelViewModel(
            contact: Contact? = null,
            info: PayloadInfo,
        ): ChannelStateViewModel {
            return ChannelStateViewModel(
                id = info.parcelId.toString(),
                isOutbound = info.isOutbound,
                hotspotUser = createHotspotUser(contact, info),
                state = info.channelStatus,
                channel = info.channel,
                statusTimestamp = info.statusTimestamp,
                isBackhauling = info.hotspotId.type.let {
                    // Backhauling means the payload is moving through someone else's hotspot,
                    // known or not; Mine and Irrelevant count as not backhauling.
                    it == HotspotIdType.UnknownUser || it == HotspotIdType.OtherUser
                }
            )
        }

        /**
         * An OtherUser payload whose contact could not be resolved yields null here, not Me,
         * because of the safe-call guard.
         */
        private fun createHotspotUser(contact: Contact?, info: PayloadInfo): UserViewModel? {
            return when (info.hotspotId.type) {
                HotspotIdType.Mine -> UserViewModel.Me
                HotspotIdType.UnknownUser -> UserViewModel.Unknown
                HotspotIdType.OtherUser -> contact?.let { toUserViewModel(it) }
                HotspotIdType.Irrelevant -> null
            }
        }

        /**
         * A null contact falls back to Me. The callsign becomes the display name.
         */
        fun toUserViewModel(contact: Contact?): UserViewModel {
            return contact?.let {
                UserViewModel.User(
                    id = it.id,
                    userAccountId = it.userAccountId,
                    identityId = it.identityId,
                    displayName = it.callsign
                )
            } ?: UserViewModel.Me
        }

        fun <T> isIn(element: T, collection: Collection<T>): Boolean {
            return collection.contains(element)
        }


        /**
         * One row of the list: the latest status of the message on a single channel. Because the
         * class is immutable, the derived values below are fixed once the object is built.
         */
        data class ChannelStateViewModel(
            val id: String,
            val channel: DevicePayloadChannel,
            val state: DevicePayloadStatus,
            val isOutbound: Boolean,
            val hotspotUser: UserViewModel?,
            val statusTimestamp: Long,
            val isBackhauling: Boolean,
        ) {

            /**
             * Gives non-empty text only for a delivered row that has a hotspot user. For Me or
             * Unknown that user's name is empty, so the format string is filled with an empty
             * name.
             */
            fun statusDescription(context: Context): String {
                return when (state) {
                    DevicePayloadStatus.Delivered -> {
                        if (hotspotUser != null) {
                            val format = context.getString(R.string.via_backhaul_node)
                            return String.format(format, hotspotDisplayName())
                        } else {
                            return ""
                        }
                    }

                    else -> {
                        return ""
                    }
                }
            }

            /** Name of the user whose hotspot carried the message; empty for this user or an unknown one. */
            fun hotspotDisplayName(): String = when (val user = hotspotUser) {
                is UserViewModel.User -> user.displayName
                else -> ""
            }

            /**
             * All in-progress states share one label, which becomes the backhaul variant when
             * another user's hotspot is relaying.
             */
            fun statusText(context: Context): String {
                return when (state) {
                    DevicePayloadStatus.None,
                    DevicePayloadStatus.Connecting,
                    DevicePayloadStatus.PendingTransfer,
                    DevicePayloadStatus.Transferring,
                    DevicePayloadStatus.Queued,
                    DevicePayloadStatus.Collapsed,
                    DevicePayloadStatus.Sending -> {
                        if (isBackhauling) {
                            return context.getString(R.string.sending_via_backhaul_node)
                        } else {
                            return context.getString(R.string.sending)
                        }
                    }

                    DevicePayloadStatus.Delivered -> context.getString(R.string.sent)
                    DevicePayloadStatus.Error -> context.getString(R.string.not_sent)
                    DevicePayloadStatus.Canceled -> context.getString(com.garmevo.uicomponent.R.string.swui_canceled)
                }
            }

            /**
             * Returns a style resource id for the status label; Error and Canceled share the error
             * style.
             */
            fun getStatusTextAppearance(): Int {
                return when (state) {
                    DevicePayloadStatus.None,
                    DevicePayloadStatus.Connecting,
                    DevicePayloadStatus.PendingTransfer,
                    DevicePayloadStatus.Transferring,
                    DevicePayloadStatus.Queued,
                    DevicePayloadStatus.Collapsed,
                    DevicePayloadStatus.Sending -> {
                        R.style.sending_text_appearance
                    }

                    DevicePayloadStatus.Delivered -> R.style.sent_text_appearance
                    DevicePayloadStatus.Error -> R.style.error_text_appearance
                    DevicePayloadStatus.Canceled -> R.style.error_text_appearance
                }
            }

            /**
             * Computed once at construction, so the check mark shows only for rows built in the
             * Delivered state.
             */
            val sentCheckVisiblity = if (state == DevicePayloadStatus.Delivered) View.VISIBLE else View.GONE
        }

        /**
         * Who carried the payload: this user, an unidentified user, or a resolved contact.
         */
        sealed class UserViewModel {
            object Me : UserViewModel()
            object Unknown : UserViewModel()
            data class User(
                val id: String,
                val userAccountId: String?,
                val identityId: String?,
                val displayName: String
            ) : UserViewModel()
        }
    }

    /**
     * The view is not attached to the container here; the base controller receives it and does the
     * attaching.
     */
    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View {
        return inflater.inflate(R.layout.message_details_layout, container, false)
    }

    override fun onViewCreated(view: View, toolbar: ViewGroup, backButton: ImageButton, actionButton: ImageButton) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        val title = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        title.apply {
            text = pluginContext.getText(R.string.message_details)
        }

        backButton.visibility = View.VISIBLE
        actionButton.visibility = View.GONE

        title.text = pluginContext.getText(R.string.message_details)

        // Each emission replaces the adapter and layout manager, so the list always shows the most
        // recently fetched state.
        val recyclerView = view.findViewById<RecyclerView>(R.id.message_details_recycler_view)
        messageDetailsViewModel.viewState
            .observeOn(w0.mainThread())
            .p { viewModel ->
                recyclerView.adapter = MessageDetailsAdapter(viewModel)
                recyclerView.layoutManager = LinearLayoutManager(pluginContext)
            }.a(messageDetailsViewModel.disposable)

        // Called after the subscription above is set up, so the first result reaches the list
        // directly.
        messageDetailsViewModel.fetchMessageStatuses()
    }


}
