/*
 * Static helpers for the host. SetListenerCB stores the listener that the payment paths report
 * results to. InitGrowMoreAds parses an ampersand-separated settings string and initializes
 * TTMediationAdSdk with a mostly fixed config. The other methods request permissions, open the ad
 * test tool, or look up a package's application class name or launcher activity name, returning an
 * empty string when the package is not found.
 */
package com.zk.zksdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.mtesttools.api.TTMediationTestTool;

import java.util.List;

public class ZKCallBack {
	/**
	 * Shared by AliPay and the WeChat entry activities, which check it for null before each
	 * report. A later SetListenerCB call replaces it.
	 */
	public static ZKCallBackListener m_callBackListener = null;
	
	public static void SetListenerCB(ZKCallBackListener lister)
	{
		Log.i(MainActivity.ZKSDKTAG, "ZKSDKJni SetListenerCB");
		m_callBackListener = lister;
	}
	
	public static void InitGrowMoreAds(String szInfo, Context act){
		// Expects appId&appName&adnTest&debugLog. For example, "123&Game&1&0" turns the test on
		// and the debug log off. Any flag field other than exactly "0" enables that flag, and
		// fields after the fourth are ignored. Because split drops trailing empty parts,
		// "123&Game&1&" yields only three fields and just logs an error.
		String[] szRet = szInfo.split("&");
		int nCount = szRet.length;
		Log.i(MainActivity.ZKSDKTAG, "InitGrowMoreAds info " + szInfo + " count " + nCount);
		
		if(nCount >= 4){			
			String szAppId = szRet[0];
			String szAppName = szRet[1];
			boolean bOpenAdnTest = !szRet[2].equals("0");
			boolean bOpenDebugLog = !szRet[3].equals("0");
			
			Log.i(MainActivity.ZKSDKTAG, "InitGrowMoreAds info " + szInfo );
			TTMediationAdSdk.initialize(act, buildConfig(szAppId, szAppName, bOpenAdnTest, bOpenDebugLog));
		}
		else{
			Log.e(MainActivity.ZKSDKTAG, "InitGrowMoreAds param error ");
		}
	}
	
	public static void requestPermissionIfNecessary(Context act) {
		TTMediationAdSdk.requestPermissionIfNecessary(act);
    }
	
	public static void checkPermission(Context act) {
		// Runtime permission requests exist only from API 23 onward, so nothing runs on older
		// devices. On newer ones act must be an Activity for the cast below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        	// Only READ_PHONE_STATE is requested, under request code 102, which the activity's
        	// onRequestPermissionsResult receives. AliPay.GetDeviceID needs this permission.
        	String[] mPermissionList = new String[]{
                    Manifest.permission.READ_PHONE_STATE
            };
        	act.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
        	((Activity)act).requestPermissions(mPermissionList, 102);
        }
    }
	
	public static void OpenGrowMoreAdsDebugTool(Context act){
		// The image callback only writes a log line and does not load the image.
		TTMediationTestTool.launchTestTools(act, new TTMediationTestTool.ImageCallBack() {
			@Override
			public void loadImage(ImageView imageView, String imageUrl) {
				Log.e(MainActivity.ZKSDKTAG, "OpenGrowMoreAdsDebugTool !!");
			}
		});
    }

	/**
	 * Apart from the four parsed values, every option is fixed: the paid flag is off, the texture
	 * view is on, the title bar theme is 1, notifications and lock-screen pages are allowed, and
	 * direct downloads use network types 4 and 3.
	 */
	private static TTAdConfig buildConfig(String szAppId, String szAppName,
										  boolean bOpenAdnTest, boolean bOpenDebugLog) {
		return new TTAdConfig.Builder()
				.appId(szAppId)
				.appName(szAppName)
				.openAdnTest(bOpenAdnTest)
				.isPanglePaid(false)
				.openDebugLog(bOpenDebugLog)
				.usePangleTextureView(true)
				.setPangleTitleBarTheme(1)
				.allowPangleShowNotify(true)
				.allowPangleShowPageWhenScreenLock(true)
				.setPangleDirectDownloadNetworkType(4, 3)
				.needPangleClearTaskReset()
				.build();
	}
	
	/**
	 * Returns the application class name declared for szPkg, which is null when the package
	 * declares none. An unknown package logs the stack trace and returns an empty string.
	 */
	public static String InitConfig(Activity act, String szPkg){
		String szWLClass = "";
        if (szPkg == null || szPkg == "") return szWLClass;
        
        PackageManager pm = act.getPackageManager();
        
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(szPkg, 0);
            if(appInfo == null) return szWLClass;

            szWLClass = appInfo.className;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
	
        return szWLClass;
	}
	
	/**
	 * Looks up szPkg, queries its MAIN/LAUNCHER activities and returns the first one's class name.
	 * An unknown package, or one without a launcher activity, returns an empty string.
	 */
	public static String InitPkg(Activity act ,String szPkg){
        String szWLClass = "";
        if (szPkg == null || szPkg == "") return szWLClass;
        
        PackageManager pm = act.getPackageManager();
        
        PackageInfo pi = null;
        
        // 直接使用包名获取 PackageInfo
        try {
            pi = pm.getPackageInfo(szPkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 判断是否获取成功
        if (pi == null) return szWLClass;

        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(pi.packageName);

        List<ResolveInfo> apps = pm.queryIntentActivities(resolveIntent, 0);

        // When several launcher activities match, the first in the query's result order is used.
        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
        if (ri != null) {
        	szWLClass = ri.activityInfo.name;
        }
	
        return szWLClass;
	}
}
