package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ui.VideoPreviewActivity;
import com.quasanix.aspiration.bean.TagBean;

import java.util.HashMap;

/**
 * Confirms the filter: the selected tag of each group goes into the map (tag, type, level and kind
 * by value, provinceId by id), the listener receives it and the popup closes. On the video preview
 * it deletes the previewed video (an empty result) or, for a newly picked one, starts its upload.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final FilterPopupWindow owner;
    public final VideoPreviewActivity preview;

    public ConfirmClickListener(FilterPopupWindow owner) {
        this.owner = owner;
        this.preview = null;
    }

    public ConfirmClickListener(VideoPreviewActivity preview) {
        this.owner = null;
        this.preview = preview;
    }

    @Override
    public final void onClick(View view) {
        if (preview != null) {
            if (preview.previewMode) {
                preview.setResult(Activity.RESULT_OK, new Intent());
                preview.finish();
            } else {
                preview.initLoaders();
            }
            return;
        }
        HashMap<String, Object> filterParams = new HashMap<>();
        for (TagBean tag : FilterPopupWindow.getSchoolTypeTags(owner)) {
            if (tag.isSelect()) {
                filterParams.put("tag", tag.getValue());
            }
        }
        for (TagBean tag : FilterPopupWindow.getMajorTypeTags(owner)) {
            if (tag.isSelect()) {
                filterParams.put("type", tag.getValue());
            }
        }
        for (TagBean tag : FilterPopupWindow.getDegreeTags(owner)) {
            if (tag.isSelect()) {
                filterParams.put("level", tag.getValue());
            }
        }
        for (TagBean tag : FilterPopupWindow.getCategoryTags(owner)) {
            if (tag.isSelect()) {
                filterParams.put("kind", tag.getValue());
            }
        }
        for (TagBean tag : FilterPopupWindow.getRegionTags(owner)) {
            if (tag.isSelect()) {
                filterParams.put("provinceId", tag.getId());
            }
        }
        FilterPopupWindow.getListener(owner).onSelected(filterParams, 0);
        owner.dismiss();
    }
}
