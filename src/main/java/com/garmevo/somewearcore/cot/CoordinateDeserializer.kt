/*
 * Turns comma-separated text into a CotCoordinate for Jackson, reading the first number as
 * latitude and the second as longitude.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class CoordinateDeserializer : JsonDeserializer<CotCoordinate>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): CotCoordinate? {
        val values: List<Double> = parser.text!!.split(",").map { it.toDouble() }
        // Any other count, such as "1,2,3", yields null instead of a coordinate.
        if (values.size != 2) return null
        return CotCoordinate(values[0], values[1])
    }
}
