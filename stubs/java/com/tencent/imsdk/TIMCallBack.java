// Stand-in for the Tencent IM SDK (its native core cannot run here): a plain result callback.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
