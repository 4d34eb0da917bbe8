package com.garmevo.somewearshared.core.common

/**
 * A simple numerical representation of a firmware version (major, minor, patch)
 */
data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    /**
     * Compares part by part; e.g. 3.27.17 against 3.9.16 gives 27 - 9 = 18, so the first is newer.
     * Subtraction can overflow for operands far apart in sign.
     */
    override fun compareTo(other: Version): Int {
        var delta = major - other.major;
        if (delta == 0) {
            delta = minor - other.minor;
            if (delta == 0) {
                delta = patch - other.patch;
            }
        }
        return delta;
    }


    /**
     * A human-readable string of the version numbers
     * e.g. 1.2.3
     */
    val displayString: String = "$major.$minor.$patch"

    /**
     * An empty version is 0.0.0
     */
    val isEmpty: Boolean
        get() = major == 0 && minor == 0 && patch == 0

    companion object {
        /**
         * Attempts to build a [Version] from the given string and returns null if any field is invalid
         */
        fun build(text: String): Version? {
            val versionParts = text.split(".")
            // Only the major part is required; "3" becomes 3.0.0.
            val major = versionParts.getOrNull(0)?.toIntOrNull() ?: return null
            // A non-numeric minor or patch silently becomes 0 rather than failing, e.g. "3.x.5"
            // gives 3.0.5.
            val minor = versionParts.getOrNull(1)?.toIntOrNull() ?: 0
            val patch = versionParts.getOrNull(2)?.toIntOrNull() ?: 0
            // Negative parts such as "-1.2.3" are rejected as null.
            return if (major >= 0 && minor >= 0 && patch >= 0) {
                Version(major, minor, patch)
            } else {
                null
            }
        }

        /**
         * Attempts to parse a version from the given string and returns a default empty
         * [Version] if parsing fails
         */
        fun buildOrEmpty(text: String): Version = build(text) ?: buildEmpty()

        fun buildEmpty() = Version(0, 0, 0)

    }
}
