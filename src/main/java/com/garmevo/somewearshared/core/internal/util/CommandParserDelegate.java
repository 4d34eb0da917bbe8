/*
 * Callback interface through which a CommandParser reports each parsed command with its data, an
 * invalid data length, or an error. Each callback receives the reporting parser.
 */
package com.garmevo.somewearshared.core.internal.util;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

public interface CommandParserDelegate {

    /**
     * This is the only callback that declares IOException, so its callers must catch or propagate
     * it.
     */
    void commandParserDidParseCommand(
      @NotNull CommandParser parser,
      int command,
      @NotNull byte[] data
    ) throws IOException;

    void commandParserDidParseInvalidDataLength(
      @NotNull CommandParser parser,
      int dataLength
    );

    void commandParserDidError(
      @NotNull CommandParser parser,
      @NotNull Exception error
    );
}
