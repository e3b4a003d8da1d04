/*
 * Looks at each reply after its request completes and logs the session out when the token is
 * refused, either by HTTP status 401 or by a JSON body whose code is 401. The reply itself is
 * returned unchanged.
 */
package app.network.interceptor

import app.ui.JsonHolder
import app.user.UserManager2
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs the session out when the server rejects its token: HTTP 401, or code 401 in the reply's
 * {code, msg, data} body.
 */
class InvalidTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == INVALID_TOKEN || codeOf(response) == INVALID_TOKEN) {
            val manager = UserManager2.getInstance()
            // Logging out only while a token is held keeps a burst of rejected replies from
            // logging out again.
            if (manager.token.isNotBlank()) {
                manager.logout()
            }
        }
        return response
    }

    private fun codeOf(response: Response): Int? {
        val type = response.body?.contentType() ?: return null
        if (type.subtype != "json") {
            return null
        }
        return try {
            // peekBody reads a copy of at most 1 MiB (1L shl 20), leaving the body unread for the
            // caller; a malformed or non-object body throws and gives null.
            val body = response.peekBody(MAX_PEEK).string()
            JsonHolder.json.parseToJsonElement(body).jsonObject["code"]?.jsonPrimitive?.intOrNull
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val INVALID_TOKEN = 401
        const val MAX_PEEK = 1L shl 20
    }
}
