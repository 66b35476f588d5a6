/*
 * Sends HTTP requests through OkHttp and returns each result as an HttpResponse holding the status
 * code and body text. The constructor sets millisecond timeouts, retries and redirect following,
 * and a per-host in-memory cookie store. Unless told otherwise, it limits connections to the
 * MODERN_TLS spec, and it pins one public key per given environment host. execute and
 * executeWithAuth pass fixed content types to send. send parses the URL, builds a Call in
 * buildRequest, runs it synchronously and hands the Response to parseResponse.
 */
package app.ble

import com.assaabloy.mobilekeys.api.tsm.Environment

import okhttp3.Call
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response



import org.bouncycastle.util.encoders.Base64

import org.slf4j.LoggerFactory

import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * A null environments list installs no certificate pinner. Passing true for
 * useDefaultConnectionSpecs keeps OkHttp's own connection specs.
 */
class ApiHttpClient @JvmOverloads constructor(
    environments: List<Environment>? = null,
    connectTimeout: Int = 6000,
    readTimeout: Int = 15000,
    writeTimeout: Int = 5000,
    useDefaultConnectionSpecs: Boolean = false
) : HttpClient {

    /**
     * These values equal the constructor defaults, but the constructor does not read them.
     */
    companion object {
        const val DEFAULT_CONNECT_TIMEOUT = 6000
        const val DEFAULT_READ_TIMEOUT = 15000
        const val DEFAULT_WRITE_TIMEOUT = 5000

        @JvmField
        val DEFAULT_VALUE: String = StringDecoder.decode("", 'V', '\u0003')

        private val CREDENTIALS_CHARSET = Charset.forName(StringDecoder.decode("", '?', '\u0004'))
        private val MEDIA_TYPE = MediaType.parse(StringDecoder.decode("", 'J', '\u0003'))
    }

    private val logger = LoggerFactory.getLogger(ApiHttpClient::class.java)!!
    /**
     * One jar per client instance, so cookies persist across every call made through this client
     * until it is discarded.
     */
    private val cookieJar = InMemoryCookieJar()
    private val httpClient = OkHttpClient.Builder().apply {
        connectTimeout(connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        readTimeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
        writeTimeout(writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        retryOnConnectionFailure(true)
        followRedirects(true)
        followSslRedirects(true)
        cookieJar(cookieJar)

        // Only MODERN_TLS is listed and no cleartext spec is included, so plain http URLs cannot
        // connect under this setting.
        if (!useDefaultConnectionSpecs) {
            connectionSpecs(
                listOf(
                    ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build(),
                )
            )
        }

        // An empty list still installs a pinner, but that pinner has no pins.
        environments?.let { environments ->
            val certificatePinnerBuilder = CertificatePinner.Builder()
            environments.forEach { environment ->
                certificatePinnerBuilder.add(environment.host(), environment.publicKey())
            }
            certificatePinner(certificatePinnerBuilder.build())
        }
    }.build()

    class InMemoryCookieJar : CookieJar {
        // Cookies are keyed by host name only, so paths and ports of the same host share one list.
        private val cookies = HashMap<String, List<Cookie>>()

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // A host with no saved cookies gets a new empty list.
            return cookies[url.host()] ?: mutableListOf()
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Each save replaces the host's earlier list instead of merging with it.
            this.cookies[url.host()] = cookies
        }
    }

    override fun execute(url: String, method: HttpClient.Method): HttpResponse {
        return send(url, StringDecoder.decode("", '\u00c3', '\u0003'), null, method)
    }

    override fun send(
        url: String,
        contentType: String,
        content: String?,
        method: HttpClient.Method
    ): HttpResponse {
        method.name

        // Every failure is rethrown as HttpException with the original as its cause. This covers a
        // malformed URL, an I/O error or the 503 exception from parseResponse.
        try {
            val u = URL(url)
            val request = buildRequest(method, u, contentType, content)
            return parseResponse(request.execute(), u)
        } catch (e: Exception) {
            throw HttpException(e.message, e)
        }
    }

    /**
     * The request runs only when the returned lambda is invoked, and it runs on the invoking
     * thread.
     */
    override fun executeAsync(url: String, method: HttpClient.Method): () -> HttpResponse {
        return { execute(url, method) }
    }

    override fun executeWithAuth(url: String, content: String?, method: HttpClient.Method): HttpResponse {
        return send(url, StringDecoder.decodeExtended("", '\u00b8', '\u00b6', '\u0001'), content, method)
    }

    private fun buildRequest(
        method: HttpClient.Method,
        url: URL,
        contentType: String,
        requestBody: String?
    ): Call {
        val request = Request.Builder().run {
            url(HttpUrl.get(url.toString()))
            addHeader(StringDecoder.decode("", '\u00b2', '\u0005'), contentType)
            // The same contentType value is sent under two different header names.
            addHeader(StringDecoder.decode("", '}', '\u0003'), contentType)

            // A GET_NO_BODY call or null content sends no body. OkHttp's method() throws for
            // methods that require a body, such as POST, and send then wraps that error.
            val body = if (method == HttpClient.Method.GET_NO_BODY || requestBody == null) {
                null
            } else {
                // The prebuilt MEDIA_TYPE is used only for non-empty content whose contentType
                // matches one fixed value. Any other type is parsed from contentType.
                RequestBody.create(
                    if (
                        requestBody.isNotEmpty() &&
                        contentType == StringDecoder.decode("", '\u00db', '\u0005')
                    ) {
                        MEDIA_TYPE
                    } else {
                        MediaType.parse(contentType)
                    },
                    requestBody
                )
            }
            method(method.name, body)

            // User info embedded in the URL is encoded with CREDENTIALS_CHARSET and
            // Base64-encoded. It is then appended to a fixed prefix and sent as one header.
            url.userInfo?.let {
                val credentials = it.toByteArray(CREDENTIALS_CHARSET)
                addHeader(
                    StringDecoder.decodeExtended("", '\u00a5', '\u00a9', '\u0000'),
                    "${StringDecoder.decodeExtended("", 'a', 'P', '\u0003')}${String(Base64.encode(credentials, 0, credentials.size), CREDENTIALS_CHARSET)}"
                )
            }
            build()
        }
        return httpClient.newCall(request)
    }

    private fun parseResponse(response: Response, url: URL): HttpResponse {
        val responseCode = response.code()
        // Reading the body as a string consumes it fully. The result is null when the response has
        // no body.
        val responseBody = response.body()?.string()

        if (HttpResponse.isValidStatus(responseCode)) {
            url.toString()
        }

        // Only status 503 throws. Every other code, including other errors, is returned to the
        // caller.
        if (responseCode == 503) {
            throw HttpException(StringDecoder.decode("", '\u00da', '\u0000'))
        }

        return HttpResponse(responseCode, responseBody)
    }
}
