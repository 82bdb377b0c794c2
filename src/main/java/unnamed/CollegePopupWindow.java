/*
 * A full-width popup that shows one school's name and kind and loads that school's colleges into a
 * list. The constructor runs initView, which inflates and wires the views. After that,
 * setSchoolInfo fills the header and starts loadColleges, whose AlertCollegesObserver receives the
 * reply. The static accessors let the separate listener and observer classes reach the adapter,
 * callback, context and selected id. A touch listener on the content view works through
 * handleOutsideTouch, which can also dismiss a second popup held in the popupWindow field.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;

public class CollegePopupWindow extends PopupWindow {
    public MajorCollegeAdapter adapter;
    public SelectCallback callback;
    public Context context;
    public RecyclerView recyclerView;
    public RxManager rxManager;
    /**
     * Set by setSchoolInfo just before loadColleges runs, and read back by other classes through
     * selectedIdOf.
     */
    public String selectedId;
    public TextView schoolKindView;
    public TextView schoolNameView;
    /**
     * A popup separate from this one, which handleOutsideTouch dismisses and clears to null.
     */
    public PopupWindow popupWindow;

    /**
     * Returns true for a touch inside the view; otherwise dismisses the nested popup if it is showing.
     */
    public final boolean handleOutsideTouch(View v, MotionEvent event) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Compares raw screen coordinates with the view's on-screen origin, and edges count as
        // inside. For example, a view at (0, 300) that is 1080 by 600 px ends at y 900, so a touch
        // at raw y 950 is outside.
        if (event.getRawX() < x || event.getRawX() > x + v.getWidth() || event.getRawY() < y || event.getRawY() > y + v.getHeight()) {
            PopupWindow popupWindow = this.popupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                this.popupWindow.dismiss();
                this.popupWindow = null;
                return false;
            }
            // Both outside branches return false, whether or not the nested popup was showing, and
            // only a touch within bounds returns true.
            return false;
        }
        return true;
    }

    public CollegePopupWindow(@NonNull Context context, RxManager rxManager) {
        super(context);
        this.context = context;
        this.rxManager = rxManager;
        initView();
    }

    public static boolean handleOutsideTouchOf(CollegePopupWindow popup, View view, MotionEvent event) {
        return popup.handleOutsideTouch(view, event);
    }

    public static String selectedIdOf(CollegePopupWindow popup) {
        return popup.selectedId;
    }

    public static SelectCallback callbackOf(CollegePopupWindow popup) {
        return popup.callback;
    }

    public static MajorCollegeAdapter adapterOf(CollegePopupWindow popup) {
        return popup.adapter;
    }

    public static Context contextOf(CollegePopupWindow popup) {
        return popup.context;
    }

    public final void initView() {
        View contentView = View.inflate(this.context, R.layout.popup_colleges, null);
        setContentView(contentView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and fits
        // its height to the content.
        setWidth(-1);
        setHeight(-2);
        setFocusable(true);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.AnimationAlertFade);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window is resized when the soft keyboard opens.
        setSoftInputMode(16);
        TextView detail = (TextView) contentView.findViewById(R.id.tv_detail);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        ImageView colse = (ImageView) contentView.findViewById(R.id.iv_close);
        this.schoolNameView = (TextView) contentView.findViewById(R.id.tvPopSchoolName);
        this.schoolKindView = (TextView) contentView.findViewById(R.id.tvSchoolKind);
        this.recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Created once here and reused for every school shown; other classes reach it through
        // adapterOf.
        this.adapter = new MajorCollegeAdapter(this.context);
        this.recyclerView.setAdapter(this.adapter);
        contentView.setOnTouchListener(new CollegePopupTouchListener(this));
        detail.setOnClickListener(new DetailClickListener(this));
        colse.setOnClickListener(new DialogCancelClickListener(this));
    }

    @Override // android.widget.PopupWindow
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * Returns this, so the call can be chained onto the constructor.
     */
    public CollegePopupWindow setCallback(SelectCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Works only after construction, because initView creates the two text views written here.
     * Each call replaces the selected id and starts a new load.
     */
    public void setSchoolInfo(String name, String kind, String id) {
        this.selectedId = id;
        this.schoolNameView.setText(name);
        this.schoolKindView.setText(kind);
        loadColleges(this.selectedId);
    }

    /**
     * The observer is tied to the RxManager passed in at construction, and the schedulers come
     * from RxHelper.
     */
    public final void loadColleges(String schoolId) {
        ((MajorApi) NetworkManager.getRetrofit().create(MajorApi.class)).getColleges(schoolId).compose(RxHelper.applySchedulers()).subscribe(new AlertCollegesObserver(this, this.rxManager));
    }

    public interface SelectCallback {
        void onSelected();
    }
}
