// Told the running total of bytes sent while a request body is written (app.api.CountingResponseBody).
package viewmodel

fun interface ProgressListener {
    fun onProgress(bytesWritten: Long, contentLength: Long)
}
