/*
 * Fragment for binding a phone number. initData copies the "openid" and "type" arguments into
 * fields. initUI sizes a status-bar placeholder, watches the number field with PhoneNumberWatcher,
 * and subscribes throttled click streams for login, user service and back. Every view lookup goes
 * through findCachedView, whose map is emptied in onDestroyView so a recreated view is looked up
 * afresh.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class BindPhoneFragment extends BaseCompatFragment {
    public String openid;
    public String type;
    public HashMap viewCache;

    // Mainland mobile numbers: 11 digits starting with 1
    public final boolean isPhoneNumber(String number) {
        // Only the first character and the length are checked: "12345678901" passes, while
        // "02345678901" and the ten-character "1234567890" fail.
        return StringsKt.startsWith(number, "1", false) && number.length() == 11;
    }

    public static final boolean isValidPhone(BindPhoneFragment fragment, String text) {
        return fragment.isPhoneNumber(text);
    }

    public static final Activity activityOf(BindPhoneFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments both openid and type stay null; getArguments is read again for the
        // second key with the same null check.
        Bundle arguments = this.getArguments();
        this.openid = arguments != null ? arguments.getString("openid") : null;
        arguments = this.getArguments();
        this.type = arguments != null ? arguments.getString("type") : null;
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // The placeholder takes the status bar's height, and requestLayout makes the changed
        // LayoutParams take effect.
        ViewGroup.LayoutParams layoutParams = this.findCachedView(R.id.view_placeholder).getLayoutParams();
        Activity hostActivity = this.activity;
        Window window = hostActivity.getWindow();
        layoutParams.height = ScreenUtils.getStatusHeight(window);
        this.findCachedView(R.id.view_placeholder).requestLayout();
        ((ClearableEditText) this.findCachedView(R.id.et_number)).addTextChangedListener(new PhoneNumberWatcher(this));
        // throttleFirst lets the first tap through and drops further taps within the next second,
        // so a quick double tap starts login once.
        RxView.clicks((TextView) this.findCachedView(R.id.tv_login)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneLoginConsumer(this));
        RxView.clicks((TextView) this.findCachedView(R.id.tv_user_service)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new UserServiceConsumer(this));
        RxView.clicks((ImageView) this.findCachedView(R.id.iv_back)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new BindPhoneBackConsumer(this));
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            // With no fragment view, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map stops views of the destroyed hierarchy from being returned after a new
        // view is created.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
