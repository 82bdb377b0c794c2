/*
 * Lets a user edit and resubmit a reimbursement request that arrives as an ArticleDetailBean
 * intent extra: its expense items fill one list and its attached pictures fill a five-column grid.
 * Newly picked pictures are shown at once and handed to the presenter for upload, and
 * onImagesUploaded appends the returned paths to uploadedImages, which must stay index-aligned
 * with the grid list. Expense totals are recomputed whenever a ComputeTotalEvent is posted on the
 * default EventBus. initData must run before initView, since it builds the adapters that initView
 * attaches, and the static getters hand this state to any code holding the activity.
 */
package com.quasanix.work.approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.DividerItemDecorationByHor;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ArticleDetailBean;
import com.quasanix.work.bean.ReimbursementOptionBean;
import com.quasanix.work.event.ComputeTotalEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lzy.imagepicker.ImagePicker;
import unnamed.ReimbursementAttachmentAdapter;
import unnamed.ReimbursementItemRemoveListener;
import unnamed.ReimbursementAdapter2;
import unnamed.ReimbursementSubmitClickListener;
import unnamed.ImageViewerSrcUpdater;
import unnamed.ReimbursementDeleteImageListener;
import unnamed.ReimbursementImageLoader3;
import unnamed.ReimbursementUploadPresenter;

@Route(path = "/work/reimbursementResubmit")
public class ReimbursementResubmitActivity extends BaseMVPCompatActivity<ReimbursementUploadPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R2.id.reimburRecyclerView)
    public RecyclerView reimburRecyclerView;
    @BindView(R2.id.addReimbures)
    public TextView addReimbures;

    @BindView(R2.id.imagesRecyclerView)
    public RecyclerView imagesRecyclerView;

    @BindView(R2.id.edRemark)
    public EditText edRemark;

    @BindView(R2.id.setupIView1)
    public ImageView setupIView1;
    @BindView(R2.id.setupView1)
    public View setupView1;
    @BindView(R2.id.setupView2)
    public View setupView2;
    @BindView(R2.id.setupIView2)
    public ImageView setupIView2;
    @BindView(R2.id.setupView3)
    public View setupView3;
    @BindView(R2.id.setupIView3)
    public ImageView setupIView3;
    @BindView(R2.id.setupView4)
    public View setupView4;
    @BindView(R2.id.setupIView4)
    public ImageView setupIView4;
    @BindView(R2.id.tvSendName)
    public TextView tvSendName;
    @BindView(R2.id.tvReviewStatus)
    public TextView tvReviewStatus;
    @BindView(R2.id.tvReviewStatus1)
    public TextView tvReviewStatus1;
    @BindView(R2.id.tvReviewStatus2)
    public TextView tvReviewStatus2;
    @BindView(R2.id.tvTotal)
    public TextView tvTotal;
    @BindView(R2.id.tvTips)
    public TextView tvTips;
    @BindView(R2.id.llSetUp)
    public LinearLayout llSetUp;


    public List<ReimbursementOptionBean> reimbursements = new ArrayList<>();//报销项
    public ReimbursementAdapter2 reimbursAdapter;

    public ImagePicker imagePicker;
    /**
     * Grid model: existing and newly picked pictures in display order, followed by the literal
     * "Add" marker while fewer than 9 pictures are present; onItemClick and onItemChildClick test
     * for that marker.
     */
    public List<String> images = new ArrayList<>();
    public ReimbursementAttachmentAdapter imageAdapter;//图片
    public String selectedImage;
    /**
     * Remote paths of pictures that have finished uploading, in the same order as images; a grid
     * position at or past its size is a picture still uploading, which is why deletion refuses
     * such positions.
     */
    public List<String> uploadedImages = new ArrayList<>();
    public String orgId;
    /**
     * 总金额
     */

    public BigDecimal total;
    public ArticleDetailBean detailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reimbursement;
    }


    @Override
    public void initData() {
        super.initData();
        // Guarded because EventBus refuses to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.initOss();
        orgId = getIntent().getStringExtra("orgId");
        // Pushed onto the shared activity list that returnToInitiated clears with
        // finishAllActivity.
        ActivityListManager.getInstance().pushActivity(this);

        // Required: later steps read from it directly, so starting this screen without a
        // detailBean extra fails with a NullPointerException.
        detailBean = (ArticleDetailBean) getIntent().getSerializableExtra("detailBean");

        tvTips.setVisibility(View.GONE);
        llSetUp.setVisibility(View.VISIBLE);

        //图片选择
        imagePicker = ImagePicker.g();
        imagePicker.a(new GlideImageLoader());   //设置图片加载器
        imagePicker.d(true);
        imagePicker.c(true);
        imagePicker.b(true);
        uploadedImages.clear();
        reimbursements.clear();
        reimbursements.add(new ReimbursementOptionBean());//默认添加一项
        images.clear();


        //从审批传递过来的数据
        reimbursements = detailBean.getReimbursementDetailVOList();
        images = detailBean.getImages();
        // Copied before the marker is appended, so positions 0..n-1 match in both lists; e.g. 3
        // existing pictures give uploadedImages of size 3 and images of size 4 ending in "Add".
        uploadedImages.addAll(images);
        // At 9 pictures the grid is full and gets no add tile.
        if (images.size() < 9) {
            images.add("Add");
        }
        imageAdapter = new ReimbursementAttachmentAdapter(images);
        reimbursAdapter = new ReimbursementAdapter2(reimbursements);
        // Shows the stored total rather than summing the items; the sum is only recomputed once a
        // ComputeTotalEvent arrives.
        tvTotal.setText("总报金额(元): " + BaseCompatActivity.subZeroAndDot(detailBean.getTotal()));
        tvSendName.setText(UserManager.getUserInfo().getNickName());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        imagesRecyclerView.setLayoutManager(gridLayoutManager);
        imagesRecyclerView.addItemDecoration(new DividerItemDecorationByHor(activity));
        imagesRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(this);
        imageAdapter.setOnItemClickListener(this);

        //报销
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        reimburRecyclerView.setLayoutManager(linearLayoutManager);
        reimburRecyclerView.setAdapter(reimbursAdapter);
        // Item removal and the submit action are handled by listener objects that receive this
        // activity.
        reimbursAdapter.setOnItemChildClickListener(new ReimbursementItemRemoveListener(this));
        setRightTitle("提交", new ReimbursementSubmitClickListener(this));

    }


    /**
     * 关闭所有页面并跳转到"我发起的"列表
     */

    public void returnToInitiated() {
        // Other pages are finished before routing, the initiated list is opened with this screen's
        // orgId and position 1, and this page is finished last.
        ActivityListManager.getInstance().finishAllActivity();
        ARouter.getInstance().build("/work/IInitiated")
                .withString("orgId", orgId)
                .withInt("position", 1)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        finish();
    }


    @Override
    public String getTitleText() {
        return "报销";
    }

    //计算金额
    @Subscribe()
    public void computeTotalEvent(ComputeTotalEvent event) {
        // Rebuilt from zero on every event from the adapter's current data, so added or removed
        // items are reflected; BigDecimal keeps amounts exact, e.g. "0.1" plus "0.2" is exactly
        // 0.3. Empty amounts are skipped, but any other non-numeric text makes new BigDecimal
        // throw NumberFormatException.
        total = new BigDecimal("0");
        List<ReimbursementOptionBean> data = reimbursAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ReimbursementOptionBean reimbursementOptionBean = data.get(i);
            if (!TextUtils.isEmpty(reimbursementOptionBean.getReimbursementMoney())) {
                total = total.add(new BigDecimal(reimbursementOptionBean.getReimbursementMoney()));
            }
        }
        tvTotal.setText("总报金额(元): " + BaseCompatActivity.subZeroAndDot(total.toPlainString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择图片
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Request code 0 is the one onItemClick uses to launch ImageGridActivity.
            if (data != null && requestCode == 0) {
                // This local list shadows the images field, hence the qualified field references
                // below.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ReimbursementResubmitActivity.this.images.addAll(toPaths(images));
                // The marker is taken out so new pictures sit before it, then put back at the end
                // only while the grid holds fewer than 9 pictures.
                ReimbursementResubmitActivity.this.images.remove("Add");
                if (ReimbursementResubmitActivity.this.images.size() < 9) {
                    ReimbursementResubmitActivity.this.images.remove("Add");
                    ReimbursementResubmitActivity.this.images.add("Add");
                } else {
                    ReimbursementResubmitActivity.this.images.remove("Add");
                }
                imageAdapter.setNewData(ReimbursementResubmitActivity.this.images);
                imageAdapter.notifyDataSetChanged();


                //异步上传图片
                List<String> strings = toPaths(images);
                showProgressDialog("正在上传图片..");
                mPresenter.uploadFiles(strings);

            } else {
                ToastUtils.showToast("没有数据");
            }
        }
    }

    /**
     * Appends the uploaded paths in the order received; uploadedImages stays aligned with images
     * only if they arrive in the order the pictures were added.
     */
    public void onImagesUploaded(List<String> paths) {
        hideProgressDialog();
        uploadedImages.addAll(paths);
    }


    /**
     * Keeps each picker item's path in order; an empty item list gives an empty result.
     */
    public List<String> toPaths(ArrayList<ImageItem> itemList) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            paths.add(itemList.get(i).path);
        }
        return paths;
    }

    /**
     * 子控件点击
     * @param adapter 当前适配器
     * @param view 点击的view
     * @param position 点击的item的位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks on a picture remove it; a click on the "Add" tile only runs the marker
        // check at the end.
        String url = imageAdapter.getData().get(position);

        if (!url.equals("Add")) {
            // Pictures past the uploaded count have no remote path yet, so removing them would
            // misalign the two lists; e.g. with 2 uploaded and a third still uploading, position 2
            // is refused.
            if (position >= uploadedImages.size()) {
                ToastUtils.showToast("图片正在上传，请稍后再删除");
                return;
            }
            //删除上传好的url
            uploadedImages.remove(position);
            //删除本地列表中的数据
            String image = imageAdapter.getData().get(position);
            // Removes by value, which takes out the first equal entry.
            imageAdapter.getData().remove(image);
            imageAdapter.notifyDataSetChanged();
        }
        //完成删除后的更新列表
        if (imageAdapter.getData().size() < 9 && !imageAdapter.getData().contains("Add")) {
            //如果已经选择过的图片数量小于选择的最大值，则显示添加+号
            imageAdapter.getData().add("Add");
        }

    }

    /**
     * 单个item点击事件
     * @param adapter 当前适配器
     * @param view 点击的view
     * @param position 点击的item的位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPresenter.initOss();
        // Positions come from the list the grid shows, with the marker last.
        if (images.get(position).equals("Add")) {
            //调起照片选择器
            imagePicker.a(new GlideImageLoader());   //设置图片加载器
            imagePicker.d(true);
            imagePicker.c(true);
            imagePicker.b(true);
            // The size includes the marker, so with 4 pictures the list has 5 entries and the
            // argument is 9 - 4 = 5.
            imagePicker.g(9 - (imageAdapter.getData().size() - 1));   //剩余可选数量
            imagePicker.a(false);
            imagePicker.a(false, FreeCropImageView.CropMode.CIRCLE);  //指定裁剪模式
            Intent intent = new Intent(activity, ImageGridActivity.class);
            startActivityForResult(intent, 0);
        } else {

            // The tapped thumbnail is passed to the viewer as its source view.
            ImageView mView = (ImageView) view.findViewById(R.id.iv_icon);
            //一次性照片浏览，用完即释放
            List<String> sourceList = new ArrayList<>();
            sourceList.clear();
            sourceList.addAll(images);
            sourceList.remove("Add");
            new XPopup.Builder(activity)
                    .asImageViewer(mView, position, sourceList, false, false, -1, -1, -1, false, false, new ImageViewerSrcUpdater(this), new ReimbursementDeleteImageListener(ReimbursementResubmitActivity.this), new ReimbursementImageLoader3(this))
                    .show();
        }

    }


    @OnClick(R2.id.addReimbures)
    public void onViewClicked() {
        // A blank item is appended to the adapter's own list and the adapter is reattached so the
        // list redraws; the total is unchanged because an empty amount adds nothing.
        List<ReimbursementOptionBean> data = reimbursAdapter.getData();
        ReimbursementOptionBean reimbursementOptionBean = new ReimbursementOptionBean();
        data.add(reimbursementOptionBean);
        reimbursAdapter.setNewData(data);
        reimburRecyclerView.setAdapter(reimbursAdapter);
    }

    @NonNull
    @Override
    public ReimbursementUploadPresenter initPresenter() {
        return new ReimbursementUploadPresenter();
    }

    /**
     * These static accessors return the live fields, not copies, so changes made through them
     * affect this screen directly.
     */
    public static ReimbursementAdapter2 getReimbursAdapter(ReimbursementResubmitActivity activity) {
        return activity.reimbursAdapter;
    }

    public static List<ReimbursementOptionBean> getReimbursements(ReimbursementResubmitActivity activity) {
        return activity.reimbursements;
    }

    public static String getSelectedImage(ReimbursementResubmitActivity activity) {
        return activity.selectedImage;
    }

    public static void setSelectedImage(ReimbursementResubmitActivity activity, String image) {
        activity.selectedImage = image;
    }

    /**
     * Null until the first ComputeTotalEvent, because total is only assigned in computeTotalEvent.
     */
    public static BigDecimal getTotal(ReimbursementResubmitActivity activity) {
        return activity.total;
    }

    public static List<String> getUploadedImages(ReimbursementResubmitActivity activity) {
        return activity.uploadedImages;
    }

    public static String getOrgId(ReimbursementResubmitActivity activity) {
        return activity.orgId;
    }

    public static ReimbursementUploadPresenter getPresenter(ReimbursementResubmitActivity activity) {
        return activity.mPresenter;
    }

    public static Activity getHostActivity(ReimbursementResubmitActivity activity) {
        return activity.activity;
    }
}
