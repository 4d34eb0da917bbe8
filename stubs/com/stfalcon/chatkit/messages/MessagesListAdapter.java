// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): the adapter of
// the message list. Items run newest first (the list lays them out reversed, newest at the bottom);
// each day's messages are followed by a date header for that day. A message whose author id is the
// sender id is outgoing, any other incoming.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {
    protected List<Wrapper> items = new ArrayList<>();

    private final String senderId;
    private final MessageHolders holders;
    /**
     * Stored but never handed to the holders, unlike ChatKit, whose adapter gives its image loader
     * to each message holder for avatars.
     */
    private final ImageLoader imageLoader;
    private DateFormatter.Formatter dateHeadersFormatter;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    /** One row: a message or the Date of a header. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        Wrapper wrapper = items.get(position);
        if (wrapper.item instanceof IMessage) {
            MESSAGE message = (MESSAGE) wrapper.item;
            // There is no selection mode: nothing here sets isSelected. ChatKit toggles it on
            // click once a selection listener is set and a long click has started selection.
            if (holder instanceof MessageHolders.BaseMessageViewHolder) {
                ((MessageHolders.BaseMessageViewHolder<?>) holder).isSelected = wrapper.isSelected;
            }
            holder.itemView.setOnClickListener(view -> {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onMessageClick(message);
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                // ChatKit consumes the long click even with no listener; false here lets it pass
                // on when none is set.
                if (onMessageLongClickListener == null) {
                    return false;
                }
                onMessageLongClickListener.onMessageLongClick(message);
                return true;
            });
        } else if (holder instanceof MessageHolders.DefaultDateHeaderViewHolder) {
            ((MessageHolders.DefaultDateHeaderViewHolder) holder).dateHeadersFormatter = dateHeadersFormatter;
        }
        holder.onBind(wrapper.item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    /**
     * Adds the newest message at the start, after a header when it begins a new day; scroll moves
     * the list to it.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        boolean isNewDay = items.isEmpty() || !isSameDay(message.getCreatedAt(), firstMessageDate());
        if (isNewDay) {
            items.add(0, new Wrapper<>(message.getCreatedAt()));
        }
        items.add(0, new Wrapper<>(message));
        notifyItemRangeInserted(0, isNewDay ? 2 : 1);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Adds older messages at the end. With reverse the given list runs oldest first, otherwise
     * newest first.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        // A copy, so the caller's list keeps its order; ChatKit reverses the given list itself.
        List<MESSAGE> newestFirst = new ArrayList<>(messages);
        if (reverse) {
            java.util.Collections.reverse(newestFirst);
        }
        // The header that closed the last day is taken off, so the day can continue.
        if (!items.isEmpty() && items.get(items.size() - 1).item instanceof Date) {
            items.remove(items.size() - 1);
        }
        for (MESSAGE message : newestFirst) {
            Date last = lastMessageDate();
            if (last != null && !isSameDay(last, message.getCreatedAt())) {
                items.add(new Wrapper<>(last));
            }
            items.add(new Wrapper<>(message));
        }
        items.add(new Wrapper<>(lastMessageDate()));
        // A full refresh, where ChatKit notifies only the removed header and the inserted range.
        notifyDataSetChanged();
    }

    /** Replaces the message with the same id; false when there is none. */
    public boolean update(MESSAGE message) {
        int position = getMessagePositionById(message.getId());
        if (position < 0) {
            return false;
        }
        items.get(position).item = message;
        notifyItemChanged(position);
        return true;
    }

    /** Removes the message with the same id, and the header of its day when the day is empty. */
    public void delete(MESSAGE message) {
        int position = getMessagePositionById(message.getId());
        if (position < 0) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        // A header directly after a removed day's last message, with no message of that day before
        // it, is removed too.
        boolean headerNext = position < items.size() && items.get(position).item instanceof Date;
        boolean dayEmpty = position == 0 || items.get(position - 1).item instanceof Date;
        if (headerNext && dayEmpty) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> onMessageLongClickListener) {
        this.onMessageLongClickListener = onMessageLongClickListener;
    }

    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    private int getMessagePositionById(String id) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i).item;
            if (item instanceof IMessage && ((IMessage) item).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private Date firstMessageDate() {
        for (Wrapper wrapper : items) {
            if (wrapper.item instanceof IMessage) {
                return ((IMessage) wrapper.item).getCreatedAt();
            }
        }
        return null;
    }

    private Date lastMessageDate() {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i).item;
            if (item instanceof IMessage) {
                return ((IMessage) item).getCreatedAt();
            }
        }
        return null;
    }

    private static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar first = Calendar.getInstance();
        first.setTime(a);
        Calendar second = Calendar.getInstance();
        second.setTime(b);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
