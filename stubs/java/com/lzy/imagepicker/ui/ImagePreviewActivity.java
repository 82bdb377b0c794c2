// Stand-in for ImagePicker's ImagePreviewActivity (library not served here): pages through the grid's
// images with pinch zoom and lets the user select or unselect each one up to the limit; "完成" tells
// the grid to return the selection.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.ViewPagerFixed;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewActivity extends ImageBaseActivity {

    /** The list the grid hands over (too large for an intent); without it the selection is shown. */
    static ArrayList<ImageItem> pending;

    private final ImagePicker picker = ImagePicker.getInstance();
    private ArrayList<ImageItem> images;
    private TextView check;
    private int current;

    public static ArrayList<ImageItem> a(ImagePreviewActivity activity) {
        return activity.images;
    }

    public static ImagePicker b(ImagePreviewActivity activity) {
        return activity.picker;
    }

    public static Activity c(ImagePreviewActivity activity) {
        return activity;
    }

    public static Context d(ImagePreviewActivity activity) {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = pending != null ? pending : new ArrayList<>(picker.getSelectedImages());
        LinearLayout root = page("", "完成", v -> {
            setResult(RESULT_OK);
            finish();
        });
        if (images.isEmpty()) {
            finish();
            return;
        }
        ViewPagerFixed pager = new ViewPagerFixed(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photo = new PhotoView(ImagePreviewActivity.this);
                display(images.get(position).path, photo, getResources().getDisplayMetrics().widthPixels, true);
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position);
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1));
        check = new TextView(this);
        check.setTextColor(Color.WHITE);
        check.setTextSize(16);
        check.setGravity(Gravity.CENTER);
        check.setOnClickListener(v -> toggle());
        root.addView(check, -1, dp(48));
        int position = Math.max(0, Math.min(images.size() - 1, getIntent().getIntExtra("selected_image_position", 0)));
        pager.setCurrentItem(position, false);
        show(position);
    }

    private void show(int position) {
        current = position;
        titleView.setText((position + 1) + "/" + images.size());
        check.setText(picker.getSelectedImages().contains(images.get(position)) ? "✓ 已选" : "选择");
        actionView.setText("完成(" + picker.getSelectedImages().size() + "/" + picker.getSelectLimit() + ")");
    }

    private void toggle() {
        ImageItem item = images.get(current);
        boolean add = !picker.getSelectedImages().contains(item);
        if (add && picker.getSelectedImages().size() >= picker.getSelectLimit()) {
            toast("最多选择" + picker.getSelectLimit() + "张图片");
            return;
        }
        picker.addSelectedImageItem(current, item, add);
        show(current);
    }
}
