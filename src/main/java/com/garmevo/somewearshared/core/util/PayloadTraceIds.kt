/*
 * Builds a trace id string of the form sequence_type_id for a package, taking missing parts from
 * the package's encoded data.
 */
package com.garmevo.somewearshared.core.util

import com.aldanex.wire.Package.PackageType
import com.garmevo.somewearshared.core.extension.takeIfValidId
import com.garmevo.somewearshared.util.ProtoReaderUtil
import okio.ByteString

object PayloadTraceIds {

    /**
     * A nonzero number is used as the sequence. Otherwise it is read from tag 3 of data, as
     * fixed32 for SosMessage and as varint64 for Message. For a Message whose id fails
     * takeIfValidId, tag 9 supplies the id. Missing parts become 0, so a Message with number 5, an
     * invalid id and no tag 9 gives "5_<type.value>_0".
     */
    fun build(type: PackageType, data: ByteString, id: Long, number: Int = 0): String {

        val incomingID = id.takeIfValidId()
        var sequenceNumber = number.takeIf { it != 0 }

        if(sequenceNumber == null) {
            when (type) {
                PackageType.SosMessage -> {
                    sequenceNumber = ProtoReaderUtil.readFixed32AtTag(data, 3)
                }
                PackageType.Message -> {
                    sequenceNumber =
                        ProtoReaderUtil.readVarint64AtTag(data, 3)?.toInt()
                }
                else -> {}
            }
        }

        if(incomingID == null && type == PackageType.Message) {
            val id = ProtoReaderUtil.readVarint64AtTag(data, 9)
            return "${sequenceNumber ?: 0 }_${type.value}_${id ?: 0}"
        }

        return "${sequenceNumber ?: 0 }_${type.value}_${incomingID ?: 0}"
    }

}
