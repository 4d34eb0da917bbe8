package com.garmevo.somewearshared.workspace.meshkey

import okio.ByteString.Companion.toByteString
import kotlin.math.abs

/**
 * Generates a deterministic, readable four-word phrase with a trailing 4-digit number from the
 * mesh key's base key and stamp; words and number are derived from a hash of their concatenation.
 */
object MeshKeyRadioFriendlyPhraseGenerator {

    // Word pools, combined into a single list to pick from
    private val COLORS = listOf(
        "Red", "Blue", "Green", "Yellow", "Orange", "Purple", "Pink", "Brown",
        "Black", "White", "Gray", "Silver", "Gold", "Cyan", "Magenta", "Lime",
    )

    /**
     * Each pool has 16 entries, giving 96 words in total. Changing any pool changes every
     * generated phrase.
     */
    private val ANIMALS = listOf(
        "Bear", "Wolf", "Eagle", "Tiger", "Lion", "Shark", "Whale", "Falcon",
        "Hawk", "Fox", "Deer", "Moose", "Elk", "Bison", "Lynx", "Otter",
    )

    private val NATURAL = listOf(
        "River", "Lake", "Hill", "Peak", "Ridge", "Valley", "Creek", "Bay",
        "Cape", "Point", "Rock", "Stone", "Tree", "Forest", "Field", "Meadow",
    )

    private val DIRECTIONS = listOf(
        "North", "South", "East", "West", "Center", "Edge", "Top", "Base",
        "Left", "Right", "Front", "Back", "Inner", "Outer", "Upper", "Lower",
    )

    private val WEATHER = listOf(
        "Sun", "Moon", "Star", "Cloud", "Rain", "Snow", "Wind", "Storm",
        "Dawn", "Dusk", "Clear", "Bright", "Dark", "Light", "Shade", "Glow",
    )

    private val VERBS = listOf(
        "Run", "Jump", "Climb", "Swim", "Fly", "Walk", "Move", "Stop",
        "Go", "Come", "Send", "Call", "Find", "See", "Look", "Watch",
    )

    /**
     * List order is part of the output mapping, so reordering changes phrases for existing keys.
     */
    private val WORD_LIST = COLORS + ANIMALS + NATURAL + DIRECTIONS + WEATHER + VERBS

    /**
     * Reads four bytes big-endian from startIndex. For example, 01 02 03 04 gives 0x01020304. The
     * hash must have at least startIndex + 4 bytes.
     */
    private fun combineHashBytes(hash: ByteArray, startIndex: Int): Int =
        (hash[startIndex].toInt() and 0xFF shl 24) or
            (hash[startIndex + 1].toInt() and 0xFF shl 16) or
            (hash[startIndex + 2].toInt() and 0xFF shl 8) or
            (hash[startIndex + 3].toInt() and 0xFF)

    /**
     * Picks four distinct words. Each chosen index is removed, so the modulus goes 96, 95, 94, 93.
     */
    private fun selectUniqueWordIndices(hash: ByteArray): List<Int> {
        val availableIndices = WORD_LIST.indices.toMutableList()
        val selectedIndices = mutableListOf<Int>()

        for (i in 0 until 4) {
            val byte1 = hash[i].toInt() and 0xFF
            // Reads hash bytes 8 to 11, so the hash needs at least 12 bytes.
            val byte2 = hash[i + 8].toInt() and 0xFF
            // Example: byte1 0xA5 xor byte2 0x5A = 255, and 255 % 96 = 63.
            val index = (byte1 xor byte2) % availableIndices.size
            selectedIndices.add(availableIndices.removeAt(index))
        }

        return selectedIndices
    }

    /**
     * Generate a deterministic, readable phrase from the base key and key stamp bytes.
     */
    fun generateRadioFriendlyPhrase(baseKey: ByteArray, keyStamp: ByteArray): String {
        // hash the concatenated base key and stamp
        val hash = (baseKey + keyStamp).toByteString().sha256().toByteArray()

        // Uses bytes 0–3 and 8–11. The number below uses bytes 4–7 and 12–15, so the hash must be
        // at least 16 bytes long.
        val wordIndices = selectUniqueWordIndices(hash)
        // Reduced to 0–9999 and zero-padded on output. For example, 42 is shown as "0042".
        val fourDigitNumber = abs(combineHashBytes(hash, 4) xor combineHashBytes(hash, 12)) % 10_000

        return "${WORD_LIST[wordIndices[0]]}-${WORD_LIST[wordIndices[1]]}-${WORD_LIST[wordIndices[2]]}-${WORD_LIST[wordIndices[3]]}-${fourDigitNumber.toString().padStart(4, '0')}"
    }
}
