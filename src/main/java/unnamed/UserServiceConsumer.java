/*
 * Rx consumer that, on any item, opens WebViewActivity at the fixed user service page, using
 * BindPhoneFragment's activity and ignoring the item's value.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.WebViewActivity;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class UserServiceConsumer<T> implements Consumer<Object> {
  public final BindPhoneFragment host;


  public final void accept(@Nullable Object obj) {
    WebViewActivity.start(BindPhoneFragment.activityOf(this.host), "https://h5.campus-portal.example/#/userService");
  }

  public UserServiceConsumer(BindPhoneFragment host) {
    this.host = host;
  }
}
