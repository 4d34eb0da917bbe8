/*
 * Turns a JsonModel into a string through its JSON object form.
 */
package talvator.aldanex

class JsonModelSerializer: Serializer<JsonModel> {
    override fun serialize(model: JsonModel): String = model.toJson().asJsonObject.toString()
}
