/*
 * Holds a helper that forgets the last bonded BLE device by writing null to its stored preference.
 */
package com.garmevo.somewearcore.internal.util;

import com.garmevo.somewearcore.util.AppPreference;
import com.garmevo.somewearcore.util.SerializablePreferenceMapper;
import com.garmevo.somewearshared.core.internal.util.BleDevice;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class BleUtilityKt {

    // Clears the stored most recently bonded device.
    public static final void forgetNode() {
        Json.Default.getSerializersModule();
        // The mapper is built from BleDevice's serializer, which matches the type kept under this
        // key. A fresh preference object is built on each call, and null is the value written.
        KSerializer serializer = BleDevice.Companion.serializer();
        SerializablePreferenceMapper mapper = new SerializablePreferenceMapper<>(serializer);
        new AppPreference<>("BleUtility.mostRecentBond.device", mapper).setValue(null);
    }
}
