/*
 * Shows the phone number passed in the "phoneNumber" extra and a countdown that starts at "3s".
 * initData reads the extra before initView uses it. initView then starts a once-per-second timer
 * on the main thread that emits three ticks and hands them to CountdownObserver. getRxManager
 * exposes the inherited mRxManager as a static accessor that takes the instance.
 */
package com.quasanix.md51schoollife.modules.login.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.md51schoollife.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CountdownObserver;

public final class LoginSuccessActivity extends BaseCompatActivity {
   /**
    * Null when the launching intent has no "phoneNumber" extra; initView then shows an empty
    * string.
    */
   public String phoneNumber;
   public HashMap _$_findViewCache;
   /**
    * Companion holds no state; the constructor taking DefaultConstructorMarker only delegates to the no-argument one.
    */
   public static final LoginSuccessActivity.Companion Companion = new LoginSuccessActivity.Companion((DefaultConstructorMarker)null);

   public static final RxManager getRxManager(LoginSuccessActivity activity) {
      return activity.mRxManager;
   }

   @Override
   public void initData() {
      super.initData();
      this.phoneNumber = this.getIntent().getStringExtra("phoneNumber");
   }

   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      StatusBarHelper.setStatusBarLightMode(this);
      TextView phoneView = (TextView)this._$_findCachedViewById(R.id.tv_phone);
      // Throws an IllegalStateException naming tv_phone if the layout has no such view.
      Intrinsics.checkExpressionValueIsNotNull(phoneView, "tv_phone");
      // Example: with phoneNumber "12345" the text is "手机号：12345"; with no number it is just
      // "手机号：".
      StringBuilder builder = (new StringBuilder()).append("手机号：");
      String phone = this.phoneNumber;
      if(phone == null) {
         phone = "";
      }

      phoneView.setText(builder.append(phone).toString());
      TextView timeView = (TextView)this._$_findCachedViewById(R.id.tv_time);
      Intrinsics.checkExpressionValueIsNotNull(timeView, "tv_time");
      timeView.setText("3s");
      // interval emits 0, 1 and 2 at one, two and three seconds, and take(3) completes the stream
      // after the third, which matches the "3s" start.
      Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
         .take(3L).subscribe(new CountdownObserver(this));
   }

   /**
    * Same lazily filled id-to-view cache as the other activities; a null lookup is retried on each
    * call.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_login_success;
   }

   @Override
   @NotNull
   public String getTitleText() {
      return "";
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
