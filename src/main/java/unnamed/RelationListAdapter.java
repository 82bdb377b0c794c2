/*
 * RecyclerView adapter that shows organizations as rows with a round logo and a name.
 * onCreateViewHolder inflates item_recycler_relation, and the view holder looks up its three views
 * once. onBindViewHolder then fills them from the organization at that position and attaches a
 * click listener built from this adapter and the position. The list is held by reference, so
 * getItemCount and binding read its current contents.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.chat.R;
import com.quasanix.md51schoollife.bean.RelationListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RelationListAdapter extends RecyclerView.Adapter<RelationListAdapter.RelationViewHolder> {

    @NotNull
    public final ArrayList<RelationListBean.OrganizationBean> getOrganizations() {
        return this.organizations;
    }

    /**
     * Public and mutable; getItemCount reports its size on each call, so an empty list shows no
     * rows.
     */
    @NotNull
    public ArrayList<RelationListBean.OrganizationBean> organizations;

    /**
     * Used to inflate rows, while binding uses its application context instead.
     */
    @NotNull
    public FragmentActivity context;

    @Override
    public int getItemCount() {
        return this.organizations.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RelationViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Glide is given the application context, so the load is not tied to this activity's
        // lifecycle. The logo is cropped to a circle before it is set on the CircleImageView.
        Glide.with(this.context.getApplicationContext()).load(this.organizations.get(position).getLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.getLogoView());
        holder.getNameView().setText(this.organizations.get(position).getOrgName());
        // A new listener is created on every bind and captures the position of that bind, so a row
        // that is bound again gets a fresh one.
        holder.getRootLayout().setOnClickListener(new OrganizationClickListener(this, position));
    }

    @Override
    @NotNull
    public RelationViewHolder onCreateViewHolder(@NotNull ViewGroup p0, int p1) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_recycler_relation, p0, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(mCon\u2026cler_relation, p0, false)");
        return new RelationViewHolder(view);
    }

    /**
     * Both arguments are checked first, and Intrinsics throws if either is null.
     */
    public RelationListAdapter(@NotNull ArrayList<RelationListBean.OrganizationBean> path, @NotNull FragmentActivity mContext) {
        super();
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        this.organizations = path;
        this.context = mContext;
    }

    /**
     * Holds the row's root layout, logo and name views so that binding needs no repeated lookups.
     */
    public static final class RelationViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final RelativeLayout rootLayout;
        @NotNull
        public final CircleImageView logoView;
        @NotNull
        public final TextView nameView;


        @NotNull
        public final CircleImageView getLogoView() {
            return this.logoView;
        }

        @NotNull
        public final TextView getNameView() {
            return this.nameView;
        }


        @NotNull
        public final RelativeLayout getRootLayout() {
            return this.rootLayout;
        }


        public RelationViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            // Each lookup is null-checked before the cast, so a layout missing rlRootViews,
            // cir_images or tv_relation_name fails as soon as the holder is created.
            View view = itemView.findViewById(R.id.rlRootViews);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById<Re\u2026Layout>(R.id.rlRootViews)");
            this.rootLayout = (RelativeLayout) view;
            view = itemView.findViewById(R.id.cir_images);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById<Ci\u2026ageView>(R.id.cir_images)");
            this.logoView = (CircleImageView) view;
            view = itemView.findViewById(R.id.tv_relation_name);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById<Te\u2026w>(R.id.tv_relation_name)");
            this.nameView = (TextView) view;
        }
    }
}
