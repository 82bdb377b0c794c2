/*
 * Receives BaseResponse values from Retrofit observables and turns each outcome into a callback a
 * subclass overrides: onSuccess, or one of two onFailure forms. onNext sorts a delivered response
 * by its flags. A response not marked successful is rerouted into onError as an ApiException, so
 * server errors and transport errors share one mapping. onError unwraps the throwable, maps its
 * type or HTTP status to a code and message, raises events for expired tokens and forced restarts,
 * and then calls the two-argument onFailure. Each subscription is registered with the RxManager
 * given at construction.
 */
package com.quasanix.common.http;

import android.net.ParseException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quasanix.common.BaseApplication;
import com.quasanix.common.event.AppRestartEvent;
import com.quasanix.common.event.TokenExpiredEvent;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.manager.RxManager;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * @annotation   网络请求的总体封装--
 *  处理了对返回状态的判断和对异常的处理
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    public RxManager rxManager;

    public BaseObserver(RxManager manager) {
        rxManager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registers each subscription's Disposable with the RxManager passed to the constructor;
        // that argument must be non-null or this call throws.
        rxManager.register(d);
    }

    @Override
    public void onNext(BaseResponse<T> t) {
        // There are three outcomes. isSuccess with isCodeValid gives onSuccess. isSuccess without
        // isCodeValid gives onFailure, passing the data only when isCompleteInfo holds. Anything
        // else becomes an ApiException whose message is used as its display text.
        if (t.isSuccess()) {
            T data = t.getData();
            if (t.isCodeValid()) {
                onSuccess(data);
            } else {
                if (t.isCompleteInfo()) {
                    onFailure(t.getCode(), t.getMessage(), data);
                } else {
                    onFailure(t.getCode(), t.getMessage());
                }
            }
        } else {
            // Because this goes through onError, a 401 code here also posts TokenExpiredEvent.
            // getCode must not be null, since onError calls equals on it.
            onError(new ApiException(t.getCode(), t.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        e = getRootThrowable(e);
        // Code stays -1 in every branch except ApiException. Reason stays empty for 401, for 403
        // bodies whose code is not 403, for a 403 body that cannot be read, and for HTTP statuses
        // not listed.
        String reason = "";
        String code = "-1";
        //1.判断网络状态
        //2.判断请求码
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            switch (httpException.code()) {
                case 500:
                    reason = SERVER_ERR;
                    break;
                case 401:
                    // A 401 only posts TokenExpiredEvent; the failure callback still runs with
                    // code -1 and an empty reason.
                    EventBus.getDefault().post(new TokenExpiredEvent());
                    break;
                case 403:
                    Response response = ((HttpException) e).response();
                    try {
                        // The error body can be read only once. An empty body makes Gson return
                        // null and a malformed one throws JsonSyntaxException; both end in the
                        // RuntimeException catch below with an empty reason.
                        String errorBody = response.errorBody().string();
                        ForBiddenBean forBiddenBean = new Gson().fromJson(errorBody, ForBiddenBean.class);
                        String forBiddenCode = forBiddenBean.getCode();
                        if ("403".equals(forBiddenCode)) {//如果是该错误码
                            reason = forBiddenBean.getMessage();//服务端返回的Message直接弹出来
                            if (forBiddenBean.getData() != null && "1".equals(forBiddenBean.getData().getNeedRestart())) {//如果返回data.needRestart则清除本地的deviceId数据并发送重启事件
                                Hawk.delete("deviceId");
                                Hawk.delete("deviceRegisterTimeStr");
                                // The main activity class from BaseApplication is passed to
                                // ActivityManager.keepMainActivity before AppRestartEvent is
                                // posted.
                                ActivityManager.keepMainActivity(BaseApplication.getInstance().getMainClass());
                                EventBus.getDefault().post(new AppRestartEvent());
                            }
                            break;
                        } else {
                            break;
                        }
                    } catch (IOException | RuntimeException e1) {
                        e1.printStackTrace();
                        break;
                    }
            }
        } else if (e instanceof ConnectException) {
            reason = CONNECTION_ERR;
        } else if (e instanceof SocketTimeoutException) {
            reason = CONNECTION_TIMEOUT;
        } else if (e instanceof UnknownHostException) {
            // An unresolvable host shares SERVER_ERR with HTTP 500.
            reason = SERVER_ERR;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            reason = PARSE_ERR;
        } else if (e instanceof ApiException) {
            reason = ((ApiException) e).getDisplayMsg();
            code = ((ApiException) e).getCode();
            if (code.equals("401")) {
                EventBus.getDefault().post(new TokenExpiredEvent());
            }
        } else {
            // Any other type gets NETWORK_ERR, including a throwable whose cause chain ends
            // without an I/O or parse error.
            reason = NETWORK_ERR;
        }
        // Only the two-argument onFailure is called from here, so the three-argument form runs
        // only from onNext.
        onFailure(code, reason);
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }


    /**
     * 成功后的回调
     */
    public abstract void onSuccess(T t);

    /**
     * 失败后的回调 如果需要返回值可以传入数据 如果不需要请使用重载的onFailure(String code,String reason)方法
     *
     * @param code   失败code
     * @param reason 失败信息
     */
    public void onFailure(String code, String reason, T data) {

    }

    /**
     * 失败后的回调
     *
     * @param code   失败code
     * @param reason 失败信息
     */
    public void onFailure(String code, String reason) {

    }

    /**
     * These are the messages shown to the user for each failure class; onError picks one by
     * exception type or HTTP status.
     */
    public static final String NETWORK_ERR = "网络错误";            //网络错误
    public static final String SERVER_ERR = "当前没有网络连接,请检查网络";             //网络错误
    public static final String PARSE_ERR = "数据解析错误";              //数据解析错误
    public static final String CONNECTION_ERR = "连接服务器错误,请检查网络";         //连接服务器错误
    public static final String CONNECTION_TIMEOUT = "连接服务器超时,请检查网络";       //连接网络超时
    public static final String OPERATION_ERR = "操作太频繁，请稍后再试";       //操作太频繁，请稍后再试
    public static final String UNKNOW_ERR = "未知错误";                 //未知错误


    /**
     * Walks getCause until it reaches a throwable with no cause, or an IOException or
     * JsonParseException. For example, a RuntimeException wrapping a SocketTimeoutException yields
     * the SocketTimeoutException.
     */
    private Throwable getRootThrowable(Throwable e) {
        Throwable throwable = e;
        // Stops at the first I/O or Gson parse error: their own causes (an errno below a
        // ConnectException, an IllegalStateException below a JsonSyntaxException) would read as a
        // generic network error.
        while (throwable.getCause() != null
                && !(throwable instanceof IOException || throwable instanceof JsonParseException)) {
            throwable = throwable.getCause();
        }
        return throwable;
    }
}
