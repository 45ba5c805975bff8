/*
 * Contract for the channel SDK that SdkProxy instantiates by class name. Implementations need a
 * public no-argument constructor because SdkProxy uses newInstance.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public interface ISdk {

    void pay(Context context, PayInfo payInfo);

    void charge(Context context, PayInfo payInfo);

    void exit(Activity activity, SFOnlineExitListener listener);

    void onDestroy(Activity activity);
}
