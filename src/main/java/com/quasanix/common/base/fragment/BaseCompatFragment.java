/*
 * Gives fragments a base that inflates the layout a subclass names, binds its views with
 * ButterKnife, and then runs initData before initUI once the view exists. Across recreation it
 * keeps the hidden or shown state through a saved flag. Error and empty-state placeholders are
 * inflated from ViewStubs only when first shown, and after that only their visibility changes.
 * Progress is shown with one TipDialog at a time. On destroy it releases the view binding, any
 * EventBus registration and the subscriptions held by mRxManager.
 */
package com.quasanix.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quasanix.common.R;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.widget.TipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCompatFragment extends Fragment {

    /**
     * 防止Fragment重叠
     */
    public static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * Subclasses and presenters share this manager, and onDestroy calls unSubscribe on it.
     */
    public RxManager mRxManager = new RxManager();
    /**
     * Cached in onAttach and used as the context for the dialog in showProgressDialog.
     */
    public Activity activity;

    public TipDialog tipDialog;

    /**
     * 没有网络的界面
     */
    public View networkErrView;

    /**
     * Like networkErrView, these stay null until their stubs are first inflated; after that the
     * show and hide methods only change visibility.
     */
    public View loadErrorView;
    public View noContentView;

    public Unbinder binder;

    @Override
    public void onAttach(Context context) {
        // Cached here so later callbacks and showProgressDialog can use the host without calling
        // getActivity again.
        activity = getActivity();
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so bound fields are set before initData and initUI run. initData
        // runs before initUI so subclasses can prepare state, such as a presenter, that the UI
        // setup then uses.
        binder = ButterKnife.bind(this, view);
        initData();
        initUI(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation: it re-applies the flag saved in onSaveInstanceState, hiding or
        // showing this fragment in a new transaction.
        if (savedInstanceState != null) {
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (isHidden) {
                transaction.hide(this);
            } else {
                transaction.show(this);
            }
            transaction.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Read back in onCreate when the fragment is recreated.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    /**
     * Hook that runs after view binding and before initUI; empty by default.
     */
    public void initData() {

    }

    /**
     * 初始化control
     */
    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);


    /**
     * 布局id
     *
     * @return 布局资源文件 id
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder.unbind();
        }
        // Subclasses may register this fragment with the default EventBus; the isRegistered check
        // skips the unregister call for those that never did.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRxManager != null) {
            mRxManager.unSubscribe();
        }
    }

    /**
     * Gives the class a subscriber method, which EventBus requires before it accepts a
     * registration; subclasses override it to receive events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    /**
     * 显示网络错误的界面
     *
     * @param onClick 点击网络错误界面时的回调
     */
    public void showNetworkErrView(View.OnClickListener onClick) {
        // After the first call the inflated view is reused and keeps the listener given then; a
        // listener passed on a later call is not applied.
        if (networkErrView != null) {
            networkErrView.setVisibility(View.VISIBLE);
            return;
        }
        if (getView() != null) {
            // The stub exists only in layouts that declare R.id.badNetworkView, and it leaves the
            // hierarchy once inflated, so a null vs means there is no stub or it was already
            // replaced.
            ViewStub vs = (ViewStub) getView().findViewById(R.id.badNetworkView);
            if (vs != null) {
                networkErrView = vs.inflate();
                networkErrView.findViewById(R.id.badNetworkRootView).setOnClickListener(onClick);
            }
        }
    }

    /**
     * 当获取数据加载错误时显示的view
     *
     * @param str 显示的错误提示
     */
    public void showLoadErrorView(String str) {
        // As with the network view, the text from the first call is kept; later calls only make
        // the view visible again.
        if (loadErrorView != null) {
            loadErrorView.setVisibility(View.VISIBLE);
            return;
        }
        if (getView() != null) {
            ViewStub vs = (ViewStub) getView().findViewById(R.id.loadErrorView);
            if (vs != null) {
                loadErrorView = vs.inflate();
                ((TextView) loadErrorView.findViewById(R.id.loadErrorText)).setText(str);
            }
        }
    }

    /**
     * 没有数据的时候显示
     */
    public void showNoContentView(String str) {
        // There is no early return here, so the stub lookup below still runs and inflates only
        // while the ViewStub is still in the hierarchy.
        if (noContentView != null) {
            noContentView.setVisibility(View.VISIBLE);
        }
        if (getView() != null) {
            ViewStub vs = (ViewStub) getView().findViewById(R.id.noContentView);
            if (vs != null) {
                noContentView = vs.inflate();
                ((TextView) noContentView.findViewById(R.id.noContentText)).setText(str);
            }
        }
    }

    /**
     * 当显示网络错误的view时，隐藏加载错误的view
     */
    public void hideLoadErrorView() {
        // Each hide method does nothing while its view has never been inflated.
        if (loadErrorView != null) {
            loadErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏没有数据时显示的view
     */
    public void hideNoContentView() {
        if (noContentView != null) {
            noContentView.setVisibility(View.GONE);
        }
    }

    /**
     * 当显示获取数据加载失败时，隐藏网络错误的view
     */
    public void hideNetworkErrView() {
        if (networkErrView != null) {
            networkErrView.setVisibility(View.GONE);
        }
    }

    public void showProgressDialog(String msg) {
        // Dismisses a dialog that is still showing, so it is not left on screen under the new one.
        hideProgressDialog();
        tipDialog = null;
        // Built on the activity cached in onAttach.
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

    /**
     * Trims trailing zeros from a decimal string: "12.500" gives "12.5", and "3.00" becomes "3."
     * and then "3". "100" has no dot and stays "100". Null or empty input gives "0".
     */
    public static String subZeroAndDot(String s) {
        if (TextUtils.isEmpty(s)) {
            return "0";
        }

        // indexOf must be above 0, so a string with no dot keeps its zeros, and one starting with
        // a dot, such as ".50", is left unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
