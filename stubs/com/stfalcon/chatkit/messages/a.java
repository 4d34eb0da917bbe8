// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven Central): "a" is the obfuscated name of
// MessageHolders, which keeps the holder class and layout of each row kind (date header, incoming and
// outgoing text) and builds the rows; g, o and q are its default date-header, incoming-text and
// outgoing-text holders.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.util.Date;

public class a {
    static final int VIEW_TYPE_DATE_HEADER = 130;
    static final int VIEW_TYPE_INCOMING_TEXT = 131;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 132;

    Class<? extends ViewHolder> dateHeaderHolder = g.class;
    int dateHeaderLayout;
    Class<? extends ViewHolder> incomingTextHolder = o.class;
    int incomingTextLayout;
    Class<? extends ViewHolder> outcomingTextHolder = q.class;
    int outcomingTextLayout;

    int getViewType(Object item, String senderId) {
        if (item instanceof Date) {
            return VIEW_TYPE_DATE_HEADER;
        }
        IMessage message = (IMessage) item;
        boolean isOutcoming = message.getUser() != null && senderId.equals(message.getUser().getId());
        return isOutcoming ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
    }

    ViewHolder create(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_DATE_HEADER:
                return create(parent, dateHeaderLayout, dateHeaderHolder);
            case VIEW_TYPE_OUTCOMING_TEXT:
                return create(parent, outcomingTextLayout, outcomingTextHolder);
            default:
                return create(parent, incomingTextLayout, incomingTextHolder);
        }
    }

    private ViewHolder create(ViewGroup parent, int layout, Class<? extends ViewHolder> holderClass) {
        if (layout == 0) {
            throw new IllegalStateException("No layout set for " + holderClass.getName());
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            Constructor<? extends ViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + holderClass.getName(), e);
        }
    }

    /** Default date header: shows the date with the adapter's formatter when the row is a TextView. */
    public static class g extends ViewHolder<Date> {
        DateFormatter.Formatter formatter;

        public g(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(Date date) {
            if (date != null && formatter != null && itemView instanceof TextView) {
                ((TextView) itemView).setText(formatter.format(date));
            }
        }
    }

    /** Default incoming text row; the project's subclass styles the row. */
    public static class o<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        public o(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(MESSAGE message) {
        }
    }

    /** Default outgoing text row; the project's subclass styles the row. */
    public static class q<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        public q(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(MESSAGE message) {
        }
    }
}
