/*
 * Turns a stream of byte chunks into framed commands. Each frame is an optional pair of sync
 * bytes, a one-byte command type, a two-byte length with the high byte first, and then that many
 * payload bytes. parseData wraps each chunk in a buffer and hands it to parseDataBuffer, which
 * moves through a state machine kept in fields, so a frame split across calls picks up where the
 * last chunk stopped. When a payload is complete, didFillBuffer reports it and reset clears the
 * frame state for the next frame. Delegate callbacks fire only after enable; while disabled,
 * frames are still consumed but only logged.
 */
package com.garmevo.somewearshared.core.internal.util

import okio.Buffer as ByteBuffer
import okio.BufferedSource as ByteReader
import com.aldanex.wire.CommandType
import com.garmevo.somewearshared.core.extension.toPositiveInt
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

internal class CommandParserImpl(
    override val delegate: CommandParserDelegate,
    override var syncBytes: ByteArray? = null,
) : CommandParser {
    /**
     * Gates every delegate callback; starts false, so nothing is reported until enable is called.
     */
    private var isEnabled = false
    /**
     * Declared lengths above this are rejected; 500 itself is accepted.
     */
    private var maxDataLength = 500

    /**
     * Command types delivered with an empty payload; their declared length is still read and its
     * payload bytes are still consumed.
     */
    private val commandsWithNoFields: Map<Int, SharedCommand> = mapOf(
        CommandType.CommandTypeGpsRequest.value to SharedCommand.GpsRequest,
        CommandType.CommandTypeRequestDisconnect.value to SharedCommand.RequestDisconnect,
    )

    /**
     * Collects payload bytes across chunks; created only once the length is known.
     */
    private var currentBuffer: ByteBuffer? = null

    /**
     * Bytes skipped while searching for sync byte 0, logged once the full sync pair is seen.
     */
    private var discardedBytes: MutableList<Byte> = mutableListOf()

    private var foundSyncByte0 = false
    private var foundSyncByte1 = false

    private var activeCommandType: Int? = null
    private var dataLength0: Byte? = null
    private var dataLength1: Byte? = null
    private var activeDataLength: Int? = null

    // Logger named after this class, looked up on each use
    private val logger: Logger
        get() = LoggerModule.provider(CommandParserImpl::class.simpleName ?: "")

    /**
     * Drains the buffer, then always ends with reset, so the next frame starts from a clean state
     * whichever branch is taken.
     */
    private fun didFillBuffer() {
        val buffer: ByteBuffer? = currentBuffer
        var data = buffer?.readByteArray()
        val commandType = activeCommandType
        if (commandType == null) {
            logger.error("missing command type, exiting; bufferLength=${data?.size}; buffer=${data?.contentToString()};")
            reset()
            return
        }

        // Parse commands that aren't expected to have fields
        if (commandType in commandsWithNoFields.keys) {
            if (isEnabled) {
                delegate.commandParserDidParseCommand(this, commandType, ByteArray(0))
            } else {
                logger.apply {
                    if (isDebugEnabled) {
                        debug("didFillBuffer: parsed no field command when disabled; commandType=$commandType")
                    }
                }
            }
            reset()
            return
        }

        // Send the data if valid
        data?.let { safeData ->
            if (isEnabled) {
                delegate.commandParserDidParseCommand(this, commandType, safeData)
            } else {
                logger.apply {
                    if (isDebugEnabled) {
                        val dataLength = safeData.size
                        debug("didFillBuffer: parsed command when disabled; commandType=$commandType; length=$dataLength")
                    }
                }
            }
            reset()
            return
        }

        // Unexpected error
        logger.error("unexpected state, exiting: activeCommandType=$activeCommandType")
        reset()
        return
    }

    // True once both sync bytes have been found
    private val foundSyncBytes: Boolean
        get() = foundSyncByte0 && foundSyncByte1

    private val syncByte0: Byte? get() = syncBytes?.get(0)
    private val syncByte1: Byte? get() = syncBytes?.get(1)

    /**
     * Reads exactly one byte; the reader must not be exhausted, which parseDataBuffer checks
     * before calling.
     */
    private fun parseCommandType(reader: ByteReader): ByteReader {
        activeCommandType = reader.readByte().toInt()
        return reader
    }

    /**
     * Runs in two phases: with no length yet, it reads one length byte per call and recurses until
     * both are known; after that it copies payload bytes into currentBuffer. Once a frame
     * completes, it hands any leftover bytes back to parseDataBuffer to start the next frame.
     */
    private fun parseContentCommandData(reader: ByteReader) {
        activeDataLength?.let { length ->

            if (currentBuffer == null) {
                currentBuffer = ByteBuffer()
            }

            // For example, a length of 10 with 4 bytes already buffered from earlier chunks needs
            // 6 more.
            val bytesNeeded = length.toLong() - currentBuffer!!.size

            // If our reader has enough data
            if (reader.request(bytesNeeded)) {
                val data = reader.readByteArray(bytesNeeded)
                currentBuffer!!.write(data)
                didFillBuffer()
                if (!reader.exhausted()) {
                    parseDataBuffer(reader)
                }
            }
            // If our reader doesn't have enough data
            else {
                // The chunk is short, so everything left is kept and the frame waits for the next
                // parseData call.
                val reminderData = reader.readByteArray()
                currentBuffer!!.write(reminderData)
                val remainingBytes = length.toLong() - currentBuffer!!.size
                if (remainingBytes == 0L) {
                    didFillBuffer()
                }
            }

            return
        }

        var nextReader: ByteReader? = null

        if (dataLength0 == null) {
            nextReader = parseDataLength0(reader)
        } else if (dataLength1 == null) {
            nextReader = parseDataLength1(reader)

            // For example, length bytes giving 1 and 244 yield 1 * 256 + 244 = 500, which is
            // exactly the maximum and still accepted.
            val incomingDataLength = (dataLength0!!.toPositiveInt() shl 8) +
                    dataLength1!!.toPositiveInt()

            activeDataLength = incomingDataLength
            // If we don't have any more data that's also fine
            if (incomingDataLength == 0) {
                // A zero-length frame is complete at once, with an empty buffer.
                currentBuffer = ByteBuffer()
                didFillBuffer()
                if (!nextReader.exhausted()) {
                    parseDataBuffer(nextReader)
                }
            }
            // If our length is larger than our max we have a problem
            else if (incomingDataLength > maxDataLength) {
                val length = activeDataLength
                // peek reads the remaining bytes for the log without consuming them.
                val data = reader.peek().readByteArray().contentToString()
                logger.error(
                    "parsed invalid data length; length=$length; dataLength0=$dataLength0; dataLength1=$dataLength1; data=${data}",
                )
                if (isEnabled) {
                    delegate.commandParserDidParseInvalidDataLength(this, incomingDataLength)
                }
                // With sync bytes configured, the parser drops this frame and searches the
                // remaining bytes for the next sync pair.
                if (syncBytes != null) {
                    reset()
                    // After a reset, continue parsing the remaining data
                    parseDataBuffer(nextReader)
                    return
                }
                return
            }
        }

        if (nextReader != null && !nextReader.exhausted()) {
            parseContentCommandData(nextReader)
            return
        }
    }

    /**
     * The loop handles only the header steps; once the type is known it passes control to
     * parseContentCommandData and breaks, because that method continues any remaining bytes
     * itself.
     */
    private fun parseDataBuffer(source: ByteReader) {
        var reader = source
        while (!reader.exhausted()) {
            // If we're looking for sync bytes
            if (syncBytes != null && !foundSyncBytes) {
                reader = parsePastSyncBytes(reader)
                continue
            }

            // Check the command type
            if (activeCommandType == null) {
                reader = parseCommandType(reader)
                continue
            }

            // Assume the data type
            parseContentCommandData(reader)
            break
        }
    }

    private fun parseDataLength0(reader: ByteReader): ByteReader {
        dataLength0 = reader.readByte()
        return reader
    }

    private fun parseDataLength1(reader: ByteReader): ByteReader {
        dataLength1 = reader.readByte()
        return reader
    }

    /**
     * Consumes bytes until one matches sync byte 0, recording each skipped byte; returns false if
     * the chunk ends first.
     */
    private fun parsePastSyncByte0(reader: ByteReader): Boolean {
        while (!reader.exhausted()) {
            val byte = reader.readByte()
            if (byte == syncByte0) {
                foundSyncByte0 = true
                return true
            } else {
                discardedBytes.add(byte)
            }
        }
        return false
    }

    private fun parsePastSyncBytes(reader: ByteReader): ByteReader {
        // Not found 0
        if (!foundSyncByte0) {
            foundSyncByte0 = parsePastSyncByte0(reader)
            return reader
        }

        // Found 0, Check 1
        if (!foundSyncByte1) {
            // The byte after sync byte 0 is consumed even if it does not match, and it is neither
            // recorded as discarded nor retried as a new sync byte 0.
            foundSyncByte1 = syncByte1 != null && reader.readByte() == syncByte1
            // Found 1
            if (foundSyncByte1) {
                if (discardedBytes.isNotEmpty()) {
                    val data = discardedBytes.toByteArray().contentToString()
                    logger.info("discarded bytes: $data")
                    discardedBytes = mutableListOf()
                }
            } else {
                // Fallback to resetting 0
                foundSyncByte0 = false
            }
            return reader
        }
        return reader
    }

    /**
     * Unlike enable, this also clears any half-parsed frame.
     */
    override fun disable() {
        isEnabled = false
        reset()
    }

    override fun enable() {
        isEnabled = true
    }

    /**
     * Any exception during parsing, including one from a sync byte array shorter than two, is
     * caught here; it is reported only when enabled, and the frame state is reset.
     */
    override fun parseData(data: ByteArray) {
        try {
            val buffer = ByteBuffer()
            buffer.write(data)
            parseDataBuffer(buffer)
        } catch (err: Exception) {
            val input = data.contentToString()
            logger.error("parseData: parsing data threw exception; data=$input")
            if (isEnabled) {
                delegate.commandParserDidError(this, err)
            }
            reset()
        }
    }


    fun reset() {
        currentBuffer = null
        foundSyncByte0 = false
        foundSyncByte1 = false
        activeCommandType = null
        dataLength0 = null
        dataLength1 = null
        activeDataLength = null
        discardedBytes = mutableListOf()
    }
}
