/*
 * Defines the parser contract and its factory: build wraps the caller's Delegate in a
 * CommandParserDelegateImpl, creates the parser through instanceProvider, then sets syncBytes only
 * when trimSyncBytes is true and leaves them null otherwise.
 */
package com.garmevo.somewearshared.core.internal.util

interface CommandParser {
    companion object {
        private const val syncByte1: Byte = 0xA0.toByte()
        private const val syncByte2: Byte = 0xA2.toByte()
        val syncBytes = listOf(syncByte1, syncByte2).toByteArray()

        /**
         * This is a var so another CommandParser implementation can be swapped in; build reads it
         * on every call.
         */
        var instanceProvider: (CommandParserDelegate) -> CommandParser = { delegate ->
            CommandParserImpl(delegate)
        }

        fun build(delegate: CommandParserDelegateImpl.Delegate, trimSyncBytes: Boolean): CommandParser {
            val commandParserDelegate = CommandParserDelegateImpl(delegate)

            val commandParser = instanceProvider(commandParserDelegate)
            commandParser.syncBytes = if (trimSyncBytes) syncBytes else null

            return commandParser
        }
    }

    var syncBytes: ByteArray?

    val delegate: CommandParserDelegate

    fun enable()

    fun disable()

    fun parseData(data: ByteArray)
}
