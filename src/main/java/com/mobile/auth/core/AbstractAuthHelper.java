/*
 * Holds the shared state of an auth helper that is generic over its result type: the context,
 * cache, request handler, config, a map of service holders keyed by class, and a ready flag. The
 * static block loads the native library once, when the class is initialized, so the native methods
 * declared here can be bound. Subclasses must implement onItemsLoaded.
 */
package com.mobile.auth.core;

import android.content.Context;

import com.mobile.auth.core.component.DeviceInfoHelper;
import com.mobile.auth.core.component.NetworkHelper;
import com.mobile.auth.core.component.ServiceHolder;
import com.mobile.auth.model.AuthError;
import com.mobile.auth.model.AuthResult;
import com.mobile.auth.request.AuthRequestHandler;
import com.mobile.auth.request.base.AuthRequest;
import com.mobile.auth.timer.AuthConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractAuthHelper<T extends AuthResult> {
  public AuthCache<T> cache;

  public DeviceInfoHelper deviceInfo;

  public Context context;

  public AuthRequestHandler<T, ? extends AuthRequest<T>> callback;

  public AuthConfig config;

  /**
   * Keyed by class, so a second put for the same class replaces the earlier holder.
   */
  public Map<Class, ServiceHolder> listeners = new HashMap<Class, ServiceHolder>();

  public Object lock = new Object();

  public boolean ready;

  static {
    // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and initializing the
    // class fails.
    System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
  }

  public AbstractAuthHelper(Context context, AuthCache<T> cache, AuthRequestHandler<T, ? extends AuthRequest<T>> callback, AuthConfig config) {
    this.context = context;
    this.cache = cache;
    this.callback = callback;
    this.config = config;
    // Every instance starts with the NetworkHelper instance for its context registered under
    // NetworkHelper.class.
    this.listeners.put(NetworkHelper.class, NetworkHelper.getInstance(this.context));
  }

  /**
   * Static setter that returns the value it stored, so a caller can set the flag and test it in
   * one expression.
   */
  public static boolean setReady(AbstractAuthHelper helper, boolean ready) {
    helper.ready = ready;
    return ready;
  }

  public native void a(AuthError error);

  public abstract void onItemsLoaded(List<T> items);

  public native void a(boolean value);

  public native boolean b(List<T> items);

  public native void d();

  public native boolean e();

  public native void f();
}
