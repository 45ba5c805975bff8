/*
 * Holds the WeChat app id and the shared API handle that MainActivity.onCreate assigns.
 */
package com.zk.zksdk;

import com.tencent.mm.sdk.openapi.IWXAPI;

public class WXPay {
	public static final String WXAPP_ID = "";
	
	public static IWXAPI api;
}
