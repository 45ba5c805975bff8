/*
 * Runnable that logs a charge message, then asks SdkProxy.resolveSdk for the SDK bound to the
 * stored context and passes the stored PayInfo to its charge method. Any exception from resolving
 * or charging is caught and logged with the same message, so nothing reaches the thread running
 * this task.
 */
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
    private SdkProxy mProxy;

    ChargeRunnable(SdkProxy proxy, Context context, PayInfo payInfo) {
        mProxy = proxy;
        mContext = context;
        mPayInfo = payInfo;
    }

    @Override
    public final void run() {
        Log.w(mProxy.tag, IUtils.bytesToString(LogMessages.chargeMessage));
        
        try {
        	SdkProxy.resolveSdk(mProxy, mContext).charge(mContext, mPayInfo);
        } catch (Exception exception) {
            Log.w(mProxy.tag, IUtils.bytesToString(LogMessages.chargeMessage) + " e = " + exception);
        }
    }
}
