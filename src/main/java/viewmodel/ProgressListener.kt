package viewmodel

/** Progress of an upload: bytes written so far of contentLength (-1 when unknown). */
fun interface ProgressListener {
    fun onProgress(bytesWritten: Long, contentLength: Long)
}
