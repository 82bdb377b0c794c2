/*
 * Lets a user rate an order in three categories, write text, attach pictures and post the review.
 * initData fills the routed order and goods fields, shows the goods picture and name, and requests
 * an OSS upload token; PushCommentObserver handles that reply, and ossToken and oss are set
 * through the static setters. Picked pictures are kept both as local paths and as removable
 * thumbnails. On submit, uploadImages walks selectedPaths from uploadIndex with the upload
 * callback. Then submitComment posts the ratings, the trimmed text and uploadedUrls through
 * ApiService.addEvaluate.
 */
package com.quasanix.md51schoollife.modules.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.http.ApiService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lzy.imagepicker.ImagePicker;
import unnamed.ImageViewerClickListener4;
import unnamed.PushCommentUploadCallback;
import unnamed.PushCommentObserver;
import unnamed.PushCommentObserver2;

@Route(path = "/app/pushComment")
public class PushCommentActivity extends BaseCompatActivity {

    /**
     * Tag for the picker launch; onActivityResult reports results that do not carry it instead of
     * reading them.
     */
    public final int requestCode = 1001;
    @Autowired(name = "orderNo")
    public String orderNo;
    @Autowired(name = "goodsName")
    public String goodsName;
    @Autowired(name = "goodsImg")
    public String goodsImg;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_commodity_pic)
    public ImageView ivCommodityPic;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.et_comment)
    public EditText etComment;
    @BindView(R.id.rl_add_pics)
    public RelativeLayout rlAddPics;
    @BindView(R.id.ll_pics)
    public LinearLayout llPics;
    @BindView(R.id.tv_push)
    public TextView tvPush;
    @BindView(R.id.rating1)
    public RatingBar rating1;
    @BindView(R.id.ll_comment1)
    public LinearLayout llComment1;
    @BindView(R.id.rating2)
    public RatingBar rating2;
    @BindView(R.id.ll_comment2)
    public LinearLayout llComment2;
    @BindView(R.id.rating3)
    public RatingBar rating3;
    @BindView(R.id.ll_comment3)
    public LinearLayout llComment3;
    /**
     * Sent as imgUrls in submitComment; nothing in this class adds to it.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Local paths of picked pictures, in the order they were picked; deleting a thumbnail removes
     * its path.
     */
    public List<String> selectedPaths = new ArrayList<>();
    /**
     * Position in selectedPaths of the next picture to upload; the submit click starts uploading
     * only while this is below the list size.
     */
    public int uploadIndex = 0;
    public OssTokenBean ossToken;
    public OSS oss = null;

    // accessors for the observer in package unnamed
    public static void setOssToken(PushCommentActivity a, OssTokenBean token) {
        a.ossToken = token;
    }

    public static void setOss(PushCommentActivity a, OSS oss) {
        a.oss = oss;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_comment;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection comes first so that goodsImg and goodsName are set before they are loaded and
        // shown below.
        ARouter.getInstance().inject(this);
        Glide.with(this).
                load(goodsImg)
                .into(ivCommodityPic);
        tvContent.setText(goodsName);
        // Starts the token request; initData does not use its return value.
        initOss();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initImagePicker();


    }

    /**
     * Configures the ImagePicker object returned by g() with a Glide loader, a rectangular crop
     * style and sizes. It runs from initView, before the user can open the picker.
     */
    public final void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.g();
        imagePicker.a(new GlideImageLoader());   //设置图片加载器
        imagePicker.d(true);
        imagePicker.a(false);
        imagePicker.a(false,FreeCropImageView.CropMode.FREE);
        imagePicker.b(false);
        imagePicker.c(true);
        imagePicker.a(CropImageView.Style.RECTANGLE);
        imagePicker.c(800);
        imagePicker.b(800);
        imagePicker.e(256);
        imagePicker.f(256);
    }

    /**
     * 获取阿里云oss实例
     */
    public OSS initOss() {
        // The reply goes to PushCommentObserver with this activity. The method returns oss as it
        // stands when subscribe returns.
        ApiService apiService = NetworkManager.getRetrofit().create(ApiService.class);
        apiService.initOssToken("0").compose(RxHelper.applySchedulers())
                .subscribe(new PushCommentObserver(this, mRxManager));
        return oss;
    }

    @OnClick({R.id.tv_push, R.id.iv_back, R.id.rl_add_pics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_add_pics:
                // The picker screen returns its picks to onActivityResult, tagged with
                // requestCode.
                Intent intent = new Intent(activity, ImageGridActivity.class);
                startActivityForResult(intent,requestCode);
                break;
            case R.id.tv_push:
                // The three ratings are checked in order, so the toast names the first unrated
                // category and nothing is sent.
                if (rating1.getRating() == 0) {
                    ToastUtils.showToast("请对描述相符进行评分");
                    return;
                }
                if (rating2.getRating() == 0) {
                    ToastUtils.showToast("请对服务态度进行评分");
                    return;
                }
                if (rating3.getRating() == 0) {
                    ToastUtils.showToast("请对配送服务进行评分");
                    return;
                }
                // The dialog stays up for the whole upload-then-submit chain; uploadImages closes
                // it itself only when the OSS fields are missing.
                showProgressDialog("提交中");

                // With two pictures picked and uploadIndex at 0, uploading starts with the first
                // picture; with none picked, the comment goes out at once with whatever
                // uploadedUrls holds.
                if (uploadIndex < selectedPaths.size()) {
                    uploadImages(selectedPaths);
                } else {
                    submitComment();
                }
                break;
        }
    }

    public final void submitComment() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // Ratings are sent as the RatingBar float values, each above 0 because of the checks made
        // on the submit click.
        params.put("describeStar", rating1.getRating());
        params.put("serviceStar", rating2.getRating());
        params.put("distributionStar", rating3.getRating());
        params.put("content", etComment.getText().toString().trim());
        params.put("imgUrls", uploadedUrls);
        ApiService apiService = NetworkManager.getRetrofit().create(ApiService.class);
        // The reply is handled in PushCommentObserver2 with this activity and mRxManager.
        apiService.addEvaluate(params).compose(RxHelper.applySchedulers()).subscribe(new PushCommentObserver2(this,mRxManager));
    }

    /**
     * Uploads the picture at uploadIndex from the given list. Both callers pass selectedPaths, so
     * the index and the size checks below refer to the same list. A missing file is skipped by
     * advancing uploadIndex and recursing. For example, with [gone.jpg, b.jpg] and index 0, the
     * call moves to index 1 and uploads b.jpg; if every remaining file is gone, submitComment runs
     * instead.
     */
    public void uploadImages(List<String> chosenCoachCertificationUrls) {
        // Neither field is assigned in this class. Until they are set, an upload stops here: the
        // progress dialog closes and a toast shows.
        if (ossToken == null || oss == null) {
            hideProgressDialog();
            ToastUtils.showToast("初始化信息失败");
            return;
        }
        String picSavePath = chosenCoachCertificationUrls.get(uploadIndex);
        final File file = new File(picSavePath);
        if (!file.exists()) {
            uploadIndex++;
            if (uploadIndex >= selectedPaths.size()) {
                submitComment();
            } else {
                uploadImages(selectedPaths);
            }
            return;
        }
        //获取后缀名
        int dotIndex = file.getName().lastIndexOf(".");
        // A name like "img.png" gives ".png"; a name without a dot gives an empty suffix, so the
        // object key then has no extension.
        final String fileSuffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        // The same timestamp goes into the object key and, together with the suffix, to the upload
        // callback.
        long millis = System.currentTimeMillis();
        //上传到 Oss 中的路径 + 文件名
        String tempPath = ossToken.getDir() + ossToken.getFileName() + millis + fileSuffix;
        // The object key is dir + fileName + millis + suffix; with dir "c/", fileName "p_", millis
        // 123 and ".png" it is "c/p_123.png". The file is uploaded from its local path into the
        // token's bucket.
        PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(), tempPath, picSavePath);
        //异步上传
        oss.asyncPutObject(put, new PushCommentUploadCallback(this,millis, fileSuffix));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than the picker's item result, including a cancel, is ignored silently;
        // only after that are a missing intent or a different request code reported.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
            return;
        }
        if (data == null || requestCode != this.requestCode) {
            ToastUtils.showToast("没有数据");
            return;
        }
        // Picked items arrive as a serialized list under "extra_result_items".
        ArrayList<ImageItem> chosenPic = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        for (ImageItem imageItem : chosenPic) {
            selectedPaths.add(imageItem.path);
            // Index 0 puts each new thumbnail before the existing children, so the latest pick is
            // shown first.
            llPics.addView(createPicView(imageItem.path),0);
        }
        // From four children on, the add button is hidden; any delete shows it again.
        if (llPics.getChildCount() > 3) {
            rlAddPics.setVisibility(View.GONE);
        }
    }

    /**
     * 创建动态的图片以及删除按钮
     */
    public final View createPicView(final String path) {

        // Each cell is a 99 x 110 dp frame with a 10 dp right margin. It holds a 90 dp
        // centre-cropped picture and an 18 dp delete icon at the top right. Tapping the picture
        // goes to ImageViewerClickListener4 with the view and the path.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(this,99),
                ScreenUtils.dp2px(this,110));
        llParams.rightMargin = ScreenUtils.dp2px(this,10f);
        relativeLayout.setLayoutParams(llParams);

        ImageView image = new ImageView(this);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(this,90),
                ScreenUtils.dp2px(this,90));
        imageParams.addRule(RelativeLayout.CENTER_VERTICAL);
        image.setLayoutParams(imageParams);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load(path)
                .into(image);
        image.setOnClickListener(new ImageViewerClickListener4(this,image,path));

        ImageView delete = new ImageView(this);
        RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(this,18),
                ScreenUtils.dp2px(this,18));
        deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        delete.setLayoutParams(deleteParams);
        delete.setImageResource(R.drawable.ic_img_delete);

        relativeLayout.addView(image);
        relativeLayout.addView(delete);
        // Deleting removes the first equal path from selectedPaths and the cell from llPics, then
        // shows the add button whatever the count.
        delete.setOnClickListener(v -> {
            selectedPaths.remove(path);
            llPics.removeView(relativeLayout);
            rlAddPics.setVisibility(View.VISIBLE);
        });
        return relativeLayout;
    }
}
