/*
 * Declares the callbacks a host Activity forwards to a delegate: creation with saved state,
 * activity and permission results, new intents, the user-leave hint, state saving and destruction.
 * It also declares the calls that attach the delegate to an Activity and its Lifecycle, and detach
 * it again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

/** A set of methods which mimic the Android Activity lifecycle. */
public interface ActivityLifecycleDelegate {
  void onCreate(@Nullable Bundle savedInstanceState);

  /**
   * Returns a boolean, as onRequestPermissionsResult does; the interface itself does not define
   * what true means.
   */
  boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

  void onNewIntent(@NonNull Intent intent);

  boolean onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults);

  void onUserLeaveHint();

  void onSaveInstanceState(@NonNull Bundle bundle);

  void onDestroy();

  /**
   * The Lifecycle is passed alongside the Activity. onDetachFromActivity is the matching call that
   * ends this attachment.
   */
  void attachToActivity(@NonNull Activity activity, @NonNull Lifecycle lifecycle);

  void onDetachFromActivity();
}
