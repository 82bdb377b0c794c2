/*
 * Builds one TextView per TagBean for a TagFlowLayout and styles it from the bean's select flag
 * each time it is drawn, so a selection change shows only after the adapter is told to redraw, as
 * LevelTagSelectListener does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.TagBean;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * Filter tags of FilterPopupWindow. A tag is drawn blue while its bean is selected, gray otherwise.
 */
public final class IntelligentFilterTagAdapter extends TagAdapter<TagBean> {
    public IntelligentFilterTagAdapter(List<TagBean> tags) {
        super(tags);
    }

    @Override
    public View getView(FlowLayout parent, int position, TagBean tag) {
        // Passing false uses the parent only for layout params and leaves the returned view
        // unattached, for the flow layout to add.
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_uniserity_filter, parent, false);
        view.setText(tag.getValue());
        // Background and text colour both read isSelect, so a selected tag gets the blue
        // background with white text and any other tag gets gray with 666666 text.
        view.setBackgroundResource(tag.isSelect() ? R.drawable.aspi_tag_blue_radius8 : R.drawable.aspi_tag_gray_radius8);
        view.setTextColor(ResUtils.getColor(tag.isSelect() ? R.color.white : R.color.color_666666));
        return view;
    }
}
