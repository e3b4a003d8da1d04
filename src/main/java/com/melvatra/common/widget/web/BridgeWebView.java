/*
 * A WebView that answers JavaScript bridge calls named requestFromWeb. Each call carries
 * URL-encoded JSON that is decoded into a Request. login, getToken and getUserInfo are answered in
 * place from the app's session state, and every other request goes to the replaceable
 * webRequestHandler. The answer is wrapped with an Ext holding the app's version name and sent
 * back through the page's callback. A custom client blanks the page and runs errorHandler when its
 * callback fires for a main-frame request.
 */
package com.melvatra.common.widget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import ce.i_2;
import ce.q_2;

import com.melvatra.common.bean.User;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.CallBackFunction;

import d.c_2;

import ff.e_2;

import java.net.URLDecoder;
import java.util.List;

import ne.a_2;
import ne.l_2;

import oe.j_2;
import oe.v_2;

import v.f_2;

import we.k_2;

@SuppressLint({"SetJavaScriptEnabled"})
public final class BridgeWebView extends com.smallbuer.jsbridge.core.BridgeWebView {
   public static final BridgeWebView.BridgeWebViewCompanion Companion = new BridgeWebView.BridgeWebViewCompanion();
   // Requests answered by the view itself instead of the web request handler.
   public static final List<String> localApiNames = c_2.E(new String[]{"login", "getToken", "getUserInfo"});
   // Supplies the Ext built by ExtProvider. getExt reads it for every answer sent back to a page.
   public final i_2 extHolder;
   // Starts as DefaultWebRequestHandler, which gives empty data for any request, until
   // setWebRequestHandler replaces it.
   public l_2<? super Request, Response> webRequestHandler;
   // Null until setErrorHandler is called, so the client checks for null before running it.
   public a_2<q_2> errorHandler;

   public BridgeWebView(final Context context, AttributeSet attrs) {
      // Delegates to the three-argument constructor with defStyle 0.
      this(context, attrs, 0);
      f_2.h(context, "context");
   }

   public BridgeWebView(final Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      f_2.h(context, "context");
      this.extHolder = new i_2<>(new BridgeWebView.ExtProvider());
      this.webRequestHandler = DefaultWebRequestHandler.INSTANCE;
      BridgeHandler requestHandler = new BridgeHandler() {
         @Override
         public final void handler(Context context, String data, CallBackFunction function) {
            try {
               String requestMessage = "requestFromWeb: " + data;
               f_2.h(requestMessage, "content");
               // Level 3 is Log.DEBUG, so nothing is logged unless debug logging is enabled for
               // the "BridgeWebView" tag.
               if(Log.isLoggable("BridgeWebView", 3)) {
                  gj.a_2.c_2[] trees = gj.a_2.c;
                  int treeCount = trees.length;

                  // Each entry of gj.a_2.c gets the tag set before the message is passed on at
                  // level 3.
                  for(int index = 0; index < treeCount; ++index) {
                     gj.a_2.c_2 tree = trees[index];
                     tree.a.set("BridgeWebView");
                  }

                  gj.a_2.a.c(3, requestMessage);
               }

               kf.a_2 json = rb.c_2.a;
               // Page data arrives URL-encoded, so '+' becomes a space. A malformed percent escape
               // throws IllegalArgumentException, which reaches the outer catch and is rethrown
               // unchanged.
               String decoded = URLDecoder.decode(data, "utf-8");
               boolean blank = decoded == null || k_2.z(decoded);
               Object parsed;
               // Parse errors are logged and turned into null rather than thrown.
               if(!blank) {
                  try {
                     parsed = json.c(e_2.r(json.b, v_2.c(Request.class)), decoded);
                  } catch (Exception exception) {
                     d4.b_2.e("Json", c_2.K(exception), null, 4);
                     parsed = null;
                  }
               } else {
                  parsed = null;
               }

               Request request = (Request)parsed;
               // Unusable or blank input ends the call here without invoking function, so the page
               // gets no answer at all.
               if(request == null) {
                  return;
               }

               Response response;
               // Names in localApiNames are answered from local state; every other request goes to
               // webRequestHandler.
               if(BridgeWebView.localApiNames.contains(request.request)) {
                  BridgeWebView view = BridgeWebView.this;
                  String handleMessage = "handle web request: " + request;
                  f_2.h(handleMessage, "content");
                  if(Log.isLoggable("BridgeWebView", 3)) {
                     gj.a_2.c_2[] trees = gj.a_2.c;
                     int treeCount = trees.length;

                     for(int index = 0; index < treeCount; ++index) {
                        gj.a_2.c_2 tree = trees[index];
                        tree.a.set("BridgeWebView");
                     }

                     gj.a_2.a.c(3, handleMessage);
                  }

                  switch(request.request) {
                  case "getToken": {
                     // The session's token and profile go only to the app's own pages.
                     if(!webbridge.JsBridgeRequestHandler.isOwnPage(view.getUrl())) {
                        response = new Response("");
                        break;
                     }
                     // The token pairs the session's accessToken with a value derived from lb.b_2.
                     // If encoding fails, the page receives empty data.
                     Token token = new Token(ub.e_2.Companion.a().accessToken,
                           androidx.activity.l_2.p(lb.b_2.Companion.a().a()));
                     kf.a_2 tokenJson = rb.c_2.a;
                     String encoded;
                     try {
                        encoded = tokenJson.b(e_2.r(tokenJson.b, v_2.c(Token.class)), token);
                     } catch (Exception exception) {
                        d4.b_2.e("Json", c_2.K(exception), null, 4);
                        encoded = null;
                     }
                     response = new Response(encoded == null ? "" : encoded);
                     break;
                  }
                  case "getUserInfo": {
                     // The session's token and profile go only to the app's own pages.
                     if(!webbridge.JsBridgeRequestHandler.isOwnPage(view.getUrl())) {
                        response = new Response("");
                        break;
                     }
                     User user = ub.e_2.Companion.a().user;
                     kf.a_2 userJson = rb.c_2.a;
                     String encoded;
                     try {
                        encoded = userJson.b(e_2.r(userJson.b, v_2.b(User.class)), user);
                     } catch (Exception exception) {
                        d4.b_2.e("Json", c_2.K(exception), null, 4);
                        encoded = null;
                     }
                     response = new Response(encoded == null ? "" : encoded);
                     break;
                  }
                  case "login":
                     // login never returns data. A logged-in session reloads the page after
                     // passing a fixed message with the view's context; otherwise the "/app/login"
                     // route is opened.
                     if(ub.e_2.Companion.a().isLogin()) {
                        Context viewContext = view.getContext();
                        f_2.g(viewContext, "context");
                        androidx.activity.l_2.F(viewContext, "已登录");
                        view.reload();
                     } else {
                        g3.a_2.d().c("/app/login").navigation();
                     }
                     response = new Response("");
                     break;
                  default:
                     // Any other listed name gets empty data.
                     response = new Response("");
                  }
               } else {
                  // The handler's Response is sent back with only the ext added.
                  response = BridgeWebView.this.webRequestHandler.b(request);
               }

               String responseMessage = "response: " + response;
               f_2.h(responseMessage, "content");
               if(Log.isLoggable("BridgeWebView", 3)) {
                  gj.a_2.c_2[] trees = gj.a_2.c;
                  int treeCount = trees.length;

                  for(int index = 0; index < treeCount; ++index) {
                     gj.a_2.c_2 tree = trees[index];
                     tree.a.set("BridgeWebView");
                  }

                  gj.a_2.a.c(3, responseMessage);
               }

               // Without a callback the response is still computed and logged, but nothing is
               // sent.
               if(function != null) {
                  kf.a_2 callbackJson = rb.c_2.a;
                  Ext ext = BridgeWebView.this.getExt();
                  String encodedExt;
                  try {
                     encodedExt = callbackJson.b(e_2.r(callbackJson.b, v_2.c(Ext.class)), ext);
                  } catch (Exception exception) {
                     d4.b_2.e("Json", c_2.K(exception), null, 4);
                     encodedExt = null;
                  }
                  // A failed Ext encoding sends an empty ext string rather than dropping the
                  // answer.
                  String extValue = encodedExt != null ? encodedExt : "";
                  String responseData = response.data;
                  f_2.h(responseData, "data");
                  Response callbackResponse = new Response(responseData, extValue);
                  String encodedResponse = null;
                  try {
                     encodedResponse = callbackJson.b(e_2.r(callbackJson.b, v_2.c(Response.class)), callbackResponse);
                  } catch (Exception exception) {
                     // If encoding the combined response fails, function is still called, with
                     // null.
                     d4.b_2.e("Json", c_2.K(exception), null, 4);
                  }
                  function.onCallBack(encodedResponse);
               }
            } catch (Throwable thrown) {
               // Any failure, including the checked exception URLDecoder declares, reaches the
               // bridge's caller unchanged.
               throw sneakyThrow(thrown);
            }
         }

         // Rethrows checked exceptions unchanged without wrapping them.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      };
      // The page's side of the bridge is JavaScript, so calls cannot arrive without this.
      this.getSettings().setJavaScriptEnabled(true);
      // This is a static switch, so it affects every WebView in the process, not only this one.
      WebView.setWebContentsDebuggingEnabled(false);
      // Pages call the handler by this name, so renaming it breaks every page that uses it.
      this.addHandlerLocal("requestFromWeb", requestHandler);
      this.setWebViewClient(new WebViewClientCompat() {
         @Override
         public final void a(WebView view, WebResourceRequest request, u1.c_2 error) {
            f_2.h(view, "view");
            f_2.h(request, "request");
            super.a(view, request, error);
            // For a request that is not for the main frame, only super runs. Only a main-frame
            // request replaces the page.
            if(!request.isForMainFrame()) {
               return;
            }
            // The page is replaced with about:blank before errorHandler runs.
            BridgeWebView.this.loadUrl("about:blank");
            a_2<q_2> handler = BridgeWebView.this.errorHandler;
            if(handler != null) {
               handler.d();
            }

         }
      });
   }

   // The cast relies on extHolder yielding the Ext that ExtProvider.d builds.
   public final Ext getExt() {
      return (Ext)this.extHolder.getValue();
   }

   public final void setErrorHandler(a_2<q_2> errorHandler) {
      f_2.h(errorHandler, "errorHandler");
      this.errorHandler = errorHandler;
   }

   public final void setWebRequestHandler(l_2<? super Request, Response> handler) {
      f_2.h(handler, "handler");
      this.webRequestHandler = handler;
   }

   public static final class BridgeWebViewCompanion {
   }

   final class ExtProvider extends j_2 implements a_2 {
      ExtProvider() {
         super(0);
      }

      @Override
      public final Ext d() {
         try {
            // Looks up the app's own package. A NameNotFoundException is checked and leaves
            // through sneakyThrow unchanged.
            String versionName = BridgeWebView.this.getContext().getPackageManager().getPackageInfo(BridgeWebView.this.getContext().getPackageName(), 0).versionName;
            f_2.g(versionName, "context.packageManager.g…ckageName, 0).versionName");
            return new Ext(versionName);
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows checked exceptions unchanged without wrapping them.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
