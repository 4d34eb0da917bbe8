/*
 * Watches a RecyclerView's scroll events to tell the delegate when the newest messages are in view
 * and to ask it for more conversation history as the user nears the end of the adapter's items.
 * The listener is registered once, at construction. On each scroll it reads visible positions from
 * the layout manager and the item count from the adapter, then calls back into the delegate. The
 * isLoading flag holds off further handling until the delegate runs the completion callback, and
 * enableScrollListener lets callers pause all handling.
 */
package com.garmevo.ataklibs.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmevo.somewearshared.core.internal.util.CompositeMetadata

class MessageListManager(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val messagesAdapter: RecyclerView.Adapter<*>,
    private val delegate: MessagesActivityDelegate?
) {
    /**
     * Set just before loadConversation and cleared only in its completion lambda; while true,
     * every scroll event returns early, read notifications included.
     */
    private var isLoading = false
    private var isScrollListenerEnabled = true
    private var isFirstScrolledHandled = false

    init {
        setupScrollListener()
    }

    private fun setupScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isScrollListenerEnabled || isLoading) {
                    return
                }

                // The first scroll event is skipped.
                if (!isFirstScrolledHandled) {
                    isFirstScrolledHandled = true

                    return
                }

                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = messagesAdapter.itemCount

                if(lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // This check runs before the load check, so a read notification can fire in the
                // same event that starts a load.
                if (isAtBottom() == true) {
                    delegate?.messagesActivityDidRead()
                }

                // With 40 items, a last visible position of 35 gives 5 and triggers a load, while
                // 34 gives 6 and does not.
                if (itemCount - lastVisibleItemPosition <= 5) {
                    CompositeMetadata.log.debug("findConversation lastVisibleItemPosition=${lastVisibleItemPosition}... requesting more")
                    isLoading = true
                    delegate?.loadConversation {
                        isLoading = false
                    }
                }
            }
        })
    }

    fun enableScrollListener(isScrollListenerEnabled: Boolean) {
        this.isScrollListenerEnabled = isScrollListenerEnabled
    }

    /**
     * A first visible position of 3 or lower counts as the bottom, so positions 0 to 3 are treated as the newest
     * messages.
     */
    fun isAtBottom(): Boolean {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return false
        }

        // A first visible position of 3 returns true, and 4 returns false.
        val threshold = 3

        return firstVisibleItemPosition <= threshold
    }
}
