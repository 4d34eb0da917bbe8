/*
 * Reads the mobile-terminated message of length mtLen and checks its length header and checksum.
 * Only a matching payload is passed to onValue.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium

import com.garmevo.somewearshared.core.extension.toPositiveInt

internal class SBDRBCmd (
    private val mtLen: Int,
    private val onValue: suspend (ByteArray) -> Unit,
) : IridiumCommand(
    commandString = SBDRB_COMMAND,
) {
    override suspend fun callback(received: ByteArray): IridiumCommandResult? {
        // A single byte other than '0' is an error code rather than message data.
        if (received.size == 1 && received[0] != '0'.code.toByte()) {
            return checkRetry()
        }

        // Response holds a 2 byte length, the payload and a checksum
        if (received.size < mtLen + 4) {
            return checkRetry()
        }

        // The length is read big-endian, so bytes 0x01,0x02 give 258.
        val calculatedLength = (received[0].toPositiveInt() shl 8 or (received[1].toPositiveInt()))
        if (calculatedLength != mtLen) {
            log.error("callback: MTB $calculatedLength is not equal to mtLen $mtLen")
            return checkRetry()
        }

        // The checksum is the two bytes before the last one. For example, with mtLen 3 and size 8,
        // data is indexes 2 to 4 and the checksum is indexes 5 and 6.
        val givenChecksum = received[received.size - 3].toPositiveInt() shl 8 or (received[received.size - 2].toPositiveInt())
        val data = received.copyOfRange(2, 2 + calculatedLength)
        val calculatedChecksum = Iridium.calculateChecksum(data)
        if (calculatedChecksum != givenChecksum) {
            log.error("callback: MTB checksum does not match $calculatedChecksum != $givenChecksum")
            return checkRetry()
        }

        onValue(data)
        return IridiumCommandResult.IridiumCommandDone
    }
}
