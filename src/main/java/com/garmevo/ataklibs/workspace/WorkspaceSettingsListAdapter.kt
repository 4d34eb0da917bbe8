/*
 * Renders the workspace settings rows and passes a tapped row back to its owner as a
 * WorkspaceSettingsViewModel.Action. The owner assigns items and then calls a notify method.
 * getItemViewType maps an InviteWorkspaceRow to 0, a LeaveWorkspaceRow to 1 and any other item to
 * 0. Every row is inflated from the navigation_row layout and then bound by the type of its item.
 * Binding sets the label and colour, hides the navigation arrow on the leave row and attaches a
 * click that calls actions.
 */
package com.garmevo.ataklibs.workspace

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.ViewHolders
import com.garmevo.ataklibs.ui.WrapperViewHolder
import com.garmevo.somewearcore.api.Log
import com.garmevo.uicomponent.R as UiR
import com.garmevo.uicomponent.extension.onClickSuspending

internal class WorkspaceSettingsListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_INVITE = 0
    private val VIEW_TYPE_LEAVE = 1

    /**
     * The owner replaces this reference as a whole, and the adapter does not refresh itself when
     * it changes.
     */
    var items: List<Any> = emptyList()
    /**
     * While this is null, taps on rows are ignored because each call goes through ?.invoke.
     */
    var actions: (suspend (WorkspaceSettingsViewModel.Action) -> Unit)? = null

    override fun getItemCount() = items.count()

    /**
     * For example, a LeaveWorkspaceRow at position 1 gives 1, and an item of any other class falls
     * back to 0.
     */
    override fun getItemViewType(position: Int) = when(val item = items[position]) {
        is WorkspaceSettingsViewModel.ListItem.InviteWorkspaceRow -> VIEW_TYPE_INVITE
        is WorkspaceSettingsViewModel.ListItem.LeaveWorkspaceRow -> VIEW_TYPE_LEAVE
        else -> VIEW_TYPE_INVITE

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The method stops without binding when the holder's view has no context.
        val context = holder.itemView.context ?: return
        val item = items[position] ?: return

        (holder as? WrapperViewHolder)?.let { wrapperViewHolder ->
            when (item) {
                is WorkspaceSettingsViewModel.ListItem.InviteWorkspaceRow -> {
                    wrapperViewHolder.root.findViewById<TextView>(R.id.tvSetting).apply {
                        text = context.getString(UiR.string.swui_workspace_invite)
                        setTextColor(ContextCompat.getColor(context, R.color.primaryOnSurfaceDark))
                        // The click handler is attached again on every bind, so a recycled row
                        // ends up with the action of the item it now shows.
                        wrapperViewHolder.root.onClickSuspending {
                            actions?.invoke(WorkspaceSettingsViewModel.Action.InviteWorkspace)
                        }
                    }
                }

                is WorkspaceSettingsViewModel.ListItem.LeaveWorkspaceRow -> {
                    wrapperViewHolder.root.findViewById<TextView>(R.id.tvSetting).apply {
                        text = context.getString(UiR.string.swui_workspace_leave)
                        setTextColor(ContextCompat.getColor(context, R.color.primaryOnSurfaceDark))

                        // Only the leave row hides the navigation arrow, since it acts in place
                        // instead of opening another screen.
                        wrapperViewHolder.root.findViewById<ImageView>(R.id.ivNavigation).visibility = ImageView.GONE
                        wrapperViewHolder.root.onClickSuspending {
                            actions?.invoke(WorkspaceSettingsViewModel.Action.LeaveWorkspace)
                        }
                    }
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is currently same for all cells
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every view type gets this same layout, and the differences between rows come only from
        // onBindViewHolder.
        return ViewHolders.wrapperViewHolder(R.layout.navigation_row, layoutInflater, parent)
    }

    companion object: Log()
}
