package app.network.interceptor

import java.security.MessageDigest
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request: a "timestamp" header (seconds) and a "sign" header, the MD5 hex of the
 * method, the encoded path with its query and the timestamp.
 */
class SignatureInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val url = request.url
        val query = url.encodedQuery
        val text = request.method + url.encodedPath + (if (query == null) "" else "?$query") + timestamp
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sign = digest.joinToString("") { "%02x".format(it) }
        return chain.proceed(
            request.newBuilder().header("timestamp", timestamp).header("sign", sign).build()
        )
    }
}
