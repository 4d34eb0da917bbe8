/*
 * Sits between a CommandParser and a caller-supplied Delegate. Raw command ids and payloads become
 * SharedCommand objects through SharedCommandFactory before being forwarded, while errors and
 * invalid-length reports pass through unchanged. Each parsed command also updates timing counters
 * that feed optional debug logging of the average gap between commands and the command rate.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.internal.service.DebugTools
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.datetime.Clock
import java.io.IOException

class CommandParserDelegateImpl(val delegate: Delegate) : CommandParserDelegate {
    interface Delegate {
        @Throws(IOException::class)
        fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand)
        fun commandParserDidError(parser: CommandParser, exception: Exception)
        fun commandParserDidParseInvalidDataLength(parser: CommandParser, length: Int)
    }

    private var startTime = 0.0
    private var sum = 0.0
    private var updates = 0.0
    private var lastCommandTime = 0L

    private fun logCommandStats() {
        // The first command only records lastCommandTime, since there is no gap to measure yet;
        // gaps are summed only while logging is enabled.
        if (DebugTools.shouldLog() && lastCommandTime != 0L) {
            val timeSinceLastCommand = Clock.System.now().toEpochMilliseconds() - lastCommandTime
            sum += timeSinceLastCommand
            updates++

            val averageTimeMs = sum / updates
            // For example, gaps of 200 ms and 400 ms give sum 600 and updates 2, so averageTimeMs
            // is 300 and averageTimeSeconds is 0.3.
            val averageTimeSeconds = averageTimeMs / 1000
            val timeSinceStart = (Clock.System.now().toEpochMilliseconds() - startTime) / 1000
            val commandsPerSecond = updates / timeSinceStart

            val me = CommandParserDelegateImpl::class.simpleName ?: ""
            LoggerModule.provider(me).debug("Time between commands: average (${averageTimeSeconds} s), average: ${averageTimeMs} ms commands: $updates timeSinceStart: $timeSinceStart commandsPerSecond: $commandsPerSecond")
        }
        // Updated on every command, even with logging off, so the next gap is measured from the
        // most recent command.
        lastCommandTime = Clock.System.now().toEpochMilliseconds()
    }

    override fun commandParserDidError(parser: CommandParser, exception: Exception) {
        delegate.commandParserDidError(parser, exception)
    }

    @Throws(IOException::class)
    override fun commandParserDidParseCommand(parser: CommandParser, commandId: Int, data: ByteArray) {
        logCommandStats()

        val command = SharedCommandFactory.deserialize(commandId, data)

        // Null is ok - just currently unhandled
        if (command == null) {
            return
        }

        // Any IOException thrown by the delegate is not caught here and propagates to the caller.
        delegate.commandParserDidParseCommand(parser, command)
    }

    override fun commandParserDidParseInvalidDataLength(parser: CommandParser, length: Int) {
        delegate.commandParserDidParseInvalidDataLength(parser, length)
    }
}
