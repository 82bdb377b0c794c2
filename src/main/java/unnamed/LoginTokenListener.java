/*
 * Receives results from the gateway auth token SDK for the fast-login fragment. Each callback logs
 * the raw result and then hands it to a handler run on the UI thread of the fragment's activity.
 */
package unnamed;

import android.util.Log;

import com.mobile.auth.gatewayauth.TokenResultListener;

import org.jetbrains.annotations.Nullable;

public final class LoginTokenListener implements TokenResultListener {
   public final LoginFastFragment fragment;

   @Override
   public void onTokenFailed(@Nullable String result) {
      Log.i("LoginTaskFragment", "onTokenFailed" + result);
      // Error handling is posted through runOnUiThread, so AuthErrorHandler touches views on the
      // main thread; it needs the fragment to still have an activity.
      LoginFastFragment.fragmentActivity(this.fragment).runOnUiThread(new AuthErrorHandler(this, result));
   }

   @Override
   public void onTokenSuccess(@Nullable String result) {
      Log.i("LoginTaskFragment", "onTokenSuccess" + result);
      LoginFastFragment.fragmentActivity(this.fragment).runOnUiThread(new AuthSuccessHandler(this, result));
   }

   public LoginTokenListener(LoginFastFragment fragment) {
      this.fragment = fragment;
   }
}
