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
    private SdkProxy mHelper;

    ExitRunnable(SdkProxy sdkproxy, Activity activity, SFOnlineExitListener sfonlineexitlistener) {
        mHelper = sdkproxy;
        mActivity = activity;
        mListener = sfonlineexitlistener;
    }

    @Override
    public final void run() {
        try {
            SdkProxy.resolveSdk(mHelper, mActivity).exit(mActivity, mListener);
            Log.w(mHelper.tag, IUtils.bytesToString(LogMessages.exitMessage));
        } catch (Exception exception) {
            Log.w(
                mHelper.tag,
                (new StringBuilder()).append(
                    IUtils.bytesToString(LogMessages.exitMessage)).append(
                    " e=").append(exception.toString()).toString());
        }
    }
}
