// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven Central): the ids ChatKit gives the views of
// MessageInput (the send button is looked up by its id).
package com.stfalcon.chatkit;

import android.view.View;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int messageInput = View.generateViewId();
        public static final int messageSendButton = View.generateViewId();
    }
}
