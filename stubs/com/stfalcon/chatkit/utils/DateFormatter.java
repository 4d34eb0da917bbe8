// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): the text of a
// date header of the message list.
package com.stfalcon.chatkit.utils;

import java.util.Date;

/**
 * Only the Formatter interface; ChatKit's static date helpers are absent here.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public interface Formatter {
        String format(Date date);
    }
}
