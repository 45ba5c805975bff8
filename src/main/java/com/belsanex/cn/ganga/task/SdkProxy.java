/*
 * Forwards pay, charge, exit and destroy requests to a channel SDK by posting one runnable per
 * call to the main looper. Callers on any thread return at once, and the work runs later in the
 * order it was posted. resolveSdk builds the channel SDK lazily from a class named in manifest
 * meta-data and caches it in mSdk until onSdkDestroyed clears it.
 */
package com.belsanex.cn.ganga.task;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.cn.ganga.base.ISdk;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public class SdkProxy {

    /** The manifest meta-data that names the channel SDK class. */
    private static final String SDK_META_DATA = "com.belsanex.cn.ganga.SDK";

    final String tag;
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread, first posted first
     * run.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ISdk mSdk;

    public SdkProxy(String tag) {
        this.tag = tag;
    }

    public void pay(Context context, PayInfo payInfo) {
        mHandler.post(new PayRunnable(this, context, payInfo));
    }

    public void charge(Context context, PayInfo payInfo) {
        mHandler.post(new ChargeRunnable(this, context, payInfo));
    }

    public void exit(Activity activity, SFOnlineExitListener listener) {
        mHandler.post(new ExitRunnable(this, activity, listener));
    }

    public void onDestroy(Activity activity) {
        mHandler.post(new DestroyRunnable(this, activity));
    }

    /**
     * Any failure, such as missing meta-data, an unknown class or a class that is not an ISdk,
     * propagates as the thrown exception and leaves mSdk null.
     */
    static ISdk resolveSdk(SdkProxy proxy, Context context) throws Exception {
        if (proxy.mSdk == null) {
            String className = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString(SDK_META_DATA);
            proxy.mSdk = (ISdk) Class.forName(className).newInstance();
        }
        return proxy.mSdk;
    }

    void onSdkDestroyed(Activity activity) {
        // Clearing the cache makes the next resolveSdk build a new instance rather than reuse the
        // destroyed one.
        mSdk = null;
    }
}
