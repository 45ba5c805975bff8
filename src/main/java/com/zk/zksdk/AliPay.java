/*
 * Starts payments in two ways. StartPay validates field lengths, starts the network thread and
 * sends an ampersand-joined key=value order string through the native ZKSDKJni bridge. AliPayV2
 * runs PayTask.payV2 on a new thread, parses the nested JSON result, reports the outcome to the
 * ZKCallBack listener and posts the raw result map to mHandler, which shows a success or failure
 * toast. Both paths keep the activity in the static m_Activity, which the pay thread and the
 * handler read later.
 */
package com.zk.zksdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.PayResult;
import com.zk.jni.ZKSDKJni;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliPay {
	public static final String PID= "";
	
	public static final String TARGET_ID= "";
	
	public static final String RSA_PRIVATE= "";
	
	public static final String APPID= "";
	
	/**
	 * This is the what value for pay-result messages posted to mHandler. It is the only value the
	 * handler's switch acts on.
	 */
	private static final int SDK_PAY_FLAG= 1;
	private static final int SDK_AUTH_FLAG= 2;
	
	/**
	 * Shared static state: the last activity passed to StartPayForSDK or AliPayV2. The pay thread
	 * and the toast handler read it later, so a newer call replaces it for any payment still
	 * pending.
	 */
	public static Activity m_Activity;
	
	/**
	 * Returns whatever TelephonyManager.getDeviceId gives. When the phone-state permission is
	 * missing and a SecurityException is thrown, it logs the stack trace and returns an empty
	 * string.
	 */
	public static String GetDeviceID(Activity act){
		TelephonyManager tm = (TelephonyManager)act.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
		String szImeiKEY = "";
		try {
			szImeiKEY = tm.getDeviceId();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
        
		return szImeiKEY;
	}
	
	/**
	 * A null value fails without a toast. A value longer than nLength fails with a toast showing
	 * the value and the limit. Anything else passes. Example: a 25-character app id checked
	 * against 24 shows a toast and returns false.
	 */
	static boolean CheckLength(String szData, int nLength, Context ctx)
	{
		if(szData == null) return false;
		
		if(szData.length() > nLength){
			Toast.makeText(ctx, szData + "长度大于" + String.valueOf(nLength), Toast.LENGTH_SHORT).show();
			return false;
		}
		
		return true;
	}

	public static void StartPay(Activity act, String szAPPID, String szUserID, 
			int nItemID, String szItemName, float fMoney, String szSubject, int nPayType, String szCustomData){
		StartPayForSDK(act, szAPPID, szUserID, nItemID, szItemName, fMoney, szSubject, nPayType, szCustomData, 1);
	}
	
	static void StartPayForSDK(Activity act, String szAPPID, String szUserID,
			int nItemID, String szItemName, float fMoney, String szSubject, int nPayType, String szCustomData,
			int nForSDK) 
	{
		// The checks run in this order, and the first failure aborts the request, so at most one
		// toast appears.
		if(!CheckLength(szAPPID, 24, act)) return;
		if(!CheckLength(szItemName, 32, act)) return;
		if(!CheckLength(szUserID, 64, act)) return;
		if(!CheckLength(szSubject, 64, act)) return;
		if(!CheckLength(szCustomData, 64, act)) return;
		
		GetDeviceID(act);
		
		MainActivity.StartZKNetThread();
		
		m_Activity = act;
		
		StringBuilder sb = new StringBuilder(1024);
		sb.append("ZKAPPId="); sb.append(szAPPID); sb.append("&");
		sb.append("ZKUserID="); sb.append(szUserID); sb.append("&");
		sb.append("ZKItemID="); sb.append(nItemID); sb.append("&");
		sb.append("ZKItemName="); sb.append(szItemName); sb.append("&");
		// The money is formatted to two decimals, so 6.0f is sent as 6.00.
		sb.append("ZKMoney="); sb.append(String.format("%.2f", fMoney)); sb.append("&");
		sb.append("ZKSubject="); sb.append(szSubject); sb.append("&");
		sb.append("ZKPayType="); sb.append(String.valueOf(nPayType)); sb.append("&");
		sb.append("ZKCustomData="); sb.append(szCustomData); sb.append("&");
		sb.append("ZKForSDK="); sb.append(String.valueOf(nForSDK));
		
		// Requests of 1024 characters or more are dropped with only a log line. The checked text
		// fields can total at most 248 characters, so the fixed keys and numbers make up the rest.
		if(sb.length() >= 1024){
			Log.e(MainActivity.ZKSDKTAG, "消息长度超过1024字节");
			return;
		}
		
		String szSendData = sb.toString();
		
		ZKSDKJni.SendReqOrderMsg(szSendData);
	}

	public static void AliPayV2(String orderInfo, Activity context) {
		// A null activity keeps the previously stored m_Activity, which PayTask and the toasts
		// then use.
		if (context != null) {
			m_Activity = context;
		}
		// payV2 waits for the payment flow, so it runs on its own thread. The result is handed to
		// mHandler, which runs on the looper of the thread that loaded this class.
		Runnable payRunnable = new Runnable() {
			
			@Override
			public void run() {
				PayTask alipay = new PayTask(m_Activity);
				Map<String, String> result = alipay.payV2(orderInfo, true);
					
				// These defaults mean that a JSON error leaves the status at 0 and msg empty,
				// which is reported as a failure with an empty trade number.
				int resultStatus = 0;
				String resultInfo = "";
				String result2 = "";
				String msg1 = "";
				String out_trade_no = "";
				boolean payResult = false;
					
				try{
					// The code expects resultStatus to be a number and result to be JSON holding
					// an alipay_trade_app_pay_response object with msg and out_trade_no.
					resultStatus = Integer.parseInt(result.get("resultStatus"));//9000
					resultInfo = result.get("result");
					JSONObject resultObject = new JSONObject(resultInfo);
					result2 = resultObject.getString("alipay_trade_app_pay_response");
					JSONObject sign1 = new JSONObject(result2);
					msg1 = sign1.getString("msg");//Success
					out_trade_no = sign1.getString("out_trade_no");
				}catch (JSONException e) {
					e.printStackTrace();
				}
				
				// Success needs both status 9000 and msg equal to Success. For example, 9000 with
				// any other msg is reported to the listener as a failure, but the handler's toast,
				// which checks only the status, still says success.
				if(resultStatus == 9000 && msg1.equals("Success")){
					payResult = true;
				} else {
					payResult = false;
				}
					
				// The listener is notified before the result message is posted. The 0 marks this
				// route; the WeChat entry activities pass 1 instead.
				if(ZKCallBack.m_callBackListener != null)
					ZKCallBack.m_callBackListener.OnSyncCharge(out_trade_no, 0, payResult);
				
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) 
		{
			switch (msg.what)
			{
				case SDK_PAY_FLAG: 
				{
					// The same map is read again through PayResult, and only its status string
					// decides which toast appears.
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if(TextUtils.equals(resultStatus, "9000"))
					{
						Toast.makeText(m_Activity, "支付成功", Toast.LENGTH_SHORT).show();
					} 
					else 
					{
						Toast.makeText(m_Activity, "支付失败", Toast.LENGTH_SHORT).show();

					}
					break;
				}
				default:
					break;
			}
		};
	};
}
