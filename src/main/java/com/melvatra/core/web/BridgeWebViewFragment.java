/*
 * Hosts a BridgeWebView that loads one URL, shows an error state when that load fails and finishes
 * the activity through a BackHandler. onViewCreated finds the views and wires the error, finish
 * and retry callbacks. It then appends the caller's handlers plus the BackHandler to the view's
 * own list. Last it sets webUrl, clears pageFinished and loads the URL, in that order, so the
 * client matches the new load. onDestroyView destroys the WebView, so a recreated view builds a
 * fresh one.
 */
package com.melvatra.core.web;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.z0_2;

import com.melvatra.common.base.BaseFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kennyc.view.MultiStateView;

import com.gaotu.feihua.xiyue.R;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.melvatra.common.util.LogUtil;
import com.melvatra.common.widget.StateViews;

import webbridge.DefaultThunk;
import webbridge.NoopThunk;

import kotlin.jvm.internal.Intrinsics;

import bridge.handler.BackHandler;
import bridge.handler.BridgeHandler2;

import callbacks.IndexedCallback;

import timber.log.Timber;

import kotlin.jvm.functions.Function0;

public final class BridgeWebViewFragment extends BaseFragment {
   public static final Companion Companion = new Companion();
   /**
    * Loaded once per onViewCreated; it is also stored as the web view's webUrl so the client can
    * match its callbacks to it.
    */
   public final String url;
   /**
    * Appended after the web view's four built-in handlers and followed by one BackHandler.
    */
   public final List<BridgeHandler2> webRequestHandlers;
   public final Function0<Unit> loadError;
   public final Function0<Unit> onPageFinished;
   /**
    * Both views are set in onViewCreated; the checks below throw the uninitialized-property
    * exception if they are used before that.
    */
   public MultiStateView stateLayout;
   public BridgeWebView webView;

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      View found = view.findViewById(R.id.stateLayout);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.stateLayout)");
      this.stateLayout = (MultiStateView)found;
      found = view.findViewById(R.id.bridgeWebView);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.bridgeWebView)");
      this.webView = (BridgeWebView)found;
      MultiStateView layout = this.stateLayout;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("stateLayout");
         throw null;
      }
      StateViews.initStateViews(layout);
      layout = this.stateLayout;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("stateLayout");
         throw null;
      }
      StateViews.setOnRetryListener(layout, new IndexedCallback(2, this));
      // Posted to the main handler, so it runs after onViewCreated returns and after the load
      // below has started.
      this.getMainHandler().post(new z0_2(7, this));
      BridgeWebView web = this.webView;
      if (web == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webView");
         throw null;
      }
      web.setErrorHandler(new Function0<Unit>() {
         @Override
         public final Unit invoke() {
            LogUtil.e("BridgeWebViewFragment", "onPageError");
            MultiStateView stateView = BridgeWebViewFragment.this.stateLayout;
            if (stateView != null) {
               // The ERROR state is set first, so the loadError callback already sees the error
               // view.
               stateView.setViewState(MultiStateView.ViewState.ERROR);
               BridgeWebViewFragment.this.loadError.invoke();
               return Unit.INSTANCE;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("stateLayout");
               throw null;
            }
         }
      });
      web = this.webView;
      if (web == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webView");
         throw null;
      }
      web.setPageFinishedHandler(new Function0<Unit>() {
         @Override
         public final Unit invoke() {
            boolean loggable = false;

            try {
               loggable = Log.isLoggable("BridgeWebViewFragment", 3);
            } catch (Exception e) {
            }

            if (loggable) {
               Timber.tag("BridgeWebViewFragment");
               Timber.log(3, "onPageFinished");
            }

            // Runs at most once per load, because the view sets pageFinished before calling this.
            BridgeWebViewFragment.this.onPageFinished.invoke();
            return Unit.INSTANCE;
         }
      });
      web = this.webView;
      if (web == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webView");
         throw null;
      }
      Collection handlers = webRequestHandlers;
      BackHandler backHandler = new BackHandler(new Function0<Unit>() {
         @Override
         public final Unit invoke() {
            Activity activity = BridgeWebViewFragment.this.getActivity();
            if (activity != null) {
               // getActivity is null once the fragment is detached, and then the back request does
               // nothing.
               activity.finish();
            }
            return Unit.INSTANCE;
         }
      });
      Intrinsics.checkNotNullParameter(handlers, "<this>");
      // Sized for the caller's handlers plus BackHandler; addAll keeps the caller's order, and the
      // BackHandler goes last.
      ArrayList list = new ArrayList(handlers.size() + 1);
      list.addAll(handlers);
      list.add(backHandler);
      web.requestHandlers.addAll(list);
      web = this.webView;
      if (web == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webView");
         throw null;
      }
      String pageUrl = this.url;
      Intrinsics.checkNotNullParameter(pageUrl, "url");
      // webUrl is set and pageFinished cleared before loadUrl; a flag left true from an earlier
      // load would block the finished callback, and a stale webUrl would never match.
      web.webUrl = pageUrl;
      web.pageFinished = false;
      web.loadUrl(pageUrl);
      VdsAgent.loadUrl(web, pageUrl);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      com.smallbuer.jsbridge.core.BridgeWebView web = this.webView;
      if (web != null) {
         // The WebView is destroyed along with the fragment's view; calling this before
         // onViewCreated throws, because webView is still null.
         web.destroy();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("webView");
         throw null;
      }
   }

   public BridgeWebViewFragment(String url, List list) {
      // 12 is 4 | 8: bit 2 is clear, so the list is kept; bit 4 picks DefaultThunk for loadError
      // and bit 8 picks NoopThunk for onPageFinished.
      this(url, list, 12);
   }

   public BridgeWebViewFragment(String url, List list, int defaults) {
      // Each bit picks a default: 2 swaps the list for an empty one, and 4 and 8 supply the
      // callbacks. With 4 or 8 clear, null reaches the next constructor and its null checks throw,
      // so both bits must be set.
      this(url, (defaults & 2) != 0 ? EmptyList.INSTANCE : list, (defaults & 4) != 0 ? DefaultThunk.INSTANCE : null, (defaults & 8) != 0 ? NoopThunk.INSTANCE : null);
   }

   public BridgeWebViewFragment(String url, List<? extends BridgeHandler2> webRequestHandlers, Function0<Unit> loadError, Function0<Unit> onPageFinished) {
      // The layout must hold views with the ids stateLayout and bridgeWebView, which onViewCreated
      // casts to their types.
      super(R.layout.fragment_bridge_webview);
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(webRequestHandlers, "webRequestHandlers");
      Intrinsics.checkNotNullParameter(loadError, "loadError");
      Intrinsics.checkNotNullParameter(onPageFinished, "onPageFinished");
      this.url = url;
      this.webRequestHandlers = (List<BridgeHandler2>) webRequestHandlers;
      this.loadError = loadError;
      this.onPageFinished = onPageFinished;
   }

   public static final class Companion {
   }
}
