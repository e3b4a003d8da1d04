/*
 * Uploads a file as a multipart form part and emits the returned file URL into a LiveData scope.
 * The request body is wrapped so that bytes written are reported through a progress listener to
 * the caller's callback. Any exception, or a response without data, yields null.
 */
package viewmodel

import androidx.lifecycle.LiveDataScope
import app.api.CountingResponseBody
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadFileCoroutine(
    private val viewModel: CourseViewModel,
    private val file: File,
    private val fileName: String,
    private val progressCallback: (Int) -> Unit
) {
    suspend operator fun invoke(scope: LiveDataScope<String?>) {
        try {
            val fileUploadService = viewModel.fileUploadApi.value

            // toMediaTypeOrNull gives null unless fileName parses as a type/subtype string, and
            // the body then has no content type.
            val requestFile: RequestBody = RequestBody.create(
                fileName.toMediaTypeOrNull(),
                file
            )

            // Wraps the body so that upload progress is reported to the callback
            val progressListener = UploadProgressListener(viewModel, progressCallback)
            val countingRequestBody =
                CountingResponseBody(requestFile, progressListener)

            // The part uses the form field "file" and the file's own name, not fileName.
            val multipartBody = MultipartBody.Part.createFormData(
                "file",
                file.name,
                countingRequestBody
            )

            val response = fileUploadService.uploadFile(multipartBody)
            // A missing data object emits null, the same as a failed upload.
            scope.emit(response.data?.fileUrl)
        } catch (e: Exception) {
            scope.emit(null)
        }
    }
}
