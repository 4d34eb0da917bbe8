/*
 * Describes one per-user Realm database: its uid, encryption version and the Realm configuration
 * to open, with fileName deriving its on-disk name.
 */
package com.garmevo.ataklibs.db

import io.realm.RealmConfiguration

sealed interface RealmUserConfiguration {

    val encryptionVersion: Int
    val uid: String
    val realmConfiguration: RealmConfiguration

    companion object {
        /**
         * @return the non-zero encryption version, the domain and "[uid].realm" (or "default.realm"
         * if uid is empty), joined by '_'
         */
        fun fileName(uid: String, domain: String = "", encryptionVersion: Int): String {
            val builder = StringBuilder()

            // Adds '_' only between parts, so the name never starts with or doubles a separator.
            fun addSpacerIfNeeded(builder: StringBuilder) {
                if (builder.isNotEmpty() && builder.last() != '_') {
                    builder.append('_')
                }
            }

            // For example, fileName("abc", "", 1) gives "1_abc.realm", and fileName("", "x", 0)
            // gives "x_default.realm", since version 0 is omitted.
            if (encryptionVersion != 0) {
                builder.append(encryptionVersion)
            }
            if (domain.isNotEmpty()) {
                addSpacerIfNeeded(builder)
                builder.append(domain)
            }
            if (uid.isNotEmpty()) {
                addSpacerIfNeeded(builder)
                builder.append("$uid.realm")
            } else {
                addSpacerIfNeeded(builder)
                builder.append("default.realm")
            }
            return builder.toString()
        }
    }

}
