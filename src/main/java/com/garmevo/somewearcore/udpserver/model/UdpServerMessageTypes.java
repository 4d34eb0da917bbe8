package com.garmevo.somewearcore.udpserver.model;

import atak.core.aqp;

public final class UdpServerMessageTypes {
    @aqp
    public static final String GRID_STATUS = "grid_status";
    @aqp
    public static final String COT_STATUS_RESPONSE = "cot_status_response";
    @aqp
    public static final UdpServerMessageTypes INSTANCE;

    private UdpServerMessageTypes() {}

    static {
        UdpServerMessageTypes udpServerMessageTypes = new UdpServerMessageTypes();
        INSTANCE = udpServerMessageTypes;
    }
}
