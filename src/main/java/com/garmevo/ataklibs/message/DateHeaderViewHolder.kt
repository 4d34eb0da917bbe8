/*
 * Binds ChatKit date headers. It runs the default bind, then overwrites messageDateHeader with
 * DateFormatter's header text. A null date leaves whatever text the default bind set.
 */
package com.garmevo.ataklibs.message

import android.view.View
import android.widget.TextView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.uicomponent.extension.viewById
import com.stfalcon.chatkit.messages.MessageHolders
import java.util.Date

class DateHeaderViewHolder(itemView: View) : MessageHolders.DefaultDateHeaderViewHolder(itemView) {
    val messageDateHeader = itemView.viewById(R.id.messageDateHeader) as TextView

    override fun onBind(date: Date?) {
        super.onBind(date)
        date?.let {
            messageDateHeader.text = DateFormatter.formatMessageDateHeader(it)
        }
    }
}
