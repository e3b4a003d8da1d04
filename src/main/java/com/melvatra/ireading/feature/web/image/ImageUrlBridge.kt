package com.melvatra.ireading.feature.web.image

import android.os.Handler
import android.os.Looper
import app.ui.JsonHolder
import bridge.handler.BridgeHandler2
import com.melvatra.common.widget.web.SaveImageParam
import com.melvatra.core.web.Request
import com.melvatra.core.web.Response
import webbridge.DefaultResponse

/**
 * Web page request "saveImage" ({"imageUrl": ...}): hands the image URL to onImageUrl on the main
 * thread, where the page's host saves it.
 */
class ImageUrlBridge(private val onImageUrl: (String) -> Unit) : BridgeHandler2 {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun matches(request: Request): Boolean = request.request == "saveImage"

    override fun handle(request: Request): Response {
        val imageUrl = try {
            JsonHolder.json.decodeFromString(SaveImageParam.Companion.serializer(), request.paramsJson).imageUrl
        } catch (e: Exception) {
            null
        }
        if (!imageUrl.isNullOrBlank()) {
            mainHandler.post { onImageUrl(imageUrl) }
        }
        return DefaultResponse.DEFAULT
    }
}
