// Stand-in for the Tencent IM SDK (its native core cannot run here): a callback that carries a result.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
