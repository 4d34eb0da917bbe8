/*
 * Exposes a per-user stored setting as a MutableStateFlow whose value pairs the element with the
 * user context it belongs to. At construction, the element is loaded from SettingsStorage under a
 * key built from the current uid, or "default" when there is none. The same reload runs on each
 * userContext emission, collected on Scopes.serial(). Writes through value or set update the flow
 * and also persist the element under the current key.
 */
package com.garmevo.somewearshared.util

import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.auth.UserContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IdentityStoreFlowWithUserContext<E>(val name: String,
                                                              val mapper: SettingsMapper<E>,
                                                              private val defaultElementIfNull: E,
                                                              private val backingFlow: MutableStateFlow<ElementWithUserContext<E>>):
    MutableStateFlow<IdentityStoreFlowWithUserContext.ElementWithUserContext<E>> by backingFlow, HasUserContextUtil {

    data class ElementWithUserContext<E>(val element: E,
                                         val userContext: UserContext)

    companion object {
        fun <E> build(name: String,
                              mapper: SettingsMapper<E>,
                              defaultValueIfNull: E): IdentityStoreFlowWithUserContext<E> {
            return IdentityStoreFlowWithUserContext(
                name = name,
                mapper = mapper,
                defaultElementIfNull = defaultValueIfNull,
                backingFlow = MutableStateFlow(
                    ElementWithUserContext(
                        element = defaultValueIfNull,
                        userContext = UserContext()
                    )
                )
            )
        }
    }
    /**
     * This is declared before init, so the delegate already exists when init reads storage.
     */
    private val storage by lazy { SettingsStorage() }

    init {
        // This replaces the placeholder passed by build with the element stored for the current
        // context.
        backingFlow.value = ElementWithUserContext(
            element = getStoredElement(),
            userContext = userContextUtil.userContext.value
        )
        // Reload the stored element whenever the user context changes
        userContextUtil.userContext.onEach {userContext ->
            this.backingFlow.value = ElementWithUserContext(
                element = getStoredElement(),
                userContext = userContext
            )
        }.launchIn(scope = Scopes.serial())
    }

    private fun getStoredElement(): E {
        // The fallback lambda turns a missing entry into defaultElementIfNull. The !! throws if
        // storage still returns null.
        return storage.getValue(mapper, key()){
            defaultElementIfNull
        }!!
    }

    private fun key(): String {
        // With uid "abc" and name "mode" the key is "abc.mode". A null or empty uid gives
        // "default.mode", the same format IdentityStore.namePrefix produces.
        val uid: String? = userContextUtil.userContext.value.uid
        val newKeyPrefix = if (uid?.isNotEmpty() == true) uid else "default"
        return "$newKeyPrefix.${name}"
    }

    private fun setStoredElement(newValue: E?) {
        storage.putValue(mapper, newValue, key())
    }

    override var value: ElementWithUserContext<E>
        get() = backingFlow.value
        set(newValue) {
            // The key comes from the current user context, not from newValue.userContext.
            this.setStoredElement(newValue.element)
            backingFlow.value = newValue
        }

    fun get(): E {
        return backingFlow.value.element
    }

    fun set(element: E) {
        // The update is emitted to collectors first and persisted afterwards.
        backingFlow.value = ElementWithUserContext(element, userContextUtil.userContext.value)
        setStoredElement(element)
    }
}
