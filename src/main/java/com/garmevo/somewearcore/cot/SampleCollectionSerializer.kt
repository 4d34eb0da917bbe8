/*
 * Encodes a list of timestamped sample collections into one compact byte stream and decodes it
 * back. The stream starts with a schema id. Each collection then adds a presence bitmap with one
 * bit per manifest field, a timestamp, and the bytes of each present field in manifest order.
 * Values are written relative to a running base collection that both sides rebuild the same way
 * after each entry through newBaseRepresentation, so encoder and decoder must use the same schema
 * and the same update order. A required field that matches the base is dropped, and the decoder
 * copies it back from the base.
 */
package com.garmevo.somewearcore.cot

import com.google.protobuf.CodedInputStream
import com.garmevo.somewearcore.SchemaIdCodec
import java.io.ByteArrayOutputStream
import java.time.Instant

class SampleCollectionSerializer {
    object PresentFields {
        /**
         * Expands each byte into eight flags, least significant bit first, so the result is eight
         * times as long as the input; flags past the manifest size are the padding left by
         * toBytes. Example: byte 0x05 gives true, false, true, then five false.
         */
        fun fromBytes(byteArray: ByteArray) = byteArray.flatMap { byte ->
            byte.toUInt().let { byteAsUInt ->
                (0..7).map { i ->
                    (1u shl i).and(byteAsUInt) != 0u
                }
            }
        }


        /**
         * Packs flags in groups of eight, with element i of each group at bit i, the inverse of
         * fromBytes. Example: [true, false, true] folds to 1 or 4 = 5 in one byte; nine flags need
         * two bytes.
         */
        fun toBytes(presentFields: List<Boolean>): ByteArray {
            return presentFields.chunked(8).map { byte ->
                byte.foldIndexed(0u) { i, acc, element ->
                    val bit = if (element) {
                        1u
                    } else {
                        0u
                    }

                    bit.shl(i) or acc
                }.toByte()
            }.toByteArray()
        }
    }

    /**
     * A timestamped set of samples, keyed by field name and grouped by sample type.
     */
    data class SampleCollection(
        val timestamp: SerializableInstant,
        val intSamples: Map<String, SerializableInt32>,
        val floatSamples: Map<String, SerializableFloat>,
        val stringSamples: Map<String, SerializableString>,
        val collapseKey: Int? = null,
    )

    /**
     * The schema id is written at the head of every stream and selects the manifest on decode.
     * Manifest order fixes both the bitmap bit positions and the order of field bytes.
     */
    interface Schema {
        val schemaId: Int
        val fieldManifest: List<SampleFieldManifest>
    }

    /**
     * The encoder may omit a required field only when it equals the base, and the decoder then
     * copies the base value, so the field is always recovered.
     */
    data class SampleFieldManifest(val key: String, val type: SampleType, val required: Boolean = false) {
        enum class SampleType {
            INT32,
            FLOAT,
            STRING
        }
    }

    /**
     * Builds a [SampleCollection] by parsing the values of [map] for every field in the [schema]'s manifest.
     * Fields missing from [map] are left out.
     */
    fun fromMap(schema: Schema, map: Map<String, String>, timestamp: Instant): SampleCollection {
        val intSamples = mutableMapOf<String, SerializableInt32>()
        val floatSamples = mutableMapOf<String, SerializableFloat>()
        val stringSamples = mutableMapOf<String, SerializableString>()

        // Keys in map that the manifest lacks are ignored. INT32 and FLOAT parsing throws
        // NumberFormatException on text that toInt or toFloat rejects, and collapseKey stays null.
        schema.fieldManifest.forEach { manifest ->
            val sample = map[manifest.key] ?: return@forEach

            when(manifest.type) {
                SampleFieldManifest.SampleType.INT32 -> intSamples[manifest.key] = SerializableInt32(sample.toInt())
                SampleFieldManifest.SampleType.FLOAT -> floatSamples[manifest.key] = SerializableFloat(sample.toFloat())
                SampleFieldManifest.SampleType.STRING -> stringSamples[manifest.key] = SerializableString(sample)
            }
        }

        return SampleCollection(
            timestamp = SerializableInstant(timestamp),
            intSamples = intSamples,
            floatSamples = floatSamples,
            stringSamples = stringSamples
        )
    }

    /**
     * Builds the base for the next entry. With Kotlin map +, the right operand wins on shared
     * keys, so a key already in previous keeps its earlier value and next only adds keys not yet
     * seen; the timestamp likewise stays the first one. Example: previous {a=1} and next {a=5,
     * b=2} give {a=1, b=2}.
     */
    private fun newBaseRepresentation(previous: SampleCollection?, next: SampleCollection) = SampleCollection(
        timestamp = previous?.timestamp ?: next.timestamp,
        intSamples = next.intSamples + (previous?.intSamples ?: emptyMap()),
        floatSamples = next.floatSamples + (previous?.floatSamples ?: emptyMap()),
        stringSamples = next.stringSamples + (previous?.stringSamples ?: emptyMap())
    )

    /**
     * Serializes a sub-type of [SerializableValue]. This function will be provided [value] and [base] (whose
     * [SerializableValue.value] property may be null) and must follow this scheme:
     *
     *  - Check if [value] is present; if it is not and [manifest.required] is true, throw [IllegalArgumentException].
     *  - If and only if [SampleFieldManifest.required] is true should this check if [value] == [base]; if so, return null.
     *  - Return the result of [value]'s [serializer][SerializableValue.serialize] against [base].
     *
     * Return null if [value] is null, or if [manifest.required] is true and [value] equals [base].
     *
     * @throws IllegalArgumentException if [manifest.required] is true and [value] is null.
     */
    private fun <T> serializeSample(
        value: SerializableValue<T>?,
        manifest: SampleFieldManifest,
        base: SerializableValue<T>?,
        index: Int
    ): ByteArray? {
        if (manifest.required && value == null) {
            throw IllegalArgumentException("Field ${manifest.key} is required but not present at payload index $index")
        }

        // For a required field, equality with the base means the value is omitted and its presence
        // bit stays clear. Optional fields are written whenever present, even if equal to the
        // base.
        if (manifest.required && value == base) {
            return null
        }

        // Null when an optional field is absent, which clears its presence bit.
        return value?.serialize(base?.value)
    }

    fun serializeSampleCollection(schema: Schema, payloads: List<SampleCollection>): ByteArray {
        // Rejecting an empty list means every stream holds at least one entry after the schema id.
        if (payloads.isEmpty()) {
            throw IllegalArgumentException("Samples cannot be empty")
        }

        val outputStream = ByteArrayOutputStream()
        // The decoder reads this back with CodedInputStream.readUInt32 before any bitmap.
        outputStream.write(SchemaIdCodec.encodeUInt32(schema.schemaId))

        var base: SampleCollection? = null
        /**
         * This is somewhat jank forEach as I want to track which index I'm on, for identifying issues more quickly
         */
        payloads.forEachIndexed { index, sample ->
            val fieldManifest = schema.fieldManifest
            // Pairs each serialized field with its key in manifest order. toMap keeps that
            // insertion order, which is the order fields.values are written and the order the
            // decoder reads them.
            val fields = fieldManifest.mapNotNull { manifest ->
                return@mapNotNull when(manifest.type) {
                    SampleFieldManifest.SampleType.INT32 -> {
                        val field = sample.intSamples[manifest.key]
                        val baseSample = base?.intSamples?.get(manifest.key)

                        serializeSample(field, manifest, baseSample, index)?.let {
                            manifest.key to it
                        }
                    }
                    SampleFieldManifest.SampleType.FLOAT -> {
                        val field = sample.floatSamples[manifest.key]
                        val baseSample = base?.floatSamples?.get(manifest.key)

                        serializeSample(field, manifest, baseSample, index)?.let {
                            manifest.key to it
                        }
                    }
                    SampleFieldManifest.SampleType.STRING -> {
                        val field = sample.stringSamples[manifest.key]
                        val baseSample = base?.stringSamples?.get(manifest.key)

                        serializeSample(field, manifest, baseSample, index)?.let {
                            manifest.key to it
                        }
                    }
                }
            }.toMap()

            // One flag per manifest entry, so the bitmap takes (size + 7) / 8 bytes, the same
            // width the decoder reads.
            val bitMap = schema.fieldManifest.map { manifest ->
                fields[manifest.key] != null
            }

            // 1. Write presence bitmap
            outputStream.write(PresentFields.toBytes(bitMap))

            // 2. Write timestamp
            val timestampBytes = sample.timestamp.serialize(base?.timestamp?.value)
            // Encoded against the base timestamp, which after the first entry is the first entry's
            // timestamp, since newBaseRepresentation keeps the previous one.
            outputStream.write(timestampBytes)

            // 3. Write fields
            fields.values.forEach { bytes: ByteArray ->
                outputStream.write(bytes)
            }

            // Updated only after writing, so this entry was encoded against the earlier base; the
            // decoder updates at the same point.
            base = newBaseRepresentation(base, sample)
        }

        return outputStream.toByteArray()
    }

    private fun findSchemaById(schemaId: Int): Schema {
        val schemas: List<Schema> = listOf(
            CotPayloadSchema.INSTANCE
        )
        // Only CotPayloadSchema.INSTANCE is listed, so any other id makes decoding fail with
        // IllegalArgumentException.
        return schemas.find { it.schemaId == schemaId } ?: throw IllegalArgumentException("Unknown schema id: $schemaId")
    }

    fun deserializeSampleCollection(
        bytes: ByteArray
    ): List<SampleCollection> {
        val input = CodedInputStream.newInstance(bytes)

        val schemaId = input.readUInt32()
        val schema = findSchemaById(schemaId)

        // The ceiling of field count over eight: 10 fields give (10 + 7) / 8 = 2 bytes.
        val presentFieldDataSize = (schema.fieldManifest.size + 7) / 8

        var base: SampleCollection? = null
        val samples = mutableListOf<SampleCollection>()

        // Entries carry no count or length prefix, so reading stops only when the input is used up
        // and the array must hold exactly one stream.
        while (!input.isAtEnd) {
            val presentFieldBytes = input.readRawBytes(presentFieldDataSize)
            val present = PresentFields.fromBytes(presentFieldBytes)

            // Same order as the encoder: bitmap, then timestamp against the base timestamp, then
            // fields in manifest order.
            val timestamp = SerializableInstant.deserialize(base?.timestamp?.value, input)

            val intSamples = mutableMapOf<String, SerializableInt32>()
            val floatSamples = mutableMapOf<String, SerializableFloat>()
            val stringSamples = mutableMapOf<String, SerializableString>()

            // present holds eight flags per bitmap byte, at least as many as manifest entries, so
            // index stays in range. Absent optional fields are left out of the maps.
            schema.fieldManifest.forEachIndexed { index, manifest ->
                if (present[index]) {
                    when(manifest.type) {
                        SampleFieldManifest.SampleType.INT32 -> intSamples[manifest.key] = SerializableInt32.deserialize(base?.intSamples?.get(manifest.key)?.value, input)
                        SampleFieldManifest.SampleType.FLOAT -> floatSamples[manifest.key] = SerializableFloat.deserialize(base?.floatSamples?.get(manifest.key)?.value, input)
                        SampleFieldManifest.SampleType.STRING -> stringSamples[manifest.key] = SerializableString.deserialize(base?.stringSamples?.get(manifest.key)?.value, input)
                    }
                } else if (manifest.required) {
                    // Reuse the field from the previous sample
                    when(manifest.type) {
                        // !! throws NullPointerException when the base has no value for this key,
                        // as with a required field absent from the first entry.
                        SampleFieldManifest.SampleType.INT32 -> intSamples[manifest.key] = base?.intSamples?.get(manifest.key)!!
                        SampleFieldManifest.SampleType.FLOAT -> floatSamples[manifest.key] = base?.floatSamples?.get(manifest.key)!!
                        SampleFieldManifest.SampleType.STRING -> stringSamples[manifest.key] = base?.stringSamples?.get(manifest.key)!!
                    }
                }
            }

            val sample = SampleCollection(timestamp, intSamples, floatSamples, stringSamples)
            samples.add(sample)

            // Rebuilt with the same rule as the encoder so later fields are decoded against the
            // same base values they were encoded with.
            base = newBaseRepresentation(base, sample)
        }

        return samples
    }
}
