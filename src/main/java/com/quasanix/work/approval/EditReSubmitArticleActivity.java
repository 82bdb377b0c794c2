/*
 * Edits an existing article and submits it again. initData reads a serialized ArticleDetailBean
 * and pre-fills the title, then asks the presenter for the previous body, the article settings and
 * storage setup. Body HTML reaches the activity through loadBodyHtml and the setBodyHtml accessor.
 * The title watcher and the publish checks both test that the title and body are non-empty. Picked
 * images go to the presenter as local paths for upload, and uploaded URLs are posted to the
 * handler through notifyHandler. Goods come back from a search page under request code 1. One
 * PublishArticleRequest collects settings from applyArticleSetting and the settings dialog, then
 * the title, body, image URLs and goods ids from onClickPublish.
 */
package com.quasanix.work.approval;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.DividerItemDecoration;
import com.quasanix.common.widget.RichEditor;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.work.R;
import com.quasanix.work.bean.ArticleDetailBean;
import com.quasanix.work.bean.ArticleSettingBean;
import com.quasanix.work.bean.CampusSchoolId;
import com.quasanix.work.request.PublishArticleRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ArticleGoodAdapter;
import unnamed.ArticleSettingsDialog;
import unnamed.EditArticlePresenter2;
import unnamed.EditImageHandler;
import com.lzy.imagepicker.ImagePicker;
import unnamed.PublishDisplayListener;
import unnamed.RichEditorTextListener;

/**
 * description ：撰写文章
 */
@Route(path = "/work/EditReSubmitArticle")
public class EditReSubmitArticleActivity extends BaseMVPCompatActivity<EditArticlePresenter2> implements TextWatcher {

    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.tv_access)
    public TextView tvAccess;
    @BindView(R.id.editor)
    public RichEditor editor;
    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.sdrv_plant_goods)
    public ScrollDisabledRecyclerView recyclerView;

    /**
     * A single request object shared with the settings dialog by reference and filled in stages
     * until publish sends it.
     */
    public PublishArticleRequest publishRequest = new PublishArticleRequest();
    /**
     * Current body HTML; while empty, the publish button stays disabled and onClickPublish rejects
     * the article.
     */
    public String bodyHtml = "";
    public ArticleSettingBean articleSetting;
    /**
     * Trimmed title kept by afterTextChanged; onClickPublish re-reads the EditText rather than
     * using this field.
     */
    public String title;
    public ArticleSettingsDialog accessDialog;
    public ArticleGoodAdapter goodsAdapter;

    /**
     * Handed to goodsAdapter in initView; onActivityResult adds picked goods here and then
     * notifies the adapter.
     */
    public ArrayList<ArticleGoodBean> selectedGoods = new ArrayList<>();
    /**
     * Read from the intent extra keyed "formOrg"; decides where onPublishSuccess leads.
     */
    public boolean fromOrg;

    public boolean fromStore;
    public String orgId;
    public ArticleDetailBean detailBean;

    /**
     * Receives messages with what 0 whose obj is an uploaded image URL, sent by notifyHandler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new EditImageHandler(this);

    public static String getBodyHtml(EditReSubmitArticleActivity activity) {
        return activity.bodyHtml;
    }

    public static String getEnteredTitle(EditReSubmitArticleActivity activity) {
        return activity.title;
    }

    public static ArticleDetailBean getDetailBean(EditReSubmitArticleActivity activity) {
        return activity.detailBean;
    }

    /**
     * Stores the HTML and returns that same value.
     */
    public static String setBodyHtml(EditReSubmitArticleActivity activity, String html) {
        activity.bodyHtml = html;
        return html;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_article;
    }

    @Override
    public String getTitleText() {
        return "写文章";
    }

    /**
     * Configures the picker's shared instance for multi-select without a camera button, with
     * cropping on, an 800x800 crop frame and 256x256 saved output.
     */
    public final void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCropMode(false, FreeCropImageView.CropMode.CIRCLE);
        imagePicker.setSaveRectangle(false);      // 是否按矩形区域保存
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度
        imagePicker.setFocusHeight(800);  //裁剪框的高度
        imagePicker.setOutputWidth(256);  //保存文件的宽度
        imagePicker.setOutputHeight(256); //保存文件的高度
    }

    @Override
    public void initData() {
        super.initData();
        ActivityListManager.getInstance().pushActivity(this);
        // detailBean is dereferenced on the next lines, so the "detailBean" extra must be present.
        detailBean = (ArticleDetailBean) getIntent().getSerializableExtra("detailBean");
        orgId = getIntent().getStringExtra("orgId");
        fromOrg = getIntent().getBooleanExtra("formOrg", false);
        fromStore = getIntent().getBooleanExtra("fromStore", false);
        // Starts enabled because an existing article is being edited; afterTextChanged can disable
        // it once the title changes.
        tvPublish.setEnabled(true);
        etTitle.setText(detailBean.getTitle());
        title = detailBean.getTitle();
        // The access label starts at the public option; the actual display value is set in
        // applyArticleSetting.
        tvAccess.setText("公开可见");
        // The previous body is requested by article id, while settings are requested for the
        // organization passed in the intent.
        mPresenter.loadPreArticle(detailBean.getId());
        mPresenter.loadArticleSetting(orgId);
        mPresenter.initOss();
    }

    @Override
    public void initView(Bundle bundle) {
        editor.setEditorHeight(200);
        editor.setEditorFontSize(16);
        editor.setEditorFontColor(0xFF333333);
        editor.setPadding(16, 0, 16, 10);
        editor.setPlaceholder("请输入正文");
        // setMixedContentMode exists from API 21; always allowing mixed content lets http
        // resources load inside the editor's page.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings webSettings =  editor.getSettings();
            // 允许http https 混合加载
            webSettings.setMixedContentMode(editor.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
        }
        editor.setOnTextChangeListener(new RichEditorTextListener(this));

        configImagePicker();
        etTitle.addTextChangedListener(this);

        goodsAdapter = new ArticleGoodAdapter(R.layout.item_plant_good);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(goodsAdapter);
        // Tapping a row's delete child removes the good at that position and redraws the whole
        // list.
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    goodsAdapter.getData().remove(position);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        goodsAdapter.setNewData(selectedGoods);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: a title of only spaces trims to "", so the publish button is disabled whatever
        // the body holds.
        title = s.toString().trim();
        tvPublish.setEnabled((!TextUtils.isEmpty(title) && !TextUtils.isEmpty(bodyHtml)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    /**
     * Back and the navigation button both just finish, dropping unsaved edits without asking.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onNavigateClick() {
        finish();
    }

    @Override
    @NonNull
    public EditArticlePresenter2 initPresenter() {
        return new EditArticlePresenter2();
    }

    public void loadBodyHtml(String html) {
        bodyHtml = html;
        editor.setHtml(html);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the image grid started by onClickInsertImage. Every picked item's
        // local path is passed to the presenter for upload.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 0) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                ImageItem image = images.get(0);
                ((EditArticlePresenter2) this.mPresenter).uploadFiles(this.collectImagePaths(images));
            }
        } else if (requestCode == 1 && data != null && resultCode == 2) {
            ArticleGoodBean articleGood = data.getParcelableExtra("goods_bean");
            EditReSubmitArticleActivity activity = this;
            activity.selectedGoods.add(articleGood);
            activity.goodsAdapter.notifyDataSetChanged();

        }
    }

    @OnClick(R.id.tv_access)
    public void onClickAccess() {
        // Without loaded settings, a tap only requests them by the article's subject id and opens
        // nothing; a later tap opens the dialog.
        if (articleSetting == null) {
            mPresenter.loadArticleSetting(detailBean.getSubjectId());
        } else {
            // The dialog is built once and reused, so it keeps working on the same publishRequest
            // and setting.
            if (accessDialog == null) {
                ArticleSettingsDialog.Builder builder = new ArticleSettingsDialog.Builder(activity);
                builder.setSetting(articleSetting);
                builder.setPublishRequest(publishRequest);
                builder.setOrganizationId(orgId);
                builder.setCallback(new PublishDisplayListener(this));
                accessDialog = builder.build();
            }
            accessDialog.show();
        }
    }

    @OnClick(R.id.iv_insert_goods)
    public void onClickInsertGoods() {
        // Rejects the tap when three goods are already chosen, which caps the list at three.
        if (selectedGoods.size() > 2) {
            ToastUtils.showToast("最多添加3个商品");
            return;
        }
        // Builds the ids already chosen as "id1,id2," (with a trailing comma) so openSearchGoods
        // can pass them to the search page.
        StringBuffer goodBuffer = new StringBuffer();
        if (!selectedGoods.isEmpty()) for (ArticleGoodBean good : selectedGoods) {
            goodBuffer.append(good.getGoodId());
            goodBuffer.append(",");
        }
        goodIds = goodBuffer.toString();
        mPresenter.loadSchoolInfo(orgId);
    }

    public String goodIds = "";

    @OnClick(R.id.iv_insert_image)
    public void onClickInsertImage() {
        // Storage is set up again before picking, and the picker opens only after the read-storage
        // permission is granted.
        mPresenter.initOss();
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean readAccepted) {
                        if (readAccepted) {
                            startActivityForResult(new Intent(activity, ImageGridActivity.class), 0);
                        } else {
                            ToastUtils.showToast("未获取内存卡权限");
                        }
                    }
                });

    }

    @OnClick(R.id.tv_publish)
    public void onClickPublish() {
        // Checks run in order and the first failure shows a toast and stops. The title must be 5
        // to 30 chars after trimming, so a 4-character title such as "四个字啊" is rejected. A store
        // launch also requires at least one good.
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("标题不能为空");
            return;
        } else if (title.length() < 5 || title.length() > 30) {
            ToastUtils.showToast("标题字数必须在5-30字之间");
            return;
        } else if (TextUtils.isEmpty(bodyHtml)) {
            ToastUtils.showToast("正文不能为空");
            return;
        } else if (TextUtils.isEmpty(publishRequest.getTagId1())) {
            ToastUtils.showToast("未设置内容分类");
            return;
        } else if (publishRequest.getTagId2s() == null || publishRequest.getTagId2s().length < 1) {
            ToastUtils.showToast("未设置兴趣标签");
            return;
        } else if (this.fromStore && this.selectedGoods.isEmpty()) {
            ToastUtils.showToast("未设置商品");
            return;
        }


        publishRequest.setTitle(title);
        // The body is wrapped in a 16px paragraph, and image URLs are then pulled from that
        // wrapped text.
        publishRequest.setContext("<p  style='font-size: 16px'>" + bodyHtml + "</p>");

        String[] content2Images = extractImageUrls(publishRequest.getContext());
        if (content2Images != null && content2Images.length > 0) {
            String[] images1 = new String[content2Images.length];
            for (int i = 0; i < content2Images.length; i++) {
                images1[i] = content2Images[i];
            }
            publishRequest.setImageUrls(images1);
        }
        // This local array shadows the comma-joined goodIds field; the request gets one id per
        // element.
        if (this.selectedGoods != null && !this.selectedGoods.isEmpty()) {
            String[] goodIds = new String[this.selectedGoods.size()];
            for (int i = 0; i < this.selectedGoods.size(); i++) {
                goodIds[i] = this.selectedGoods.get(i).getGoodId();
            }
            publishRequest.setGoodIds(goodIds);
        }

        ((EditArticlePresenter2) this.mPresenter).publishArticle3(publishRequest);
    }

    /**
     * Finds each img tag case-insensitively, then every src value inside it. The values are joined
     * with "@", every "amp;" is removed and the result is split back on "@". For example,
     * src="a.png?x=1&amp;y=2" yields a.png?x=1&y=2. Returns null when no src was found.
     */
    public final String[] extractImageUrls(String htmlStr) {

        String img;
        String pics = "";
        Pattern p_image;
        Matcher m_image;
        Pattern p_src;
        Matcher m_src;
        //匹配图片的正则表达式
        String regExp_img = "(<img.*src\\s*=\\s*(.*?)[^>]*?>)";
        //匹配图片中src部分的正则表达式
        String regExp_src = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";
        p_image = Pattern.compile(regExp_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        //直到图片解析完整个文本
        while (m_image.find()) {
            // The greedy ".*" in the tag pattern can make one match span several tags on a line;
            // the inner loop still collects each src within that span.
            img = m_image.group();
            p_src = Pattern.compile(regExp_src);
            m_src = p_src.matcher(img);
            while (m_src.find()) {
                img = m_src.group(1);
                if ("".equals(pics)) {
                    pics = img;
                } else {
                    pics = pics + "@" + img;
                }
            }
        }

        if (!"".equals(pics)) {
            pics = pics.replaceAll("amp;", "");
            return pics.split("@");
        }
        return null;
    }

    public void notifyHandler(String imgUrl) {
        // The URL travels as obj in a message with what 0, taken from the message pool.
        Message message = Message.obtain();
        message.what = 0;
        message.obj = imgUrl;
        handler.sendMessage(message);
    }

    /**
     * A school id takes priority over a campus id; if both are empty, nothing opens. Request code
     * 1 matches the goods branch of onActivityResult.
     */
    public void openSearchGoods(CampusSchoolId id) {
        if (!StringUtils.isEmpty(id.getSchoolId())) {
            ARouter.getInstance().build("/app/searchPlantGoods").withString("schoolId", id.getSchoolId())
                    .withString("goods_ids", goodIds).navigation(this, 1);
        } else if (!StringUtils.isEmpty(id.getCampusId())) {
            ARouter.getInstance().build("/app/searchPlantGoods").withString("campusId", id.getCampusId())
                    .withString("goods_ids", goodIds).navigation(this, 1);
        }
    }

    /**
     * Both branches finish every activity tracked by ActivityListManager, including this one,
     * which initData pushed. When not launched from an organization, it also opens the initiated
     * list at position 1 in a new task.
     */
    public void onPublishSuccess() {
        ToastUtils.showToast("发布成功");
        if (!fromOrg) {
            ActivityListManager.getInstance().finishAllActivity();
            ARouter.getInstance().build("/work/IInitiated").withString("orgId", orgId).withInt("position", 1).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            ActivityListManager.getInstance().finishAllActivity();
        }
    }

    /**
     * Fills the request with defaults: the DISPLAY option, the first subject's id as organization
     * when orgId and the subjects are non-empty (otherwise ""), the first rail as tag 1 and the
     * first tag as the only tag 2. The rail and tag lists must be non-empty or get(0) throws.
     */
    public void applyArticleSetting(ArticleSettingBean articleSettingBean) {
        articleSetting = articleSettingBean;
        publishRequest.setDisplay("DISPLAY");
        if (!StringUtils.isEmpty(orgId) && !articleSettingBean.getSubject().isEmpty()) {
            publishRequest.setOrganizationId(((ArticleSettingBean.SubjectBean) articleSettingBean.getSubject().get(0)).subjectId);
        } else {
            publishRequest.setOrganizationId("");
        }

        publishRequest.setTagId1(((ArticleSettingBean.RailBean) articleSettingBean.getRail().get(0)).id);
        publishRequest.setTagId2s(new String[]{((ArticleSettingBean.TagBean) articleSettingBean.getTag().get(0)).id});
    }

    /**
     * Returns the picked images' local file paths in selection order.
     */
    public List<String> collectImagePaths(ArrayList<ImageItem> images) {
        List<String> ossUrls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ossUrls.add(images.get(i).path);
        }
        return ossUrls;
    }
}
