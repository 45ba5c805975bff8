/*
 * Robolectric tests of the ZK SDK glue: the WeChat pay entry pages, the Alipay order flow from
 * StartPay through the net thread to the listener, ad SDK setup, permission requests and package
 * lookups. A listener installed before each test turns every charge result into a queued string,
 * which the tests read or await. The custom runner lets one test see a paid Alipay answer by
 * swapping the pay task class.
 */
package com.zk.zksdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(ZKSDKTest.Runner.class)
public class ZKSDKTest {
	/**
	 * Runs a test whose name ends in "Paid" with AliPay making PaidPayTask instead of the SDK's PayTask:
	 * Robolectric cannot instrument, and so cannot shadow, PayTask's constructor.
	 */
	public static class Runner extends RobolectricTestRunner {
		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass);
		}
		
		@Override
		protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
			InstrumentationConfiguration config = super.createClassLoaderConfig(method);
			// The match is case-sensitive. aliPayV2ReportsSuccessWhenPaid gets the swap, while
			// aliPayV2AnswersUnpaid ends in Unpaid and keeps the real class.
			if (!method.getName().endsWith("Paid")) return config;
			// Instruments AliPay's first anonymous class so that its reference to PayTask is
			// rewritten to PaidPayTask.
			return new InstrumentationConfiguration.Builder(config)
					.addInstrumentedClass(AliPay.class.getName() + "$1")
					.addClassNameTranslation("com.alipay.sdk.app.PayTask", PaidPayTask.class.getName())
					.build();
		}
	}
	
	/**
	 * Each prefix must have a .wxapi.WXPayEntryActivity class, which startWXPayPage loads by name.
	 */
	private static final String[] WX_PAY_PAGES = {
		"com.galvenia.jianghood", "com.garnera.wlxy", "com.melrodor.wlqxz", "com.nortevex.herostroies",
		"com.quasaro.wlqxz", "com.tencent.tmgp.hhhygame.xybx", "com.xk.jianghu"};
	
	/**
	 * Entries read orderId,payType,result. It is a blocking queue so that awaitCharge can wait for
	 * results added from other threads.
	 */
	private final BlockingQueue<String> m_Charges = new LinkedBlockingQueue<String>();
	private Activity m_Activity;
	
	@Before
	public void startApp() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Cleared so that the launcher test proves the activity's creation assigns it.
		WXPay.api = null;
		// Building from the launch intent makes this the app's launcher activity, which the
		// launcher test reads back through getIntent.
		m_Activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ZKCallBack.SetListenerCB(new ZKCallBackListener() {
			@Override
			public void OnSyncCharge(String szOrderID, int nPayType, boolean bResult) {
				m_Charges.add(szOrderID + "," + nPayType + "," + bResult);
			}
		});
		// Dropped so that log checks see only the test's own output.
		ShadowLog.clear();
	}
	
	@Test
	public void launcherIsMainActivityAndCreatesWeChatApi() {
		assertEquals(MainActivity.class.getName(), m_Activity.getIntent().getComponent().getClassName());
		assertNotNull(WXPay.api);
	}
	
	private Activity startWXPayPage(String szPkg, int nType, int nErrCode) throws Exception {
		// Reset so that the latest toast, or its absence, belongs to this page.
		ShadowToast.reset();
		Intent intent = new Intent()
				.putExtra(WXAPIFactory.EXTRA_COMMAND_TYPE, nType)
				.putExtra(WXAPIFactory.EXTRA_ERR_CODE, nErrCode);
		// Only create() runs, so any handling and finishing the tests check must happen during
		// creation.
		return Robolectric.buildActivity(Class.forName(szPkg + ".wxapi.WXPayEntryActivity")
				.asSubclass(Activity.class), intent).create().get();
	}
	
	@Test
	public void weChatPayResultReachesListener() throws Exception {
		for (String szPkg : WX_PAY_PAGES) {
			// Type 5 is COMMAND_PAY_BY_WX, and error 0 means success. The test expects an empty
			// order id, pay type 1 (WeChat) and true, a success toast, and the page finishing.
			Activity page = startWXPayPage(szPkg, 5, 0);
			assertEquals(szPkg, ",1,true", m_Charges.poll());
			assertTrue(szPkg, ShadowToast.getTextOfLatestToast().endsWith("成功"));
			assertTrue(szPkg, page.isFinishing());
		}
	}
	
	@Test
	public void weChatPageReportsErrorsAndIgnoresOtherResponses() throws Exception {
		for (String szPkg : WX_PAY_PAGES) {
			// Error -2 makes the same pay response fail, giving false and a failure toast.
			Activity page = startWXPayPage(szPkg, 5, -2);
			assertEquals(szPkg, ",1,false", m_Charges.poll());
			assertTrue(szPkg, ShadowToast.getTextOfLatestToast().endsWith("失败"));
			
			// Type 1 is not a pay response, so the page reports nothing and stays open.
			page = startWXPayPage(szPkg, 1, 0);
			assertNull(szPkg, m_Charges.poll());
			assertNull(szPkg, ShadowToast.getLatestToast());
			assertFalse(szPkg, page.isFinishing());
		}
	}
	
	private String awaitCharge() throws InterruptedException {
		// Null if no charge arrives within 60 seconds.
		String szCharge = m_Charges.poll(60, TimeUnit.SECONDS);
		// Then idles the main looper in 10 ms steps, for about 5 seconds at most, until a toast
		// exists. This lets main-thread work such as the result toast run.
		for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return szCharge;
	}
	
	@Test
	public void zkOrderEndsAtListener() throws Exception {
		// Denies phone-state permission, so the order has to go through without it.
		shadowOf(m_Activity.getBaseContext().getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
		// The money value 6.0f shows up as 6.00 in the order the net thread builds and logs. The
		// real pay task then answers unpaid.
		AliPay.StartPay(m_Activity, "zkapp", "user1", 7, "gem", 6.0f, "60 gems", 0, "server1");
		
		// No trade number comes back, so the order id is empty and the Alipay charge (type 0) is
		// false.
		assertEquals(",0,false", awaitCharge());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("ZKSDK", "\"total_amount\":\"6.00\",\"subject\":\"60 gems\""));
	}
	
	@Test
	public void startPayRefusesMissingOrLongFields() {
		// A null first field is refused without any toast.
		AliPay.StartPay(m_Activity, null, "user1", 7, "gem", 6.0f, "60 gems", 0, "server1");
		assertNull(ShadowToast.getLatestToast());
		
		// This is 25 characters, one over the limit of 24. The toast therefore names the value and
		// the limit, and no order request is sent.
		String szLong = "0123456789012345678901234";
		AliPay.StartPay(m_Activity, szLong, "user1", 7, "gem", 6.0f, "60 gems", 0, "server1");
		assertEquals(szLong + "长度大于24", ShadowToast.getTextOfLatestToast());
		assertFalse(logged("ZKSDK", "SendReqOrderMsg"));
	}
	
	@Test
	public void aliPayV2AnswersUnpaid() throws Exception {
		// The real payV2 answers unpaid here, giving an empty order id and false.
		AliPay.AliPayV2("app_id=&method=alipay.trade.app.pay", m_Activity);
		
		assertEquals(",0,false", awaitCharge());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void aliPayV2ReportsSuccessWhenPaid() throws Exception {
		AliPay.AliPayV2("app_id=&method=alipay.trade.app.pay", m_Activity);
		
		// PaidPayTask's status 9000 gives true, and the order id ZK42 comes from out_trade_no in
		// its result JSON.
		assertEquals("ZK42,0,true", awaitCharge());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void deviceIdComesFromTelephonyManager() {
		shadowOf(m_Activity.getBaseContext().getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		// GetDeviceID returns the TelephonyManager device id unchanged.
		assertEquals("860000000000001", AliPay.GetDeviceID(m_Activity));
	}
	
	/**
	 * True when any message under the tag contains the text as a substring.
	 */
	private static boolean logged(String szTag, String szText) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(szTag)) {
			if (item.msg.contains(szText)) return true;
		}
		return false;
	}
	
	@Test
	public void growMoreAdsInitHandsConfigToAdSdk() {
		// The &-separated fields hand app id 5001 and name JiangHu to the ad SDK, whose initialize
		// call logs them.
		ZKCallBack.InitGrowMoreAds("5001&JiangHu&0&1", m_Activity);
		assertTrue(logged("TTMediationAdSdk", "appId 5001 appName JiangHu"));
	}
	
	@Test
	public void growMoreAdsInitNeedsFourFields() {
		// Three fields instead of four are rejected before the ad SDK is touched.
		ZKCallBack.InitGrowMoreAds("5001&JiangHu&0", m_Activity);
		assertTrue(logged("ZKSDK", "InitGrowMoreAds param error"));
		assertTrue(ShadowLog.getLogsForTag("TTMediationAdSdk").isEmpty());
	}
	
	@Test
	public void permissionsAreRequested() {
		// READ_PHONE_STATE is not granted here, so a request is made for it.
		ZKCallBack.requestPermissionIfNecessary(m_Activity);
		assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(m_Activity).getLastRequestedPermission().requestedPermissions[0]);
		
		ZKCallBack.checkPermission(m_Activity);
		// checkPermission asks for the same permission under request code 102.
		assertEquals(102, shadowOf(m_Activity).getLastRequestedPermission().requestCode);
		assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(m_Activity).getLastRequestedPermission().requestedPermissions[0]);
	}
	
	@Test
	public void growMoreAdsDebugToolIsLaunched() {
		// Opening the debug tool reaches the test tool's launch call.
		ZKCallBack.OpenGrowMoreAdsDebugTool(m_Activity);
		assertTrue(logged("TTMediationTestTool", "launchTestTools"));
	}
	
	@Test
	public void initConfigGivesApplicationClass() {
		PackageInfo pi = new PackageInfo();
		pi.packageName = "com.example.game";
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = pi.packageName;
		pi.applicationInfo.className = "com.example.game.GameApp";
		ShadowPackageManager pm = shadowOf(m_Activity.getPackageManager());
		// Installs a package that names an Application class but has no launcher activity.
		pm.installPackage(pi);
		
		assertEquals("com.example.game.GameApp", ZKCallBack.InitConfig(m_Activity, "com.example.game"));
		// With no launcher activity, InitPkg answers an empty string.
		assertEquals("", ZKCallBack.InitPkg(m_Activity, "com.example.game"));
	}
	
	@Test
	public void initPkgGivesLauncherActivity() {
		// The app's own package resolves to its launcher, MainActivity.
		assertEquals(MainActivity.class.getName(), ZKCallBack.InitPkg(m_Activity, m_Activity.getPackageName()));
	}
	
	@Test
	public void initConfigAndInitPkgAnswerEmptyForNoOrUnknownPackage() {
		// Null, empty and unknown names all give empty strings from both lookups.
		for (String szPkg : new String[] {null, "", "com.example.missing"}) {
			assertEquals("", ZKCallBack.InitConfig(m_Activity, szPkg));
			assertEquals("", ZKCallBack.InitPkg(m_Activity, szPkg));
		}
	}
	
	@Test
	public void appLogLoggerWritesUnderZkTag() {
		// MyLogger forwards AppLog messages under the ZKSDK tag.
		new MyLogger().log("applog ready", null);
		assertTrue(logged(MainActivity.ZKSDKTAG, "applog ready"));
	}
}
