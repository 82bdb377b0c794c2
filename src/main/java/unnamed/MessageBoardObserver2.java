/*
 * Handles the message-board list response. On success it ends the fragment's refresh, replaces the
 * adapter's data with the returned page, advances the page counter and turns load-more on or off.
 * On failure it ends the refresh and shows a load-failure view.
 */
package unnamed;

import com.quasanix.chat.R;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.ChatByOrgBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment.SocietyMessageBoardFragment;

import java.util.List;

/**
 * 留言板
 */
public class MessageBoardObserver2 extends BaseObserver<CommonDataListBean<ChatByOrgBean>>{

    public final SocietyMessageBoardFragment fragment;

    public MessageBoardObserver2(SocietyMessageBoardFragment fragment, RxManager rxManage) {
        super(rxManage);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonDataListBean<ChatByOrgBean> commentListBeen) {
        this.fragment.refreshing = false;
        this.fragment.refreshLayout.finishRefresh(500);
        List<ChatByOrgBean> data = commentListBeen.getItems();
        SocietyMessageBoardFragment.getAdapter(this.fragment).setNewData(data);
        // While more pages remain, the counter moves on: page 1 of 3 becomes page 2 and load-more
        // stays on. On the last page load-more is switched off.
        if (this.fragment.page < commentListBeen.getPages()) {
            this.fragment.page++;
            this.fragment.refreshLayout.setEnableLoadMore(true);
        } else {
            this.fragment.refreshLayout.setEnableLoadMore(false);
        }
        // Only an empty list shows the no-content view; a null list skips it.
        if (data != null && data.isEmpty()) {
            SocietyMessageBoardFragment.showNoContent(this.fragment, this.fragment.getString(R.string.empty_content));
        }
    }

    @Override
    public void onFailure(String resultCode, String msg) {
        this.fragment.refreshLayout.finishRefresh(500);
        this.fragment.refreshing = false;
        SocietyMessageBoardFragment.showLoadFailure(this.fragment, this.fragment.getString(R.string.error_loading));
    }
}
