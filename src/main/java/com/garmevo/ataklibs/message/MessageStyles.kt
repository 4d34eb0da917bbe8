/*
 * Fills one chat message row from a ChatMessage. styleView colours the row and its bubble, sets
 * the timestamp and user name, and then shows exactly one of two areas: the plain text view for
 * Text messages or the callout layout for every other type. For a callout, styleCalloutLayout
 * finds the callout's child views once, wraps them in CalloutViewHolder and passes it to the
 * styler for the message type. Each of the five stylers sets the visibility of the icon, the arrow
 * and the extra subtitle itself. Last, the row shows either an error text or a horizontal list of
 * channel indicators.
 */
package com.garmevo.ataklibs.message

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.extension.color
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.ataklibs.util.toHtmlStyledText
import com.garmevo.uicomponent.extension.setVisibleElseGone
import androidx.recyclerview.widget.LinearLayoutManager

object MessageStyles {
    /**
     * Holds the context and the callout's child views, so each styler takes one argument instead
     * of six lookups.
     */
    private data class CalloutViewHolder(
        val context: Context,
        val calloutLayout: ViewGroup,
        val icon: ImageView,
        val titleView: TextView,
        val subtitleView: TextView,
        val extraSubtitleView: TextView,
        val arrow: ImageView
    )

    /**
     * Looks up all callout child views by id before dispatching, so every styler works on the same
     * set of views.
     */
    private fun styleCalloutLayout(context: Context, calloutLayout: ViewGroup, message: ChatMessage) {
        val calloutIcon = calloutLayout.findViewById<ImageView>(R.id.callout_icon)
        val calloutArrow = calloutLayout.findViewById<ImageView>(R.id.callout_arrow)
        val calloutTitle = calloutLayout.findViewById<TextView>(R.id.callout_title)
        val calloutSubtitle = calloutLayout.findViewById<TextView>(R.id.callout_subtitle)
        val calloutExtraSubtitle = calloutLayout.findViewById<TextView>(R.id.callout_extra_subtitle)
        val calloutViewHolder = CalloutViewHolder(
            context = context,
            calloutLayout = calloutLayout,
            icon = calloutIcon,
            titleView = calloutTitle,
            subtitleView = calloutSubtitle,
            extraSubtitleView = calloutExtraSubtitle,
            arrow = calloutArrow
        )
        /**
         * Types without a branch leave the callout views as they were. Text never reaches this
         * point, because styleView only calls here when the type is not Text.
         */
        when (message.type) {
            MessageType.Shape -> styleShapeMessage(message, calloutViewHolder)
            MessageType.SosAlarm -> styleSosAlarm(message, calloutViewHolder)
            MessageType.SosCancel -> styleSosCancel(message, calloutViewHolder)
            MessageType.CasevacReport -> styleCasevacReport(message, calloutViewHolder)
            MessageType.CasevacPreview -> styleCasevacPreview(message, calloutViewHolder)
            else -> {}
        }
    }

    /**
     * Formats the title with the message's shortened creation time and renders it from HTML. If
     * casevacPreviewCoordinate is null, the subtitle is formatted with an empty string instead of
     * a coordinate.
     */
    private fun styleCasevacPreview(
        message: ChatMessage,
        calloutViewHolder: CalloutViewHolder
    ) {
        val context = calloutViewHolder.context
        val calloutTitle = context.getString(
            R.string.message_casevac_preview_title_html,
            DateFormatter.formatTimeShortened(message.createdAt)
        )
        val calloutSubtitle = context.getString(
            R.string.message_casevac_preview_subtitle,
            message.casevacPreviewCoordinate?.formattedText.orEmpty()
        )
        // Resets the title typeface before the HTML-styled text is set, so the title's styling
        // comes from the markup.
        calloutViewHolder.titleView.setTypeface(Typeface.DEFAULT)
        calloutViewHolder.titleView.text = calloutTitle.toHtmlStyledText()
        calloutViewHolder.subtitleView.text = calloutSubtitle
        val contentTextColor = context.color(R.color.primaryOnSurfaceDark)
        calloutViewHolder.titleView.setTextColor(contentTextColor)
        calloutViewHolder.subtitleView.setTextColor(contentTextColor)
        // This is the only styler that shows the extra subtitle. Here it holds a fixed string in
        // the secondary text colour.
        calloutViewHolder.extraSubtitleView.visibility = View.VISIBLE
        calloutViewHolder.extraSubtitleView.text =
            context.getString(R.string.message_casevac_preview_extra_subtitle)
        calloutViewHolder.extraSubtitleView.setTextColor(context.color(R.color.secondaryOnSurfaceDark))
        calloutViewHolder.icon.setImageResource(R.drawable.ic_casevac_preview)
        // Only the arrow gets the error tint here. The icon keeps its drawable's own colours.
        val contentIconColor = context.color(R.color.error)
        calloutViewHolder.arrow.setColorFilter(contentIconColor)
        calloutViewHolder.icon.visibility = View.VISIBLE
        calloutViewHolder.arrow.visibility = View.VISIBLE
        calloutViewHolder.calloutLayout.setBackgroundResource(R.drawable.background_outline_error)
    }

    /**
     * Uses only fixed strings and no message fields. The subtitle reuses the shape detail string.
     */
    private fun styleCasevacReport(message: ChatMessage, calloutViewHolder: CalloutViewHolder) {
        val context = calloutViewHolder.context
        val calloutTitle = context.getString(R.string.message_casevac_report)
        calloutViewHolder.titleView.text = calloutTitle
        val calloutSubtitle = context.getString(R.string.message_callout_shape_detail)
        calloutViewHolder.subtitleView.text = calloutSubtitle
        val contentTextColor = context.color(R.color.primaryOnSurfaceDark)
        calloutViewHolder.titleView.setTextColor(contentTextColor)
        calloutViewHolder.subtitleView.setTextColor(contentTextColor)
        calloutViewHolder.icon.setImageResource(R.drawable.ic_casevac)
        val contentIconColor = context.color(R.color.error)
        calloutViewHolder.arrow.setColorFilter(contentIconColor)
        calloutViewHolder.icon.visibility = View.VISIBLE
        calloutViewHolder.arrow.visibility = View.VISIBLE
        calloutViewHolder.extraSubtitleView.visibility = View.GONE
        calloutViewHolder.calloutLayout.setBackgroundResource(R.drawable.background_outline_error)
    }

    /**
     * Builds the title suffix from markerTitle. For example, "Alpha" becomes ": Alpha" and is
     * passed into the format string, while a null markerTitle gives an empty suffix.
     */
    private fun styleShapeMessage(message: ChatMessage, calloutViewHolder: CalloutViewHolder) {
        val context = calloutViewHolder.context
        val markerTitle = message.markerTitle?.let { ": $it" }.orEmpty()
        // isShapeMarker picks the marker title string over the shape title string. Both take the
        // same suffix.
        val titleText = if (message.isShapeMarker)
            context.getString(R.string.message_callout_marker_title, markerTitle)
        else
            context.getString(R.string.message_callout_shape_title, markerTitle)
        calloutViewHolder.titleView.text = titleText
        // Text colours are not set in this styler, so the title and subtitle keep whatever colour
        // the views already had.
        calloutViewHolder.subtitleView.text = context.getString(R.string.message_callout_shape_detail)
        calloutViewHolder.extraSubtitleView.visibility = View.GONE
        calloutViewHolder.icon.setImageResource(R.drawable.ic_polygon)


        // The icon and the arrow share one accent tint, which matches the accent-outlined
        // background set below.
        val teal = context.color(R.color.primaryAccentDark)

        calloutViewHolder.icon.setColorFilter(teal)
        calloutViewHolder.arrow.setColorFilter(teal)
        calloutViewHolder.icon.visibility = View.VISIBLE
        calloutViewHolder.arrow.visibility = View.VISIBLE

        calloutViewHolder.calloutLayout.setBackgroundResource(R.drawable.background_outline_primary_accent_dark)
    }

    /**
     * Puts the shortened creation time into the title, renders it as HTML and uses a fixed detail
     * string for the subtitle.
     */
    private fun styleSosAlarm(message: ChatMessage, calloutViewHolder: CalloutViewHolder) {
        val context = calloutViewHolder.context
        val subtext = context.getString(R.string.message_sos_alert_detail)
        val contentTextColor = context.color(R.color.primaryOnSurfaceDark)
        val time = DateFormatter.formatTimeShortened(message.createdAt)
        val title = context.getString(R.string.message_sos_alert_title, time)
        calloutViewHolder.titleView.typeface = Typeface.DEFAULT
        calloutViewHolder.titleView.text = title.toHtmlStyledText()
        calloutViewHolder.subtitleView.text = subtext
        calloutViewHolder.titleView.setTextColor(contentTextColor)
        calloutViewHolder.subtitleView.setTextColor(contentTextColor)
        calloutViewHolder.extraSubtitleView.visibility = View.GONE
        calloutViewHolder.icon.setImageResource(R.drawable.ic_alert)
        val contentIconColor = context.color(R.color.error)
        // Both the icon and the arrow get the error tint, together with the error outline
        // background.
        calloutViewHolder.icon.setColorFilter(contentIconColor)
        calloutViewHolder.arrow.setColorFilter(contentIconColor)
        calloutViewHolder.icon.visibility = View.VISIBLE
        calloutViewHolder.arrow.visibility = View.VISIBLE

        calloutViewHolder.calloutLayout.setBackgroundResource(R.drawable.background_outline_error)
    }

    /**
     * Unlike the alarm, this styler puts the time into the subtitle and uses a fixed title.
     */
    private fun styleSosCancel(message: ChatMessage, calloutViewHolder: CalloutViewHolder) {
        val context = calloutViewHolder.context
        val time = DateFormatter.formatTimeShortened(message.createdAt)
        val title = context.getString(R.string.message_sos_resolved_title)
        val subtitle = context.getString(R.string.message_sos_resolved_detail, time)

        val textColor = context.color(R.color.tertiaryAccentDark)

        calloutViewHolder.titleView.text = title
        calloutViewHolder.titleView.setTextColor(textColor)
        calloutViewHolder.subtitleView.text = subtitle
        calloutViewHolder.subtitleView.setTextColor(textColor)
        calloutViewHolder.extraSubtitleView.visibility = View.GONE
        // Hides the icon and the arrow, so a resolved SOS callout shows only its two text lines on
        // the positive outline.
        calloutViewHolder.icon.visibility = View.GONE
        calloutViewHolder.arrow.visibility = View.GONE
        calloutViewHolder.calloutLayout.setBackgroundResource(R.drawable.background_outline_positive)
    }

    /**
     * When true, the plain text view appends the message's parcelId after its text.
     */
    val showParcelId = false

    private fun styleTextLayout(
        context: Context,
        isSelfUser: Boolean,
        holder: View,
        message: ChatMessage
    ) {
        val messageTextView = holder.findViewById<TextView>(R.id.messageText)
        messageTextView.setTextColor(context.color(R.color.primaryOnSurfaceDark))
        // With showParcelId false, the string still ends with the separating space. For example,
        // "hello" is shown as "hello ".
        messageTextView.text = "${message.text} ${if (showParcelId) message.parcelId else ""}"
    }

    /**
     * Entry point for one row. chatBackgroundColorRes and userNameColorRes are colour resource
     * ids, resolved through the context.
     */
    fun styleView(
        context: Context,
        view: View,
        chatBackgroundColorRes: Int,
        userName: String,
        userNameColorRes: Int,
        message: ChatMessage,
        isSelfUser: Boolean
    ) {
        // The same resolved colour goes on both the row and its bubble view.
        val backgroundColor = context.color(chatBackgroundColorRes)
        view.setBackgroundColor(backgroundColor)
        val bubble = view.findViewById<View>(R.id.bubble)
        bubble.setBackgroundColor(backgroundColor)

        // The full location-style timestamp is inserted into the timestamp string. The callouts
        // use the shortened time format instead.
        val time = DateFormatter.formatLocationTimestamp(message.createdAt)
        val text = context.getString(R.string.message_timestamp_string, time)

        val messageTimeText = view.findViewById<TextView>(R.id.messageTime)
        messageTimeText.text = text

        val usernameText = view.findViewById<TextView>(R.id.messageUserName)
        usernameText.text = userName
        usernameText.setTextColor(context.color(userNameColorRes))

        val messageTextView = view.findViewById<TextView>(R.id.messageText)
        messageTextView.setTextColor(context.color(R.color.primaryOnSurfaceDark))
        val calloutLayout = view.findViewById<ViewGroup>(R.id.callout_layout)
        // True for every type other than Text, including types that styleCalloutLayout has no
        // branch for.
        val hasMessage = message.type != MessageType.Text
        // These two calls keep exactly one of the callout layout and the text view visible.
        calloutLayout.setVisibleElseGone(hasMessage)
        messageTextView.setVisibleElseGone(!hasMessage)

        if (hasMessage) {
            styleCalloutLayout(context, calloutLayout, message)
        } else {
            styleTextLayout(context, isSelfUser, view, message)
        }

        val recyclerViewChannelIndicators = view.findViewById<RecyclerView>(R.id.rvChannelIndicators)
        val tvError = view.findViewById<TextView>(R.id.tvError)
        // A non-null error resource replaces the channel indicators with the error text. Otherwise
        // the error text is hidden and the indicators are rebuilt.
        if (message.errorMessageResource != null) {
            tvError.setText(message.errorMessageResource!!)
            tvError.visibility = View.VISIBLE
            recyclerViewChannelIndicators.visibility = View.GONE
        } else {
            recyclerViewChannelIndicators.visibility = View.VISIBLE
            tvError.visibility = View.GONE
            // Passes whether the message's user is the local user. The indicator adapter receives
            // this as disableLabel.
            setupMessageChannelStateIndicator(
                recyclerViewChannelIndicators,
                message.user.isSelf(),
                message.channelStateList
            )
        }
    }
}

/**
 * Installs a new horizontal layout manager and a new adapter on each call, so a reused list view
 * never keeps the previous message's indicators.
 */
internal fun setupMessageChannelStateIndicator(recyclerView: RecyclerView, disableLabel: Boolean, states: ArrayList<ChannelUiState>) {
    recyclerView.visibility = View.VISIBLE
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    // Gives the adapter its own copy of the list, so later changes to the message's
    // channelStateList do not reach it.
    recyclerView.adapter = ChannelIndicatorsAdapter(disableLabel, ArrayList(states))
}
