/*
 * Runs the screen where a user writes and publishes a campus post of text, images or a video,
 * optionally tied to a topic, an organization and one product. initView builds the lists, reads
 * the intent extras, restores any saved draft, and then sets up the views and listeners, in that
 * order because each step uses what the one before set. Pickers and search screens are opened for
 * results that onActivityResult folds back into selectedImages, imagePaths, topics and goods,
 * which the adapter and listener classes also reach. Publishing checks the title and body, then
 * hands the data to PublishPresenter. Closing with edits offers to save a draft in preferences,
 * keyed by post type and orgId.
 */
package com.quasanix.md51schoollife.modules.moment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.VideoPreviewActivity;
import com.lzy.imagepicker.ui.VideoSelectCoverActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.bean.PublishType;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertChoiceDialog;
import com.quasanix.common.widget.BottomChoiceDialog;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.request.PublishMomentRequest;
import com.quasanix.md51schoollife.event.PublicCommentSuccessEvent;
import com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity;
import com.quasanix.md51schoollife.widget.PublishTopicView;
import com.quasanix.work.bean.CampusSchoolId;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import unnamed.PublishPresenter;
import unnamed.CampusSchoolIdView;
import unnamed.PublishContentTextWatcher;
import unnamed.DialogDismissListener;
import unnamed.EmojiInputFilter;
import unnamed.GoodsDeleteClickListener;
import unnamed.GridDividerDecoration;
import unnamed.ImageDragCallback;
import com.lzy.imagepicker.ImagePicker;
import unnamed.ImageViewerListener;
import unnamed.ListUtils;
import unnamed.NotesDialog;
import unnamed.PublishDisplayClickListener;
import unnamed.PublishHideClickListener;
import unnamed.PublishImageAdapter;
import unnamed.PublishImageDeleteListener;
import unnamed.PublishMomentDismissListener;
import unnamed.PublishTextWatcher;
import unnamed.PublishImageActionListener;

/**
 * 发布校园界面
 */
@Route(path = "/app/issueMoment")
public class PublishMomentActivity extends BaseMVPCompatActivity<PublishPresenter> implements CampusSchoolIdView, PublishImageActionListener, View.OnClickListener {
    /**
     * Holds the title field and its counter; setupViews hides it for TEXT posts, which publish
     * with an empty title.
     */
    @BindView(R.id.ll_title_container)
    public ViewGroup mTitleContainer;         //标题容器

    @BindView(R.id.edit_title)
    public EditText mEditTextTitle;        //标题

    /**
     * Line under the title area, shown or hidden together with it by setupViews.
     */
    @BindView(R.id.title_divider)
    public View mDivier;

    @BindView(R.id.edit_content)
    public EditText mEditTextContent;      //正文

    @BindView(R.id.view_topic)
    public PublishTopicView mTopicView;        //话题

    /**
     * Entry that opens the product search; it appears only when orgId is set and the post is not
     * TEXT, and its count follows the goods list.
     */
    @BindView(R.id.view_goods)
    public PublishTopicView mGoodsView;        //商品

    /**
     * Entry that opens the visibility choice; its text shows either the public label or the
     * personal or organization hide text.
     */
    @BindView(R.id.view_lock)
    public PublishTopicView mLockView;          //可见范围

    @BindView(R.id.recycler_image)
    public RecyclerView mRecyclerView;                 //图片

    /**
     * Taps reach submitPublish through the throttled stream set up in bindEvents; the button is
     * enabled only while isPublishable holds.
     */
    @BindView(R.id.btn_publish_moment)
    public TextView mPublishBtn;           //发布

    /**
     * Visible only for VIDEO posts, and hidden again whenever the video selection is cleared.
     */
    @BindView(R.id.choose_corver)
    public TextView mChooseCoverBtn;           //选择封面

    /**
     * Shows how many of the 30 allowed title characters remain.
     */
    @BindView(R.id.tv_title_size)
    public TextView tvTitleCount;      //标题 字数

    /**
     * Product rows built by addGoodView are appended to this container.
     */
    @BindView(2131363007)
    public LinearLayout llGoodsContainer;      //商品容器

    /**
     * Built in setupViews over selectedImages, so it renders whatever that list holds when
     * notifyDataSetChanged is called.
     */
    public PublishImageAdapter imageAdapter;    //图片list adapter

    /**
     * Picked images, or the single picked video; entry i here pairs with entry i of imagePaths,
     * because every place that fills the lists adds item.path in the same order.
     */
    public ArrayList<ImageItem> selectedImages;        //选中图片

    /**
     * Local paths handed to the presenter for upload in GRAPHIC posts and to the image viewer;
     * removed in step with selectedImages.
     */
    public ArrayList<String> imagePaths;           //图片路径集合

    /**
     * Visibility sent with the post and stored in drafts; it starts as public and the visibility
     * dialog listeners change it through setDisplayType.
     */
    public String displayType = "DISPLAY";     //可见类型

    /**
     * Only the first topic is used: the topic view shows its name and its id is sent with the
     * post.
     */
    public ArrayList<TopicBean> topics;    //话题

    /**
     * Chosen products; onClick refuses to open the search once one is present, so that path adds
     * at most one entry.
     */
    public ArrayList<ArticleGoodBean> goods;

    /**
     * An empty or absent orgId means a personal post; it selects the draft key and the hide label,
     * and it decides whether the goods entry shows and whether product ids are sent.
     */
    public String orgId;       //组织Id

    /**
     * Read from the intent; TEXT, GRAPHIC and VIDEO decide which views show, which picker opens,
     * which checks run and which presenter call publishes.
     */
    public PublishType publishType;        //发布类型

    /**
     * Built on first use by showExitDialog and reused afterwards; getExitDialog exposes it.
     */
    public AlertChoiceDialog exitDialog;           //退出弹框

    /**
     * Built on first use by showVisibilityDialog and reused afterwards; getVisibilityDialog
     * exposes it.
     */
    public BottomChoiceDialog visibilityDialog;       //可见范围弹框

    public NotesDialog noticeDialog;       //顶部 弹框

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_moment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: the lists must exist before getIntentData fills them, and publishType
        // plus any restored draft must be in place before setupViews chooses visibility and builds
        // the adapter over selectedImages.
        setupPublishToolbar();     //设置标题栏的东西
        initLists();         //初始化数据
        getIntentData();    //获取传值数据
        setupViews();     //初始界面化
        bindEvents();     //绑定点击事件
    }

    @Override
    public String getTitleText() {
        return "";
    }

    // not named setupToolbar: that would replace the base one, which finds the toolbar
    public final void setupPublishToolbar() {
        // Both the close icon and the back key route to handleClose, so closing with edits brings
        // up the save prompt.
        toolbar.setNavigationIcon(R.mipmap.ic_black_close);
        toolbar.setNavigationOnClickListener(v -> handleClose());
        setRightIcon(R.drawable.icon_publish_notes, v -> showNoticeDialog());
    }

    // not named initData: that would replace the base one, which makes the presenter
    public final void initLists() {       //初始化数据
        // Fresh empty lists, so later code can add to them without null checks.
        selectedImages = new ArrayList<>();
        imagePaths = new ArrayList<>();
        topics = new ArrayList<>();
        goods = new ArrayList<>();
    }

    public final void getIntentData() {                  //获取数据
        // Images from the intent go into both paired lists; restoreDraft runs last and may replace
        // these lists and the topics with the draft's.
        Intent intent = getIntent();
        if (intent == null) return;
        this.publishType = (PublishType) intent.getSerializableExtra("publishType");
        ArrayList<ImageItem> images = intent.getParcelableArrayListExtra("selected_resource");
        if (images != null) {
            selectedImages.addAll(images);
            for (ImageItem item : images) {
                imagePaths.add(item.path);
            }
        }
        this.orgId = intent.getStringExtra("orgId");
        TopicBean topic = intent.getParcelableExtra("topic");
        if(topic != null){
            topics.add(topic);
        }
        // When there is no draft, restoreDraft also opens the picker, so the picker starts before
        // setupViews has run.
        restoreDraft();
    }

    public final void setupViews() {         //初始化界面
        // For TEXT posts the media list, the title block and the divider are hidden.
        mRecyclerView.setVisibility(publishType == PublishType.TEXT ? View.GONE : View.VISIBLE);
        mChooseCoverBtn.setVisibility(publishType == PublishType.VIDEO ? View.VISIBLE : View.GONE);
        mTitleContainer.setVisibility(publishType == PublishType.TEXT ? View.GONE : View.VISIBLE);
        mDivier.setVisibility(publishType == PublishType.TEXT ? View.GONE : View.VISIBLE);
        EmojiInputFilter emojiFilter = new EmojiInputFilter(this);      //emoji
        // The length filters cap input at 30 and 500 characters, the same limits that
        // submitPublish and the title counter use.
        mEditTextTitle.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(30)}); //emoji、输入长度限制
        mEditTextContent.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(500)});
        // Products can only be attached to an organization's image or video post; with no orgId
        // the entry stays hidden.
        if (TextUtils.isEmpty(orgId)) {     //是否有商品选择view
            mGoodsView.setVisibility(View.GONE);
        } else {
            mGoodsView.setVisibility(publishType != PublishType.TEXT ? View.VISIBLE : View.GONE);
        }
        if (!topics.isEmpty()) {        //话题
            mTopicView.setTopic(topics.get(0).getName());
        }
        GridDividerDecoration.Builder decorationBuilder = new GridDividerDecoration.Builder(this);
        decorationBuilder.setColor(Color.WHITE);
        decorationBuilder.setHeight(10.0F);
        decorationBuilder.setIncludeEdge(true);
        decorationBuilder.build();
        // The adapter and the drag callback receive the current selectedImages and imagePaths
        // objects; later code clears and refills these same lists in place rather than assigning
        // new ones.
        imageAdapter = new PublishImageAdapter(this, selectedImages, publishType);
        imageAdapter.setPublishListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);      //布局控制器
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(imageAdapter);
        ItemTouchHelper.Callback callback = new ImageDragCallback(this, selectedImages, imagePaths);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mRecyclerView);
        //下面是关于图片选择框架的东西
        configureImagePicker();
        mPresenter.fetchOssToken(this);

    }

    public final void configureImagePicker() {
        // Configures the process-wide ImagePicker instance with a Glide image loader and a
        // rectangular crop style.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.d(true);
        imagePicker.a(false);
        imagePicker.a(false, FreeCropImageView.CropMode.FREE);
        imagePicker.b(true);
        imagePicker.c(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.c(800);
        imagePicker.b(800);
        imagePicker.e(256);
        imagePicker.f(256);
    }

    public final void bindEvents() {     //绑定点击事件
        // Each watcher is given this activity so it can reach the screen's state through the
        // static accessors at the end of the class.
        mEditTextTitle.addTextChangedListener(new PublishTextWatcher(this));
        mEditTextContent.addTextChangedListener(new PublishContentTextWatcher(this));
        mChooseCoverBtn.setOnClickListener(this);       //选择封面图

        mTopicView.setOnClickListener(this);    //话题
        mLockView.setOnClickListener(this);     //可见范围
        mGoodsView.setOnClickListener(this);        //商品
        // throttleFirst passes the first tap and drops any others for the next three seconds, so a
        // quick double tap starts only one publish.
        RxView.clicks(mPublishBtn).throttleFirst(3, TimeUnit.SECONDS)       //发布
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    submitPublish();
                });
    }


    /**
     * 恢复草稿数据
     */
    public final void restoreDraft() {                  //恢复上次草稿记录
        String draftKey = getDraftKey();
        // Drafts are stored as a list under the key from getDraftKey, and only element 0 is used.
        // The key is removed right after reading, so a draft is restored once unless saveDraft
        // writes it again on exit.
        List<PublishMomentRequest> requests = SpUtils.getDataList(draftKey, PublishMomentRequest.class);
        SpUtils.remove(this, draftKey);
        //草稿为空打开选择图片框
        if (ListUtils.isEmpty(requests)) {
            // With no draft the picker opens at once; for TEXT posts openImagePicker does nothing,
            // and cancelling the picker finishes the screen through onActivityResult.
            openImagePicker();
            return;
        }
        PublishMomentRequest request = requests.get(0);
        // Draft media replaces the intent's lists for image and video posts, but only when the
        // draft holds some; TEXT posts ignore the draft's media and title.
        if (!ListUtils.isEmpty(request.getSelectImageList()) && publishType != PublishType.TEXT) {
            selectedImages = (ArrayList<ImageItem>) request.getSelectImageList();
        }
        if (!ListUtils.isEmpty(request.getImageList()) && publishType != PublishType.TEXT) {
            imagePaths = (ArrayList<String>) request.getImageList();
        }
        if (!TextUtils.isEmpty(request.getTitle()) && publishType != PublishType.TEXT) {
            mEditTextTitle.setText(request.getTitle());
            int size = request.getTitle().toString().trim().length();
            // The remaining count is 30 minus the trimmed length; for example, a saved title
            // "Hello" leaves 25.
            tvTitleCount.setText((30 - size) + "");//设置剩余的字数
        }
        if (!TextUtils.isEmpty(request.getContentVal())) {  //正文内容
            mEditTextContent.setText(request.getContentVal());
        }

        if (!ListUtils.isEmpty(request.getSelectTopicList())) {
            topics = request.getSelectTopicList();
            mTopicView.setTopic(request.getSelectTopicList().get(0).getName());
        }
        String persionText = getResources().getString(R.string.publish_moment_person_hide);
        String organizationText = getResources().getString(R.string.publish_moment_organization_hide);

        String hideText = TextUtils.isEmpty(orgId) ? persionText : organizationText;        //根据是不是有orgId判断是否是个人
        // The label and the visibility type come from the draft. "DISPLAY" shows the public text. Any other value
        // shows the personal or organization hide text, depending on orgId.
        if (!TextUtils.isEmpty(request.getDisplay())) displayType = request.getDisplay();
        mLockView.setContentText("DISPLAY".equals(request.getDisplay()) ? "公开" : hideText);         //可见范围赋值
        // The button state is recomputed here because the text above was set before bindEvents
        // attached the watchers.
        mPublishBtn.setEnabled(isPublishable());        //发布按钮是否可点击
    }

    /**
     * 文章上传内容到服务器
     */
    public final void submitPublish() {      //发布内容
        // Content is trimmed before the length checks but the title is not, so surrounding spaces
        // count toward the title limits.
        String content = mEditTextContent.getText().toString().trim();      //获取正文内容
        String title = mEditTextTitle.getText().toString();               //获取标题
        if (publishType == PublishType.TEXT) {
            if (content.length() > 500) {
                ToastUtils.showToast("正文不超过500字");
                return;
            }
        } else {
            // Image and video posts need a title of 5 to 30 characters: "Trip" (4) is rejected and
            // "Trip!" (5) passes.
            if (title.length() < 5) {
                ToastUtils.showToast("标题不能少于5个字");
                return;
            }
            if (title.length() > 30) {
                ToastUtils.showToast("标题不能超过30个字");
                return;
            }
            if (content.length() > 500) {
                ToastUtils.showToast("正文不超过500字");
            }
        }
        // showEmpty and showError both hide this progress dialog.
        showProgressDialog("发布中");
        if (publishType == PublishType.TEXT) {
            // TEXT posts publish at once with an empty title and no product ids; orgId and the
            // first topic id become empty strings when absent.
            mPresenter.publishArticleMoment("", content, displayType, StringUtils.isEmpty(orgId) ? "" : orgId, ListUtils.isEmpty(topics) ? "" : topics.get(0).getId(), new ArrayList<String>());
        } else if (publishType == PublishType.GRAPHIC) {
            // Image posts pass imagePaths to the presenter's uploadImages rather than publishing
            // directly.
            mPresenter.uploadImages(imagePaths);
        } else if (publishType == PublishType.VIDEO) {
            if (selectedImages != null && selectedImages.size() != 0) {
                // Video posts send the first selected item's videoId, videoGifUrl and urlCover,
                // together with the title, the content and the visibility.
                ImageItem videoBean = selectedImages.get(0);
                String topicId = ListUtils.isEmpty(topics) ? "" : topics.get(0).getId();
                ArrayList<String> ids = new ArrayList<>();
                // Product ids are sent only for organization posts; personal posts send an empty
                // list.
                if (!TextUtils.isEmpty(orgId)) {
                    if (goods.size() != 0) {
                        for (ArticleGoodBean bean : goods) {
                            ids.add(bean.getGoodId());
                        }
                    }
                }
                mPresenter.publishVideoMoment(videoBean.videoId, videoBean.videoGifUrl, videoBean.urlCover, title, content, displayType, topicId, !StringUtils.isEmpty(orgId) ? orgId : "", ids);
            }
        }
    }

    public final void saveDraft() {
        // The draft records the type string, the media lists that type uses, a non-blank title and
        // content, the topics, the visibility and the current user's id; VIDEO drafts keep only
        // selectedImages.
        PublishMomentRequest request = new PublishMomentRequest();
        if (publishType == PublishType.TEXT) {
            request.setPublishType("TEXT");
        } else if (publishType == PublishType.GRAPHIC) {
            request.setPublishType("GRAPHIC");
            request.setImageList(imagePaths);
            request.setSelectImageList(selectedImages);
        } else if (publishType == PublishType.VIDEO) {
            request.setPublishType("VIDEO");
            request.setSelectImageList(selectedImages);
        }
        String title = mEditTextTitle.getText().toString().trim();
        String content = mEditTextContent.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            request.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            request.setContentVal(content);
        }
        if (!ListUtils.isEmpty(topics)) {
            request.setSelectTopicList(topics);
        }
        request.setDisplay(displayType);
        request.setUserId(UserManager.getUserInfo().getId());
        // Stored as a one-element list because restoreDraft reads the list back and takes element
        // 0.
        ArrayList<PublishMomentRequest> draftList = new ArrayList<>(2);
        draftList.add(request);
        SpUtils.setDataList(getDraftKey(), draftList);
    }

    /**
     * 获取草稿的key
     *
     * @return 草稿箱key
     */
    public final String getDraftKey() {
        // Personal drafts use a fixed key per type; organization drafts append orgId so each
        // organization keeps its own draft, e.g. orgId "42" with GRAPHIC gives
        // "organization_draft_graphic42".
        String key = "";
        if (TextUtils.isEmpty(orgId)) {
            switch (publishType) {
                case TEXT:
                    key = "person_draft_text";
                    break;
                case GRAPHIC:
                    key = "person_draft_graphic";
                    break;
                case VIDEO:
                    key = "person_draft_video";
                    break;
                default:
                    break;
            }
        } else {
            switch (publishType) {
                case TEXT:
                    key = "organization_draft_text";
                    break;
                case GRAPHIC:
                    key = "organization_draft_graphic";
                    break;
                case VIDEO:
                    key = "organization_draft_video";
                    break;
                default:
                    break;
            }
            key += orgId;
        }
        return key;
    }

    /**
     * 是否可以发布
     *
     * @return 是否
     */
    public final boolean isPublishable() {
        // For image and video posts TextUtils.isEmpty checks the untrimmed text, so a title of
        // only spaces counts as present; these posts also need at least one selected item.
        String content = mEditTextContent.getText().toString();
        if (publishType == PublishType.TEXT) {
            return !StringUtils.isEmpty(content);
        } else {
            String title = mEditTextTitle.getText().toString();
            return (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(title) && !ListUtils.isEmpty(selectedImages));
        }
    }

    public final void openImagePicker() {        //打开文件选择框框
        // Request codes 4102 and 4103 mark this first pick, whose cancellation onActivityResult
        // turns into finishing the screen, unlike codes 4097 and 4098 from onPublish. Any existing
        // selection is passed under "IMAGES".
        if (publishType == PublishType.GRAPHIC) {
            Intent intent = new Intent(this, ImageGridActivity.class);  //打开媒体文件显示dialog
            if (selectedImages.size() > 0) {        //已经选择的图片
                intent.putExtra("IMAGES", selectedImages);
            }
            intent.putExtra("extra_load_type", 0);    //表示是图片
            startActivityForResult(intent, 4102);

        } else if (publishType == PublishType.VIDEO) {      //视频发布
            Intent intent = new Intent(this, ImageGridActivity.class);
            if (selectedImages.size() > 0) {        //已经选择的视频
                intent.putExtra("IMAGES", selectedImages);
            }
            intent.putExtra("extra_load_type", 1);    //表示是视频
            startActivityForResult(intent, 4103);
        }
    }

    /**
     * Opens a full-screen viewer over imagePaths, starting at position and anchored on the tapped
     * thumbnail; deletions and viewer events go to listener classes that are given this activity.
     */
    public final void showImagePreview(ImageView imageView, int position, ArrayList<String> data) {        //图片预览
        new XPopup.Builder(this)
                .asImageViewer(imageView, position, data, false, false, -1, -1, -1, false, true,
                        null, new PublishImageDeleteListener(this), new ImageViewerListener(this))
                .show();
    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        handleClose();
    }

    /**
     * view被点击
     */
    @Override
    public void onClick(View v) {
        // Each request code here pairs with a branch in onActivityResult: 4099 for topics, 4100
        // for the video cover and 4101 for products.
        if (v == mTopicView) {      //话题
            Intent intent = new Intent(this, TopicSearchActivity.class);
            intent.putParcelableArrayListExtra("topics", topics);
            intent.putExtra("type", 12);
            startActivityForResult(intent, 4099);
        } else if (v == mLockView) {            //设置可见范围
            showVisibilityDialog();
        } else if (v == mPublishBtn) {          //发布
            submitPublish();
        } else if (v == mChooseCoverBtn) {      //选择封面
            // The cover picker needs the selected video, so nothing happens until one is chosen.
            if (selectedImages == null || selectedImages.size() == 0) {
                return;
            }
            //视频封面选择
            Intent intent = new Intent(this, VideoSelectCoverActivity.class);
            intent.putExtra("extra_video_path", (Parcelable) selectedImages.get(0));
            startActivityForResult(intent, 4100);
        } else if (v == mGoodsView) {           //设置商品
            // Only one product may be attached; once goods holds one, a toast appears instead of
            // the search.
            if (!ListUtils.isEmpty(goods)) {
                ToastUtils.showToast("最多添加1个商品");
                return;
            }
            // Fetches school info for orgId; showCampusSchoolId is the view callback that takes
            // such data and opens the product search.
            mPresenter.loadSchoolInfo(orgId);
        }
    }

    /**
     * 有已编辑内容时显示退出提示，否则直接关闭
     */
    public final void handleClose() {            //退出
        // Any selected media, or any non-blank title or content, brings up the save prompt;
        // otherwise the screen closes at once and no draft is written.
        if (hasContent()) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Publishes as an article with the trimmed title and content, the visibility, orgId, the first
     * topic id and, for organization posts, the product ids; it runs none of the length checks in
     * submitPublish.
     */
    @Override
    public void onRetry() {

        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(orgId)) {
            if (goods.size() != 0) {
                for (ArticleGoodBean bean : goods) {
                    list.add(bean.getGoodId());
                }
            }
        }
        mPresenter.publishArticleMoment(mEditTextTitle.getText().toString().trim(), mEditTextContent.getText().toString().trim(), displayType, StringUtils.isEmpty(orgId) ? "" : orgId, ListUtils.isEmpty(topics) ? "" : topics.get(0).getId(), list);
    }

    public final void showExitDialog() {
        // Built once and reused; the isShowing check below keeps a second call from showing it
        // again while it is open.
        if (exitDialog == null) {
            exitDialog = new AlertChoiceDialog.Builder(this)
                    .setTipWord("是否保存并退出已编辑内容")
                    .setNegativeButton("不保存", v -> finish())
                    .setPositiveButton("保存并关闭", v -> {
                        // The draft is written before finish, so the next open with the same type
                        // and orgId restores it.
                        saveDraft();
                        finish();
                    })
                    .setCloseBtnVisible(true)
                    .create();
            exitDialog.setCanceledOnTouchOutside(true);
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    public final void showVisibilityDialog() {       //可见范围
        String persionText = getResources().getString(R.string.publish_moment_person_hide);
        String organizationText = getResources().getString(R.string.publish_moment_organization_hide);
        // The hide label is read on every call, but the dialog is built only on the first, so it
        // keeps the label chosen then.
        String hideText = TextUtils.isEmpty(orgId) ? persionText : organizationText;
        if (visibilityDialog == null) {
            // Each button's listener is given this activity; the dialog reference is exposed
            // through getVisibilityDialog.
            visibilityDialog = new BottomChoiceDialog.Builder(this)
                    .setTitle("公开", Color.parseColor("#007aff"), new PublishDisplayClickListener(this))
                    .setPositiveButton(hideText, Color.parseColor("#007aff"), new PublishHideClickListener(this))
                    .setNegativeButton("取消", Color.parseColor("#007AFF"), new PublishMomentDismissListener(this))
                    .create();
        }
        if (!visibilityDialog.isShowing()) {
            visibilityDialog.show();
        }
    }

    public final void showNoticeDialog() {
        // Built once with its title and reused on later taps of the notes icon.
        if (noticeDialog == null) {
            NotesDialog.Builder b = new NotesDialog.Builder(this);
            b.setTitle("发布须知");
            noticeDialog = b.create();
        }
        if (!noticeDialog.isShowing()) {
            noticeDialog.show();
        }
    }


    /**
     * 根据校园信息打开商品搜索
     */
    @Override
    public void showCampusSchoolId(@NotNull CampusSchoolId data) {
        // A null result shows a server-error toast; the @NotNull annotation on the parameter does
        // not block null at run time.
        if (data == null) {
            ToastUtils.showToast("服务器错误");
            return;
        }
        // Ids already chosen are joined with a trailing comma; for example, goods 7 and 9 give
        // "7,9," for the goods_ids extra.
        StringBuilder builder = new StringBuilder();
        for (ArticleGoodBean bean : goods) {
            builder.append(bean.getGoodId()).append(",");
        }
        // schoolId takes precedence over campusId; if both are empty, no screen opens. In either
        // case the result comes back under request code 4101.
        if (!StringUtils.isEmpty(data.getSchoolId())) {
            ARouter.getInstance().build("/app/searchPlantGoods")
                    .withString("schoolId", data.getSchoolId())
                    .withString("goods_ids", builder.toString())
                    .navigation(this, 4101);
        } else if (!StringUtils.isEmpty(data.getCampusId())) {
            ARouter.getInstance().build("/app/searchPlantGoods")
                    .withString("campusId", data.getCampusId())
                    .withString("goods_ids", builder.toString())
                    .navigation(this, 4101);
        }
    }

    @Override
    @NonNull
    public PublishPresenter initPresenter() {
        // mPresenter, used here for the token, school info, uploads and publishing, is the object
        // returned from this method.
        return new PublishPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelling the picker opened by openImagePicker (4102 or 4103) closes the whole screen.
        super.onActivityResult(requestCode, resultCode, data);
        //首次选择界面取消时退出 图片类型--4102  视频类型--4103
        if (requestCode == 4102 || requestCode == 4103) {
            if (resultCode == RESULT_CANCELED) {       //点叉
                finish();
                return;
            }
        }
        // This branch matches the picker's result code for any request code, so picks from
        // openImagePicker and from onPublish both land here; an empty result keeps the current
        // selection, and otherwise both lists are refilled in place in the same order.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {     //选择了图片或视频 (有返回值 重新调用适配器)
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (ListUtils.isEmpty(images)) {        //返回数据为空
                return;
            }
            selectedImages.clear();
            imagePaths.clear();
            selectedImages.addAll(images);
            for (ImageItem item : images) {
                imagePaths.add(item.path);
            }
            imageAdapter.notifyDataSetChanged();
            mChooseCoverBtn.setVisibility(publishType == PublishType.VIDEO ? View.VISIBLE : View.GONE);
            mPublishBtn.setEnabled(isPublishable());
        } else if (requestCode == 4099 && resultCode == RESULT_OK) {     //话题
            ArrayList<TopicBean> result = data.getParcelableArrayListExtra("topics");   //话题返回数据
            topics.clear();
            if (ListUtils.isEmpty(result)) {        //为空
                mTopicView.setTopic("");
            } else {
                mTopicView.setTopic(result.get(0).getName());
                topics.add(result.get(0));
            }
        } else if (requestCode == 4100 && resultCode == RESULT_OK) {   //选择视频
            // Result of the cover or video preview screen: a null item clears the selection and
            // hides the cover button, and otherwise it becomes the single selected video.
            ImageItem result = (ImageItem) data.getParcelableExtra("extra_result");
            if (result == null) {
                selectedImages.clear();
                imagePaths.clear();
            } else {
                selectedImages.clear();
                imagePaths.clear();
                selectedImages.add(result);
                imagePaths.add(result.path);
            }
            mChooseCoverBtn.setVisibility(result != null ? View.VISIBLE : View.GONE);
            mPublishBtn.setEnabled(isPublishable());
            imageAdapter.notifyDataSetChanged();
        } else if (requestCode == 4101 && data != null) {   //设置商品

            // Result code 2 carries the chosen product; it is added to goods before addGoodView
            // runs, because addGoodView reads goods.size() for the count.
            if (resultCode == 2) {
                ArticleGoodBean goodBean = data.getParcelableExtra("goods_bean");
                goods.add(goodBean);
                addGoodView(goodBean);
            }
        }
    }

    /**
     * 添加商品view
     *
     * @param good 商品数据
     */
    public final void addGoodView(ArticleGoodBean good) {            //设置商品在界面上显示
        //创建view
        View goodView = View.inflate(this, R.layout.item_publish_moment_goods_layout, null);
        // Builds one product row with a cover cropped to 5 dp rounded corners, the name, the price
        // text and an order count such as "3人付款"; its delete button's listener is given the
        // product and this row.
        ImageView iconView = goodView.findViewById(R.id.goods_icon);
        TextView titleView = goodView.findViewById(R.id.goods_title);
        TextView priceView = goodView.findViewById(R.id.goods_price);
        TextView payeCountView = goodView.findViewById(R.id.goods_pay_count);
        Glide.with(this).load(good.getImageurl())           //商品封面图
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(this, 5.0F))))
                .placeholder(R.drawable.img_placeholder).into(iconView);
        titleView.setText(good.getGoodName());
        priceView.setText(good.getPriceText());
        payeCountView.setText(good.getOrderNum() + "人付款");
        goodView.findViewById(R.id.goods_delete).setOnClickListener(new GoodsDeleteClickListener(this, good, goodView));  //商品点删除
        llGoodsContainer.addView(goodView);
        // The count comes from goods, so the product must already be in goods when this runs.
        mGoodsView.setCount(goods.size());      //传值
    }

    @Override
    public void onPublishItemView(PublishType type, int position, View view) {      //view被点击
        // GRAPHIC taps open the image viewer only when the tapped view is an ImageView. VIDEO taps
        // open the preview with request code 4100, so its result goes through the same branch as
        // the cover picker. The keyboard is hidden in either case.
        if (publishType == PublishType.GRAPHIC) {
            if (view instanceof ImageView) {
                showImagePreview((ImageView) view, position, imagePaths);
            }
        } else if (publishType == PublishType.VIDEO) {
            Intent intent = new Intent(this, VideoPreviewActivity.class);
            intent.putExtra("extra_video_path", (Parcelable) selectedImages.get(position));
            startActivityForResult(intent, 4100);
        }
        hideSoftKeyboard();
    }

    @Override
    public void onPublishAt(PublishType type, int position) {   //删除icon被点击
        // Deleting a video clears both lists, hides the cover button and re-checks the publish
        // button. Image posts refuse to drop the last image; otherwise they remove the same index
        // from both lists, which keeps the pairs aligned.
        if (publishType == PublishType.VIDEO) {
            selectedImages.clear();
            imagePaths.clear();
            imageAdapter.notifyDataSetChanged();
            mChooseCoverBtn.setVisibility(View.GONE);
            mPublishBtn.setEnabled(isPublishable());
        } else if (publishType == PublishType.GRAPHIC) {
            if (selectedImages.size() == 1) {
                ToastUtils.showToast("至少有一张图片");
            } else {
                selectedImages.remove(position);
                imagePaths.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPublish(PublishType type) {       //添加图片或视频
        // Adding media uses request codes 4097 and 4098, so cancelling this picker keeps the
        // screen open; picks come back through the picker result branch.
        if (publishType == PublishType.GRAPHIC) {
            Intent imgIntent = new Intent(this, ImageGridActivity.class);
            if (selectedImages.size() > 0) {
                imgIntent.putExtra("IMAGES", selectedImages);
            }
            imgIntent.putExtra("extra_load_type", 0);    //图片
            startActivityForResult(imgIntent, 4097);
        } else if (publishType == PublishType.VIDEO) {
            Intent videoIntent = new Intent(this, ImageGridActivity.class);
            if (selectedImages.size() > 0) {
                videoIntent.putExtra("IMAGES", selectedImages);
            }
            videoIntent.putExtra("extra_load_type", 1);    //视频
            startActivityForResult(videoIntent, 4098);
        }
    }


    @Override
    public void showEmpty() {
        // PublicCommentSuccessEvent is posted on the default EventBus before finish, so
        // subscribers are told while this screen still exists.
        EventBus.getDefault().post(new PublicCommentSuccessEvent());
        hideProgressDialog();
        ToastUtils.showToast("发布成功");
        finish();
    }

    @Override
    public void showError(@org.jetbrains.annotations.Nullable String error) {
        // Progress is hidden first, then the message appears in a dialog whose OK listener is
        // given this activity; the screen is not finished here.
        hideProgressDialog();
        new AlertDialog.Builder(activity, R.style.BDAlertDialog).setMessage(error)
                .setPositiveButton("确定", new DialogDismissListener(this)).create().show();
    }

    /**
     * 是否有已编辑内容
     *
     * @return 有内容时显示提示框，否则直接关闭界面
     */
    public final boolean hasContent() {
        // Topics, visibility and products are not counted, so a screen with only a topic chosen
        // closes without the save prompt.
        return (selectedImages != null && !selectedImages.isEmpty())
                || (!TextUtils.isEmpty(mEditTextTitle.getText().toString().trim()))
                || (!TextUtils.isEmpty(mEditTextContent.getText().toString().trim()));
    }

    /**
     * Static accessors through which the listener classes reach this screen.
     */
    public static boolean checkPublishable(PublishMomentActivity activity) {
        return activity.isPublishable();
    }

    public static ArrayList<ImageItem> getSelectedImages(PublishMomentActivity activity) {
        return activity.selectedImages;
    }

    public static ArrayList<String> getImagePaths(PublishMomentActivity activity) {
        return activity.imagePaths;
    }

    public static PublishImageAdapter getImageAdapter(PublishMomentActivity activity) {
        return activity.imageAdapter;
    }

    public static AlertChoiceDialog getExitDialog(PublishMomentActivity activity) {
        return activity.exitDialog;
    }

    public static BottomChoiceDialog getVisibilityDialog(PublishMomentActivity activity) {
        return activity.visibilityDialog;
    }

    /**
     * The new value is what the next submitPublish, onRetry or saveDraft sends or stores.
     */
    public static void setDisplayType(PublishMomentActivity activity, String displayType) {
        activity.displayType = displayType;
    }

    public static void triggerClose(PublishMomentActivity activity) {
        // Goes through the same hasContent check and save prompt as the close icon and the back
        // key.
        activity.handleClose();
    }

    public static void triggerNotice(PublishMomentActivity activity) {
        activity.showNoticeDialog();
    }

    public static void triggerSaveDraft(PublishMomentActivity activity) {
        // Writes a draft without closing the screen; the exit prompt's save button is the other
        // path to saveDraft.
        activity.saveDraft();
    }
}
