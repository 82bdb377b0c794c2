/*
 * Each TopicBean is bound to a store card. Binding clears two text views, attaches an "into store"
 * click listener, and fills a nested three-column grid of goods. The grid always holds ten new
 * SchoolBelongSocietyBean instances, shown through SchoolSocietyAdapter. Grid item clicks go to a
 * BelongSocietyItemClickListener built with this adapter and that list. The static getListener
 * exposes mListener to such helper classes, so setListener decides who receives
 * OnItemClickListener callbacks.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;
import com.quasanix.md51schoollife.bean.TopicBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FashionStoreAdapter
  extends BaseQuickAdapter<TopicBean, BaseViewHolder>
{
  public OnItemClickListener mListener;
  public RxManager rxManager = new RxManager();
  public Context mContext;
  
  public FashionStoreAdapter(Context context, @Nullable List<TopicBean> list)
  {
    super(R.layout.item_fashion_store_layout, list);
    mContext = context;
  }
  
  /**
   * Static accessor for mListener; it returns null until setListener has been called.
   */
  public static OnItemClickListener getListener(FashionStoreAdapter adapter)
  {
    return adapter.mListener;
  }
  
  @Override
  public void convert(BaseViewHolder holder, TopicBean bean)
  {
    CircleImageView avatarView = (CircleImageView)holder.getView(R.id.ivStoreAvatar);
    holder.setText(2131364014, "");
    holder.setText(R.id.tvSaleGoodsNum, "");
    // A new listener replaces the old one each time a recycled holder is rebound.
    holder.getView(R.id.tvIntoStore).setOnClickListener(new IntoStoreClickListener(this));
    RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.recycleViewStoreGoods);
    ArrayList list = new ArrayList();
    for (int i = 0; i < 10; i++) {
      list.add(new SchoolBelongSocietyBean());
    }
    if (list.size() != 0)
    {
      // A fresh adapter and GridLayoutManager are set on every bind, so a recycled row never keeps
      // the previous row's goods.
      BaseQuickAdapter<SchoolBelongSocietyBean, BaseViewHolder> adapter = new SchoolSocietyAdapter(R.layout.item_store_goods, list);
      recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
      recyclerView.setNestedScrollingEnabled(true);
      recyclerView.setAdapter(adapter);
      adapter.setOnItemClickListener(new BelongSocietyItemClickListener(this, list));
    }
  }
  
  public void setListener(OnItemClickListener listener)
  {
    mListener = listener;
  }
  
  /**
   * Callback carrying the clicked goods bean and its position within the nested grid.
   */
  public interface OnItemClickListener
  {
    void onItemClick(SchoolBelongSocietyBean bean, int position);
  }
}
