/*
 * Holds a user's identity fields and supplies an "SWL-" id fallback when uid is empty.
 */
package com.garmevo.ataklibs.tracking

class UserDao(
    val callsign: String,
    val teamColor: String? = null,
    val role: String? = null,
    val displayType: String? = null,
    val uid: String,
    val id: String,
) {
    val uidOrDefault: String
        get() {
            return if (uid.isEmpty()) "SWL-$id" else uid
        }
}
