package talvator.aldanex;

import atak.core.aqp;

/**
 * Immutable: every field is final and only the no-argument constructor assigns them.
 */
public final class DeviceInfo implements DeviceProfile {

    @aqp
    private final String deviceName;
    @aqp
    private final String model;

    @aqp
    private final String manufacturer;
    @aqp
    private final DeviceType deviceType;
    @aqp
    private final String platform;
    @aqp
    private final String serialNumber;
    @aqp
    private final String buildId;
    @aqp
    private final String osVersion;
    @aqp
    private final String appVersion;

    /**
     * Every string starts empty and the device type starts as MOBILE. These are the values the
     * getters return for an instance created here.
     */
    public DeviceInfo() {
        deviceName = "";
        model = "";
        manufacturer = "";
        deviceType = DeviceType.MOBILE;
        platform = "";
        serialNumber = "";
        buildId = "";
        osVersion = "";
        appVersion = "";
    }

    @aqp
    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @aqp
    @Override
    public String getPlatform() {
        return platform;
    }

    @aqp
    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @aqp
    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    @aqp
    @Override
    public String getModel() {
        return model;
    }

    @aqp
    @Override
    public String getBuildId() {
        return buildId;
    }

    @aqp
    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @aqp
    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @aqp
    @Override
    public String getOsVersion() {
        return osVersion;
    }
}
