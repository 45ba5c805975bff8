package com.zk.zksdk;

public interface ZKCallBackListener {
	// nPayType: 0 Alipay, 1 WeChat
	void OnSyncCharge(String szOrderID, int nPayType, boolean bResult);
}
