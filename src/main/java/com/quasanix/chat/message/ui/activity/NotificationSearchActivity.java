/*
 * Runs a notice search as the user types and lists the matching notices. The search destination is
 * read from the launching intent in initData, and initView attaches an initially empty adapter to
 * the RecyclerView. It also registers the activity itself as the text watcher of the search field.
 * Every text change stores the keyword and requests page 0, with 10 items per page, for that
 * destination and keyword. The response is handed to NotificationSearchObserver along with this
 * activity and mRxManager. NotificationAdapter renders each notice from the keyword stored in
 * searchKeyword, so rows bound after a keystroke highlight the newest text.
 */
package com.quasanix.chat.message.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.FindUtil;
import com.quasanix.common.utils.HtmlUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.NotificationSearchObserver;

@Route(path = "/chat/notificationSearch")
public class NotificationSearchActivity extends BaseCompatActivity implements TextWatcher {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.edSearch)
    public EditText edSearch;
    @BindView(R2.id.tvCancel)
    public TextView tvCancel;
    @BindView(R2.id.noContentView)
    public ViewStub noContentView;

    public NotificationAdapter adapter;
    /**
     * Destination filter taken from the "noticeDest" intent extra. It is null when the extra is
     * absent and is passed to every request unchanged.
     */
    public String noticeDest;
    /**
     * Latest full text of the search field, written before each request and read by
     * NotificationAdapter.convert when it builds the highlighted title.
     */
    public String searchKeyword;

    /**
     * Static access to the adapter created in initView; it returns null if initView has not run
     * yet.
     */
    public static NotificationAdapter getAdapter(NotificationSearchActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_search_layout;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initData() {
        super.initData();
        noticeDest = getIntent().getStringExtra("noticeDest");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Created with a null list, so the screen shows no rows until results are put into this
        // adapter.
        adapter = new NotificationAdapter(null);
        recyclerView.setAdapter(adapter);
        // Registering here means each keystroke, deletion or paste reaches onTextChanged and
        // starts a new request.
        edSearch.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field still sends a request, with an empty keyword.
        searchKeyword = s.toString();
        searchNotices(0, noticeDest, searchKeyword);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R2.id.tvCancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * Page number goes out as a string and the page size is fixed at 10; the final argument is
     * always an empty string. applySchedulers sets the threading of the call before the observer
     * subscribes.
     */
    public void searchNotices(int page, String noticeDest, String searchKeyword) {
        NetworkManager.getRetrofit().create(ChatService.class)
                .getNoticeMsgs(String.valueOf(page), 10, noticeDest, searchKeyword, "")
                .compose(RxHelper.applySchedulers())
                .subscribe(new NotificationSearchObserver(this,mRxManager));
    }

    public class NotificationAdapter extends BaseQuickAdapter<NotificationInfoBean, BaseViewHolder> {

        public NotificationAdapter(@Nullable List<NotificationInfoBean> data) {
            super(R.layout.item_notification_layout, data);
        }

        /**
         * Binds one NotificationInfoBean into a recycled row; called for every visible row,
         * including rows that return to view after scrolling.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, NotificationInfoBean bean) {
            String status = bean.getIsRead();
            TextView msgStatus = (TextView) helper.getView(R.id.msgStatus);
            // Any isRead value other than "1" keeps the unread marker visible.
            msgStatus.setVisibility(status.equals("1") ? View.GONE : View.VISIBLE);//1已读  0未读
            // HTML tags are stripped so the description shows plain text rather than markup.
            String desc = HtmlUtils.delHtmlTags(bean.getContent());
            helper.setText(R.id.tvNotificatDesc, desc);

            // The spannable is built from the title and the keyword current at bind time, so older
            // rows pick up a new keyword only when they are rebound.
            SpannableString className = FindUtil.findSearch(bean.getTitle(), searchKeyword);
            helper.setText(R.id.tvNotificatTitle, className);

            // publishDate is parsed with this pattern in the device's default time zone into epoch
            // milliseconds, which DateTimeUtil.getNewChatTime turns into the displayed time text.
            SimpleDateFormat forma = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = bean.getPublishDate();
            ParsePosition pos = new ParsePosition(0);
            Date strtodate = forma.parse(time, pos);
            long tltime = strtodate.getTime();
            helper.setText(R.id.tvNotificatTime, DateTimeUtil.getNewChatTime(tltime));
            // The logo loads without a fade animation, and the default user icon shows while
            // loading.
            Glide.with((Context) mContext).load(bean.getLogo())
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .placeholder(R.drawable.default_user_icon)
                    )
                    .into((ImageView) helper.getView(R.id.ivIcon));
        }
    }
}
