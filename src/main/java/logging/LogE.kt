// Top-level error log of the app logger.
package logging

fun logE(tag: String, msg: String? = null, throwable: Throwable? = null) = LogUtil.e(tag, msg, throwable)
