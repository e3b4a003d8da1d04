/*
 * WebView download listener for the customer service screen that hands each download URL to an
 * ACTION_VIEW intent, so another app, such as a browser, handles the file instead of the WebView.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.melvatra.feature.service.CustomerServiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadLinkListener implements DownloadListener {
    public final CustomerServiceActivity activity;

    public DownloadLinkListener(CustomerServiceActivity customerServiceActivity) {
        this.activity = customerServiceActivity;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        Context customerServiceActivity = this.activity;
        CustomerServiceActivity.Companion companion = CustomerServiceActivity.Companion;
        Intrinsics.checkNotNullParameter(customerServiceActivity, "this$0");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Only the URL is used; the user agent, content disposition, MIME type and length are
            // ignored, and any failure, such as no app for the URL, is printed and dropped.
            intent.setData(Uri.parse(str));
            customerServiceActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
