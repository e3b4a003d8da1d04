/*
 * Shows a web page under route /app/web: start passes the url and title as extras, and onCreate
 * sets the toolbar and puts a BridgeWebViewFragment for that url into fragmentContainer. The
 * fragment gets an ImageUrlBridge whose callback stores the received URL in pendingImageUrl and
 * saves it with saveImageFromUrl. Below Android Q without write-storage permission, it requests
 * that permission first, and the launcher callback then saves the stored URL.
 */
package com.melvatra.ireading.feature.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import com.melvatra.core.web.BridgeWebViewFragment
import com.melvatra.ireading.databinding.ActivityBridgeWebBinding
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.launch
import audioplayer.AudioPlayerActivity
import app.util.toLogString
import timber.log.Timber
import com.melvatra.ireading.feature.web.image.ImageUrlBridge
import com.melvatra.ireading.feature.web.image.saveImageFromUrl

@Route(path = "/app/web")
class BridgeWebActivity : AudioPlayerActivity(R.layout.activity_bridge_web) {
    companion object {
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, BridgeWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("web_title", title) // 使用 Intent 传递 url 和 title 参数
            }
            context.startActivity(intent)
        }
    }

    // 通过反射创建视图绑定并设置为内容视图
    private val binding by lazy {
        (ActivityBridgeWebBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBridgeWebBinding).apply {
            // This runs on the first read of binding, which is the with(binding) block in
            // onCreate, so the content view is set there after super.onCreate.
            setContentView(root)
        }
    }

    /**
     * Assigned in the bridge callback before either save path reads it; reading it before any
     * image URL arrives would throw. If a second URL arrives while the permission prompt is open,
     * it overwrites the first, and only the latest one is saved.
     */
    lateinit var pendingImageUrl: String
    
    // 权限请求启动器
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Only a grant triggers the save; if the user denies, the pending URL is dropped
            // without notice.
            lifecycleScope.launch {
                saveImageFromUrl(this@BridgeWebActivity, pendingImageUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = "intent: ${intent.toLogString()}"
        // 仅在该标签开启 DEBUG 日志时输出
        val loggable = try {
            Log.isLoggable("BridgeWebActivity", Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag("BridgeWebActivity").log(Log.DEBUG, content)
        }

        // Missing extras become empty strings, so the fragment and toolbar never get null.
        val url = intent.getStringExtra("url").orEmpty()
        val title = intent.getStringExtra("web_title").orEmpty()

        with(binding) {
            toolbar.setTitle(title)
            toolbar.setOnBackClickListener { finish() }
            
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // Example: on API 28 without the permission, the URL is kept and the permission is
                // requested; on API 29 or above, or with the permission already granted, saving
                // starts at once in lifecycleScope.
                val imageUrlBridge = ImageUrlBridge { imageUrl ->
                    // 当收到图片URL时，尝试保存
                    pendingImageUrl = imageUrl
                    
                    // 检查权限
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && 
                        ContextCompat.checkSelfPermission(this@BridgeWebActivity, 
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) 
                        != PackageManager.PERMISSION_GRANTED) {
                        
                        // 请求WRITE_EXTERNAL_STORAGE权限
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else {
                        // 权限已满足或无需权限，直接保存
                        lifecycleScope.launch {
                            saveImageFromUrl(this@BridgeWebActivity, pendingImageUrl)
                        }
                    }
                }
                val fragment = BridgeWebViewFragment(url, listOf(imageUrlBridge), 12)
                replace(R.id.fragmentContainer, fragment)
                // The GrowingIO agent is given the same transaction, container id and fragment as
                // the replace above.
                VdsAgent.onFragmentTransactionReplace(this, R.id.fragmentContainer, fragment, this)
            }
        }
    }
}
