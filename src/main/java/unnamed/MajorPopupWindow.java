/*
 * A full-width popup that shows a recommended major's name, code and schooling length, then fills
 * a list with that major's detail fetched over the network. A caller constructs it (which inflates
 * and wires the layout), optionally registers a confirm callback, and calls showMajor with the
 * major and school ids. The popup stores those ids and starts the request. The request's result
 * reaches the list through AlertMajorsObserver, which is given this popup. Clicks on the detail
 * text, the texts link and the close icon are handled by listener classes that also receive this
 * popup.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.RecommendMajorBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;

public class MajorPopupWindow extends PopupWindow {
    public TextView majorNameView;
    public TextView leftView;
    public TextView rightView;
    public RecyclerView recyclerView;
    public AlertMajorsAdapter adapter;
    public Context context;
    /**
     * A separate PopupWindow reference that handleOutsideTouch dismisses and clears; it is not
     * this popup instance.
     */
    public PopupWindow popupWindow;

    /**
     * Stored by showMajor, so the click listeners given this popup can read the ids of the major
     * currently shown.
     */
    public String majorId, schoolId;
    public RxManager rxManager;

    public Callback listener;

    public interface Callback {
        void onConfirm();
    }

    public MajorPopupWindow(@NonNull Context context, RxManager rxManager) {
        super(context);
        this.context = context;
        this.rxManager = rxManager;
        initView();
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Called once from the constructor; the findViewById results are stored in fields that
     * showMajor later writes to, so showMajor must not run before this.
     */
    public final void initView() {
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.popup_major, null);
        setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setClippingEnabled(false);
        // Focusable together with outside-touchable, plus a non-null (transparent) background,
        // lets a touch outside the window close the popup.
        this.setOutsideTouchable(true);
        //设置一个ColorDrawable为透明背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.AnimationAlertFade);
        //加入软键盘弹起时自动调整布局的属性
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //查看详情
        TextView details = view.findViewById(R.id.tv_detail);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        majorNameView = view.findViewById(R.id.tvPopMajorName);
        leftView = view.findViewById(R.id.tvLeft);
        rightView = view.findViewById(R.id.tvRight);
        view.findViewById(R.id.tvTexts).setOnClickListener(new MajorTextsClickListener(this));

        recyclerView = view.findViewById(R.id.alertRecycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AlertMajorsAdapter(context);
        recyclerView.setAdapter(adapter);
        // Returns whatever handleOutsideTouch decides, so touches inside the content view are
        // consumed and touches outside it are not.
        view.setOnTouchListener((v, event) -> handleOutsideTouch(view, event));
        //查看详情
        details.setOnClickListener(new MajorPopupDetailsClickListener(this));
        ivClose.setOnClickListener(new MajorPopupDismissClickListener(this));
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * The name is set on both the title view and the left view. The request uses the ids passed in
     * here, not fields from the bean.
     */
    public void showMajor(RecommendMajorBean majorBean, String majorId2, String majorSchoolId) {
        majorId = majorId2;
        schoolId = majorSchoolId;
        majorNameView.setText(majorBean.getMajorName());
        leftView.setText(majorBean.getMajorName());
        // Example: code "0809" with schooling length 4 renders as "0809  4年  ", with two spaces
        // after each part.
        rightView.setText(majorBean.getCode() + "  " + majorBean.getSchoolingLength() + "年  ");
        loadMajorDetail(majorId, majorSchoolId);
    }

    /**
     * The first argument is the major id and the second the school id, passed to getMajorDetail in
     * that order; results are delivered on the schedulers set by RxHelper.applySchedulers.
     */
    public final void loadMajorDetail(String majorId2, String majorId1) {
        NetworkManager.getRetrofit().create(AspirationApiService.class).getMajorDetail(majorId2, majorId1)
                .compose(RxHelper.applySchedulers())
                .subscribe(new AlertMajorsObserver(this, rxManager));
    }

    /**
     * Compares the touch's raw screen coordinates with the view's on-screen bounds. Example: a
     * view at top 1200 with height 600 spans y 1200 to 1800, so a touch at rawY 1000 counts as
     * outside.
     */
    public final boolean handleOutsideTouch(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0], top = location[1], right = left + view
                .getWidth(), bottom = top + view.getHeight();
        boolean isOutSide = event.getRawX() < left || event.getRawX() > right
                || event.getRawY() < top || event.getRawY() > bottom;
        // The field is cleared after dismissal, so later outside touches do nothing until it is
        // assigned again.
        if (isOutSide && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        return !isOutSide;
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the popup.
     */
    public MajorPopupWindow setOnConfirmListener(Callback listener) {
        this.listener = listener;
        return this;
    }
}
