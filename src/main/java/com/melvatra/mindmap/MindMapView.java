/*
 * Hosts the mind map in a WebView configured at construction. JavaScript is on, pinch zoom works
 * without on-screen zoom buttons, and pages use a wide viewport loaded zoomed out to fit. Long
 * presses are turned off both by a listener and by setLongClickable(false). A MindMapWebViewClient
 * built around this view is installed as the client, and onError holds a callback assigned through
 * setOnError.
 */
package com.melvatra.mindmap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import mindmapclient.LongClickBlocker;
import mindmapclient.MindMapWebViewClient;

import kotlin.Unit;

@SuppressLint({"SetJavaScriptEnabled"})
public final class MindMapView extends WebView {
    public static final Companion Companion = new Companion();
    public Function0<Unit> onError;

    public static final class Companion {
    }

    public MindMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        MindMapWebViewClient client;
        Intrinsics.checkNotNullParameter(context, "context");
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // This debugging switch is static, so it applies to every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false);
        client = new MindMapWebViewClient(this);
        setWebViewClient(client);
        setOnLongClickListener(LongClickBlocker.INSTANCE);
        setLongClickable(false);
    }

    public final void setOnError(Function0<Unit> onError) {
        Intrinsics.checkNotNullParameter(onError, "onError");
        this.onError = onError;
    }
}
