// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): which row
// holder class and layout the message list uses for incoming text messages, outgoing text messages
// and date headers, and the base holders those classes extend. Holders are built by reflection
// through their (View) constructor, as ChatKit does.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.util.Date;

public class MessageHolders {
    static final int VIEW_TYPE_DATE_HEADER = 130;
    static final int VIEW_TYPE_INCOMING_TEXT = 131;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 132;

    private Class<? extends ViewHolder> incomingTextHolder = IncomingTextMessageViewHolder.class;
    private int incomingTextLayout;
    private Class<? extends ViewHolder> outcomingTextHolder = OutcomingTextMessageViewHolder.class;
    private int outcomingTextLayout;
    private Class<? extends ViewHolder> dateHeaderHolder = DefaultDateHeaderViewHolder.class;
    private int dateHeaderLayout;

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        this.incomingTextHolder = holder;
        this.incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        this.outcomingTextHolder = holder;
        this.outcomingTextLayout = layout;
        return this;
    }

    public MessageHolders setDateHeaderConfig(Class<? extends ViewHolder<Date>> holder, int layout) {
        this.dateHeaderHolder = holder;
        this.dateHeaderLayout = layout;
        return this;
    }

    int getViewType(Object item, String senderId) {
        if (item instanceof IMessage) {
            IMessage message = (IMessage) item;
            return message.getUser().getId().equals(senderId) ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
        }
        return VIEW_TYPE_DATE_HEADER;
    }

    ViewHolder<?> getHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_INCOMING_TEXT:
                return getHolder(parent, incomingTextLayout, incomingTextHolder);
            case VIEW_TYPE_OUTCOMING_TEXT:
                return getHolder(parent, outcomingTextLayout, outcomingTextHolder);
            default:
                return getHolder(parent, dateHeaderLayout, dateHeaderHolder);
        }
    }

    private ViewHolder<?> getHolder(ViewGroup parent, int layout, Class<? extends ViewHolder> holderClass) {
        View view;
        // ChatKit's holder configs start with its own row layouts (bubble, time, avatar), so it
        // always inflates one; here the layouts start at 0, and a bare TextView is used until a
        // config sets one.
        if (layout != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        } else {
            // No layout configured: a plain text row.
            TextView text = new TextView(parent.getContext());
            text.setId(R.id.messageText);
            view = text;
        }
        try {
            Constructor<? extends ViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (Exception e) {
            throw new UnsupportedOperationException("Somehow we couldn't create the ViewHolder for message. Please, report this issue on GitHub with full stacktrace in description.", e);
        }
    }

    /**
     * The holder of a message row; the view shows the message text in a view with id messageText,
     * when the layout has one.
     */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        boolean isSelected;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public boolean isSelected() {
            return isSelected;
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(MESSAGE message) {
            bindText(itemView, message);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(MESSAGE message) {
            bindText(itemView, message);
        }
    }

    /**
     * Shows the day of a group of messages, through the adapter's formatter when it has one.
     */
    public static class DefaultDateHeaderViewHolder extends ViewHolder<Date> {
        DateFormatter.Formatter dateHeadersFormatter;

        public DefaultDateHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(Date date) {
            TextView text = itemView.findViewById(R.id.messageText);
            if (text == null || date == null) {
                return;
            }
            String formatted = dateHeadersFormatter != null ? dateHeadersFormatter.format(date) : null;
            // ChatKit falls back to its own day-month-year template; this stub uses the locale's
            // default date format instead.
            text.setText(formatted != null ? formatted : DateFormat.getDateInstance().format(date));
        }
    }

    private static void bindText(View itemView, IMessage message) {
        // This always clears the selected state, unlike ChatKit's text holders, which mark the
        // bubble from isSelected(). Nor is a time or an avatar shown, as ChatKit's incoming holder
        // does through the adapter's image loader.
        itemView.setSelected(false);
        TextView text = itemView.findViewById(R.id.messageText);
        if (text != null) {
            text.setText(message.getText());
        }
    }
}
