package app.network.interceptor

import app.user.UserManager2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Saves the JWT a reply carries in its "Authorization: Bearer <jwt>" header (login sends it) as
 * the session's token, which HeaderInterceptor then sends back.
 */
class JwtSaveInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val header = response.header("Authorization")
        if (header != null && header.startsWith("Bearer ", ignoreCase = true)) {
            val jwt = header.substring(7).trim()
            val manager = UserManager2.getInstance()
            if (jwt.isNotEmpty() && jwt != manager.token) {
                manager.setToken(jwt)
            }
        }
        return response
    }
}
