/*
 * Builds and parses UIDs shaped "aldanex.<entityType>.<entityId>". parse is the inverse of
 * toUidString and returns null for any other shape.
 */
package com.garmevo.somewearcore.cot

data class AldanexCotUid (
    val entityType: String,
    val entityId: String
){
    fun toUidString() = "aldanex.${entityType}.${entityId}"
    companion object {
        private const val REQUIRED_UID_PARTS = 3

        fun parse(uid: String): AldanexCotUid? {
            val tokens = uid.split('.')
            return when {
                // Splitting happens at every dot, so a type or id that contains a dot gives more
                // than three tokens and parses to null.
                tokens.size != REQUIRED_UID_PARTS -> null
                tokens[0] != "aldanex" -> null
                else -> AldanexCotUid(
                    entityType = tokens[1],
                    entityId = tokens[2]
                )
            }
        }
    }
}
