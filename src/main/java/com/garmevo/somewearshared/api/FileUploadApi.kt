package com.garmevo.somewearshared.api

import talvator.aldanex.Client
import talvator.aldanex.ClientFactory
import talvator.aldanex.HttpCall
import talvator.aldanex.HttpHeaders
import talvator.aldanex.MediaType
import talvator.aldanex.RequestBody
import talvator.aldanex.RequestBuilder
import talvator.aldanex.RequestMethod
import talvator.aldanex.RequestUtils
import talvator.aldanex.ResponseBodies

class FileUploadApi {
    private val client: Client = ClientFactory.create()
    /**
     * Returns the response body as text on any 2xx status and null on every other status, so
     * callers cannot tell one failure code from another.
     */
    suspend fun uploadFile(url: String, data: ByteArray): String? {
        val request = RequestBuilder()
        RequestUtils.url(request, url)
        // The body is sent as raw bytes with a wildcard media type, so the server receives no
        // content-specific type.
        request.body = RequestBody(data, MediaType.parse("*/*"))
        request.bodyType = null
        request.headers.set(HttpHeaders.accept(), "*")
        request.method = RequestMethod.uploadMethod
        val response = HttpCall(
            request,
            client,
        ).execute()
        val responseCode = response.status.value
        return if (responseCode in 200..299) {
            ResponseBodies.readString(response)
        } else {
            null
        }
    }
}
