/*
 * Adapts the recommended organisation list to the banner. onCreateHolder inflates the card layout
 * and caches its three views in a holder. onBindView then fills those views from the org at each
 * position and sets the tap. The same context serves both inflation and Glide.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner page for one recommended organisation, on the same card as OrgAdapter: round logo, name,
 * school and campus; a tap opens the organisation.
 */
public class OrgBannerAdapter extends BannerAdapter<RecommendHomeBeans.RecommonOrg, OrgBannerAdapter.OrgViewHolder> {
    public final Context context;

    public OrgBannerAdapter(Context context, List<RecommendHomeBeans.RecommonOrg> orgs) {
        super(orgs);
        this.context = context;
    }

    @Override
    public OrgViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, because the banner's
        // RecyclerView attaches the view itself.
        return new OrgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner_org, parent, false));
    }

    @Override
    public void onBindView(OrgViewHolder holder, RecommendHomeBeans.RecommonOrg org, int position, int size) {
        // CircleCrop makes the logo round.
        Glide.with(context).load(org.getLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.logo);
        holder.name.setText(org.getOrgName());
        // The campus is appended with no separator: school "A" with campus "B" shows "AB". When
        // StringUtils.isEmpty reports the campus empty, only "A" shows.
        holder.school.setText(StringUtils.isEmpty(org.getCampusName()) ? org.getSchoolName() : org.getSchoolName() + org.getCampusName());
        // Set on every bind, so a reused holder opens the org it now shows and not an earlier one.
        holder.itemView.setOnClickListener(v -> SocietyUtils.jumpSociety(org.getId()));
    }

    public static class OrgViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;
        public final TextView school;

        public OrgViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once here rather than on each bind.
            logo = (ImageView) itemView.findViewById(R.id.iv_image);
            name = (TextView) itemView.findViewById(R.id.tv_class);
            school = (TextView) itemView.findViewById(R.id.tv_classNumber);
        }
    }
}
