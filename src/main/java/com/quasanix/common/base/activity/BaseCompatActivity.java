/*
 * Base activity that runs a fixed onCreate sequence: it registers with ActivityManager through a
 * weak reference, sets a light status bar, inflates getLayoutId, binds ButterKnife, calls the
 * initData, setupToolbar and initView hooks, and attaches slide-back. In onDestroy it releases the
 * view bindings, EventBus registration and RxManager subscriptions. Subclasses supply the layout,
 * title and view setup. The remaining members are helpers for the toolbar's right-side controls,
 * lazily inflated error and empty-state stubs, a progress dialog, window alpha, the status bar and
 * the soft keyboard, plus two static string checks.
 */
package com.quasanix.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quasanix.common.R;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.utils.slideback.SlideBack;
import com.quasanix.common.widget.DefaultSlideView;
import com.quasanix.common.widget.TipDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCompatActivity extends AppCompatActivity {

    static {
        // Runs once when the class loads, before any subclass inflates a layout, so vector
        // drawables referenced from resources load through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set to this in onCreate and cleared in onDestroy; slide-back and the progress dialog use it
     * as their context.
     */
    public Activity activity;
    public TipDialog tipDialog;
    public Toolbar toolbar;
    public TextView mTitleText;
    public TextView mTitleRightText;
    public Unbinder unbinder;
    /**
     * Created per activity instance, handed to the presenter in BaseMVPCompatActivity, and
     * unsubscribed in onDestroy.
     */
    public RxManager mRxManager = new RxManager();
    /**
     * The same reference object is added in onCreate and removed in onDestroy, so ActivityManager
     * sees a matching pair.
     */
    public WeakReference<Activity> weakRefActivity;
    /**
     * Cached after a ViewStub inflates, because a stub inflates once and then leaves the
     * hierarchy; null until the first show call.
     */
    public View networkErrView;
    public View loadErrorView;
    public View noContentView;

    /**
     * Requires exactly eleven digits: a three-digit prefix from the allowed sets, then eight more.
     * Null or empty gives false. Example: "13812345678" matches through 13[0-9], while
     * "12812345678" fails at the prefix, and a number with spaces fails because matches needs the
     * whole input to fit.
     */
    public static boolean isMobileNO(String mobileNums) {
        if (TextUtils.isEmpty(mobileNums)) {
            return false;
        }
        String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(19[0-9])|(17[0135678]))\\d{8}$";
        return mobileNums.matches(telRegex);
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s) {
        // Null or empty input returns "0". Trimming runs only when a dot appears after the first
        // character: "12.500" becomes "12.5", and "12.000" becomes "12." then "12". "100" and
        // ".50" come back unchanged, because indexOf gives -1 and 0.
        if (TextUtils.isEmpty(s)) {
            return "0";
        }
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// 去掉后面无用的零
            s = s.replaceAll("[.]$", "");// 如小数点后面全是零则去掉小数点
        }
        return s;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is set before ButterKnife binds its views, and initData runs
        // before setupToolbar and initView, so state it prepares (such as the presenter in
        // BaseMVPCompatActivity) exists when views are set up.
        super.onCreate(savedInstanceState);
        activity = this;
        weakRefActivity = new WeakReference<>(this);
        // Registers the weak reference with ActivityManager; onDestroy removes the same object.
        ActivityManager.add(weakRefActivity);

        StatusBarHelper.setStatusBarLightMode(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initData();
        setupToolbar();
        initView(savedInstanceState);

        // Subclasses return false from isEnableSlideBack to skip the slide-back gesture, which is
        // attached after views are initialised.
        if (isEnableSlideBack()) {
            SlideBack.create().slideView(new DefaultSlideView(activity)).attachToActivity(activity);
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup runs after super.onDestroy. EventBus is unregistered only when registered, since
        // registering is left to subclasses. unSubscribe is called on the manager this activity
        // shares with its presenter.
        super.onDestroy();
        activity = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityManager.remove(weakRefActivity);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRxManager != null) {
            mRxManager.unSubscribe();
        }
    }

    /**
     * Toolbar navigation clicks land here, so subclasses can override it to intercept the back
     * arrow; the action-bar home item below calls finish directly instead.
     */
    public void onNavigateClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 重新加载当前页面
     */
    public void reload() {
        // Restarts this screen with its original intent, extras included, by finishing and then
        // starting it again. The zero transitions and the NO_ANIMATION flag keep the swap from
        // animating.
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    public void setRightIcon(@DrawableRes int resId, View.OnClickListener onClickListener) {
        // The layout must contain a view with id right_icon, or findViewById returns null here. A
        // null listener leaves any earlier listener in place.
        ImageView rightIcon = findViewById(R.id.right_icon);

        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(resId);

        if (onClickListener != null) {
            rightIcon.setOnClickListener(onClickListener);
        }
    }

    public void setRightTitle(String title, View.OnClickListener onClickListener) {
        mTitleRightText = findViewById(R.id.right_text);

        // A null or empty title hides the text. The listener is set only when non-null, so passing
        // null keeps the previous one.
        if (!TextUtils.isEmpty(title)) {
            mTitleRightText.setVisibility(View.VISIBLE);
            mTitleRightText.setText(title);
            mTitleRightText.setTextColor(ResUtils.getColor(R.color.right_btn_color));
        } else {
            mTitleRightText.setVisibility(View.GONE);
        }

        if (onClickListener != null) {
            mTitleRightText.setOnClickListener(onClickListener);
        }
    }

    public void setupToolbar() {
        // Layouts without a toolbar id skip all setup, so mTitleText stays null and no navigation
        // icon is set.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        // The built-in title is blanked because the title is shown in text_title instead, filled
        // from getTitleText.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_return);

        mTitleText = findViewById(R.id.text_title);
        if (mTitleText != null) {
            mTitleText.setText("" + getTitleText());
        }
        setSupportActionBar(toolbar);
        // Registered after setSupportActionBar so back-arrow clicks go through onNavigateClick.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigateClick();
            }
        });
    }

    /**
     * Hook run during onCreate after views are bound and before setupToolbar; it is empty here.
     */
    public void initData() {

    }

    /**
     * Returning false disables the slide-back gesture attached in onCreate.
     */
    public boolean isEnableSlideBack() {
        return true;
    }

    public abstract int getLayoutId();

    public abstract String getTitleText();

    public abstract void initView(Bundle savedInstanceState);


    /**
     * The first call inflates the badNetworkView stub and wires the listener to its root. Later
     * calls only make the cached view visible, so a different listener passed then is ignored.
     * Without the stub in the layout, nothing happens.
     */
    public void showNetworkErrView(View.OnClickListener onClickListener) {
        if (networkErrView != null) {
            networkErrView.setVisibility(View.VISIBLE);
        } else {
            ViewStub viewStub = findViewById(R.id.badNetworkView);
            if (viewStub != null) {
                networkErrView = viewStub.inflate();
                networkErrView.findViewById(R.id.badNetworkRootView).setOnClickListener(onClickListener);
            }
        }

    }

    public void hideNetworkErrView() {
        if (networkErrView != null) {
            networkErrView.setVisibility(View.GONE);
        }
    }


    /**
     * As with showNetworkErrView, the tip text is set only on the first inflation:
     * showNoContentView("A"), hide, then showNoContentView("B") still shows "A".
     */
    public void showNoContentView(String tip) {
        if (noContentView != null) {
            noContentView.setVisibility(View.VISIBLE);
        } else {
            ViewStub viewStub = findViewById(R.id.noContentView);
            if (viewStub != null) {
                noContentView = viewStub.inflate();
                TextView loadErrorText = noContentView.findViewById(R.id.noContentText);
                loadErrorText.setText(tip);
            }
        }

    }

    public void hideNoContentView() {
        if (noContentView != null) {
            noContentView.setVisibility(View.GONE);
        }
    }


    /**
     * Same inflate-once behaviour: the tip from the first call stays on later shows.
     */
    public void showLoadErrorView(String tip) {
        if (loadErrorView != null) {
            loadErrorView.setVisibility(View.VISIBLE);
        } else {
            ViewStub viewStub = findViewById(R.id.loadErrorView);
            if (viewStub != null) {
                loadErrorView = viewStub.inflate();
                TextView loadErrorText = loadErrorView.findViewById(R.id.loadErrorText);
                loadErrorText.setText(tip);
            }
        }

    }

    public void hideLoadErrorView() {
        if (loadErrorView != null) {
            loadErrorView.setVisibility(View.GONE);
        }
    }


    /**
     * 背景灰色指数
     */
    public void backAlpha(float alpha) {
        //1f完全不透明，0f完全透明
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Changes the alpha of the whole window, not a single view; a dimmed window stays dimmed
        // until this is called again with 1f.
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    public void showProgressDialog(String msg) {
        // Each call creates a new dialog; one still showing is dismissed first, so
        // hideProgressDialog never leaves an earlier one on screen.
        hideProgressDialog();
        tipDialog = null;
        tipDialog = new TipDialog.Builder(activity)
                .setTipWord(msg)
                .setIconType(1)
                .create();
        tipDialog.show();
    }

    public void hideProgressDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object messageEvent) {
    }

    public void transparentStatusBar() {
        // Applies only on API 21 and above. The flags let content draw under the status bar, which
        // is then made transparent; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void showSoftKeyboard(EditText view) {
        // Null views are ignored. Focus is requested first because the input method opens for the
        // focused view. Exceptions are printed, not thrown.
        try {
            if (view != null) {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideSoftKeyboard() {
        try {
            // Uses whichever view holds focus to get the window token; with no focused view,
            // nothing is hidden. HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
            View view = getCurrentFocus();
            if (view != null) {
                IBinder token = view.getWindowToken();
                InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void hideSoftKeyboard(View view) {
        // Static variant for any view, hiding with no flags; the view must be non-null, since its
        // context and token are read directly.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
