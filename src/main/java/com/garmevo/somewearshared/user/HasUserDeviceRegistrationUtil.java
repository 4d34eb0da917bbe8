package com.garmevo.somewearshared.user;

import org.jetbrains.annotations.NotNull;

public interface HasUserDeviceRegistrationUtil {
    @NotNull
    default UserDeviceRegistrationUtil getUserDeviceRegistrationUtil() { return DefaultImpls.getUserDeviceRegistrationUtil(this); }

    /**
     * Default getter that returns the shared UserDeviceRegistrationUtil singleton.
     */
    public static final class DefaultImpls {
        @NotNull
        public static UserDeviceRegistrationUtil getUserDeviceRegistrationUtil(@NotNull HasUserDeviceRegistrationUtil util) {
            return UserDeviceRegistrationUtil.Companion.getInstance();
        }
    }
}
