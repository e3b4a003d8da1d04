/*
 * Fallback request handler that ignores the Request and always returns a Response with empty data.
 * BridgeWebView uses INSTANCE until another handler is set.
 */
package com.melvatra.common.widget.web;

import ne.l_2;

import oe.j_2;

import v.f_2;

public final class DefaultWebRequestHandler extends j_2 implements l_2 {
   public static final DefaultWebRequestHandler INSTANCE = new DefaultWebRequestHandler();

   public DefaultWebRequestHandler() {
      super(1);
   }

   @Override
   public final Object b(Object request) {
      f_2.h((Request)request, "<anonymous parameter 0>");
      return new Response("");
   }
}
