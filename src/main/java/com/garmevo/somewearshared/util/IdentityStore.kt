package com.garmevo.somewearshared.util

import com.garmevo.somewearshared.auth.AuthUtil

open class IdentityStore<V> (name: String,
                             mapper: SettingsMapper<V>,
                             val authUtil: AuthUtil = AuthUtil.getInstance()): GlobalStore<V>(name, mapper){

    // Keys are scoped to the signed-in user's uid, or "default" when there is none
    override fun namePrefix(): String {
        // This is read on each key lookup, so one store follows sign-in changes. Uid "abc" and
        // name "t" give "abc.t". No user or an empty uid gives "default.t".
        val uid: String? = authUtil.authState.value.signedInUser()?.uid
        val newKeyPrefix = if (uid?.isNotEmpty() == true) uid else "default"
        return "$newKeyPrefix."
    }

    companion object
}
