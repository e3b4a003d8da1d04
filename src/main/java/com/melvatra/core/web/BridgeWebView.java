/*
 * Sets up a JavaScript-bridge WebView with scripting, wide-viewport zoom, a list of request
 * handlers and a client that reports one outcome per load of webUrl. A caller sets webUrl and
 * clears pageFinished before loading. The client then calls pageFinishedHandler when that exact
 * URL finishes. If a request for that URL fails, the client marks the load done, calls
 * errorHandler and loads about:blank. Because the error path sets pageFinished, a later finish for
 * the same URL does not call the finished handler.
 */
package com.melvatra.core.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.webkit.WebResourceErrorCompat;

import androidx.webkit.WebViewFeature;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import com.melvatra.common.util.LogUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import timber.log.Timber;

import bridge.handler.LoginHandler;
import bridge.handler.StatusHeightHandler;
import bridge.handler.TokenHandler;
import bridge.handler.UserInfoHandler;


import webbridge.JsBridgeRequestHandler;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends com.smallbuer.jsbridge.core.BridgeWebView {
   public static final Companion Companion = new Companion();

   /**
    * Delegates with defStyleAttr 0.
    */
   public BridgeWebView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
   }
   /**
    * Holds an Ext built from the app's version name; the package lookup runs on the first getExt
    * call, not at construction.
    */
   public final Lazy extHolder;
   public String webUrl;
   /**
    * Set to true by whichever client callback settles the load; BridgeWebViewFragment resets it to
    * false before each load.
    */
   public boolean pageFinished;
   public Function0<Unit> errorHandler;
   public Function0<Unit> pageFinishedHandler;
   /**
    * Starts with the four built-in handlers added below; BridgeWebViewFragment appends its own
    * after them.
    */
   public final ArrayList<bridge.handler.BridgeHandler2> requestHandlers;

   public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      extHolder = LazyKt.lazy(new Function0<Ext>() {
         @Override
         public final Ext invoke() {
            try {
               View view = BridgeWebView.this;
               String versionName = view.getContext().getPackageManager().getPackageInfo(view.getContext().getPackageName(), 0).versionName;
               Intrinsics.checkNotNullExpressionValue(versionName, "context.packageManager.g\u2026ckageName, 0).versionName");
               return new Ext(versionName);
            } catch (Throwable thrown) {
               // Package lookup failures, such as a name-not-found exception, propagate unchanged
               // out of getExt.
               throw rethrow(thrown);
            }
         }

         // Passes a checked exception on unchanged
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
      this.webUrl = "";
      this.requestHandlers = new ArrayList();
      WebSettings settings = this.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setBuiltInZoomControls(true);
      settings.setDisplayZoomControls(false);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      // This switch is static, so it turns debugging off for every WebView in the process, not
      // just this one.
      WebView.setWebContentsDebuggingEnabled(false);
      WebViewClientCompat client = new WebViewClientCompat() {
         @Override
         public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Companion companion = BridgeWebView.Companion;
            String message = "onPageFinished, pageFinished: " + BridgeWebView.this.pageFinished + ", url: " + url + ", originalUrl: " + BridgeWebView.this.getOriginalUrl() + ", webUrl: " + BridgeWebView.this.webUrl;
            Intrinsics.checkNotNullParameter(message, "content");
            // Debug logging happens only if the tag is loggable at level 3 (Log.DEBUG); any
            // exception from the check leaves logging off.
            boolean loggable = false;

            try {
               loggable = Log.isLoggable("BridgeWebView", 3);
            } catch (Exception e) {
            }

            if (loggable) {
               Timber.tag("BridgeWebView");
               Timber.log(3, message);
            }

            // All three conditions must hold. If page a redirects to page b, the finish arrives
            // with url b, which differs from webUrl, so the handler waits. Once it fires, it fires
            // no more until pageFinished is cleared.
            if (!BridgeWebView.this.pageFinished && Intrinsics.areEqual(BridgeWebView.this.webUrl, url) && Intrinsics.areEqual(BridgeWebView.this.webUrl, BridgeWebView.this.getOriginalUrl())) {
               BridgeWebView.this.pageFinished = true;
               Function0<Unit> handler = BridgeWebView.this.pageFinishedHandler;
               if (handler != null) {
                  handler.invoke();
               }
            }

         }

         @Override
         public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            // The code and description getters are used only when the WebView supports them, and
            // only main-frame failures are forwarded to the four-argument onReceivedError.
            if (WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_CODE") && WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_DESCRIPTION") && request.isForMainFrame()) {
               onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            Companion companion = BridgeWebView.Companion;
            LogUtil.e("BridgeWebView", "onReceivedError, request: " + request.getUrl() + ", error: " + error);
            // Matching is on the exact URL string, so a failed subresource or a failed redirect
            // target never takes this path.
            if (Intrinsics.areEqual(request.getUrl().toString(), BridgeWebView.this.webUrl)) {
               BridgeWebView.this.pageFinished = true;
               Function0<Unit> handler = BridgeWebView.this.errorHandler;
               if (handler != null) {
                  handler.invoke();
               }

               BridgeWebView webView = BridgeWebView.this;
               // The finish for about:blank cannot match webUrl, so replacing the failed page
               // raises no finished callback.
               webView.loadUrl("about:blank");
               VdsAgent.loadUrl(webView, "about:blank");
            }

         }
      };
      this.setWebViewClient(client);
      this.requestHandlers.add(new TokenHandler());
      this.requestHandlers.add(new UserInfoHandler());
      this.requestHandlers.add(new LoginHandler());
      this.requestHandlers.add(new StatusHeightHandler());
      // JsBridgeRequestHandler is built with this view and registered under "requestFromWeb", the
      // only handler name this class registers locally.
      this.addHandlerLocal("requestFromWeb", new JsBridgeRequestHandler(this));
   }

   /**
    * The first call runs the lazy initializer above, so it may throw the package lookup's
    * exception.
    */
   public final Ext getExt() {
      return (Ext)this.extHolder.getValue();
   }

   public final void setErrorHandler(Function0<Unit> errorHandler) {
      Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
      this.errorHandler = errorHandler;
   }

   public final void setPageFinishedHandler(Function0<Unit> pageFinishedHandler) {
      Intrinsics.checkNotNullParameter(pageFinishedHandler, "pageFinishedHandler");
      this.pageFinishedHandler = pageFinishedHandler;
   }

   public static final class Companion {
   }
}
