/*
 * Runnable that resolves the SDK for the stored activity and calls its exit method with the stored
 * SFOnlineExitListener. The exit log line is written only after exit returns normally. An
 * exception from resolving or exiting is caught and logged with the same message, so it does not
 * reach the calling thread.
 */
package com.belsanex.cn.ganga.task;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.strings.LogMessages;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

final class ExitRunnable
    implements Runnable {

    private final Activity mActivity;
    private final SFOnlineExitListener mListener;
    private SdkProxy mProxy;

    ExitRunnable(SdkProxy proxy, Activity activity, SFOnlineExitListener listener) {
        mProxy = proxy;
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public final void run() {
        try {
            SdkProxy.resolveSdk(mProxy, mActivity).exit(mActivity, mListener);
            Log.w(mProxy.tag, IUtils.bytesToString(LogMessages.exitMessage));
        } catch (Exception exception) {
            Log.w(mProxy.tag, IUtils.bytesToString(LogMessages.exitMessage) + " e=" + exception);
        }
    }
}
