/*
 * Displays the image Uri passed in the "path" extra inside an oval crop overlay. Submitting saves
 * the crop as a square PNG in the cache directory and returns its Uri under the "uri" extra with
 * RESULT_OK. Cancel and crop errors finish without setting a result. The companion launch builds
 * the Intent with the same "path" key and starts it through a launcher the caller registered, so
 * the result arrives in that launcher's callback.
 */
package com.melvatra.ireading.feature.login.info

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import audioplayer.AudioPlayerActivity
import com.melvatra.ireading.databinding.ActivityCropImageBinding
import com.gyf.immersionbar.ImmersionBar
import com.melvatra.lib.crop.AspectRatio
import com.melvatra.lib.crop.config.CropIwaSaveConfig
import com.melvatra.lib.crop.shape.CropIwaOvalShape
import java.io.File
import app.ui.UiUtils

class CropImageActivity : AudioPlayerActivity(null) {
  val binding by lazy {
    ActivityCropImageBinding.inflate(layoutInflater).also { setContentView(it.root) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    with(ImmersionBar.with(this)) {
      statusBarDarkFont(false)
      navigationBarDarkIcon(false)
      init()
    }
    val imageUri = intent.getParcelableExtra<Uri>("path")

    // 裁剪框边长：屏幕宽度除以屏幕密度
    val cropPixel =
      (UiUtils.getScreenWidthPx(this).toFloat() / Resources.getSystem().displayMetrics.density).toInt()
    val shape = CropIwaOvalShape(binding.imageView.configureOverlay())
    // The crop frame is a circle: aspect ratio 1, the saved image cropPixel square.
    binding.imageView.configureOverlay().setCropShape(shape).setAspectRatio(AspectRatio(1, 1)).apply()
    binding.imageView.setImageUri(imageUri)
    binding.cancelView.setOnClickListener {
      finish()
    }
    // The value handed over when saving completes is returned as the "uri" extra, then the screen
    // closes.
    binding.imageView.setCropSaveCompleteListener {
      val intent = Intent()
      intent.putExtra("uri", it)
      setResult(RESULT_OK, intent)
      finish()
    }
    // The result is not set, so the caller receives the default RESULT_CANCELED.
    binding.imageView.setErrorListener { finish() }
    binding.submitView.setOnClickListener {
      // Width and height share one value, which matches aspect ratio 1. For example, 1080 px at
      // density 3.0 gives 360.
      binding.imageView.crop(CropIwaSaveConfig.Builder(Uri.fromFile(File(cacheDir, "crop.png"))).setSize(cropPixel, cropPixel).build())
    }
  }

  companion object {
    /**
     * The "path" key must match the one read in onCreate, or the crop view gets a null Uri.
     */
    fun launch(context: Context?, uri: Uri?, launcher: ActivityResultLauncher<Intent>) {
      val intent = Intent(context, CropImageActivity::class.java)
      intent.putExtra("path", uri)
      launcher.launch(intent)
    }
  }
}
