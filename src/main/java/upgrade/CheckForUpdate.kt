package upgrade

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import java.io.File

/**
 * Looks at the APK a previous update left behind (the download goes to the external cache as
 * xiyue.apk) and deletes it once the installed app is at its version or newer. Blocking: run on IO.
 */
fun checkForUpdate(context: Context) {
    val dir = context.externalCacheDir ?: context.cacheDir
    val apk = File(dir, "xiyue.apk")
    if (!apk.exists()) return
    val pm = context.packageManager
    val downloaded: PackageInfo? = pm.getPackageArchiveInfo(apk.path, 0)
    val installed = pm.getPackageInfo(context.packageName, 0)
    if (downloaded == null || versionCodeOf(downloaded) <= versionCodeOf(installed)) {
        apk.delete()
    }
}

private fun versionCodeOf(info: PackageInfo): Long =
    if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
