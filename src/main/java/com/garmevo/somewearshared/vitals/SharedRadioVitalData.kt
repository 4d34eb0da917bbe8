/*
 * Holds radio vitals for the high-speed and low-speed paths. Each path has a transmit result, an
 * error reason and a power amplifier flag, typed by RadioVitals.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.RadioVitals

class SharedRadioVitalData(
    val highSpeedErrorReason: RadioVitals.RadioVitalsTrxError,
    val highSpeedTxResult: RadioVitals.RadioVitalsTrxResult,
    val lowSpeedErrorReason: RadioVitals.RadioVitalsTrxError,
    val lowSpeedTxResult: RadioVitals.RadioVitalsTrxResult,
    val lowSpeedPowerAmpOk: Boolean,
    val highSpeedPowerAmpOk: Boolean,
)
