// View model that uploads files (avatars, recorded answers) and gives back their URL.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api2.FileUploadApi
import java.io.File

class CourseViewModel : ViewModel() {

    /** Created on first use, not when the view model is built. */
    val fileUploadApi: Lazy<FileUploadApi> = lazy { ApiClient.Instances.getInstance().create(FileUploadApi::class.java) }

    /** Uploads [file] as [mediaType]; the URL of the stored file, or null when the upload fails. */
    fun uploadFile(file: File, mediaType: String, onProgress: (Int) -> Unit = {}): LiveData<String?> =
        liveData { UploadFileCoroutine(this@CourseViewModel, file, mediaType, onProgress)(this) }

    /** Uploads an image, PNG unless told otherwise; see [uploadFile]. */
    fun uploadImage(file: File, mediaType: String = "image/png"): LiveData<String?> = uploadFile(file, mediaType)

    companion object {
        @JvmStatic
        fun uploadFile(viewModel: CourseViewModel, file: File, mediaType: String): LiveData<String?> =
            viewModel.uploadFile(file, mediaType)

        @JvmStatic
        fun uploadImage(viewModel: CourseViewModel, file: File, mediaType: String): LiveData<String?> =
            viewModel.uploadImage(file, mediaType)
    }
}
