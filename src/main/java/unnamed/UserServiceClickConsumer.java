/*
 * RxJava consumer that, on each emitted event, opens the user service web page in WebViewActivity,
 * started from the login fragment's host activity.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.WebViewActivity;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class UserServiceClickConsumer<T> implements Consumer<Object> {
    public final LoginPhoneFragment presenter;

    public UserServiceClickConsumer(LoginPhoneFragment ra) {
        presenter = ra;
    }

    @Override
    public final void accept(@Nullable Object obj) {
        // The emitted value is ignored; only the event matters.
        WebViewActivity.start(LoginPhoneFragment.getHostActivity(presenter), "https://h5.campus.example/#/userService");
    }
}
