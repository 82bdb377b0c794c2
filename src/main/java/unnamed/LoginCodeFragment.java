/*
 * Shows the verification-code step of login. It sizes a placeholder to the status bar, shows which
 * phone the code went to, then disables the resend control and starts a one-second timer that
 * ticks 60 times. LoginCodeFinishListener handles code entry, and LoginBackClickConsumer and
 * LoginResendClickConsumer handle the back and resend clicks; these helpers can reach the activity
 * and RxManager through the static accessors. Views are looked up through a per-fragment cache
 * that is cleared when the view is destroyed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.widget.VerificationCodeView;
import com.quasanix.md51schoollife.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * 功能：登录界面验证码fragment
 * 重新获取倒计时为60秒
 */
public final class LoginCodeFragment extends BaseCompatFragment {
   public static final Companion Companion = new Companion(null);

   /**
    * Phone number the code was sent to. It is only set when showCodeSentTo gets a non-empty value.
    */
   public String phone;

   /**
    * Maps view ids to found views. It is created on first lookup and cleared in onDestroyView.
    */
   public HashMap viewCache;

   @Override
   public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
      
      // The placeholder height is set to the status bar height, then requestLayout applies the
      // change.
      ViewGroup.LayoutParams layout = this.findCachedView(R.id.view_placeholder).getLayoutParams();
      Intrinsics.checkExpressionValueIsNotNull(layout, "view_placeholder.getLayoutParams()");
      Intrinsics.checkExpressionValueIsNotNull(this.activity, "activity");
      layout.height = ScreenUtils.getStatusHeight(this.activity.getWindow());
      (this.findCachedView(R.id.view_placeholder)).requestLayout();
      VerificationCodeView codeView = (VerificationCodeView) this.findCachedView(R.id.vcv_code);
      Intrinsics.checkExpressionValueIsNotNull(codeView, "vcv_code");
      // The listener is told when the code input is complete.
      codeView.setOnCodeFinishListener(new LoginCodeFinishListener(this));
      Bundle arguments = this.getArguments();
      // The phone comes from the "phoneNumber" argument and is null when there are no arguments.
      String phoneNumber = arguments != null ? arguments.getString("phoneNumber") : null;
      // throttleFirst keeps the first click in each one-second window and drops the others, so a
      // double tap acts once.
      RxView.clicks((ImageView) this.findCachedView(R.id.iv_back)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LoginBackClickConsumer(this));
      RxView.clicks((TextView) this.findCachedView(R.id.tv_time)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResendClickConsumer(this));
      // The phone number is shown and the countdown started before the code field takes focus.
      this.showCodeSentTo(phoneNumber);
      ((VerificationCodeView) this.findCachedView(R.id.vcv_code)).focus();
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_login_code;
   }

   /**
    * Starts a resend countdown: the time label is disabled and greyed, shows the 60-second text,
    * and gets 60 ticks on the main thread.
    */
   public final void startCountdown() {
      TextView timeView = (TextView) this.findCachedView(R.id.tv_time);
      Intrinsics.checkExpressionValueIsNotNull(timeView, "tv_time");
      timeView.setEnabled(false);
      ((TextView) this.findCachedView(R.id.tv_time)).setTextColor(ResUtils.getColor(com.quasanix.chat.R.color.color_cccccc));
      timeView = (TextView) this.findCachedView(R.id.tv_time);
      Intrinsics.checkExpressionValueIsNotNull(timeView, "tv_time");
      timeView.setText((CharSequence) "60s后重新获取");
      // take(60) stops the interval after 60 emissions, one per second, so the ticks end after
      // about a minute.
      Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).take(60L).subscribe(new LoginCountdownHandler(this));
   }

   public final void showCodeSentTo(@Nullable String phone) {
      // With an empty phone, nothing changes and no countdown starts.
      if (!StringUtils.isEmpty(phone)) {
         this.phone = phone;
         TextView numberView = (TextView) this.findCachedView(R.id.tv_number);
         Intrinsics.checkExpressionValueIsNotNull(numberView, "tv_number");
         numberView.setText((CharSequence) ("验证码已发送至" + phone));
         this.startCountdown();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is cleared so that a recreated view is not served stale views from the old
      // layout.
      this.clearViewCache();
   }

   /**
    * Returns the cached view for an id, or finds it under the root view and caches it. Returns
    * null when the fragment has no view.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         // A null lookup result is stored too, but the null check above makes the next call look
         // again.
         this.viewCache.put(id, view);
      }

      return view;
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Static accessor for the activity field, used by helpers outside this class.
    */
   public static final Activity fetchActivity(LoginCodeFragment fragment) {
      return fragment.activity;
   }

   /**
    * Static accessor for the fragment's RxManager.
    */
   public static final RxManager fetchRxManager(LoginCodeFragment fragment) {
      return fragment.mRxManager;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
