// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven Central): MessageHolders, the row configuration
// handed to the message list adapter (its obfuscated base "a" does the work).
package com.stfalcon.chatkit.messages;

import com.stfalcon.chatkit.commons.ViewHolder;

public class MessageHolders extends a {
    public MessageHolders() {
    }

    public MessageHolders setIncomingTextConfig(Class<? extends ViewHolder> holder, int layout) {
        incomingTextHolder = holder;
        incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends ViewHolder> holder, int layout) {
        outcomingTextHolder = holder;
        outcomingTextLayout = layout;
        return this;
    }

    public MessageHolders setDateHeaderConfig(Class<? extends ViewHolder> holder, int layout) {
        dateHeaderHolder = holder;
        dateHeaderLayout = layout;
        return this;
    }
}
