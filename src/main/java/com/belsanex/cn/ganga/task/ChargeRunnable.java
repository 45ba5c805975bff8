package com.belsanex.cn.ganga.task;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.strings.LogMessages;

final class ChargeRunnable
    implements Runnable {

    private final Context mContext;
    private final PayInfo mPayInfo;
    private SdkProxy mHelper;

    ChargeRunnable(SdkProxy sdkproxy, Context context, PayInfo payinfo) {
        mHelper = sdkproxy;
        mContext = context;
        mPayInfo = payinfo;
    }

    @Override
    public final void run() {
        Log.w(mHelper.tag, IUtils.bytesToString(LogMessages.chargeMessage));
        
        try {
        	SdkProxy.resolveSdk(mHelper, mContext).charge(mContext, mPayInfo);
        } catch (Exception exception) {
            Log.w(mHelper.tag, (new StringBuilder())
                .append(IUtils.bytesToString(LogMessages.chargeMessage))
                .append(" e = ")
                .append(exception.toString()).toString());
        }
    }
}
