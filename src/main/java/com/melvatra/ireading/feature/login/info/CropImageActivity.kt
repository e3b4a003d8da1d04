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
import drawing.shape.OvalShape
import app.ui.UiUtils

class CropImageActivity : AudioPlayerActivity(null) {
  /**
   * The first access of binding also calls setContentView, so the layout is attached when onCreate
   * first touches binding.
   */
  val binding by lazy {
    ActivityCropImageBinding.inflate(layoutInflater).also { setContentView(it.root) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    with(ImmersionBar.with(this)) {
      n(false)
      j(false)
      g()
    }
    val imageUri = intent.getParcelableExtra<Uri>("path")

    // 裁剪框边长：屏幕宽度除以屏幕密度
    val cropPixel =
      (UiUtils.getScreenWidthPx(this).toFloat() / Resources.getSystem().displayMetrics.density).toInt()
    binding.imageView.config.cropDrawOrder = 0
    binding.imageView.config.copySaveSize = 0
    binding.imageView.config.isPatchClip = false
    val shape = OvalShape(binding.imageView.config)
    // 替换裁剪形状前先移除旧形状的监听
    binding.imageView.config.clipShape?.let { binding.imageView.config.listeners.remove(it) }
    binding.imageView.config.clipShape = shape
    // Width and height share one value, which matches aspectRatio 1. For example, 1080 px at
    // density 3.0 gives 360.
    binding.imageView.config.copyWidth = cropPixel
    binding.imageView.config.copyHeight = cropPixel
    binding.imageView.config.aspectRatio = 1f
    // 通知所有监听器配置已更新
    binding.imageView.config.listenerSnapshot.addAll(binding.imageView.config.listeners)
    for (listener in binding.imageView.config.listenerSnapshot) {
      listener.onConfigChanged()
    }
    binding.imageView.config.listenerSnapshot.clear()
    binding.imageView.setting.eraserMinWidth = 0.1f
    binding.imageView.setting.eraserMaxWidth = 0.8f
    binding.imageView.setting.eraserStep = 3
    binding.imageView.setting.reCreate()
    binding.imageView.setImageUri(imageUri)
    binding.cancelView.setOnClickListener {
      finish()
    }
    // The cropped result goes back under the "uri" key, and the activity finishes only after
    // setResult.
    binding.imageView.setCropSaveCompleteListener {
      val intent = Intent()
      intent.putExtra("uri", it)
      setResult(RESULT_OK, intent)
      finish()
    }
    binding.imageView.setErrorListener { finish() }
    binding.submitView.setOnClickListener {
      binding.imageView.save()
    }
  }

  companion object {
    fun launch(context: Context?, uri: Uri?, launcher: ActivityResultLauncher<Intent>) {
      val intent = Intent(context, CropImageActivity::class.java)
      // onCreate reads this under the "path" key. A null uri is passed through unchanged.
      intent.putExtra("path", uri)
      launcher.launch(intent)
    }
  }
}
