/*
 * Holds one chat message for a ChatKit message list, with its sender, type, text, delivery state,
 * sending channel and optional marker, casevac and hotspot data. computeStatusUiState turns a
 * per-channel payload map into channelStateList through MessageBubbleIconViewModel and sets
 * errorMessageResource from the result. Call it before drawing, since both start empty or null and
 * change in place.
 */
package com.garmevo.ataklibs.message

import com.stfalcon.chatkit.commons.models.MessageContentType as ListItem
import com.stfalcon.chatkit.commons.models.IMessage as MessageItem
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.model.MessageState
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.common.Coordinate
import java.util.Date

data class ChatMessage(
    val parcelId: Int? = null,
    override val id: String,
    override val createdAt: Date,
    override val user: ChatUser,
    val type: MessageType,
    override val text: String,
    var state: MessageState,
    val sentByChannel: DevicePayloadChannel,
    val markerTitle: String?,
    val markerUid: String?,
    val isShapeMarker: Boolean,
    val casevacPreviewCoordinate: Coordinate? = null,
    val hotspotId: String? = null,
    var errorMessageResource: Int? = null
) : MessageItem, ListItem {

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode and copy; only
     * computeStatusUiState fills it.
     */
    val channelStateList: ArrayList<ChannelUiState> = ArrayList()

    /**
     * 24 * 60 * 1000 = 1,440,000 ms, compared against millisecond timestamps.
     */
    val statusExpireTime = 24 * 60 * 1000

    fun computeStatusUiState(
        showIcons: Boolean,
        channelStateMap: HashMap<DevicePayloadChannel, PayloadInfo>
    ) {
        // Cleared first so that a repeated call replaces the states instead of appending to them.
        channelStateList.clear()
        val list = MessageBubbleIconViewModel.computeBubbleIconStates(
            isSelf = showIcons,
            allStates = channelStateMap
        )
        channelStateList.addAll(list)
        // A message newer than statusExpireTime with no channel state is flagged as not sent
        if (channelStateList.isEmpty()
            && createdAt.time > Date().time - statusExpireTime
        ) {
            // With no channel states, a message created 600,000 ms ago is inside the 1,440,000 ms
            // window and gets not_sent; older messages get null.
            errorMessageResource = R.string.not_sent
        } else {
            errorMessageResource = null
        }
    }

    companion object {
        /**
         * Gives a placeholder in which only id is meaningful; the sender is the self user with an
         * empty name.
         */
        fun emptyWithIdOnly(id: String) =
            ChatMessage(
                id = id,
                createdAt = Date(),
                user = ChatUser.self(""),
                type = MessageType.Text,
                text = "",
                state = MessageState.None,
                sentByChannel = DevicePayloadChannel.None,
                markerTitle = null,
                markerUid = null,
                isShapeMarker = false
            )
    }
}
