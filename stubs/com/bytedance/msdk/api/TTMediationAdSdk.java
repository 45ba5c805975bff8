/* Stand-in for the GroMore ad SDK, which cannot be had here: a plain ad stand-in with only what this project calls. */
package com.bytedance.msdk.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class TTMediationAdSdk {
	private static final String TAG = "TTMediationAdSdk";
	private static final int REQUEST_CODE = 1;
	
	private TTMediationAdSdk() {}
	
	public static void initialize(Context context, TTAdConfig config) {
		Log.i(TAG, "initialize appId " + config.getAppId() + " appName " + config.getAppName());
	}
	
	public static void requestPermissionIfNecessary(Context context) {
		if (context instanceof Activity
				&& context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			((Activity) context).requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
		}
	}
}
