/*
 * Sends each ILogger message to logcat at info level under the SDK tag, ignoring the Throwable.
 */
package com.zk.zksdk;

import android.util.Log;

import com.bytedance.applog.ILogger;

public class MyLogger implements ILogger {

    @Override
    public void log(String msg, Throwable e) {
        Log.i(MainActivity.ZKSDKTAG, msg);
    }
}
