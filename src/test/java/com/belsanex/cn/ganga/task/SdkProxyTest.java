/*
 * Robolectric tests checking that SdkProxy defers each call to the main looper. They also check
 * that requests and the exit answer pass through to the channel SDK named in the manifest, and
 * that the SDK is rebuilt after a destroy.
 */
package com.belsanex.cn.ganga.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belsanex.cn.ganga.base.ISdk;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.zk.zksdk.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkProxyTest {

    private final SdkProxy mProxy = new SdkProxy("ganga");
    private Activity mActivity;

    @Before
    public void startApp() {
        // A real activity gives the proxy a context whose package manager serves the manifest
        // meta-data.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops startup log lines so that only channel SDK output is examined.
        ShadowLog.clear();
    }

    /**
     * Idles the main looper so the posted runnables run, then returns the messages logged under
     * the ChannelSdk tag in order.
     */
    private List<String> runMainThread() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ChannelSdk")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void payAndChargeReachChannelSdkOnMainThread() {
        mProxy.pay(mActivity, new PayInfo("gem", 600));
        mProxy.charge(mActivity, new PayInfo("gold", 1200));
        // Nothing is logged before the looper idles, which shows that both calls were only posted.
        assertTrue(ShadowLog.getLogsForTag("ChannelSdk").isEmpty());

        List<String> messages = runMainThread();
        // Prices reach the channel unchanged in fen. The pay line comes before the charge line
        // because pay was posted first.
        assertEquals("pay gem 600 fen: unpaid", messages.get(0));
        assertEquals("charge gold 1200 fen: unpaid", messages.get(1));
    }

    @Test
    public void exitGivesChannelAnswerToListener() {
        final List<Boolean> answers = new ArrayList<>();
        mProxy.exit(mActivity, new SFOnlineExitListener() {
            @Override
            public void onSDKExit(boolean bool) {
                answers.add(bool);
            }
        });
        runMainThread();
        // The listener received exactly one answer, the true that ChannelSdk passes.
        assertEquals("[true]", answers.toString());
    }

    @Test
    public void destroyDropsChannelSdkAndNextCallCreatesAnother() throws Exception {
        ISdk sdk = SdkProxy.resolveSdk(mProxy, mActivity);
        // Resolving a second time returns the cached instance.
        assertSame(sdk, SdkProxy.resolveSdk(mProxy, mActivity));

        mProxy.onDestroy(mActivity);
        // Running the posted destroy logs the channel's onDestroy once.
        assertEquals("[onDestroy]", runMainThread().toString());
        // After the destroy, resolution builds a fresh instance.
        assertNotSame(sdk, SdkProxy.resolveSdk(mProxy, mActivity));
    }
}
