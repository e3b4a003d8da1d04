// The app's one analytics call: a named event with its parameters, sent to the analytics SDK.
@file:JvmName("ViewUtils")

package com.melvatra.common.util

import com.growingio.android.sdk.collection.AbstractGrowingIO
import org.json.JSONObject

@JvmOverloads
fun trackEvent(event: String, params: Map<String, Any?> = emptyMap()) {
    val variables = JSONObject()
    for ((key, value) in params) {
        variables.put(key, value)
    }
    AbstractGrowingIO.getInstance().track(event, variables)
    LogUtil.d("trackEvent", "$event $variables")
}
