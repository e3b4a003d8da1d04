package app.http

import app.pay.util.PayUtils
import com.melvatra.common.httpclient.HttpResponse

/** True when there is a reply and its code is 0 (the same test as PayUtils.isSuccess). */
fun HttpResponse<*>?.isSuccess(): Boolean = PayUtils.isSuccess(this)
