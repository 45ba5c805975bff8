/*
 * Stand-in for the game's native ZK net library (libzksdk) and the ZK pay server behind it.
 * Its worker thread takes the order request and, for Alipay, makes the unsigned order string
 * that the server would answer with and hands it to AliPay.AliPayV2, as the native side does.
 */
package com.zk.jni;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.zk.zksdk.AliPay;
import com.zk.zksdk.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ZKSDKJni {
	private static final AtomicInteger s_nOrderSeq = new AtomicInteger();
	
	private static Handler s_NetHandler;
	
	public static void StartNetThread() {
		HandlerThread netThread = new HandlerThread("ZKNetThread");
		netThread.start();
		s_NetHandler = new Handler(netThread.getLooper());
	}
	
	public static void SendReqOrderMsg(final String szData) {
		Log.i(MainActivity.ZKSDKTAG, "SendReqOrderMsg " + szData);
		s_NetHandler.post(new Runnable() {
			@Override
			public void run() {
				OnReqOrder(szData);
			}
		});
	}
	
	private static void OnReqOrder(String szData) {
		Map<String, String> fields = new HashMap<String, String>();
		for (String szField : szData.split("&")) {
			int nPos = szField.indexOf('=');
			if (nPos > 0) fields.put(szField.substring(0, nPos), szField.substring(nPos + 1));
		}
		
		if (!"0".equals(fields.get("ZKPayType"))) {
			Log.w(MainActivity.ZKSDKTAG, "ZKPayType " + fields.get("ZKPayType") + " is not served");
			return;
		}
		
		String szOrderNo = "ZK" + System.currentTimeMillis() + s_nOrderSeq.incrementAndGet();
		String szOrder = "app_id=" + AliPay.APPID
				+ "&biz_content={\"out_trade_no\":\"" + szOrderNo + "\",\"total_amount\":\"" + fields.get("ZKMoney")
				+ "\",\"subject\":\"" + fields.get("ZKSubject") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
				+ "&charset=utf-8&method=alipay.trade.app.pay&version=1.0";
		Log.i(MainActivity.ZKSDKTAG, "order " + szOrder);
		
		AliPay.AliPayV2(szOrder, AliPay.m_Activity);
	}
}
