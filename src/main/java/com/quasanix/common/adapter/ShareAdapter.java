/*
 * Shows a list of share and action options, each given as a label string. Every row inflates the
 * same item_share layout with ten option views and hides all of them. It then shows the single
 * view whose label equals one of ten localized string resources. Clicks on any option view go to
 * this adapter and on to the single MyClickListener with the clicked view, so the listener tells
 * options apart by the view it receives.
 */
package com.quasanix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.MyViewHolder> implements View.OnClickListener {

    public Context mContext;

    /**
     * Labels are compared with getString results, so they must carry the exact text of the
     * matching resources in the current locale.
     */
    public List<String> mList;

    public MyClickListener mListener;

    public interface MyClickListener {
        void clickListener(View v);
    }

    public ShareAdapter(Context context, List<String> list,MyClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives clicks from every option view in every row and forwards the clicked view unchanged.
     */
    @Override
    public void onClick(View view) {
        mListener.clickListener(view);
    }


    /**
     * Holds the ten option views found in one item_share row; each row contains all of them, and
     * binding shows at most one.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView tvWechatShare, tvFriendShare, tvQQShare,tvQQSpaceShare,tvWeiBoShare,tvTrash,tvBlock;

        public TextView tvEdit,tvReport;

        public TextView tvShieldDynamic;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvWechatShare = itemView.findViewById(R.id.tvwechatshare);
            tvFriendShare = itemView.findViewById(R.id.tvfriendshare);
            tvQQShare = itemView.findViewById(R.id.tvqqshare);
            tvQQSpaceShare = itemView.findViewById(R.id.tvqqspaceshare);
            tvWeiBoShare = itemView.findViewById(R.id.tvweiboshare);
            tvTrash = itemView.findViewById(R.id.tvtrash);
            tvBlock = itemView.findViewById(R.id.tvblock);
            tvEdit = itemView.findViewById(R.id.tvedit);
            tvReport = itemView.findViewById(R.id.tvreport);
            //屏蔽动态
            tvShieldDynamic = itemView.findViewById(R.id.tvshield_dynamic);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context, so theme attributes in the layout resolve against
        // the application's theme, not the activity's.
        return new MyViewHolder(LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.item_share,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every view is hidden first because holders are recycled; without this, a reused row
        // could still show the option it displayed before.
        holder.tvWechatShare.setVisibility(View.GONE);
        holder.tvFriendShare.setVisibility(View.GONE);
        holder.tvQQShare.setVisibility(View.GONE);
        holder.tvQQSpaceShare.setVisibility(View.GONE);
        holder.tvWeiBoShare.setVisibility(View.GONE);
        holder.tvTrash.setVisibility(View.GONE);
        holder.tvBlock.setVisibility(View.GONE);
        holder.tvShieldDynamic.setVisibility(View.GONE);
        holder.tvEdit.setVisibility(View.GONE);
        holder.tvReport.setVisibility(View.GONE);

        // Listeners go on all ten views, including hidden ones; gone views receive no clicks, so
        // only the shown option reacts.
        holder.tvWechatShare.setOnClickListener(this);
        holder.tvFriendShare.setOnClickListener(this);
        holder.tvQQShare.setOnClickListener(this);
        holder.tvQQSpaceShare.setOnClickListener(this);
        holder.tvWeiBoShare.setOnClickListener(this);
        holder.tvTrash.setOnClickListener(this);
        holder.tvBlock.setOnClickListener(this);
        holder.tvShieldDynamic.setOnClickListener(this);
        holder.tvEdit.setOnClickListener(this);
        holder.tvReport.setOnClickListener(this);

        // The checks run in order and the first match wins; a label that matches none leaves the
        // row with no visible option.
        String shareName = mList.get(position);
        if (shareName.equals(mContext.getString(R.string.wechat))) {
            holder.tvWechatShare.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.friend_circle))) {
            holder.tvFriendShare.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.qq))) {
            holder.tvQQShare.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.qq_zone))) {
            holder.tvQQSpaceShare.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.weibo))) {
            holder.tvWeiBoShare.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.delete))) {
            holder.tvTrash.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.block))) {
            holder.tvBlock.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.report))) {
            holder.tvReport.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.edit_info))) {
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else if (shareName.equals(mContext.getString(R.string.shield_dynamic))){
            holder.tvShieldDynamic.setVisibility(View.VISIBLE);
        }
    }
}
