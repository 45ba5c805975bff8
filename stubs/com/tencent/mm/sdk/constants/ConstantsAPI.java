/* Stand-in for WeChat's old Android SDK (com.tencent.mm.sdk), which no registry serves: only what this project calls. */
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {
	public static final int COMMAND_PAY_BY_WX = 5;
	
	private ConstantsAPI() {}
}
