/*
 * MultiType binder that lists society search results, with each name turned into a span-styled
 * string built from the current keyword. onCreateViewHolder inflates item_society_home_layout.
 * onBindViewHolder passes the item and the binder's keyword to the holder, which loads the logo
 * with Glide, sets the name through FindUtil.findSearch and attaches an OrgClickListener to the
 * row. setKeyword replaces the keyword and rebinds every row of the adapter.
 */
package unnamed;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.quasanix.common.utils.FindUtil;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SearchSocInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class SocietyItemBinder extends ItemViewBinder<SearchSocInfoBean.OrgDeatilInfoBean, SocietyItemBinder.SocietyViewHolder> {

    /**
     * Read only at bind time, so each row shows the keyword that was current when it was last
     * bound.
     */
    public String keyword;

    public SocietyItemBinder(String keyword) {
        this.keyword = keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // All rows are rebound because rows already on screen still carry spans built from the old
        // keyword.
        getAdapter().notifyDataSetChanged();
    }

    @NotNull
    @Override
    public SocietyViewHolder onCreateViewHolder
            (@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {

        // attachToRoot is false because the RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View itemView = layoutInflater.inflate(R.layout.item_society_home_layout, viewGroup, false);

        return new SocietyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull SocietyViewHolder holder, SearchSocInfoBean.OrgDeatilInfoBean item) {
        holder.bind(item, keyword);
    }

    /**
     * Non-static inner class, so every holder keeps a reference to its binder.
     */
    class SocietyViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView logoView;

        public TextView nameView;

        public RelativeLayout rootLayout;


        public SocietyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.schoolNameTv);
            logoView = itemView.findViewById(R.id.schoolIv);
            // This id comes from com.quasanix.work.R, unlike the others. The inflated layout must
            // contain it, or rootLayout is null and bind throws.
            rootLayout = itemView.findViewById(com.quasanix.work.R.id.rlRootView);

        }

        public void bind(@NonNull SearchSocInfoBean.OrgDeatilInfoBean item, String keyword) {
            // The placeholder is shown while the logo loads, and dontAnimate sets the loaded image
            // without a transition.
            Glide.with(nameView.getContext()).load(item.getLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_society_default_load).dontAnimate())
                    .into(logoView);

            SpannableString searchStr = FindUtil.findSearch(item.getName(),keyword);

            nameView.setText(searchStr);

            // A new listener is made on every bind, so a recycled holder always reports the item
            // it currently shows.
            rootLayout.setOnClickListener(new OrgClickListener(this, item));

        }
    }
}
