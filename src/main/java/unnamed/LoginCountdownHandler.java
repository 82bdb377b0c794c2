/*
 * Drives the resend label of the code page from a counting observable. Each emitted count shows
 * the seconds left, completion turns the label back into a clickable resend button, and the
 * subscription is registered with the fragment's RxManager when it starts.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.common.utils.ResUtils;
import com.quasanix.md51schoollife.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoginCountdownHandler implements Observer {
    @NotNull
    public final LoginCodeFragment fragment;

   public LoginCountdownHandler(@NotNull LoginCodeFragment fragment) {
      super();
      this.fragment = fragment;
   }

   /**
    * The label shows 59 minus the count: count 0 reads "59s后重新获取", count 59 reads "0s后重新获取".
    */
   public void updateCountdown(long value) {
      // The label is looked up each time and skipped when it is no longer there, so late events do
      // nothing.
      if (this.fragment.findCachedView(R.id.tv_time) != null) {
         ((TextView)this.fragment.findCachedView(R.id.tv_time)).setText(59L - value + "s后重新获取");
      }
   }

   @Override
   public void onComplete() {
      // Re-enables the label, sets its color and shows "重新发送" once the countdown ends.
      if (this.fragment.findCachedView(R.id.tv_time) != null) {
         TextView timeView = (TextView)this.fragment.findCachedView(R.id.tv_time);
         Intrinsics.checkExpressionValueIsNotNull(timeView, "tv_time");
         timeView.setEnabled(true);
         ((TextView)this.fragment.findCachedView(R.id.tv_time)).setTextColor(ResUtils.getColor(com.quasanix.chat.R.color.private_color));
         TextView sec = (TextView)this.fragment.findCachedView(R.id.tv_time);
         Intrinsics.checkExpressionValueIsNotNull(sec, "tv_time");
         sec.setText((CharSequence)"重新发送");
      }
   }

   @Override
   public void onNext(Object o) {
      // Each emitted value is read as a Number, so the source must emit numeric counts.
      this.updateCountdown(((Number)o).longValue());
   }

   @Override
   public void onSubscribe(@NotNull Disposable d) {
      Intrinsics.checkParameterIsNotNull(d, "d");
      // The disposable goes to the fragment's RxManager.
      LoginCodeFragment.fetchRxManager(this.fragment).register(d);
   }

   @Override
   public void onError(@NotNull Throwable e) {
      // Errors are ignored apart from the null check, so the label stays as it was.
      Intrinsics.checkParameterIsNotNull(e, "e");
   }
}
