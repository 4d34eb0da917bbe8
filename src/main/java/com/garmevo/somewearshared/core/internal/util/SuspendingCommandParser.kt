/*
 * Wraps the callback-based CommandParser in a suspend function. parseData stores the caller's
 * continuation and feeds the bytes to the parser. The delegate callbacks then resume that
 * continuation with the parsed command, or with null on a length or parser error. Only one
 * continuation is held, so a second parseData call made before a callback replaces the first
 * caller's continuation.
 */
package com.garmevo.somewearshared.core.internal.util

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SuspendingCommandParser : CommandParserDelegateImpl.Delegate {

    private var continuation: CancellableContinuation<SharedCommand?>? = null

    override fun commandParserDidParseCommand(
        parser: CommandParser,
        command: SharedCommand,
    ) {
        continuation?.resume(command)
        // Cleared so that a later callback cannot resume the same continuation a second time,
        // which would throw.
        continuation = null
    }

    /**
     * A bad data length or a parser error resumes the waiting caller with null.
     */
    override fun commandParserDidParseInvalidDataLength(
        parser: CommandParser,
        dataLength: Int,
    ) {
        continuation?.resume(null)
        continuation = null
    }

    override fun commandParserDidError(parser: CommandParser, exception: Exception) {
        continuation?.resume(null)
        continuation = null
    }

    val parser: CommandParser = CommandParser.build(this, false).also { it.enable() }

    /**
     * If the parser fires no callback for these bytes, the caller stays suspended until it is
     * cancelled.
     */
    suspend fun parseData(bs: ByteArray): SharedCommand? = suspendCancellableCoroutine { continuation ->
        this.continuation = continuation
        parser.parseData(bs)
    }
}
