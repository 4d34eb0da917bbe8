/*
 * Defines a source of double multipliers through get. The companion holds NO_OP, a function that
 * returns 1 on every invocation.
 */
package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

public interface Jitter {

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * A single shared instance; invoke boxes the int from noOpValue into an Integer.
         */
        @NotNull
        private static final Function0<Integer> NO_OP = new Function0() {
            @Override
            public final Object invoke() {
                return noOpValue();
            }
        };

        private static final int noOpValue() {
            return 1;
        }

        private Companion() {
        }

        @NotNull
        public final Function0<Integer> getNO_OP() {
            return NO_OP;
        }
    }

    @NotNull
    static final Companion Companion = Jitter.Companion.INSTANCE;

    double get();
}
