/*
 * String constants naming UDP server message types, kept in a stateless singleton. They are
 * compile-time constants, so Java callers inline their values.
 */
package com.garmevo.somewearcore.udpserver.model;

import androidx.annotation.NonNull;

public final class UdpServerMessageTypes {
    @NonNull
    public static final String GRID_STATUS = "grid_status";
    @NonNull
    public static final String COT_STATUS_RESPONSE = "cot_status_response";
    @NonNull
    public static final UdpServerMessageTypes INSTANCE;

    private UdpServerMessageTypes() {}

    static {
        UdpServerMessageTypes udpServerMessageTypes = new UdpServerMessageTypes();
        INSTANCE = udpServerMessageTypes;
    }
}
