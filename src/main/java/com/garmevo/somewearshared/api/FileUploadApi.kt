/*
 * Sends a byte array to a URL with an HTTP PUT through a Ktor CIO client. It returns the response
 * body as text when the status is 2xx, and null for any other status.
 */
package com.garmevo.somewearshared.api

import io.ktor.client.HttpClient as Client
import io.ktor.client.engine.cio.CIO
import io.ktor.client.statement.HttpStatement as HttpCall
import io.ktor.http.HttpHeaders
import io.ktor.http.ContentType as MediaType
import io.ktor.http.content.ByteArrayContent as RequestBody
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.HttpMethod as RequestMethod
import io.ktor.client.request.url
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText

class FileUploadApi {
    private val client: Client = Client(CIO)
    suspend fun uploadFile(url: String, data: ByteArray): String? {
        val request = RequestBuilder()
        request.url(url)
        // The body goes out as raw bytes under a wildcard content type.
        request.setBody(RequestBody(data, MediaType.parse("*/*")))
        request.headers.set(HttpHeaders.Accept, "*")
        request.method = RequestMethod.Put
        val response = HttpCall(
            request,
            client,
        ).execute()
        val responseCode = response.status.value
        // For example, a 201 returns the body text, while a 404 or 500 returns null.
        return if (responseCode in 200..299) {
            response.bodyAsText()
        } else {
            null
        }
    }
}
