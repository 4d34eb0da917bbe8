/*
 * Mixin whose default getter returns the shared UserDeviceRegistrationUtil.
 */
package com.garmevo.somewearshared.user

interface HasUserDeviceRegistrationUtil {
    val userDeviceRegistrationUtil: UserDeviceRegistrationUtil get() = UserDeviceRegistrationUtil.Companion.getInstance()

}
