/* Stand-in for WeChat's old Android SDK (com.tencent.mm.sdk), which no registry serves: only what this project calls. */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
	public int errCode;
	
	private final int m_nType;
	
	public BaseResp(int nType, int nErrCode) {
		m_nType = nType;
		errCode = nErrCode;
	}
	
	public int getType() {
		return m_nType;
	}
}
