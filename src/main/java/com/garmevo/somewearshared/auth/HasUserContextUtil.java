package com.garmevo.somewearshared.auth;

import atak.core.aqp;

public interface HasUserContextUtil {
    @aqp
    UserContextUtil getUserContextUtil();

    /**
     * Default implementation that returns the singleton UserContextUtil instance.
     */
    final class DefaultImpls {
        /**
         * Implementers that delegate here all share whatever UserContextUtil.Companion.getInstance
         * returns instead of holding their own instance.
         */
        @aqp
        public static UserContextUtil getUserContextUtil(@aqp HasUserContextUtil self) {
            return UserContextUtil.Companion.getInstance();
        }
    }
}
