/* Stand-in for WeChat's old Android SDK (com.tencent.mm.sdk), which no registry serves: only what this project calls. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public final class WXAPIFactory {
	// The extras in which the WeChat app puts its response.
	public static final String EXTRA_COMMAND_TYPE = "_wxapi_command_type";
	public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
	
	private WXAPIFactory() {}
	
	public static IWXAPI createWXAPI(Context context, String szAppId) {
		return new IWXAPI() {
			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra(EXTRA_COMMAND_TYPE)) return false;
				
				handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_COMMAND_TYPE, 0),
						intent.getIntExtra(EXTRA_ERR_CODE, 0)));
				return true;
			}
		};
	}
}
