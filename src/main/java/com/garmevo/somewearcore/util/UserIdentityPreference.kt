package com.garmevo.somewearcore.util

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.auth.AuthUtil
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserIdentityPreference<V : Any>(name: String, mapper: PreferenceMapper<V>) : AppPreference<V>(name, mapper) {

    // Keys are scoped to the signed-in user's uid, or "default" when nobody is signed in.
    override val namePrefix: String get() = "${AuthUtil.instance.authState.value.signedInUser()?.uid?.takeIf { it.isNotEmpty() } ?: "default"}."

    /**
     * Builds the usual subject, then ties its re-emission to the subject's own scope.
     */
    override fun toBehaviorSubject(value: V): PreparedSubject<V> {
        val subject = super.toBehaviorSubject(value)
        // Re-emit the stored value for the new user whenever the auth state changes.
        AuthUtil.instance.authState
            .drop(1)
            .distinctUntilChanged()
            .onEach { subject.subject.onNext(this.value ?: value) }
            .launchIn(subject.scope)
        return subject
    }

    companion object : Log()
}
