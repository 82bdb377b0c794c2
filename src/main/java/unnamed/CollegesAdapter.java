/*
 * Binds each recommended-college row: the logo is loaded with Glide, then the name, match percent
 * and matched majors are set, and the row's inner RecyclerView is filled with that college's
 * majors. Each bind creates a new MajorRecommendAdapter and layout manager, so a recycled row
 * never shows the majors of the college it held before. Child clicks in the inner list go to a
 * CollegeFillClickListener built with this adapter and the college. Taps on the right arrow go to
 * a MajorExpandClickListener, which gets the holder, the college and the inner list.
 */
package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.RecommendCollegesBean;
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;
import com.quasanix.common.manager.RxManager;

/**
 * 推荐院校：校徽、校名、匹配度和匹配专业；点箭头展开该校可填报的专业，专业行的“填报”把它报入当前志愿组。
 */
public final class CollegesAdapter extends BaseQuickAdapter<RecommendCollegesBean, BaseViewHolder> {
    /**
     * Kept as public fields so code holding this adapter can reach the activity and the
     * subscription manager.
     */
    public final IntelligentFillingActivity activity;
    public final RxManager rxManager;

    public CollegesAdapter(IntelligentFillingActivity activity, RxManager rxManager) {
        super(R.layout.item_aspiration_recommend_college);
        this.activity = activity;
        this.rxManager = rxManager;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendCollegesBean item) {
        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_schoolName, item.getSchoolName());
        helper.setText(R.id.tv_majorPercent, item.getMatchPercent());
        helper.setText(R.id.tv_majorIntro, item.getMatchMajor());
        // Registering the name as a child view makes taps on it go to the item-child-click
        // listener set on this adapter.
        helper.addOnClickListener(R.id.tv_schoolName);
        RecyclerView majorList = (RecyclerView) helper.getView(R.id.recycleview);
        majorList.setLayoutManager(new LinearLayoutManager(mContext));
        MajorRecommendAdapter majorAdapter = new MajorRecommendAdapter(mContext);
        majorList.setAdapter(majorAdapter);
        // setNewData replaces the inner list's content with this college's majors.
        majorAdapter.setNewData(item.getMajors());
        majorAdapter.setOnItemChildClickListener(new CollegeFillClickListener(this, item));
        helper.getView(R.id.iv_rightIcon).setOnClickListener(new MajorExpandClickListener(helper, item, majorList));
    }
}
