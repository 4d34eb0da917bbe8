/*
 * Holds an immutable device profile whose constructor sets every string field to an empty string
 * and the device type to MOBILE, and whose getters return those fields unchanged.
 */
package talvator.aldanex;

import androidx.annotation.NonNull;

public final class DeviceInfo implements DeviceProfile {

    @NonNull
    private final String deviceName;
    @NonNull
    private final String model;

    @NonNull
    private final String manufacturer;
    @NonNull
    private final DeviceType deviceType;
    @NonNull
    private final String platform;
    @NonNull
    private final String serialNumber;
    @NonNull
    private final String buildId;
    @NonNull
    private final String osVersion;
    @NonNull
    private final String appVersion;

    public DeviceInfo() {
        deviceName = "";
        model = "";
        manufacturer = "";
        // MOBILE is the only type this class ever reports, whatever device it runs on.
        deviceType = DeviceType.MOBILE;
        platform = "";
        serialNumber = "";
        buildId = "";
        osVersion = "";
        appVersion = "";
    }

    @NonNull
    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @NonNull
    @Override
    public String getPlatform() {
        return platform;
    }

    @NonNull
    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @NonNull
    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    @NonNull
    @Override
    public String getModel() {
        return model;
    }

    @NonNull
    @Override
    public String getBuildId() {
        return buildId;
    }

    @NonNull
    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @NonNull
    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @NonNull
    @Override
    public String getOsVersion() {
        return osVersion;
    }
}
