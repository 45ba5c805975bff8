/*
 * Activity that receives WeChat payment results through the shared WXPay.api instance instead of
 * creating its own. WXPay.api must therefore be non-null before this activity is started, or
 * handleIntent cannot be called. Later intents are delivered through onNewIntent. onResp handles
 * only pay responses: it reports the outcome to the ZKCallBack listener, shows a toast and
 * finishes.
 */
package com.tencent.tmgp.hhhygame.xybx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.zk.zksdk.MainActivity;
import com.zk.zksdk.WXPay;
import com.zk.zksdk.ZKCallBack;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(MainActivity.ZKSDKTAG,"WXPayEntryActivity Create");
		super.onCreate(savedInstanceState);
		api = WXPay.api;
		api.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent consistent with the one that was just
		// handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(MainActivity.ZKSDKTAG, "onPayonResp, errCode = " + resp.errCode); 
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			String result = null; 
			boolean bSuccess = false;
			// A zero errCode is success, and every other value is reported as failure.
			if (resp.errCode != 0) {
				result = "支付失败";
				bSuccess = false;
			} 
			else {
				result = "支付成功";
				bSuccess = true;
			}
			
			// The listener is static and is set through ZKCallBack.SetListenerCB. When it is null,
			// the result is only shown as a toast. The first argument is empty and 1 marks the
			// WeChat route.
			if(ZKCallBack.m_callBackListener != null)
				ZKCallBack.m_callBackListener.OnSyncCharge("", 1, bSuccess);
			
			Toast.makeText(WXPayEntryActivity.this, result, Toast.LENGTH_SHORT).show();
			
			WXPayEntryActivity.this.finish();
		}
	}
}
