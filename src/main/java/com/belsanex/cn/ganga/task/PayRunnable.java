/*
 * Runnable that logs a pay message first, then resolves the SDK for the stored context and passes
 * the stored PayInfo to its pay method. Because the log comes before the call, it appears even
 * when resolving or paying throws. Such exceptions are caught and logged with the message.
 */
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
    private SdkProxy mProxy;

    PayRunnable(SdkProxy proxy, Context context, PayInfo payInfo) {
        mProxy = proxy;
        mContext = context;
        mPayInfo = payInfo;
    }

    @Override
    public final void run() {
        Log.w(mProxy.tag, IUtils.bytesToString(LogMessages.payMessage));
        try {
            SdkProxy.resolveSdk(mProxy, mContext).pay(mContext, mPayInfo);
        } catch (Exception exception) {
            Log.w(mProxy.tag, IUtils.bytesToString(LogMessages.payMessage) + " e = " + exception);
        }
    }
}
