/* Stand-in for WeChat's old Android SDK (com.tencent.mm.sdk), which no registry serves: only what this project calls. */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	// Hands the WeChat app's response in the intent to the handler; false when the intent holds none.
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
