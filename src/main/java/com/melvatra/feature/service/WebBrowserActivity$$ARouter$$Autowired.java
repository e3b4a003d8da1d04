/*
 * Fills the url field of a WebBrowserActivity from its launching intent's extras and fetches
 * ARouter's SerializationService as part of the injection.
 */
package com.melvatra.feature.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ARouter;

import web.WebBrowserActivity;

public class WebBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance().getClass();
    serializationService = (SerializationService) ARouter.navigation(SerializationService.class);
    WebBrowserActivity substitute = (WebBrowserActivity)target;
    // The existing url is kept when the intent has no extras or no "url" key.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
