/*
 * Lets a user write an article title and rich-text body, attach images and up to three goods,
 * choose visibility and tags, and publish through EditArticlePresenter. initData injects the
 * Intent extras and then asks the presenter for article settings; applySettings turns an
 * ArticleSettingBean into defaults on the shared publishRequest. initView wires the throttled
 * publish button, keyboard tracking, the editor and the goods list, and restores a draft that
 * confirmExit saved under "article_draft". The title and content fields follow the inputs, and
 * onClickPublish validates them and fills publishRequest before sending it. Results from the image
 * picker (request 0) and the goods search (request 1) return through onActivityResult.
 */
package com.quasanix.work.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertChoiceDialog;
import com.quasanix.common.widget.DividerItemDecoration;
import com.quasanix.common.widget.RichEditor;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.work.R;
import com.quasanix.work.bean.ArticleSettingBean;
import com.quasanix.work.bean.CampusSchoolId;
import com.quasanix.work.request.PublishArticleRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ArticleAccessCallback;
import unnamed.ArticleGoodAdapter;
import unnamed.ArticleSettingsDialog;
import unnamed.ArticleTextChangeListener;
import unnamed.CommentInputFilter;
import unnamed.EditArticleConsumer;
import unnamed.EditArticleImageHandler;
import unnamed.EditArticlePresenter;
import unnamed.KeyboardLayoutListener;
import com.lzy.imagepicker.ImagePicker;
@Route(path = "/work/editArticle")
public class EditArticleActivity extends BaseMVPCompatActivity<EditArticlePresenter> implements TextWatcher {

    @BindView(R.id.editor)
    public RichEditor editor;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.iv_keyboard)
    public ImageView ivKeyboard;
    @BindView(R.id.tv_access)
    public TextView tvAccess;
    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.recyclerView)
    public ScrollDisabledRecyclerView recyclerView;

    /**
     * Starts empty but is replaced by injection in initData; if the extra is absent it becomes
     * null, which the StringUtils and TextUtils emptiness checks in this class treat as empty.
     */
    @Autowired(name = "orgId")
    public String orgId = "";

    @Autowired(name = "isStoreArticle")
    public boolean storeArticle = false;

    /**
     * One request object gathers settings, dialog choices, title, content, image URLs and good
     * ids; it is also the object saved as a draft and replaced by a restored one.
     */
    public PublishArticleRequest publishRequest = new PublishArticleRequest();
    public String title;
    /**
     * Body HTML without the paragraph wrapper that onClickPublish adds; it is written through
     * setArticleContent and fillViews.
     */
    public String content = "";
    public ArticleSettingsDialog accessDialog;

    public ArticleSettingBean settingBean;
    public int keyboardHeight;
    public View rootView;

    /**
     * Handed to goodsAdapter in initView; onActivityResult appends to this list and publish reads
     * it.
     */
    public ArrayList<ArticleGoodBean> goods = new ArrayList<>();

    public ArticleGoodAdapter goodsAdapter;

    @SuppressLint("HandlerLeak")
    public Handler handler = new EditArticleImageHandler(this);

    public AlertChoiceDialog exitDialog;

    @Override
    public String getTitleText() {
        return "写文章";
    }

    @Override
    public void onNavigateClick() {
        confirmExit();
    }

    /**
     * Configures the ImagePicker returned by g() with a GlideImageLoader and fixed options,
     * including the values 800, 800, 256 and 256; initView calls it before any pick can start.
     */
    public final void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.g();
        imagePicker.a(new GlideImageLoader());
        imagePicker.d(true);
        imagePicker.a(false, FreeCropImageView.CropMode.FREE);
        imagePicker.a(false);
        imagePicker.b(false);
        imagePicker.c(true);
        imagePicker.a(CropImageView.Style.RECTANGLE);
        imagePicker.c(800);
        imagePicker.b(800);
        imagePicker.e(256);
        imagePicker.f(256);
    }

    /**
     * The stored draft is removed right after it is read, so it is restored only once; only the
     * first element is used, and an empty list leaves the views untouched.
     */
    public final void restoreDraft() {
        List<PublishArticleRequest> draft = SpUtils.getDataList(
                "article_draft", PublishArticleRequest.class
        );
        SpUtils.remove(this, "article_draft");
        if (!draft.isEmpty()) {
            publishRequest = draft.get(0);
            fillViews();
        }
    }

    public final void initKeyboardListener() {
        FrameLayout content = (FrameLayout) this.activity
                .findViewById(android.R.id.content);
        // rootView is the first child of the content frame; computeVisibleHeight measures against
        // it, so this must run before that method is used.
        rootView = content.getChildAt(0);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardLayoutListener(this)
        );
    }

    // Static accessors to the activity's state
    public static void publish(EditArticleActivity activity) {
        activity.onClickPublish();
    }

    public static String getArticleContent(EditArticleActivity activity) {
        return activity.content;
    }

    public static String setArticleContent(EditArticleActivity activity, String content) {
        activity.content = content;
        return content;
    }

    public static String getArticleTitle(EditArticleActivity activity) {
        return activity.title;
    }

    public static int getKeyboardHeight(EditArticleActivity activity) {
        return activity.keyboardHeight;
    }

    public static View getRootView(EditArticleActivity activity) {
        return activity.rootView;
    }

    public static int visibleHeightOf(EditArticleActivity activity, boolean reset) {
        return activity.computeVisibleHeight(reset);
    }

    public static int setKeyboardHeight(EditArticleActivity activity, int keyboardHeight) {
        activity.keyboardHeight = keyboardHeight;
        return keyboardHeight;
    }

    /**
     * Returns the bottom of the visible window frame, minus its top unless reset is true; for
     * example, a frame from 72 to 1800 gives 1728, or 1800 with reset.
     */
    public final int computeVisibleHeight(boolean reset) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - (reset ? 0 : rect.top);
    }

    public void onPublishSuccess() {
        ToastUtils.showToast("发布成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_article;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection has to run before the presenter calls so they receive the extra's orgId rather
        // than the field default.
        ARouter.getInstance().inject(this);
        mPresenter.loadArticleSetting(orgId);
        mPresenter.initOssToken4();
    }

    @NonNull
    @Override
    public EditArticlePresenter initPresenter() {
        return new EditArticlePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // throttleFirst passes a tap and then ignores taps for 3 seconds; taps at 0 s, 1 s and 3.5
        // s publish twice, which stops duplicate submissions.
        RxView.clicks(tvPublish).throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditArticleConsumer(this));

        initKeyboardListener();

        InputFilter commentFilter = new CommentInputFilter(this);

        etTitle.setFilters(new InputFilter[]{commentFilter});

        editor.setEditorHeight(200);
        editor.setEditorFontSize(16);
        editor.setEditorFontColor(0xFF333333);
        editor.setPadding(16, 0, 16, 10);
        editor.setPlaceholder("请输入正文");
        // The mixed-content setting and its constant exist only from Lollipop, hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editor.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        editor.setOnTextChangeListener(new ArticleTextChangeListener(this));

        initImagePicker();

        // The title watcher is attached before restoreDraft, so setText in fillViews also passes
        // through afterTextChanged.
        etTitle.addTextChangedListener(this);

        restoreDraft();

        goodsAdapter = new ArticleGoodAdapter(R.layout.item_plant_good);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(goodsAdapter);

        // Deleting removes from the adapter's data, while publish counts the goods field, so both
        // depend on setNewData sharing that list.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete) {
                goodsAdapter.getData().remove(position);
                goodsAdapter.notifyDataSetChanged();
            }
        });

        goodsAdapter.setNewData(goods);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        title = s.toString().trim();
        // Publishing is enabled only when both the trimmed title and the content are non-empty.
        tvPublish.setEnabled(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the ImageGridActivity launched in onClickInsertImage; every picked image
        // path is uploaded, not just the first.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS
                && data != null && requestCode == 0) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data
                    .getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                ImageItem imageItem = images.get(0);
                List<String> list = collectImagePaths(images);
                mPresenter.uploadFiles(list);
            }
        } else if (requestCode == 1 && data != null && resultCode == 2) {
            ArticleGoodBean goodBean = data.getParcelableExtra("goods_bean");
            goods.add(goodBean);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes a local image path to EditArticleImageHandler as a what-0 message.
     */
    public void postMessage(String localPath) {
        Message message = Message.obtain();
        message.what = 0;
        message.obj = localPath;
        handler.sendMessage(message);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @OnClick(R.id.tv_access)
    public void onClickAccess() {
        // While the settings are not loaded, a tap reloads them instead of opening the dialog; the
        // user taps again once they arrive.
        if (settingBean == null) {
            mPresenter.loadArticleSetting(orgId);
        } else {
            // The dialog is built once and reused, and because it holds this publishRequest,
            // choices made in it land directly on the request.
            if (accessDialog == null) {
                ArticleSettingsDialog.Builder builder = new ArticleSettingsDialog.Builder(activity);
                builder.setSetting(settingBean);
                builder.setOrganizationId(orgId);
                builder.setPublishRequest(publishRequest);
                builder.setCallback(new ArticleAccessCallback(this));
                accessDialog = builder.build();
            }

            accessDialog.show();
        }
    }

    /**
     * Comma-joined ids of the goods already chosen, with a trailing comma; for example, ids 7 and
     * 9 give "7,9,". It is passed to the goods search.
     */
    public String goodIds = "";

    @OnClick(R.id.iv_insert_goods)
    public void onClickInsertGoods() {
        // A size above 2 is refused, so at most three goods can be attached.
        if (goods.size() > 2) {
            ToastUtils.showToast("最多添加3个商品");
        } else {
            StringBuffer sb = new StringBuffer();
            if (!goods.isEmpty()) {
                for (ArticleGoodBean goodBean : goods) {
                    sb.append(goodBean.getGoodId());
                    sb.append(",");
                }
            }
            goodIds = sb.toString();

            loadArticleSetting();
        }
    }

    public final void loadArticleSetting() {
        mPresenter.loadSchoolInfo(orgId);
    }

    @OnClick(R.id.iv_insert_image)
    public void onClickInsertImage() {
        // The upload token is refreshed before picking so it is ready when onActivityResult
        // uploads the images.
        mPresenter.initOssToken4();
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(activity, ImageGridActivity.class), 0);
                    } else {
                        ToastUtils.showToast("未获取内存卡权限");
                    }
                });
    }

    @OnClick(R.id.iv_keyboard)
    public void onClickKeyboard() {
        // The icon's rotation is the state here: 180 means the keyboard is to be shown; anything
        // else hides it.
        if (ivKeyboard.getRotation() == 180) {
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editor, 0);
        } else {
            hideSoftKeyboard();
        }
    }

    public final void onClickPublish() {
        // Checks run in this order and stop at the first failure; the title must be 5 to 30
        // characters after trimming, so "Hello" passes and "Hell" does not.
        String newTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(newTitle)) {
            ToastUtils.showToast("标题不能为空");
            return;
        }
        if (newTitle.length() < 5 || newTitle.length() > 30) {
            ToastUtils.showToast("标题字数必须在5-30字之间");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("正文不能为空");
            return;
        }
        if (TextUtils.isEmpty(publishRequest.getTagId1())) {
            ToastUtils.showToast("未设置内容分类");
            return;
        }
        if (publishRequest.getTagId2s() == null || publishRequest.getTagId2s().length < 1) {
            ToastUtils.showToast("未设置兴趣标签");
            return;
        }
        if (this.storeArticle && this.goods.isEmpty()) {
            ToastUtils.showToast("未设置商品");
            return;
        }

        publishRequest.setTitle(newTitle);
        publishRequest.setContext("<p  style='font-size: 16px'>" + content + "</p>");
        // Image URLs are taken from the wrapped HTML, so every img tag in the body becomes an
        // entry of imageUrls.
        String[] srcs = extractImageUrls(publishRequest.getContext());
        // Image URLs and good ids are cleared when absent, so no earlier value on the request,
        // e.g. from a draft or a failed attempt, stays.
        if (srcs != null && srcs.length > 0) {
            String[] imageUrls = new String[srcs.length];
            for (int i = 0; i < srcs.length; i++) {
                imageUrls[i] = srcs[i];
            }
            publishRequest.setImageUrls(imageUrls);
        } else {
            publishRequest.setImageUrls(null);
        }
        if (this.goods != null && !this.goods.isEmpty()) {
            String[] goodIds = new String[this.goods.size()];
            for (int i = 0; i < this.goods.size(); i++) {
                goodIds[i] = this.goods.get(i).getGoodId();
            }
            publishRequest.setGoodIds(goodIds);
        } else {
            publishRequest.setGoodIds(null);
        }
        mPresenter.publishArticle2(publishRequest);
    }

    /**
     * Returns the src value of every img tag, or null when there is none. The values are joined
     * with "@", "amp;" is stripped (so "&amp;" becomes "&"), then split on "@". For example, <img
     * src="a.png"> gives ["a.png"].
     */
    public final String[] extractImageUrls(String content) {
        // The first pattern finds whole img tags, case-insensitively; the second captures each src
        // value up to a quote, a '>' or whitespace.
        String REGEX_IMG = "(<img.*src\\s*=\\s*(.*?)[^>]*?>)";
        String REGEX_SRC = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";
        Pattern pattern = Pattern.compile(REGEX_IMG, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);
        String quotedString = "";
        while (matcher.find()) {
            String match = matcher.group();
            Matcher m = Pattern.compile(REGEX_SRC).matcher(match);
            while (m.find()) {
                String group = m.group(1);
                // The first value starts the string and later ones are joined with "@", which the
                // return then splits back apart.
                if ("".equals(quotedString)) {
                    quotedString = group;
                } else {
                    quotedString += "@" + group;
                }
            }
        }
        return !"".equals(quotedString) ? quotedString
                .replaceAll("amp;", "")
                .split("@") : null;
    }

    public final void confirmExit() {
        // With an empty title or body the screen closes without asking; otherwise a save prompt is
        // built once and reused.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            super.onNavigateClick();
        } else {
            if (exitDialog == null) {
                exitDialog = new AlertChoiceDialog.Builder(activity)
                        .setTipWord("保存已编辑内容？")
                        .setPositiveButton(v -> {
                            // The draft keeps the raw content without the paragraph wrapper, as a
                            // one-element list that restoreDraft reads back.
                            publishRequest.setTitle(title);
                            publishRequest.setContext(content);
                            List<PublishArticleRequest> draft = new ArrayList<>();
                            draft.add(publishRequest);
                            SpUtils.setDataList("article_draft", draft);
                            exitDialog.dismiss();
                            // super.onNavigateClick calls the base behaviour, not this class's
                            // override, which would lead back into confirmExit.
                            super.onNavigateClick();
                        })
                        .setNegativeButton(v -> {
                            exitDialog.dismiss();
                            super.onNavigateClick();
                        }).create();
            }
            exitDialog.show();
        }
    }

    /**
     * Visibility defaults to "DISPLAY", and the first rail and first tag become the default
     * category and interest tag, so both lists must be non-empty. The organization comes from the
     * first subject only when an orgId was passed and subjects exist.
     */
    public void applySettings(ArticleSettingBean bean) {
        this.settingBean = bean;
        publishRequest.setDisplay("DISPLAY");
        if (!StringUtils.isEmpty(orgId) && !bean.getSubject().isEmpty()) {
            publishRequest.setOrganizationId(bean.getSubject().get(0).subjectId);
        } else {
            publishRequest.setOrganizationId("");
        }
        publishRequest.setTagId1(bean.getRail().get(0).id);
        publishRequest.setTagId2s(new String[]{bean.getTag().get(0).id});
    }

    public final void fillViews() {
        // Restoring sets title and content together with their views, so publish and exit checks
        // see the draft's values.
        etTitle.setText(title = publishRequest.getTitle());
        editor.setHtml(content = publishRequest.getContext());
        // An empty display or "DISPLAY" shows the public label; any other value shows the society
        // label when orgId is set, and the personal one otherwise.
        if (TextUtils.isEmpty(publishRequest.getDisplay())) {
            tvAccess.setText("公开可见");
        } else if (publishRequest.getDisplay().equals("DISPLAY")) {
            tvAccess.setText("公开可见");
        } else {
            if (TextUtils.isEmpty(orgId)) {
                tvAccess.setText("个人可见");
            } else {
                tvAccess.setText("社团可见");
            }
        }
        tvPublish.setEnabled(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content));
    }

    public void navigateToGoodsSearch(CampusSchoolId bean) {
        // A school id is preferred over a campus id; when both are empty nothing opens. Request
        // code 1 routes the result to onActivityResult.
        if (!StringUtils.isEmpty(bean.getSchoolId())) {
            ARouter.getInstance().build("/app/searchPlantGoods")
                    .withString("schoolId", bean.getSchoolId())
                    .withString("goods_ids", goodIds)
                    .navigation(this, 1);
        } else if (!StringUtils.isEmpty(bean.getCampusId())) {
            ARouter.getInstance().build("/app/searchPlantGoods")
                    .withString("campusId", bean.getCampusId())
                    .withString("goods_ids", goodIds)
                    .navigation(this, 1);
        }
    }

    /**
     * Returns one path per picked image, in the picker's order.
     */
    public List<String> collectImagePaths(ArrayList<ImageItem> images) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String path = images.get(i).path;
            paths.add(path);
        }
        return paths;
    }
}
