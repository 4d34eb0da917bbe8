/*
 * Defines the contract for a source of authentication. It exposes the current state as a state
 * flow and errors as a shared flow. It also offers suspend calls to sign in, sign up, sign out and
 * fetch or drop a token. A serializable User holds a uid, an email and a display name, and an
 * empty uid marks no user. State is a sealed set of four cases, each tied to an environment, and
 * signedInUser picks the user out of whichever case is current.
 */
package com.garmevo.somewearshared.auth

import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

interface AuthProvider {
    @Serializable
    data class User constructor(
        val uid: String,
        val email: String,
        val displayName: String,
    ) {
        // Not serialized; derived from the uid
        @Transient
        val isEmpty: Boolean = uid.isEmpty()

        /**
         * The no-argument constructor builds the empty user, for which isEmpty is true.
         */
        constructor() : this("", "", "")

        /**
         * A user with a blank uid never becomes a SignedIn state.
         */
        fun toSignedInState(environment: SharedEnvironmentInfo): State.SignedIn? {
            return if (!isEmpty) State.SignedIn(environment, this) else null
        }

        /**
         * Prints only the uid, so the email and display name stay out of the State toString output
         * below.
         */
        override fun toString(): String {
            return "uid=$uid"
        }
    }

    sealed interface State {
        val environment: SharedEnvironmentInfo

        /**
         * A disconnected state may still carry a known user, or null.
         */
        data class Disconnected(
            override val environment: SharedEnvironmentInfo,
            val user: User?
        ) :
            State {
            override fun toString(): String {
                return "authState=Disconnected; $user; environment=$environment"
            }
        }

        data class SignedIn(
            override val environment: SharedEnvironmentInfo,
            val user: User,
        ) :
            State {
            override fun toString(): String {
                return "authState=SignedIn; $user; environment=$environment"
            }
        }

        data class SignedOut(override val environment: SharedEnvironmentInfo) :
            State {
            override fun toString(): String {
                return "authState=SignedOut; environment=$environment"
            }
        }

        /**
         * Unknown can be built with no arguments, in which case it takes the default environment.
         */
        data class Unknown(override val environment: SharedEnvironmentInfo = SharedEnvironmentInfo.default()) :
            State {
            override fun toString(): String {
                return "authState=Unknown; environment=$environment"
            }
        }

        /**
         * SignedIn always yields its user. Disconnected yields its user only when tokenRequired is
         * false, and SignedOut and Unknown yield null. For example, Disconnected(env,
         * u).signedInUser(true) returns null.
         */
        fun signedInUser(tokenRequired: Boolean = false): User? {
            when (this) {
                is SignedIn -> return user
                is Disconnected -> {
                    if (!tokenRequired) return user
                    return null
                }

                else -> return null
            }
        }
    }

    fun start()
    fun destroy()
    val authState: CommonStateFlow<State>

    enum class Error {
        Unknown,
        InvalidCredentials,
        AccountExists
    }

    val authError: CommonSharedFlow<Error>

    /**
     * Declared here so that each implementation must supply its own equals.
     */
    override fun equals(other: Any?): Boolean

    suspend fun signIn(email: String, password: String)
    suspend fun signUp(email: String, password: String, firstName: String, lastName: String)
    suspend fun signOut(wasUserInitiated: Boolean)
    suspend fun authTokenForSignedInUser(): String?

    /**
     * Drops the stored token of the signed-in user, so the next request has to get a new one.
     */
    suspend fun deleteAuthToken()

    /**
     * Prefixes the token with "Token ", so abc becomes "Token abc". Returns null when there is no
     * token.
     */
    suspend fun authHeaderForActiveUser(): String? {
        return authTokenForSignedInUser()?.let { "Token $it" }
    }
}
