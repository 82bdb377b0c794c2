/*
 * Builds a full-height popup with five tag groups, each shown in its own flow layout. The
 * constructor fills the five tag lists first, then hands each list to its own adapter. Tag
 * listeners, the confirm listener and the cancel listener get this window and read the lists and
 * the select listener through the static getters. Region tags come from an address JSON asset
 * parsed with Gson.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.TagBean;
import com.quasanix.common.bean.VillageProvinceBean;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterPopupWindow extends PopupWindow {

    public Context context;
    public PopupWindow popupWindow;
    public FilterSelectListener listener;
    /**
     * In each list only the first tag is created selected; see loadTagData.
     */
    public ArrayList<TagBean> schoolTypeTags = new ArrayList<>();
    public ArrayList<TagBean> majorTypeTags = new ArrayList<>();
    public ArrayList<TagBean> degreeTags = new ArrayList<>();
    public ArrayList<TagBean> categoryTags = new ArrayList<>();
    public ArrayList<TagBean> regionTags = new ArrayList<>();

    public FilterPopupWindow(@NonNull Context context) {
        super(context);
        this.context = context;
        // initViews loads the tag data before it builds the adapters, so each adapter gets a
        // filled list.
        initViews();
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public final void initViews() {
        loadTagData();
        View view = View.inflate(context, R.layout.popup_screen, null);
        setContentView(view);
        // Width wraps the content while height matches the parent; with focusable and outside
        // touchable set and a transparent background, taps outside the window dismiss it.
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // With clipping off, the window may extend past the screen edges.
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.AnimationFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        TagFlowLayout tagFlowLayout = view.findViewById(R.id.tf_tag);
        TagFlowLayout typeFlowLayout = view.findViewById(R.id.tf_type);
        TagFlowLayout levelFlowlayout = view.findViewById(R.id.tf_level);
        TagFlowLayout kindFlowLayout = view.findViewById(R.id.tf_kind);
        TagFlowLayout addressFlowLayout = view.findViewById(R.id.tf_address);
        TextView mBtnCancel = view.findViewById(R.id.tv_cancel);
        TextView mBtnConfirm = view.findViewById(R.id.tv_confirm);

        // Every touch on the content view goes to handleTouchOutside.
        view.setOnTouchListener(this::handleTouchOutside);
        mBtnConfirm.setOnClickListener(new ConfirmClickListener(this));
        tagFlowLayout.setMargins(12, 0, 10, 0);
        typeFlowLayout.setMargins(12, 0, 10, 0);
        levelFlowlayout.setMargins(12, 0, 10, 0);
        kindFlowLayout.setMargins(12, 0, 10, 0);

        IntelligentFilterTagAdapter schoolTypeTagAdapter = new IntelligentFilterTagAdapter(schoolTypeTags);
        tagFlowLayout.setAdapter(schoolTypeTagAdapter);
        IntelligentFilterTagAdapter majorTypeAdapter = new IntelligentFilterTagAdapter(majorTypeTags);
        typeFlowLayout.setAdapter(majorTypeAdapter);
        IntelligentFilterTagAdapter degreeTagAdapter = new IntelligentFilterTagAdapter(degreeTags);
        levelFlowlayout.setAdapter(degreeTagAdapter);
        IntelligentFilterTagAdapter categoryTagAdapter = new IntelligentFilterTagAdapter(categoryTags);
        kindFlowLayout.setAdapter(categoryTagAdapter);
        IntelligentFilterTagAdapter addressTagAdapter = new IntelligentFilterTagAdapter(regionTags);
        addressFlowLayout.setAdapter(addressTagAdapter);

        // Cancel gets all five adapters so it can act on every group at once.
        mBtnCancel.setOnClickListener(new TagFilterClickListener(this,schoolTypeTagAdapter,majorTypeAdapter,degreeTagAdapter,categoryTagAdapter,addressTagAdapter));

        //学校分类
        tagFlowLayout.setOnTagClickListener(new TagSelectListener4(this,schoolTypeTagAdapter));

        //类型
        typeFlowLayout.setOnTagClickListener(new TypeTagSelectListener(this,majorTypeAdapter));

        //学历
        levelFlowlayout.setOnTagClickListener(new LevelTagSelectListener(this,degreeTagAdapter));

        //种类
        kindFlowLayout.setOnTagClickListener(new CategoryTagClickListener(this,categoryTagAdapter));

        //地址
        addressFlowLayout.setOnTagClickListener(new AddressTagClickListener(this,addressTagAdapter));

    }

    /**
     * Compares the touch's raw screen coordinates with the view's on-screen bounds, edges counted
     * as inside. Example: a view at x 100 with width 300 covers 100 to 400, so x 99 or 401 is
     * outside. Outside, it dismisses popupWindow if it is showing, clears the field and returns
     * false so the touch is not consumed; inside, it returns true.
     */
    public final boolean handleTouchOutside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        float x1 = event.getRawX();
        float y1 = event.getRawY();
        if (x1 < viewX || x1 > (viewX + view.getWidth()) || y1 < viewY || y1 > (viewY + view.getHeight())) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            return false;
        }
        return true;
    }

    // Static access for the tag listeners.
    public static ArrayList<TagBean> getSchoolTypeTags(FilterPopupWindow popup) {
        return popup.schoolTypeTags;
    }

    public static ArrayList<TagBean> getMajorTypeTags(FilterPopupWindow popup) {
        return popup.majorTypeTags;
    }

    public static ArrayList<TagBean> getDegreeTags(FilterPopupWindow popup) {
        return popup.degreeTags;
    }

    public static ArrayList<TagBean> getCategoryTags(FilterPopupWindow popup) {
        return popup.categoryTags;
    }

    public static ArrayList<TagBean> getRegionTags(FilterPopupWindow popup) {
        return popup.regionTags;
    }

    /**
     * Returns the listener set through setOnSelectListener, or null if none has been set.
     */
    public static FilterSelectListener getListener(FilterPopupWindow popup) {
        return popup.listener;
    }

    public interface FilterSelectListener {
        void onSelected(HashMap<String, Object> map, int position);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public FilterPopupWindow setOnSelectListener(FilterSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each list is cleared before it is filled, so repeated calls do not duplicate tags. In every
     * group the first tag gets true as its last argument and all the others get false.
     */
    public final void loadTagData() {
        schoolTypeTags.clear();
        schoolTypeTags.add(new TagBean("", "不限", true));
        schoolTypeTags.add(new TagBean("", "双一流", false));
        schoolTypeTags.add(new TagBean("", "211", false));
        schoolTypeTags.add(new TagBean("", "985", false));

        majorTypeTags.clear();
        majorTypeTags.add(new TagBean("", "不限", true));
        majorTypeTags.add(new TagBean("", "综合", false));
        majorTypeTags.add(new TagBean("", "理工", false));
        majorTypeTags.add(new TagBean("", "财经", false));
        majorTypeTags.add(new TagBean("", "农林", false));
        majorTypeTags.add(new TagBean("", "医药", false));
        majorTypeTags.add(new TagBean("", "师范", false));
        majorTypeTags.add(new TagBean("", "体育", false));
        majorTypeTags.add(new TagBean("", "政法", false));
        majorTypeTags.add(new TagBean("", "艺术", false));
        majorTypeTags.add(new TagBean("", "民族", false));
        majorTypeTags.add(new TagBean("", "军事", false));
        majorTypeTags.add(new TagBean("", "语言", false));

        degreeTags.clear();
        degreeTags.add(new TagBean("", "不限", true));
        degreeTags.add(new TagBean("", "本科", false));
        degreeTags.add(new TagBean("", "专科", false));

        categoryTags.clear();
        categoryTags.add(new TagBean("", "不限", true));
        categoryTags.add(new TagBean("", "公办", false));
        categoryTags.add(new TagBean("", "民办", false));

        regionTags.clear();
        // After the first tag, each region tag takes the item id as its id and code, a space and
        // name as its label; for example, code 11 with name A gives the label "11 A".
        VillageProvinceBean addressData = loadAddressData(context);
        List<VillageProvinceBean.ItemModel> provinceCitys = addressData.getData();
        regionTags.add(new TagBean("", "不限", true));
        for (int i = 0; i < provinceCitys.size(); i++) {
            regionTags.add(new TagBean(provinceCitys.get(i).getId(), provinceCitys.get(i).getCode() + " " + provinceCitys.get(i).getName(), false));
        }
    }

    //从assets读取address json
    public VillageProvinceBean loadAddressData(Context context) {
        // Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and parses
        // it with Gson. An IOException is printed and the method returns null.
        String jsonData;
        try {
            InputStream inputStream = context.getAssets().open("address.json");
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();
            jsonData = new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The token supplies the generic type that Gson needs in order to build a
        // VillageProvinceBean.
        Type type = new ProvinceTypeToken(this).getType();
        return new Gson().fromJson(jsonData, type);
    }
}
