/*
 * Declares a named logger with a check for each level, messages from trace to error, throwable
 * overloads for warn and error, and key-value attributes.
 */
package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public interface Logger {
   @NotNull
   String getName();

   /**
    * These checks let callers skip building a message when its level is off.
    */
   boolean isDebugEnabled();

   boolean isErrorEnabled();

   boolean isInfoEnabled();

   boolean isTraceEnabled();

   boolean isWarnEnabled();

   void trace(@NotNull String message);

   void debug(@NotNull String message);

   void info(@NotNull String message);

   void warn(@NotNull String message);

   void error(@NotNull String message);

   void warn(@NotNull String message, @NotNull Throwable throwable);

   void error(@NotNull String message, @NotNull Throwable throwable);

   void addAttribute(@NotNull String key, @NotNull String value);
}
