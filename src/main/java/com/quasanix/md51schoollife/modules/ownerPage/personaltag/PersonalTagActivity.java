/*
 * Lets the user pick interest tags grouped by category, caps new picks at 20, and saves the chosen
 * ids through the presenter. initData asks the presenter to load the tags, and showTagCategories
 * takes the category list, marks the first category selected and gathers the already-flagged tags
 * into selectedTags. Three RecyclerViews share that state: a wrapping list of chosen tags, a
 * category list, and a tag list that smooth-scrolls with TopSnapScroller. toggleTag keeps each
 * tag's selected flag and selectedTags in step, and refreshSelection then recounts the picks per
 * category and updates the n/20 counter.
 */
package com.quasanix.md51schoollife.modules.ownerPage.personaltag;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.bean.TagCategoryBean;
import com.quasanix.md51schoollife.event.RefreshUserTagEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GridItemDecoration;
import unnamed.PersonalTagClickListener;
import unnamed.PersonalTagItemClickListener;
import unnamed.PersonalTagCategoryClickListener;
import unnamed.PersonalTagPresenter;
import unnamed.SelectedTagAdapter;
import unnamed.TagCategoryAdapter;
import unnamed.TagCategoryScrollListener;
import unnamed.TagListAdapter;
import unnamed.TopSnapScroller;

public final class PersonalTagActivity extends BaseMVPCompatActivity<PersonalTagPresenter> {

    public static final Companion Companion = new Companion();

    public SelectedTagAdapter mMyAdapter;

    public TagCategoryAdapter mCategoryAdapter;

    public TagListAdapter mTagListAdapter;

    /**
     * 流式布局
     */
    public FlexboxLayoutManager mFlexLayoutManager;

    public int pendingScrollPosition;

    public HashMap<Integer, View> _$_findViewCache;

    /**
     * 已选中的标签
     */
    public final ArrayList<TagBean> selectedTags = new ArrayList<>();

    /**
     * showTagCategories replaces this list wholesale, and toggleTag indexes into it, so the
     * indices it receives must refer to this same list.
     */
    public ArrayList<TagCategoryBean> categories = new ArrayList<>();

    /**
     * Static bridges that take the activity as a parameter; the anonymous layout manager in
     * initView uses this one to get the base class's activity context.
     */
    public static final Activity access$getActivity$p(PersonalTagActivity activity) {
        return activity.activity;
    }

    public static final TagCategoryAdapter getCategoryAdapter(PersonalTagActivity activity) {
        return activity.mCategoryAdapter;
    }

    public static final SelectedTagAdapter getMyAdapter(PersonalTagActivity activity) {
        return activity.mMyAdapter;
    }

    public static final ArrayList<TagBean> getSelectedTags(PersonalTagActivity activity) {
        return activity.selectedTags;
    }

    public static final void refreshSelectionFromCompanion(PersonalTagActivity activity) {
        activity.refreshSelection();
    }

    public static final void saveTagsFromCompanion(PersonalTagActivity activity) {
        activity.saveTags();
    }

    public static final void setPendingScrollPosition(PersonalTagActivity activity, int position) {
        activity.pendingScrollPosition = position;
    }

    /**
     * 统计每个分类下已选中的标签数并刷新列表
     */
    public final void refreshSelection() {
        // Counts come from each tag's selected flag, not from selectedTags, so the two must be
        // kept in step; a category whose tags are flagged true, false, true gets a selectedCount
        // of 2.
        for (TagCategoryBean category : (List<TagCategoryBean>) mCategoryAdapter.getData()) {
            int count = 0;
            for (TagBean tag : category.getInterestTagChildVOS()) {
                if (tag.getSelected()) {
                    count++;
                }
            }
            category.setSelectedCount(count);
        }
        TextView tagCount = (TextView) _$_findCachedViewById(R.id.tagCount);
        // Shows selectedTags.size() against the fixed limit of 20 that toggleTag enforces, so 7
        // chosen tags read 7/20.
        tagCount.setText(selectedTags.size() + "/20");
        mCategoryAdapter.notifyDataSetChanged();
        mTagListAdapter.notifyDataSetChanged();
    }

    /**
     * Sends only the ids, in selection order, under tagIds; an empty selection still sends an
     * empty list.
     */
    public final void saveTags() {
        Map<String, Object> map = new HashMap<>();
        Collection<Object> tagIds = new ArrayList<>(selectedTags.size());
        for (TagBean tag : selectedTags) {
            tagIds.add(tag.getId());
        }
        map.put("tagIds", tagIds);
        mPresenter.savePersonalTags(map);
    }

    /**
     * Posts RefreshUserTagEvent before finishing so that subscribers can reload the user's tags.
     */
    public final void finishWithRefresh() {
        EventBus.getDefault().post(new RefreshUserTagEvent());
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadInterestTags();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setRightTitle("保存", new PersonalTagClickListener(this));
        mFlexLayoutManager = new FlexboxLayoutManager(activity);
        // In the flexbox library 0 means FlexDirection.ROW and JustifyContent.FLEX_START, so
        // chosen tags flow left to right and wrap from the start edge.
        mFlexLayoutManager.setFlexDirection(0);
        mFlexLayoutManager.setJustifyContent(0);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(mFlexLayoutManager);
        mMyAdapter = new SelectedTagAdapter();
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(activity);
        builder.setHorizontalSpan(R.dimen.dp12);
        builder.setVerticalSpan(R.dimen.dp5);
        builder.setShowLastLine(false);
        GridItemDecoration decoration = builder.build();
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerView)).addItemDecoration(decoration);
        ((RecyclerView) _$_findCachedViewById(R.id.recyclerView)).setAdapter(mMyAdapter);
        // The chosen-tag list shows selectedTags, and each later change to that list is followed
        // by notifyDataSetChanged on this adapter.
        mMyAdapter.setNewData(selectedTags);
        mMyAdapter.setOnItemChildClickListener(new PersonalTagItemClickListener(this));

        RecyclerView rvCategory = (RecyclerView) _$_findCachedViewById(R.id.rvCategory);
        rvCategory.setLayoutManager(new LinearLayoutManager(activity));
        mCategoryAdapter = new TagCategoryAdapter(R.layout.item_personal_tag_category);
        ((RecyclerView) _$_findCachedViewById(R.id.rvCategory)).setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new PersonalTagCategoryClickListener(this));

        mTagListAdapter = new TagListAdapter(activity);
        // 平滑滚动时使用自定义的 SmoothScroller
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(activity) {
            @Override
            public void smoothScrollToPosition(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state, int position) {
                Activity context = PersonalTagActivity.access$getActivity$p(PersonalTagActivity.this);
                RecyclerView.SmoothScroller scroller = new TopSnapScroller(context);
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        RecyclerView rvTag = (RecyclerView) _$_findCachedViewById(R.id.rvTag);
        rvTag.setLayoutManager(tagLayoutManager);
        ((RecyclerView) _$_findCachedViewById(R.id.rvTag)).setAdapter(mTagListAdapter);
        ((RecyclerView) _$_findCachedViewById(R.id.rvTag)).addOnScrollListener(new TagCategoryScrollListener(this, tagLayoutManager));
    }

    /**
     * Back and the navigation button both just finish, so leaving this way neither saves nor posts
     * RefreshUserTagEvent.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onNavigateClick() {
        finish();
    }

    @Override
    @NotNull
    public PersonalTagPresenter initPresenter() {
        return new PersonalTagPresenter();
    }

    /**
     * 选中或取消选中标签
     */
    public final void toggleTag(int categoryIndex, int tagIndex) {
        // categoryIndex and tagIndex index into categories and its child list; values out of range
        // throw IndexOutOfBoundsException.
        TagBean tag = categories.get(categoryIndex).getInterestTagChildVOS().get(tagIndex);
        if (tag.getSelected()) {
            tag.setSelected(false);
            // The position is read before removal so the chosen-tag list can scroll to where the
            // tag was; removing the fourth tag (index 3) scrolls to index 3, which now holds the
            // following tag.
            int index = selectedTags.indexOf(tag);
            selectedTags.remove(tag);
            mMyAdapter.notifyDataSetChanged();
            mTagListAdapter.notifyItemChanged(categoryIndex);
            ((RecyclerView) _$_findCachedViewById(R.id.recyclerView)).scrollToPosition(index);
        } else if (selectedTags.size() < 20) {
            // Reached only while fewer than 20 tags are chosen; a 21st attempt falls through to
            // the toast branch and changes nothing.
            tag.setSelected(true);
            selectedTags.add(tag);
            mMyAdapter.notifyDataSetChanged();
            mTagListAdapter.notifyItemChanged(categoryIndex);
            // Scrolls only when the new last tag is off screen: with 8 chosen tags and last
            // visible position 5, 5 < 7, so the list jumps to position 7.
            if (mFlexLayoutManager.findLastVisibleItemPosition() < selectedTags.size() - 1) {
                ((RecyclerView) _$_findCachedViewById(R.id.recyclerView)).scrollToPosition(selectedTags.size() - 1);
            }
        } else {
            ToastUtils.showToast(getString(R.string.most_tag_count_notify));
        }
        // Runs on every branch, including the refused one, so the counts and the n/20 label always
        // match the flags.
        refreshSelection();
    }

    /**
     * list must be non-empty, since its first category is marked selected without a check;
     * already-flagged tags from every category are appended to selectedTags in category order.
     */
    public final void showTagCategories(@NotNull ArrayList<TagCategoryBean> list) {
        categories = list;
        list.get(0).setSelected(true);
        mCategoryAdapter.setNewData(list);
        mTagListAdapter.setCategoryList(list);
        ArrayList<TagBean> selected = new ArrayList<>();
        for (TagCategoryBean category : list) {
            Collection<TagBean> selectedInCategory = new ArrayList<>();
            for (TagBean tag : category.getInterestTagChildVOS()) {
                if (tag.getSelected()) {
                    selectedInCategory.add(tag);
                }
            }
            selected.addAll(selectedInCategory);
        }
        selectedTags.addAll(selected);
        mMyAdapter.notifyDataSetChanged();
        refreshSelection();
    }

    /**
     * Looks up a view once and reuses it afterwards; a null result is stored too, but get then
     * returns null again, so an id missing from the layout is searched for on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_tag;
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "个人标签";
    }

    public static final class Companion {

        public Companion() {
        }
    }
}
