/*
 * RecyclerView adapter over a list of PageDynamicBean.GoodsBean. Each row is inflated from the
 * layout id given at construction, shows the good's name and first logo via Glide, and reports
 * clicks through an optional OnItemClickListener. The listener is read at click time, so it can be
 * set or replaced after rows are bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;

import java.util.List;

/**
 * Goods recommended by an article ("种草"): picture and name of each, three to a row.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final Context context;
    public final int layoutResId;
    public final List<PageDynamicBean.GoodsBean> goods;
    /**
     * Null until setOnItemClickListener is called; clicks made before then are ignored.
     */
    public OnItemClickListener listener;

    public GoodsAdapter(Context context, int layoutResId, List<PageDynamicBean.GoodsBean> goods) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.goods = goods;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
        PageDynamicBean.GoodsBean item = goods.get(position);
        holder.name.setText(item.getGoodName());
        List<String> logos = item.getGoodLogos();
        // With no logos, Glide is given null, so a recycled row does not keep the previous good's
        // picture.
        Glide.with(context).load(logos == null || logos.isEmpty() ? null : logos.get(0)).into(holder.logo);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The holder's current position is read at click time rather than the bound
                // position, so the index stays correct after rows move. It is -1 (NO_POSITION) if
                // the row is gone.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return goods == null ? 0 : goods.size();
    }

    public static class GoodsHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public GoodsHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.iv_goods_logo);
            name = view.findViewById(R.id.tv_goods_name);
        }
    }
}
