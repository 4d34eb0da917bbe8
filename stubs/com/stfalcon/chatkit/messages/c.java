// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven Central): "c" is the obfuscated name of
// MessagesListAdapter. Items are kept newest first (position 0 is the newest message, shown at the bottom of the
// reversed list), with a date header after the last message of each day; rows are built by the holders "a",
// outgoing when the author's id is the sender id.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class c<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {

    /** One row: a message or a date header (field a holds it). */
    public static class Wrapper<DATA> {
        public DATA a;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.a = item;
        }
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    protected List<Wrapper> items = new ArrayList<>();

    private final String senderId;
    private final a holders;
    private final ImageLoader imageLoader;
    private RecyclerView.LayoutManager layoutManager;
    private DateFormatter.Formatter dateHeadersFormatter;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;

    public c(String senderId, a holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = items.get(position).a;
        if (holder instanceof a.g) {
            ((a.g) holder).formatter = dateHeadersFormatter;
        }
        if (item instanceof IMessage) {
            final MESSAGE message = (MESSAGE) item;
            holder.itemView.setOnClickListener(view -> {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onMessageClick(message);
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                if (onMessageLongClickListener == null) {
                    return false;
                }
                onMessageLongClickListener.onMessageLongClick(message);
                return true;
            });
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
        }
        holder.onBind(item);
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).a, senderId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Adds the newest message; a date header goes after it when it starts a new day. */
    public void addToStart(MESSAGE message, boolean scroll) {
        boolean isNewDay = !isPreviousSameDate(0, message.getCreatedAt());
        if (isNewDay) {
            items.add(0, new Wrapper<>(message.getCreatedAt()));
        }
        items.add(0, new Wrapper<>(message));
        notifyItemRangeInserted(0, isNewDay ? 2 : 1);
        if (layoutManager != null && scroll) {
            layoutManager.scrollToPosition(0);
        }
    }

    /** Adds older messages (newest of them first, or oldest first when reverse is set) after the present ones. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(older);
        }
        if (!items.isEmpty()) {
            int lastPosition = items.size() - 1;
            Object last = items.get(lastPosition).a;
            if (last instanceof Date && DateFormatter.isSameDay(older.get(0).getCreatedAt(), (Date) last)) {
                items.remove(lastPosition);
                notifyItemRemoved(lastPosition);
            }
        }
        int oldSize = items.size();
        for (int i = 0; i < older.size(); i++) {
            MESSAGE message = older.get(i);
            items.add(new Wrapper<>(message));
            boolean isLast = i == older.size() - 1;
            if (isLast || !DateFormatter.isSameDay(message.getCreatedAt(), older.get(i + 1).getCreatedAt())) {
                items.add(new Wrapper<>(message.getCreatedAt()));
            }
        }
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    /** Replaces the message with the same id; false when it is not in the list. */
    public boolean update(MESSAGE message) {
        int position = getMessagePositionById(message.getId());
        if (position < 0) {
            return false;
        }
        items.set(position, new Wrapper<>(message));
        notifyItemChanged(position);
        return true;
    }

    /** Removes the message with the same id, and its day's header when it was the day's last message. */
    public void delete(MESSAGE message) {
        int position = getMessagePositionById(message.getId());
        if (position < 0) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        boolean headerLeftAlone = position < items.size()
            && items.get(position).a instanceof Date
            && (position == 0 || items.get(position - 1).a instanceof Date);
        if (headerLeftAlone) {
            items.remove(position);
            notifyItemRemoved(position);
        }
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

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    private int getMessagePositionById(String id) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i).a;
            if (item instanceof IMessage && ((IMessage) item).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isPreviousSameDate(int position, Date dateToCompare) {
        if (items.size() <= position) {
            return false;
        }
        Object item = items.get(position).a;
        return item instanceof IMessage && DateFormatter.isSameDay(dateToCompare, ((IMessage) item).getCreatedAt());
    }
}
