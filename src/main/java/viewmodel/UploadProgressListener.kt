package viewmodel

/** Turns the bytes written by an upload of viewModel into a percentage for progressCallback. */
class UploadProgressListener(
    private val viewModel: CourseViewModel,
    private val progressCallback: (Int) -> Unit
) : ProgressListener {
    override fun onProgress(bytesWritten: Long, contentLength: Long) {
        if (contentLength <= 0) return
        val percent = (bytesWritten * 100 / contentLength).toInt()
        viewModel.uploadProgress.postValue(percent)
        progressCallback(percent)
    }
}
