/*
 * Renders two kinds of rows from one untyped item list: a join-workspace row and one row per
 * workspace. getItemViewType picks a view type from the item's class. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder wires each row's click to the actions callback with
 * the matching Action. The owner sets items and actions and must call notifyDataSetChanged itself.
 */
package com.garmevo.ataklibs.workspace

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.ViewHolders
import com.garmevo.ataklibs.ui.WrapperViewHolder
import com.garmevo.somewearcore.api.Log
import com.garmevo.uicomponent.extension.onClickSuspending
import com.garmevo.uicomponent.extension.setTextStyleBold
import com.garmevo.uicomponent.extension.setTextStyleNormal
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.workspace.WorkspaceViewModel

class WorkspacesListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Expected entries are JoinWorkspaceRow and WorkspaceViewModel; any other type gets the
     * workspace layout but is left unbound.
     */
    var items: List<Any> = emptyList()
    /**
     * Null until the owner assigns it; while null, clicks still fire but invoke nothing.
     */
    var actions: (suspend (action: WorkspacesViewModel.Action) -> Unit)? = null

    /**
     * Any two distinct ints would work, since only getItemViewType and onCreateViewHolder compare
     * them.
     */
    private val joinWorkspaceRow = 1
    private val workspaceRow = 2

    override fun getItemCount(): Int = items.size

    /**
     * Example: for items [JoinWorkspaceRow, personal workspace, team workspace] the types are 1,
     * 2, 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is WorkspacesViewModel.JoinWorkspaceRow)
            joinWorkspaceRow
        else workspaceRow
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.context?.let { context ->
            when (val item = items[position]) {
                is WorkspacesViewModel.JoinWorkspaceRow -> {
                    (holder as? WrapperViewHolder)?.let {
                        // The join row carries no data, so binding only attaches its click.
                        it.root.onClickSuspending {
                            actions?.invoke(WorkspacesViewModel.Action.DidSelectJoinNewWorkspace)
                        }
                    }
                }
                is WorkspaceViewModel -> {
                    (holder as? WrapperViewHolder)?.let {
                        setupWorkspaceRow(context, item, it)
                    }
                }
            }
        }
    }

    private fun setupWorkspaceRow(
        context: Context,
        item: WorkspaceViewModel,
        holder: WrapperViewHolder
    ) {
        val nameView = holder.root.findViewById<TextView>(R.id.workspaceName)
        val indicatorView = holder.root.findViewById<View>(R.id.activeIndicator)
        // Both branches are always applied because recycled views keep the previous item's
        // visibility and text style.
        indicatorView.setVisibleElseGone(item.isActive)
        // Personal workspaces show a fixed localized title instead of their stored name.
        nameView.text = if (item.isPersonal) {
            context.getString(com.garmevo.uicomponent.R.string.swui_personal_workspace_title)
        } else {
            item.name
        }
        if (item.isActive) {
            nameView.setTextStyleBold()
        } else {
            nameView.setTextStyleNormal()
        }
        // The click captures this item, so the action carries the WorkspaceViewModel bound to this
        // row at that moment.
        holder.root.onClickSuspending {
            actions?.invoke(WorkspacesViewModel.Action.DidSelectWorkspace(item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than joinWorkspaceRow falls through to the workspace layout.
        return if (viewType == joinWorkspaceRow) {
            ViewHolders.wrapperViewHolder(R.layout.item_join_workspace, inflater, parent)
        } else {
            ViewHolders.wrapperViewHolder(R.layout.item_workspace, inflater, parent)
        }
    }

    companion object: Log()
}
