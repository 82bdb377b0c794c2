package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

/**
 * Keeps a feed card's like state and count in step with its praise button; the like request
 * itself goes out from the item click.
 */
public final class PraiseCheckListener implements ShineButton.OnCheckedChangeListener {
    public final RecommendHomeBeans.Trends trends;
    public final View contentView;

    public PraiseCheckListener(RecommendHomeBeans.Trends trends, View contentView) {
        this.trends = trends;
        this.contentView = contentView;
    }

    @Override
    public final void onCheckedChanged(View view, boolean checked) {
        trends.setFavourite(checked);
        trends.setLikeCount(trends.getLikeCount() + (checked ? 1 : -1));
        // A count of 0 shows as empty text, as the card binds it.
        ((TextView) contentView.findViewById(R.id.tv_love)).setText(trends.getLikeCount() == 0 ? "" : String.valueOf(trends.getLikeCount()));
    }
}
