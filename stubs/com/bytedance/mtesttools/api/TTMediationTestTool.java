/* Stand-in for the GroMore ad test tool, which cannot be had here: it only logs its launch. */
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

public final class TTMediationTestTool {
	private static final String TAG = "TTMediationTestTool";
	
	private TTMediationTestTool() {}
	
	public interface ImageCallBack {
		void loadImage(ImageView imageView, String imageUrl);
	}
	
	public static void launchTestTools(Context context, ImageCallBack callBack) {
		Log.i(TAG, "launchTestTools");
	}
}
