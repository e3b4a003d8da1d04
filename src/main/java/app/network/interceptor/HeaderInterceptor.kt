package app.network.interceptor

import app.user.UserManager2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * First of the API client's own interceptors: sends the session's token with every request as
 * "Authorization: Bearer <token>" (nothing is added while logged out).
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserManager2.getInstance().token
        val request = if (token.isBlank()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
