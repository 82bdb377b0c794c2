/*
 * Sets up a dedicated, numbered HandlerThread with a Handler on its looper for a given interval
 * and task, then posts one message with what set to 1 to that handler. The handling of that
 * message and the methods a to d are native. The static accessors expose the task and the
 * interval.
 */
package com.mobile.auth.timer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class CountdownTimer {
  public static AtomicInteger threadCounter;

  public Handler handler;

  /**
   * Default interval, kept when the constructor is given zero or a negative value.
   */
  public long interval = 500L;

  /**
   * Volatile, so a write made on one thread is seen by the handler thread.
   */
  public volatile boolean running;

  public Runnable task;

  public HandlerThread thread;

  static {
    System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    // The counter starts at 0, so threads are named TimeThread0, TimeThread1 and so on.
    threadCounter = new AtomicInteger();
  }

  public CountdownTimer(long interval, Runnable task) {
    if (interval > 0L)
      this.interval = interval;
    // With a null task, the thread and handler stay null and running stays false.
    if (task != null) {
      this.task = task;
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("TimeThread");
      // getAndAdd returns the old value, so the numbers stay distinct even when timers are built
      // concurrently.
      stringBuilder.append(threadCounter.getAndAdd(1));
      this.thread = new HandlerThread(stringBuilder.toString());
      // The thread has to be started before getLooper is called, or no looper is available to the
      // handler.
      this.thread.start();
      this.running = true;
      this.handler = new Handler(this.thread.getLooper()) {
          @Override
          public native void handleMessage(Message message);
        };
      this.handler.obtainMessage(1).sendToTarget();
    }
  }

  public static Runnable getTask(CountdownTimer timer) {
    return timer.task;
  }

  public static long getInterval(CountdownTimer timer) {
    return timer.interval;
  }

  public native boolean a();

  public native void b();

  public native void c();

  public native void d();
}
