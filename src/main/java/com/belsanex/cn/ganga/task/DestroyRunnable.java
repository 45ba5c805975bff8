/*
 * Runnable that resolves the SDK for the stored activity, calls its onDestroy, logs, and then
 * notifies the proxy through onSdkDestroyed. If resolving or onDestroy throws, both the log line
 * and onSdkDestroyed are skipped, and only the exception is logged.
 */
package com.belsanex.cn.ganga.task;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.strings.LogMessages;

final class DestroyRunnable
    implements Runnable {

    private final Activity mActivity;
    private SdkProxy mProxy;

    DestroyRunnable(SdkProxy proxy, Activity activity) {
        mProxy = proxy;
        mActivity = activity;
    }

    @Override
    public final void run() {
        try {
            SdkProxy.resolveSdk(mProxy, mActivity).onDestroy(mActivity);
            Log.w(mProxy.tag,
                IUtils.bytesToString(LogMessages.destroyMessage));
            mProxy.onSdkDestroyed(mActivity);
        } catch (Exception exception) {
            Log.w(mProxy.tag, IUtils.bytesToString(LogMessages.destroyMessage) + " e=" + exception);
        }
    }
}
