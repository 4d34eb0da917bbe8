/*
 * Formats a features response for logs as its enabled feature names in brackets, such as
 * "[Nfc,Radio]". A null response, an empty one, or one with nothing enabled all give "[]".
 */
@file:JvmName("FeatureFlagSourceKt")

package com.garmevo.somewearshared.source

import com.aldanex.api.v1.wire.GetFeaturesResponse

internal fun GetFeaturesResponse?.logString(): String {
    if (this == null || this.features.isEmpty()) {
        return "[]"
    }

    val builder = StringBuilder()

    builder.append("[")

    // the accumulator tells whether an enabled feature was already appended
    this.features.fold(false) { appendedAny, feature ->
        if (feature.treatmentBoolean == true) {
            // A comma goes only before the second and later enabled names, so none is left
            // trailing.
            if (appendedAny) {
                builder.append(",")
            }

            builder.append(feature.name_text)

            true
        } else {
            appendedAny
        }
    }

    builder.append("]")

    return builder.toString()
}
