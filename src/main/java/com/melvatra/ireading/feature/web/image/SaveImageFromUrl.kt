/*
 * The download and the write both run on the IO dispatcher and reduce to one Boolean. Any
 * exception gives false, and so does a null uri or a null output stream. The toast is shown after
 * withContext resumes on the caller's dispatcher.
 */
package com.melvatra.ireading.feature.web.image

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the image at url into the gallery (Pictures): through MediaStore from Android 10,
 * as a file in the public Pictures folder before (needs WRITE_EXTERNAL_STORAGE). Toasts the outcome.
 */
suspend fun saveImageFromUrl(context: Context, url: String) {
    val saved = withContext(Dispatchers.IO) {
        try {
            val bytes = (URL(url).openConnection() as HttpURLConnection).run {
                try {
                    // The whole body is read into memory before anything is written. The finally
                    // block disconnects even if reading throws.
                    inputStream.use { it.readBytes() }
                } finally {
                    disconnect()
                }
            }
            // The name is "IMG_" plus the current millisecond count plus ".jpg". The extension and
            // the image/jpeg type are fixed and are not read from the response.
            val name = "IMG_" + System.currentTimeMillis() + ".jpg"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return@withContext false
                resolver.openOutputStream(uri)?.use { it.write(bytes) } ?: return@withContext false
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // The result of mkdirs is ignored. If the folder still does not exist, writeBytes
                // throws and the outcome becomes false.
                dir.mkdirs()
                File(dir, name).writeBytes(bytes)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
    Toast.makeText(context, if (saved) "图片已保存到相册" else "图片保存失败", Toast.LENGTH_SHORT).show()
}
