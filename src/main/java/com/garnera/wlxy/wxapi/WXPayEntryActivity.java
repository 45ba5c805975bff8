/*
 * Handles the WeChat callback after a payment and forwards the outcome to the game. onCreate
 * creates the API handle for WXPay.WXAPP_ID and passes it the starting intent; onNewIntent passes
 * on later ones. The handle dispatches to onResp, which reports pay results through ZKCallBack,
 * shows a toast and finishes.
 */
package com.garnera.wlxy.wxapi;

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
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zk.zksdk.MainActivity;
import com.zk.zksdk.WXPay;
import com.zk.zksdk.ZKCallBack;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    /**
     * Assigned in onCreate; onNewIntent uses it without a null check.
     */
    private IWXAPI api;
	@Override
    public void onCreate(Bundle savedInstanceState) {
		Log.d(MainActivity.ZKSDKTAG,"WXPayEntryActivity Create");
        super.onCreate(savedInstanceState);
        
    	api = WXAPIFactory.createWXAPI(this, WXPay.WXAPP_ID);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Makes getIntent return the newest intent rather than the launch one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(MainActivity.ZKSDKTAG, "onPayonResp, errCode = " + resp.errCode);
		
		// Only pay responses are handled; others leave the activity running.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			String msg;
			boolean bResult;
			// Any nonzero errCode means failure, and only 0 means success.
			if(resp.errCode != 0){
				msg = "支付失败";
				bResult = false;
			}else{
				msg = "支付成功";
				bResult = true;
			}

			// The listener is static shared state, so it may be unset; the toast still shows.
			if (ZKCallBack.m_callBackListener != null)
			{
				ZKCallBack.m_callBackListener.OnSyncCharge("", 1, bResult);
			}

			Toast.makeText(this, msg,  Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
