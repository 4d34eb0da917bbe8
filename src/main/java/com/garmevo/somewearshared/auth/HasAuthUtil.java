package com.garmevo.somewearshared.auth;

import atak.core.aqp;

public interface HasAuthUtil {
    @aqp
    AuthUtil getAuthUtil();

    /**
     * Default implementation that returns the singleton AuthUtil instance.
     */
    final class DefaultImpls {
        /**
         * Implementers that delegate here all get whatever AuthUtil.Companion.getInstance returns,
         * not their own instance.
         */
        @aqp
        public static AuthUtil getAuthUtil(@aqp HasAuthUtil self) {
            return AuthUtil.Companion.getInstance();
        }
    }
}
