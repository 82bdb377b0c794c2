/*
 * Bottom popup that lists share targets plus, depending on the type given at construction, one
 * extra action, shown in a RecyclerView built in onCreate. The adapter reports taps back through
 * clickListener, which maps each view id to an integer code and passes it to the registered
 * OnShareItemClickListener. A separate cancel view dismisses the popup.
 */
package com.quasanix.common.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.quasanix.common.R;
import com.quasanix.common.adapter.ShareAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 类型         type:
 * 分享         1
 * 分享和举报     2
 * 分享和删除     3
 * 分享和编辑     4
 * 分享和屏蔽     5
 * 分享和仅举报   6
 */

public class SharePopup extends BottomPopupView implements View.OnClickListener, ShareAdapter.MyClickListener {
    public RecyclerView mRecyclerView;
    public ShareAdapter shareAdapter;
    public Context mContext;
    public TextView tvCancel;
    public static final int TYPE_ONLY_SHARE = 1;
    public static final int TYPE_SHARE_AND_REPORT = 2;
    public static final int TYPE_SHARE_AND_DELETE = 3;
    public static final int TYPE_SHARE_AND_EDIT = 4;
    public static final int TYPE_SHARE_AND_BLOCK = 5;
    public static final int TYPE_SHARE_AND_ONLY_REPORT = 6;

    /**
     * Chooses the extra entry in operation(); the single-argument constructor sets
     * TYPE_ONLY_SHARE.
     */
    public int mType;
    public OnShareItemClickListener mOnItemClickListener;

    public SharePopup(@NonNull Context context) {
        super(context);
        mContext = context;
        this.mType = TYPE_ONLY_SHARE;
    }

    public SharePopup(@NonNull Context context, int mType) {
        super(context);
        mContext = context;
        this.mType = mType;
    }

    /**
     * Always starts with four share entries; only types 2 to 6 add one more, so TYPE_ONLY_SHARE or
     * any unknown value gives exactly four.
     */
    private List<String> operation() {
        ArrayList<String> mStringList = new ArrayList<>();
        mStringList.add(mContext.getString(R.string.wechat));
        mStringList.add(mContext.getString(R.string.friend_circle));
        mStringList.add(mContext.getString(R.string.qq));
        mStringList.add(mContext.getString(R.string.qq_zone));
        // Types 2 and 6 both add the same report entry, so they produce identical lists.
        if (this.mType == TYPE_SHARE_AND_REPORT) {
            mStringList.add(mContext.getString(R.string.report));
        } else if (this.mType == TYPE_SHARE_AND_ONLY_REPORT) {
            mStringList.add(mContext.getString(R.string.report));
        } else if (this.mType == TYPE_SHARE_AND_DELETE) {
            mStringList.add(mContext.getString(R.string.delete));
        } else if (this.mType == TYPE_SHARE_AND_EDIT) {
            mStringList.add(mContext.getString(R.string.edit_info));
        } else if (this.mType == TYPE_SHARE_AND_BLOCK) {
            mStringList.add(mContext.getString(R.string.block));
        }

        return mStringList;
    }

    /**
     * Maps an item code to a share code: codes 0 to 3 and 7 get a value, and every other code, for
     * example 4, returns -1.
     */
    public int getShareType(int type) {
        int shareType = -1;
        switch (type) {
            case 0:   //微信好友
                shareType = 302;
                break;
            case 1:  //朋友圈
                shareType = 303;
                break;
            case 2:   //qq
                shareType = 300;
                break;
            case 3:   //qq空间
                shareType = 301;
                break;
            case 7:   //新浪微博
                shareType = 304;
                break;
        }
        return shareType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.share_popup_layout;
    }

    @Override
    public void onClick(View v) {
        // Both branches dismiss, so any view routed to this handler closes the popup.
        if (v.getId() == R.id.tvCancel) {
            this.dismiss();
        }
        this.dismiss();
    }

    @Override
    public void clickListener(View view) {
        // Each known view id maps to a fixed code passed to the listener; the codes are not list
        // positions, since the edit entry gives 8, the weibo entry 7 and the block entry 9. Ids
        // not listed, and taps with no listener set, do nothing.
        int id = view.getId();
        if (id == R.id.tvwechatshare) { //微信好友
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(0);
            }
        } else if (id == R.id.tvfriendshare) { //朋友圈
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(1);
            }
        } else if (id == R.id.tvqqshare) {  //qq好友
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(2);
            }
        } else if (id == R.id.tvqqspaceshare) { //qq空间
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(3);
            }
        } else if (id == R.id.tvreport) {  //举报
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(4);
            }
        } else if (id == R.id.tvshield_dynamic) {  //屏蔽动态
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(5);
            }
        } else if (id == R.id.tvtrash) {  //删除
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(6);
            }
        } else if (id == R.id.tvedit) { //编辑资料
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(8);
            }
        } else if (id == R.id.tvweiboshare) { //微博
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(7);
            }
        } else if (id == R.id.tvblock) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShareItemClick(9);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The entries are built from mType here, so a type must be set by the constructor before
        // the popup is created.
        List<String> listData = operation();
        mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(new MyLayoutManager(mContext, true));
        // The popup itself is passed as the adapter's click callback, so item taps arrive in
        // clickListener.
        shareAdapter = new ShareAdapter(mContext, listData, this);
        mRecyclerView.setAdapter(shareAdapter);
        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the popup.
     */
    public SharePopup setOnItemClickListener(OnShareItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }


    public interface OnShareItemClickListener {

        /**
         * Receives the code chosen in clickListener, which getShareType can turn into a share
         * code.
         */
        void onShareItemClick(int type);
    }


}
