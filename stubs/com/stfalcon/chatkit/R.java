// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): the ids of the
// views the stand-in MessageInput and date header create. They are taken from View.generateViewId,
// so they never clash with the app's resource ids.
package com.stfalcon.chatkit;

import android.view.View;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int messageInput = View.generateViewId();
        public static final int messageSendButton = View.generateViewId();
        public static final int messageText = View.generateViewId();

        private id() {
        }
    }
}
