/*
 * Stand-in for the ganga channel's own SDK, which cannot be had here: a billing stand-in
 * that answers every payment unpaid. The app's manifest names it for SdkProxy.
 */
package com.belsanex.cn.ganga.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.ISdk;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public class ChannelSdk implements ISdk {

    private static final String TAG = "ChannelSdk";

    @Override
    public void pay(Context context, PayInfo payInfo) {
        Log.w(TAG, "pay " + payInfo.getItemName() + " " + payInfo.getPrice() + " fen: unpaid");
    }

    @Override
    public void charge(Context context, PayInfo payInfo) {
        Log.w(TAG, "charge " + payInfo.getItemName() + " " + payInfo.getPrice() + " fen: unpaid");
    }

    @Override
    public void exit(Activity activity, SFOnlineExitListener listener) {
        listener.onSDKExit(true);
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.w(TAG, "onDestroy");
    }
}
