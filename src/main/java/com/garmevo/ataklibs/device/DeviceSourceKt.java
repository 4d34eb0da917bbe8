package com.garmevo.ataklibs.device;

import com.aldanex.gen.DeviceProto;
import com.aldanex.gen.DeviceRecordProto;
import com.garmevo.somewearshared.device.SharedDevice;

public final class DeviceSourceKt {
    /**
     * Bridge that lets other classes reach the private toDto overloads.
     */
    public static final DeviceProto.DeviceDto access$toDto(DeviceRecordProto.DeviceRecord record) {
        return toDto(record);
    }

    public static final DeviceProto.DeviceDto access$toDto(SharedDevice.DeviceIdentifiers identifiers) {
        return toDto(identifiers);
    }

    /**
     * Copies only IMEI and serial; any other identifier fields are dropped.
     */
    static final DeviceRecordProto.DeviceRecord toRecord(SharedDevice.DeviceIdentifiers identifiers) {
        return DeviceRecordProto.DeviceRecord.newBuilder().setImei(identifiers.getImei()).setSerial(identifiers.getSerial()).build();
    }

    private static final DeviceProto.DeviceDto toDto(SharedDevice.DeviceIdentifiers identifiers) {
        return DeviceProto.DeviceDto.newBuilder().setImei(identifiers.getImei()).setSerial(identifiers.getSerial()).build();
    }

    /**
     * Same two fields as the identifiers overload, so a record and its source identifiers map to
     * equal DTOs.
     */
    private static final DeviceProto.DeviceDto toDto(DeviceRecordProto.DeviceRecord record) {
        return DeviceProto.DeviceDto.newBuilder().setImei(record.getImei()).setSerial(record.getSerial()).build();
    }
}
