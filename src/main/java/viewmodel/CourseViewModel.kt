package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api2.FileUploadApi
import java.io.File

/** Uploads files (POST /app/file/upload): avatars, recorded answers. Each result is the file's URL, or null. */
class CourseViewModel : ViewModel() {

    val fileUploadApi: Lazy<FileUploadApi> = lazy {
        ApiClient.getInstance().create(FileUploadApi::class.java)
    }

    /** Percentage of the running upload. */
    val uploadProgress = MutableLiveData<Int>()

    fun uploadImage(file: File, mimeType: String = "image/png"): LiveData<String?> = uploadFile(file, mimeType)

    fun uploadFile(file: File, mimeType: String): LiveData<String?> = liveData {
        UploadFileCoroutine(this@CourseViewModel, file, mimeType) {}(this)
    }

    companion object {
        /** The Java callers' static form. */
        @JvmStatic
        fun uploadImage(viewModel: CourseViewModel, file: File, mimeType: String): LiveData<String?> =
            viewModel.uploadImage(file, mimeType)

        @JvmStatic
        fun uploadFile(viewModel: CourseViewModel, file: File, mimeType: String): LiveData<String?> =
            viewModel.uploadFile(file, mimeType)
    }
}
