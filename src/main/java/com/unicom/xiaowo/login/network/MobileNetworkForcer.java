/*
 * Gets the app onto the cellular data network through one shared instance. On API 21 and above,
 * forceMobileNet asks the system for a cellular network with internet capability and starts a
 * three-second ForceTimer. Whichever runs first, the network callback or the timer, clears
 * forceTimer under the instance lock and reports to the listener: true with the Network, or false
 * with null. Below API 21, a single-thread executor runs routeMobileNet, which enables the
 * high-priority mobile feature and routes the target host over it, then reports its boolean with a
 * null Network. release unregisters the callback, cancels the timer and stops the executor.
 */
package com.unicom.xiaowo.login.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.e.b;
import com.mobile.auth.gatewayauth.utils.h;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 移动网络强制切换
 */
public class MobileNetworkForcer {
    public ConnectivityManager.NetworkCallback networkCallback = null;
    public ConnectivityManager connectivityManager = null;
    /**
     * The field is volatile so the unlocked first check in getInstance sees a fully built object,
     * and the locked second check stops two threads from each creating one.
     */
    public static volatile MobileNetworkForcer instance;
    /**
     * Non-null only while a cellular request awaits its outcome. onAvailable and
     * ForceTimer.onFinish both test and clear it while holding the instance lock, so a network
     * arriving after the timeout is not reported, and the timeout is not reported once a network
     * has arrived.
     */
    public volatile ForceTimer forceTimer = null;

    public ExecutorService executor = null;

    public static MobileNetworkForcer getInstance() {
        if (instance == null) {
            synchronized (MobileNetworkForcer.class) {
                if (instance == null) {
                    instance = new MobileNetworkForcer();
                }
            }
        }
        return instance;
    }

    /**
     * 强制切换至数据网络
     *
     * @param ctx       context
     * @param listener  ForceResultListener
     * @param targetUrl 目标地址
     */
    public void forceMobileNet(final Context ctx, final String targetUrl, final ForceResultListener listener) {
        // targetUrl is only used on the pre-API-21 path; the newer path asks for a whole cellular
        // network instead of a route to one host.
        if (Build.VERSION.SDK_INT >= 21) {
            requestMobileNetwork(ctx, listener);
        } else {
            // Only the newest request keeps running. shutdownNow interrupts an earlier
            // routeMobileNet, whose retry sleep swallows the interrupt and goes straight to
            // requestRouteToHost; that earlier listener is still called.
            if (executor != null) {
                executor.shutdownNow();
            }
            executor = Executors.newSingleThreadExecutor();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    boolean result = routeMobileNet(ctx, targetUrl);
                    b.a().a("forceMobileNet result:", String.valueOf(result), "; ForceResultListener = ",
                            String.valueOf(listener));
                    if (listener != null) {
                        listener.onResult(result, null);
                    }

                }
            });
        }
    }

    /**
     * 强制切换网络回调，适用于android 5.0以上
     *
     * @param ctx
     * @param listener ForceResultListener
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void requestMobileNetwork(Context ctx, final ForceResultListener listener) {

        try {
            connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            NetworkRequest request = builder.build();
            // Unregister the callback from any earlier request first, so repeated calls do not
            // pile up registered callbacks; a failure to unregister does not stop the new request.
            if (networkCallback != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Exception ignored) {
                }
                networkCallback = null;
            }
            networkCallback = new ConnectivityManager.NetworkCallback() {

                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    try {
                        synchronized (MobileNetworkForcer.this) {
                            // A null timer means the timeout already fired and reported false, or
                            // release ran, so this network is dropped without calling the
                            // listener.
                            if (forceTimer != null) {
                                forceTimer.cancel();
                                forceTimer = null;

                                if (listener != null) {
                                    listener.onResult(true, network);
                                }
                                b.a().a("forceMobileConnection ForceResultListener = ", String.valueOf(listener),
                                        "; network = ", network.toString());
                            }
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.onResult(false, null);
                        }

                        b.a().c("forceMobileConnection exception:", h.a(e), "; ForceResultListener = ",
                                String.valueOf(listener), "; network = null", "; result = false");

                    }
                }
            };
            // The timer is set before requestNetwork, so forceTimer already exists if onAvailable
            // arrives at once; in the other order, that first callback would find null and report
            // nothing.
            if (forceTimer != null) {
                forceTimer.cancel();
                forceTimer = null;
            }
            forceTimer = new ForceTimer(listener);
            forceTimer.start();

            // The callback stays registered after success until release runs or the next request
            // replaces it.
            connectivityManager.requestNetwork(request, networkCallback);
        } catch (Exception e) {
            if (listener != null) {
                listener.onResult(false, null);
            }

            b.a().c("forceMobileConnection exception:", h.a(e), "; listener = ", String.valueOf(listener));
        }
    }

    /**
     * android5.0以前可以用强制切换至数据网络
     */
    private boolean routeMobileNet(Context ctx, String targetUrl) {
        try {
            connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            // Already connected or connecting on the high-priority mobile type counts as success
            // without asking again; a null NetworkInfo throws into the catch and yields false.
            NetworkInfo.State state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI)
                    .getState();
            if (state.compareTo(NetworkInfo.State.CONNECTED) == 0 ||
                    state.compareTo(NetworkInfo.State.CONNECTING) == 0) {
                return true;
            }
            // A status of -1 is failure and 0 is taken as success at once; any other value means
            // the feature is still coming up, so the code waits and then adds a host route.
            int status = connectivityManager.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE,
                    "enableHIPRI");
            if (-1 == status) {
                return false;
            } else if (status == 0) {
                return true;
            }
            // The route needs a host address, so the host part of targetUrl is looked up, or the
            // whole targetUrl when no host is extracted; a lookup result of -1 skips routing and
            // returns false.
            String ssdpServerHostName = HostUtils.extractHost(targetUrl);
            int hostAddress = HostUtils
                    .lookupHost(TextUtils.isEmpty(ssdpServerHostName) ? targetUrl : ssdpServerHostName);
            if (-1 != hostAddress) {
                int retries = 0;
                try {
                    // Polls at most three times, one second apart, then requests the route whether
                    // or not the state reached CONNECTED; the route call's boolean becomes the
                    // result.
                    while (retries < 3 && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI)
                            .getState().compareTo((NetworkInfo.State.CONNECTED)) != 0) {
                        Thread.sleep(1000);
                        retries++;
                    }
                } catch (InterruptedException e) {

                }
                return connectivityManager.requestRouteToHost(ConnectivityManager.TYPE_MOBILE_HIPRI, hostAddress);
            }

        } catch (Exception e) {

        }
        return false;
    }


    /**
     * 释放资源
     */
    public void release() {
        // Cancelling the timer means onFinish never runs, so a pending listener is not told false
        // after release.
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                if (null != connectivityManager) {
                    if (networkCallback != null) {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                        networkCallback = null;
                    }
                    connectivityManager = null;
                }
                if (forceTimer != null) {
                    forceTimer.cancel();
                    forceTimer = null;
                }
            } else {
                if (connectivityManager != null) {
                    connectivityManager = null;
                }
                if (forceTimer != null) {
                    forceTimer.cancel();
                    forceTimer = null;
                }

            }
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Timeout for the API 21+ request: 3000 ms in total with a 1000 ms tick that does nothing.
     * When it finishes, it reports false only if forceTimer is still set, then clears it.
     */
    private class ForceTimer extends CountDownTimer {
        public ForceResultListener listener;

        public ForceTimer(ForceResultListener listener) {
            super(3000, 1000);
            this.listener = listener;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // no op
        }

        @Override
        public void onFinish() {
            synchronized (MobileNetworkForcer.this) {
                // The shared field is tested, not this timer: if onAvailable already cleared it,
                // the outcome was reported and nothing more is sent.
                if (listener != null && forceTimer != null) {
                    listener.onResult(false, null);
                }
                forceTimer = null;
            }
        }
    }


    /**
     * flag is the outcome; network is the cellular Network only on API 21+ success and null in
     * every other call this class makes.
     */
    public interface ForceResultListener {
        void onResult(boolean flag, Network network);
    }


}
