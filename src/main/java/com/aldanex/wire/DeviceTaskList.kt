/*
 * Wraps a repeated list of DeviceTask messages as a proto3 message of its own, with an adapter
 * that writes each element under tag 1 through DeviceTask.ADAPTER. Decoding reads the elements
 * back in wire order. The constructor keeps its own copy of the list, so later changes to the list
 * passed in do not reach the message. Unrecognised tags are kept in unknownFields and written
 * after the tasks.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class DeviceTaskList(
  tasks: List<DeviceTask> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceTaskList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceTask#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The copy makes the stored list independent of the caller's list, including the mutable list
   * that decode builds.
   */
  val tasks: List<DeviceTask> = immutableCopyOf("tasks", tasks)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(tasks: List<DeviceTask> = this.tasks, unknownFields: UnknownFields =
      this.unknownFields): DeviceTaskList = DeviceTaskList(tasks, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceTaskList) return false
    // Lists compare element by element through DeviceTask.equals, so order matters.
    return unknownFields == other.unknownFields && tasks == other.tasks
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tasks.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as DeviceTaskList{}.
    if (tasks.isNotEmpty()) result += """tasks=$tasks"""
    return result.joinToString(prefix = "DeviceTaskList{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceTaskList> = object : ProtoAdapter<DeviceTaskList>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceTaskList::class, 
      "type.googleapis.com/DeviceTaskList", 
      Syntax.PROTO_3, 
      null, 
      "device_task.proto"
    ) {
      override fun encodedSize(value: DeviceTaskList): Int {
        var size = value.unknownFields.size
        // Each element is sized as a separate tag-1 entry with its own length prefix, so an empty
        // list adds zero bytes.
        size += DeviceTask.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tasks)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceTaskList) {
        DeviceTask.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tasks)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DeviceTaskList) {
        // The reverse writer fills from the end, so unknown bytes go first here to land after the
        // tasks, just as in the forward encode.
        writer.writeBytes(value.unknownFields)
        DeviceTask.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tasks)
      }

      override fun decode(reader: ProtoReader): DeviceTaskList {
        val tasks = mutableListOf<DeviceTask>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 entry decodes one element and appends it, so list order follows wire
            // order. An error inside an element is not caught and fails the whole decode.
            1 -> tasks.add(DeviceTask.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceTaskList(
          tasks = tasks,
          unknownFields = unknownFields
        )
      }

      // Redacts each task through DeviceTask.ADAPTER, which drops that task's unknownFields, and
      // also drops this list's own unknownFields.
      override fun redact(value: DeviceTaskList): DeviceTaskList = value.copy(
        tasks = value.tasks.redactElements(DeviceTask.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
