package com.garmevo.somewearshared.auth;

import androidx.annotation.NonNull;

public interface HasUserContextUtil {
    @NonNull
    default UserContextUtil getUserContextUtil() { return DefaultImpls.getUserContextUtil(this); }

    /**
     * Default implementation that returns the singleton UserContextUtil instance.
     */
    final class DefaultImpls {
        /**
         * Implementers that delegate here all share whatever UserContextUtil.Companion.getInstance
         * returns instead of holding their own instance.
         */
        @NonNull
        public static UserContextUtil getUserContextUtil(@NonNull HasUserContextUtil self) {
            return UserContextUtil.Companion.getInstance();
        }
    }
}
