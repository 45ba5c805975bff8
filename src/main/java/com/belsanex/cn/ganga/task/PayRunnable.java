package com.belsanex.cn.ganga.task;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.strings.LogMessages;

final class PayRunnable
    implements Runnable {

    private final Context mContext;
    private final PayInfo mPayInfo;
    private SdkProxy mHelper;

    PayRunnable(SdkProxy sdkproxy, Context context, PayInfo payinfo) {
        mHelper = sdkproxy;
        mContext = context;
        mPayInfo = payinfo;
    }

    @Override
    public final void run() {
        Log.w(mHelper.tag, IUtils.bytesToString(LogMessages.payMessage));
        try {
            SdkProxy.resolveSdk(mHelper, mContext).pay(mContext, mPayInfo);
        } catch (Exception exception) {
            Log.w(mHelper.tag, (new StringBuilder())
                .append(IUtils.bytesToString(LogMessages.payMessage))
                .append(" e = ")
                .append(exception.toString())
                .toString());
        }
    }
}
