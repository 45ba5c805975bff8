package com.zk.zksdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Test only: stands where AliPay makes the Alipay SDK's PayTask and answers paid, which the SDK never does here. */
public class PaidPayTask {
	public PaidPayTask(Activity activity) {
	}
	
	public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", "9000");
		result.put("result", "{\"alipay_trade_app_pay_response\":{\"msg\":\"Success\",\"out_trade_no\":\"ZK42\"}}");
		return result;
	}
}
