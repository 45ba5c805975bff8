/*
 * Launcher activity that builds the shared WeChat API object when created and offers a
 * once-per-process starter for the native net thread.
 */
package com.zk.zksdk;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zk.jni.ZKSDKJni;

public class MainActivity extends Activity {
	public static final String ZKSDKTAG = "ZKSDK";
	
	private static boolean m_bNetThreadStarted = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		WXPay.api = WXAPIFactory.createWXAPI(this, WXPay.WXAPP_ID);
	}
	
	public static synchronized void StartZKNetThread()
	{
		// The static flag, checked under the class lock, turns repeat calls into no-ops, so only
		// one net thread is started.
		if(m_bNetThreadStarted) return;
		
		m_bNetThreadStarted = true;
		ZKSDKJni.StartNetThread();
	}
}
