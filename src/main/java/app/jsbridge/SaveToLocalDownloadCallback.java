/*
 * Download listener for saveToLocal that turns the downloader's outcome into a toast on the held
 * activity: one message on completion, another on error after logging the error.
 */
package app.jsbridge;

import android.app.Activity;

import android.util.Log;

import app.ui.UiUtils;

import com.melvatra.feature.service.CustomerServiceActivity;

public final class SaveToLocalDownloadCallback implements com.downloader.OnDownloadListener {
    public final Activity activity;

    @Override
    public void onDownloadComplete() {
			UiUtils.showToast(this.activity, "下载成功", 0, 6);

    }

    @Override
    public void onError(com.downloader.Error error) {
        // String.valueOf keeps a null error from throwing; it is logged as the text null.
        String content = String.valueOf(error);
		boolean isLoggable = false;
		try {
			isLoggable = Log.isLoggable("SaveToLocalJsBridgeEvent", Log.DEBUG);
		}
		catch (Exception ignore) {
		}
		if (isLoggable) {
			timber.log.Timber.tag("SaveToLocalJsBridgeEvent");
			timber.log.Timber.log(Log.DEBUG, content);
		}
        UiUtils.showToast(this.activity, "下载失败", 0, 6);
    }

    public SaveToLocalDownloadCallback(CustomerServiceActivity activity) {
        this.activity = activity;
    }
}
