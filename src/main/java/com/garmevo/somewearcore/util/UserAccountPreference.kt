package com.garmevo.somewearcore.util

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.auth.UserContextUtil

internal class UserAccountPreference<V>(name: String, mapper: PreferenceMapper<V>) : AppPreference<V>(name, mapper) {

    override val namePrefix: String get() {
        // A user who is not signed in shares the "default." namespace.
        val userContext = UserContextUtil.getInstance().getUserContextIfSignedIn() ?: return "default."

        var prefixBuilder =  StringBuilder()
        prefixBuilder.append(userContext.uid)

        // The account id is added only when both workspaceId and userAccountId are set. For
        // example, uid "u1" with account "a9" gives "u1.a9.".
        if (userContext.workspaceId != null && userContext.userAccountId != null) {
            val uidNullOrEmpty = userContext.uid.isNullOrEmpty()
            // The account id is only appended after a non-empty uid
            if (!uidNullOrEmpty) {
                prefixBuilder.append(".")
                prefixBuilder.append(userContext.userAccountId)
            }
        }

        // An empty uid falls back to "default", which gives "default.".
        if (prefixBuilder.isEmpty()) {
            prefixBuilder = StringBuilder("default")
        }

        prefixBuilder.append(".")

        return prefixBuilder.toString()
    }

    companion object : Log()
}
