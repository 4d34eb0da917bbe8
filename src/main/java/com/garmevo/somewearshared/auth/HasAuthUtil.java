package com.garmevo.somewearshared.auth;

import androidx.annotation.NonNull;

public interface HasAuthUtil {
    @NonNull
    default AuthUtil getAuthUtil() { return DefaultImpls.getAuthUtil(this); }

    /**
     * Default implementation that returns the singleton AuthUtil instance.
     */
    final class DefaultImpls {
        /**
         * Implementers that delegate here all get whatever AuthUtil.Companion.getInstance returns,
         * not their own instance.
         */
        @NonNull
        public static AuthUtil getAuthUtil(@NonNull HasAuthUtil self) {
            return AuthUtil.Companion.getInstance();
        }
    }
}
