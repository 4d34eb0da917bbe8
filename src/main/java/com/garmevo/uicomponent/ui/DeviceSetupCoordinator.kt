/*
 * Starts a device setup activity from a home screen whenever user device registration updates
 * report an identity mismatch. attach stores the presenter and follows its lifecycle. Each resume
 * cancels any earlier collection and starts a new one in the payload scope. Destroy clears the
 * presenter and cancels collection, so no launch follows it.
 */
package com.garmevo.uicomponent.ui

import android.app.Activity
import android.content.Intent

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.user.HasUserDeviceRegistrationUtil
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtil
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.util.LifecycleEvent
import com.garmevo.uicomponent.util.ViewPresenter

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeviceSetupCoordinator(
    private val deviceSetupActivity: Class<out Activity>
) : HasUserDeviceRegistrationUtil {
    companion object : Log()

    private var homeActivity: ViewPresenter? = null
    /**
     * Keeps the running collection so that a later resume or destroy can cancel it.
     */
    private var registrationListenerJob: Job? = null

    private fun subscribeToUserRegistrationUpdates() {
        registrationListenerJob = userDeviceRegistrationUtil
            .updates
            .onEach {
                when (it) {
                    is UserDeviceRegistrationUtil.DeviceRegistrationResult.IdentityDiffers -> {
                        // If the presenter was cleared or has no context, the mismatch is ignored.
                        homeActivity?.context?.let { context ->
                            context.startActivity(
                                Intent(homeActivity!!.context, deviceSetupActivity)
                            )
                        }
                    }
                    else -> {}
                }
            }
            .launchIn(Scopes.payload())
    }

    fun attach(homeActivity: ViewPresenter) {
        this.homeActivity = homeActivity

        homeActivity.lifecycleObserver.subscribe {
            when (it) {
                LifecycleEvent.OnResume -> {
                    // Cancelling before resubscribing stops repeated resumes from stacking
                    // collectors that would each launch setup.
                    registrationListenerJob?.cancel()
                    subscribeToUserRegistrationUpdates()
                }
                LifecycleEvent.OnDestroy -> {
                    this.homeActivity = null
                    registrationListenerJob?.cancel()
                }
                else -> {}
            }
        }
    }
}
