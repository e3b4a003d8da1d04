package com.baijiahulian.pay.sdk.api.model;

/**
 * Response of the pay SDK's login; its code alone tells whether the session is set up.
 */
public class LoginModel extends BaseResultModel {
}
