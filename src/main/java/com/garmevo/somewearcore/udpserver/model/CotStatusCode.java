/*
 * Holds the integer status codes 200, 300 and 400, for success, pending and error, in a stateless
 * singleton object.
 */
package com.garmevo.somewearcore.udpserver.model;

import androidx.annotation.NonNull;

public final class CotStatusCode {
    public static final int SUCCESS = 200;
    public static final int PENDING = 300;
    public static final int ERROR = 400;
    @NonNull
    public static final CotStatusCode INSTANCE;

    private CotStatusCode() {}

    static {
        CotStatusCode cotStatusCode = new CotStatusCode();
        INSTANCE = cotStatusCode;
    }
}
