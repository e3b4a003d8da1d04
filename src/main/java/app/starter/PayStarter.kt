package app.starter

import app.pay.util.PayUtils
import app.user.EnvManager
import network.RequestExecutor
import okhttp3.OkHttpClient
import pay.request.PayApiClient

/** The pay SDK's start-up: its HTTP client, and its URLs on the server EnvManager's base URL names. */
object PayStarter {

    /**
     * The env's own pay server, unless the app.baseUrl setting names another server in place of the
     * env's gateway: then the pay API is asked there too.
     */
    @JvmStatic
    fun start(env: EnvManager) {
        PayApiClient.client = RequestExecutor(OkHttpClient())
        PayUtils.initPayUrls(env.env.code)
        val base = env.baseUrl
        if (base != env.env.gatewayUrl) {
            PayUtils.baseUrl = base
            PayUtils.loginUrl = "${base}auth/login"
            PayUtils.daifuPayUrl = "${base}order/getDaifuPayUrl"
            PayUtils.thirdPayUrl = "${base}pay/thirdPay"
            PayUtils.cashierUrl = "${base}zhifu/cashier"
        }
    }
}
