/* Stand-in for WeChat's old Android SDK (com.tencent.mm.sdk), which no registry serves: only what this project calls. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
