package viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Turns the bytes sent into a percentage (0-100) and hands it to [progressCallback] on the main
 * thread. A body of unknown length (-1) reports nothing.
 */
class UploadProgressListener(
    private val viewModel: CourseViewModel,
    private val progressCallback: (Int) -> Unit
) : ProgressListener {
    override fun onProgress(bytesWritten: Long, contentLength: Long) {
        if (contentLength <= 0) return
        val percent = (bytesWritten * 100 / contentLength).toInt()
        viewModel.viewModelScope.launch(Dispatchers.Main) { progressCallback(percent) }
    }
}
