package com.belsanex.cn.ganga.task;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.strings.LogMessages;

final class DestroyRunnable
    implements Runnable {

    private final Activity mActivity;
    private SdkProxy mHelper;

    DestroyRunnable(SdkProxy sdkproxy, Activity activity) {
        mHelper = sdkproxy;
        mActivity = activity;
    }

    @Override
    public final void run() {
        try {
            SdkProxy.resolveSdk(mHelper, mActivity).onDestroy(mActivity);
            Log.w(mHelper.tag,
                IUtils.bytesToString(LogMessages.destroyMessage));
                mHelper.onSdkDestroyed(mActivity);
        } catch (Exception exception) {
            Log.w(mHelper.tag, (new StringBuilder())
                .append(IUtils.bytesToString(LogMessages.destroyMessage))
                .append(" e=")
                .append(exception.toString()).toString());
        }
    }
}
