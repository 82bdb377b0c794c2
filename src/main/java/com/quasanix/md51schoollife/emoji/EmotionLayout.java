/*
 * Builds a vertical panel whose pager fills the space above a bar of two buttons, and fills the
 * pager only once the view has a width. onSizeChanged calls buildPages. buildPages cuts the emoji
 * set into grids that start every PAGE_SIZE indices, each grid with an EmojiGridAdapter and a
 * click handler that routes to onKey. onKey either sends a delete key to the attached EditText or
 * inserts the emoji's tag and tells the listener. currentPage, stored by setCurrentPage, lets a
 * rebuild return to the same page.
 */
package com.quasanix.md51schoollife.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiGridAdapter;
import unnamed.EmojiManager;
import unnamed.EmotionPageListener;

/**
 * The emoji panel under a comment box: pages of 20 emoji (3 rows of 7, the last key deletes) and
 * a bar with optional add and settings buttons. A picked emoji's tag is typed into the attached
 * field and reported to the listener.
 */
public class EmotionLayout extends LinearLayout {

    public interface OnEmojiClickListener {
        void onEmojiSelected(String emotion);

        void onStickerSelected(String categoryName, String stickerName);
    }

    /**
     * Number of emoji per page, so pages start at 0, 20, 40 and so on. With 45 emoji the loop in
     * buildPages makes three pages starting at 0, 20 and 40, and the last page holds 5.
     */
    public static final int PAGE_SIZE = 20;

    public final ViewPager pager;
    public final ImageView addButton;
    public final ImageView settingButton;
    public EditText editText;
    public OnEmojiClickListener listener;
    public int currentPage;
    /**
     * The width the pages were last built for; it stays 0 until the first build.
     */
    public int builtWidth;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        // Height 0 with weight 1 makes the pager take all the height the bar leaves.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        addButton = new ImageView(context);
        settingButton = new ImageView(context);
        addButton.setImageResource(android.R.drawable.ic_input_add);
        settingButton.setImageResource(android.R.drawable.ic_menu_preferences);
        bar.addView(addButton);
        bar.addView(settingButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager.addOnPageChangeListener(new EmotionPageListener(this));
    }

    /**
     * Only stores the page index; it does not move the pager.
     */
    public static void setCurrentPage(EmotionLayout layout, int page) {
        layout.currentPage = page;
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    public void setEmotionAddVisiable(boolean visible) {
        addButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEmotionSettingVisiable(boolean visible) {
        settingButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEmotionSelectedListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds only for a positive width that differs from the last build. A height-only
        // change or a zero-width pass keeps the existing pages.
        if (w > 0 && w != builtWidth) {
            builtWidth = w;
            buildPages(w, h);
        }
    }

    public void buildPages(int width, int height) {
        List<View> pages = new ArrayList<>();
        int count = EmojiManager.getEmojiCount();
        for (int start = 0; start < count; start += PAGE_SIZE) {
            GridView grid = new GridView(getContext());
            grid.setNumColumns(7);
            grid.setAdapter(new EmojiGridAdapter(getContext(), width, height, start));
            final int pageStart = start;
            // pageStart is copied into a final local so each lambda keeps its own page's offset.
            // The emoji index is pageStart plus position, so position 3 on the page starting at 20
            // is emoji 23.
            grid.setOnItemClickListener((parent, view, position, id) -> onKey(pageStart + position, position));
            pages.add(grid);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clamps the remembered page to the last page, or to 0 when there are no pages. For
        // example, currentPage 5 with 3 pages selects page 2.
        pager.setCurrentItem(Math.min(currentPage, Math.max(pages.size() - 1, 0)));
    }

    /**
     * Position 20 of a page, or the key past the last emoji, deletes; any other key types the
     * emoji's tag at the cursor.
     */
    public void onKey(int index, int positionInPage) {
        if (positionInPage == PAGE_SIZE || index >= EmojiManager.getEmojiCount()) {
            if (editText != null) {
                // A down event followed by an up event of KEYCODE_DEL acts like one physical key
                // press. With no attached EditText the press is dropped, and the listener is not
                // told of deletes.
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return;
        }
        String tag = EmojiManager.getTagAt(index);
        // A null tag ends the click without typing anything or notifying the listener.
        if (tag == null) {
            return;
        }
        if (editText != null) {
            // getSelectionStart is -1 when the field has no selection, so it is clamped to 0 and
            // the tag goes at the start. A selected range is not replaced; the tag is inserted
            // before it.
            int start = Math.max(editText.getSelectionStart(), 0);
            editText.getText().insert(start, tag);
        }
        // The listener hears only typed emoji, never deletes.
        if (listener != null) {
            listener.onEmojiSelected(tag);
        }
    }
}
