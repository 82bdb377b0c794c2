/*
 * Drives a reimbursement form screen: a list of expense items whose amounts are summed into a
 * total, a grid of attached images ending in an "Add" tile, and a submit action in the title bar.
 * initData resets state, seeds one blank item and the "Add" tile, creates both adapters and
 * registers with EventBus. initView then wires the RecyclerViews to those adapters, so the base
 * class must call initData first. Picking images launches ImageGridActivity, and its result both
 * updates the grid and hands only the new paths to the presenter for upload. Uploaded URLs arrive
 * through onImagesUploaded, and public static accessors expose fields and the presenter to the
 * listener classes built here.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.DividerItemDecorationByHor;
import com.quasanix.work.R;
import com.quasanix.work.bean.ReimbursementOptionBean;
import com.quasanix.work.event.ComputeTotalEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lzy.imagepicker.ImagePicker;
import unnamed.ReimbursementAdapter;
import unnamed.ReimbursementAttachmentAdapter;
import unnamed.ReimbursementDeleteListener;
import unnamed.ReimbursementImageLoader;
import unnamed.ReimbursementPresenter;
import unnamed.ReimbursementRemoveListener;
import unnamed.ReimbursementSrcViewListener;
import unnamed.ReimbursementSubmitListener;

@Route(path = "/work/Reimbursement")
public class ReimbursementActivity extends BaseMVPCompatActivity<ReimbursementPresenter>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * 报销数据
     **/
    public List<ReimbursementOptionBean> reimbursementOptions = new ArrayList<>();
    public ReimbursementAdapter reimburAdapter;
    public String currentInput;
    /**
     * 图片列表（末尾可能带 "Add" 占位项）
     **/
    public List<String> imagePaths = new ArrayList<>();
    /**
     * 图片适配器
     **/
    public ReimbursementAttachmentAdapter imageAdapter;
    /**
     * 图片选择器
     **/
    public ImagePicker imagePicker;

    /**
     * Remote URLs of finished uploads, appended in completion order; onItemChildClick assumes
     * index i here matches the i-th image tile.
     */
    public List<String> uploadedImages = new ArrayList<>();

    /**
     * Null until the first ComputeTotalEvent arrives; after that it holds the most recently
     * computed sum.
     */
    public BigDecimal totalMoney;

    /**
     * Read from the launching intent's "orgId" extra; null if the extra is absent.
     */
    public String orgId;

    @BindView(R.id.reimburRecyclerView)
    public RecyclerView reimburRecyclerView;
    @BindView(R.id.addReimbures)
    public TextView addReimbures;
    @BindView(R.id.imagesRecyclerView)
    public RecyclerView imagesRecyclerView;
    @BindView(R.id.edRemark)
    public EditText edRemark;
    @BindView(R.id.setupIView1)
    public ImageView setupIView1;
    @BindView(R.id.setupView1)
    public View setupView1;
    @BindView(R.id.setupView2)
    public View setupView2;
    @BindView(R.id.setupIView2)
    public ImageView setupIView2;
    @BindView(R.id.setupView3)
    public View setupView3;
    @BindView(R.id.setupIView3)
    public ImageView setupIView3;
    @BindView(R.id.setupView4)
    public View setupView4;
    @BindView(R.id.setupIView4)
    public ImageView setupIView4;
    @BindView(R.id.tvSendName)
    public TextView tvSendName;
    @BindView(R.id.tvReviewStatus)
    public TextView tvReviewStatus;
    @BindView(R.id.tvReviewStatus1)
    public TextView tvReviewStatus1;
    @BindView(R.id.tvReviewStatus2)
    public TextView tvReviewStatus2;
    @BindView(R.id.llRootView)
    public LinearLayout llRootView;
    @BindView(R.id.tvTotal)
    public TextView tvTotal;
    @BindView(R.id.tvTips)
    public TextView tvTips;
    @BindView(R.id.llSetUp)
    public LinearLayout llSetUp;

    @Override
    public String getTitleText() {
        return "报销";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reimbursement;
    }

    @Override
    public void initData() {
        super.initData();
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.initOss();
        orgId = getIntent().getStringExtra("orgId");

        // Picker defaults for the first launch; onItemClick sets them again, with a smaller select
        // limit, before every pick, since the picker comes from getInstance.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);//设置多选图片模式
        imagePicker.setCrop(true);
        imagePicker.setSelectLimit(9);//最大选择图片数
        imagePicker.setShowCamera(true);

        // Seeds the form with one blank expense item and a lone "Add" tile, so the attachment grid
        // starts with only the add button.
        uploadedImages.clear();
        reimbursementOptions.clear();
        reimbursementOptions.add(new ReimbursementOptionBean());
        imagePaths.clear();
        imagePaths.add("Add");
        imageAdapter = new ReimbursementAttachmentAdapter(imagePaths);
        reimburAdapter = new ReimbursementAdapter(reimbursementOptions);
        tvSendName.setText(UserManager.getUserInfo().getNickName());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Five-column grid for attachment thumbnails; the image adapter gets both a tile click
        // handler and a child (delete) click handler.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        imagesRecyclerView.setLayoutManager(gridLayoutManager);
        imagesRecyclerView.addItemDecoration(new DividerItemDecorationByHor(activity));
        imagesRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(this);
        imageAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        reimburRecyclerView.setLayoutManager(linearLayoutManager);
        reimburRecyclerView.setAdapter(reimburAdapter);
        reimburAdapter.setOnItemChildClickListener(new ReimbursementRemoveListener(this));
        // The submit action lives in the title bar rather than in the layout.
        setRightTitle("提交", new ReimbursementSubmitListener(this));

    }

    @Override
    @NonNull
    public ReimbursementPresenter initPresenter() {
        return new ReimbursementPresenter();
    }


    @Subscribe
    public void computeTotalEvent(ComputeTotalEvent computeTotalEvent) {
        // Rebuilds the total from zero on every event. Blank amounts are skipped; any other amount
        // must parse as a BigDecimal or the constructor throws NumberFormatException. Example:
        // amounts "12.5", "" and "7.50" sum to 20.00.
        totalMoney = new BigDecimal("0");
        List<ReimbursementOptionBean> datas = reimburAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            ReimbursementOptionBean optionBean = datas.get(i);
            // Visibility is set on every pass, so after the loop it reflects only the last item:
            // the setup section shows if that item has an amount, otherwise the tip shows.
            if (!TextUtils.isEmpty(optionBean.getReimbursementMoney())) {
                llSetUp.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.GONE);
            } else {
                llSetUp.setVisibility(View.GONE);
                tvTips.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(optionBean.getReimbursementMoney())) {
                totalMoney = totalMoney.add(new BigDecimal(optionBean.getReimbursementMoney()));
            }
        }
        // The sum is passed through subZeroAndDot before display.
        tvTotal.setText("总报金额(元): " + subZeroAndDot(totalMoney.toPlainString()));

    }

    @OnClick(R.id.addReimbures)
    public void onViewClicked() {
        // Inserts a blank item at the position equal to the adapter's current item count. It then
        // re-sets both the data and the adapter so the new row appears.
        reimbursementOptions.add(reimburAdapter.getData().size(), new ReimbursementOptionBean());
        reimburAdapter.setNewData(reimbursementOptions);
        reimburRecyclerView.setAdapter(reimburAdapter);

    }

    public void onSubmitSuccess() {
        ToastUtils.showToast("提交成功");
        finish();
    }

    /**
     * Adds the returned URLs after any earlier ones and closes the dialog opened in
     * onActivityResult.
     */
    public void onImagesUploaded(List<String> urls) {
        uploadedImages.addAll(urls);
        hideProgressDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Request code 0 matches the picker launch in onItemClick; any other code, or a null
            // intent, only shows a toast.
            if (data != null && requestCode == 0) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Example: grid ["Add"] plus three picks becomes ["Add",p1,p2,p3]. Removing the
                // first "Add" leaves three paths, under 9, so the tile is re-added at the end,
                // giving [p1,p2,p3,"Add"]. At 9 images the tile stays off, so no further pick can
                // start.
                imagePaths.addAll(toImagePaths(images));
                imagePaths.remove("Add");
                if (imagePaths.size() < 9) {
                    imagePaths.remove("Add");
                    imagePaths.add("Add");
                } else {
                    imagePaths.remove("Add");
                }
                imageAdapter.setNewData(imagePaths);
                imageAdapter.notifyDataSetChanged();
                // Only the newly picked paths are uploaded, not images already in the grid.
                List<String> choosedImages = toImagePaths(images);
                showProgressDialog("正在上传图片..");
                mPresenter.uploadFiles(choosedImages);
            } else {
                ToastUtils.showToast("没有数据");
            }
        }
    }

    /**
     * Maps picker items to their local file paths in the same order; images must be non-null.
     */
    public List<String> toImagePaths(ArrayList<ImageItem> images) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageItem item = images.get(i);
            paths.add(item.path);
        }
        return paths;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Index i is used for both the grid data and uploadedImages, which relies on uploads
        // completing in tile order. A tile at or past uploadedImages' size is treated as still
        // uploading. Example: three tiles and two URLs; deleting index 2 shows the wait toast.
        String imagePath = imageAdapter.getData().get(i);
        if (!imagePath.equals("Add")) {
            if (i >= uploadedImages.size()) {
                ToastUtils.showToast("图片正在上传，请稍后再删除");
                return;
            }
            //删除图片
            uploadedImages.remove(uploadedImages.get(i));
            imageAdapter.getData().remove(imagePath);

            imageAdapter.notifyDataSetChanged();
        }
        // Restores the add tile once deleting an image drops the count below 9. Only a delete gets
        // here, and the layout its notifyDataSetChanged asks for comes after this add.
        if ((!(imageAdapter.getData().size() >= 9)) && !imageAdapter.getData().contains("Add")) {
            imageAdapter.getData().add("Add");
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // OSS setup is requested again on every tile tap, not only in initData.
        mPresenter.initOss();
        if (imagePaths.get(i).equals("Add")) {
            imagePicker.setImageLoader(new GlideImageLoader());
            imagePicker.setMultiMode(true);//设置多选图片模式
            imagePicker.setCrop(true);
            imagePicker.setShowCamera(true);
            imagePicker.setSaveRectangle(false);
            imagePicker.setCropStyle(false, FreeCropImageView.CropMode.CIRCLE);
            // The grid size includes the "Add" tile, hence the minus one. Example: three images
            // plus the tile give 9 - 3 = 6 more allowed.
            imagePicker.setSelectLimit(9 - (imageAdapter.getData().size() - 1));

            Intent intent = new Intent(activity, ImageGridActivity.class);
            startActivityForResult(intent, 0);
        } else {
            // The viewer's list leaves out the "Add" tile; because that tile sits last, position i
            // still points at the same image.
            ImageView imageView = view.findViewById(R.id.iv_icon);
            List<String> wxImages = new ArrayList<>();
            wxImages.clear();
            wxImages.addAll(imagePaths);
            wxImages.remove("Add");
            new XPopup.Builder(activity)
                    .asImageViewer(imageView, i, wxImages, false, false,
                            -1, -1, -1,
                            false, false, new ReimbursementSrcViewListener(this),
                            new ReimbursementDeleteListener(this), new ReimbursementImageLoader(this)).show();

        }
    }

    /**
     * These static accessors let the helper listener classes read and write this activity's
     * fields, presenter and host activity.
     */
    public static ReimbursementAdapter getReimburAdapter(ReimbursementActivity activity) {
        return activity.reimburAdapter;
    }

    public static List<ReimbursementOptionBean> getReimbursementOptions(ReimbursementActivity activity) {
        return activity.reimbursementOptions;
    }

    public static String getCurrentInput(ReimbursementActivity activity) {
        return activity.currentInput;
    }

    public static void setCurrentInput(ReimbursementActivity activity, String input) {
        activity.currentInput = input;
    }

    public static BigDecimal getTotalMoney(ReimbursementActivity activity) {
        return activity.totalMoney;
    }

    public static List<String> getUploadedImages(ReimbursementActivity activity) {
        return activity.uploadedImages;
    }

    public static String getOrgId(ReimbursementActivity activity) {
        return activity.orgId;
    }

    public static ReimbursementPresenter getBasePresenter(ReimbursementActivity activity) {
        return activity.mPresenter;
    }

    public static Activity getHostActivity(ReimbursementActivity activity) {
        return activity.activity;
    }
}
