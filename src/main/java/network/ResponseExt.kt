// Reply helpers for the API's HttpResponse envelope.
package network

import com.melvatra.common.httpclient.HttpResponse

// A reply succeeded when its code is 0
val HttpResponse<*>.isSuccess: Boolean
    get() = code == 0
