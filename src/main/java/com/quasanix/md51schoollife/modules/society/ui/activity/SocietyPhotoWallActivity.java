/*
 * Shows a society's photo wall in a three-column grid, lets the society chief add photos and pick
 * cover photos, and reports results through EventBus. initData reads orgId and the chief flag from
 * the intent, asks the presenter for the image list and builds the adapter. initView then attaches
 * three click listeners to that adapter and the gallery view, so initData must run first. Picked
 * images go from onActivityResult to the presenter's upload, and onUploadSuccess hands the
 * uploaded paths on to be saved under orgId. photoList is the shared model: for a chief with fewer
 * than nine entries it ends with an "Add" tile, which is dropped while covers are chosen and
 * restored afterwards.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.BaseApplication;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.DividerItemDecorationByHorItem;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;
import com.quasanix.md51schoollife.bean.SetPhotoInfoBean;
import com.quasanix.md51schoollife.event.DeletePhotoWallSuccessEvent;
import com.quasanix.md51schoollife.event.PhotoWallSuccessEvent;
import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel;
import com.quasanix.md51schoollife.gallery.view.GalleryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.lzy.imagepicker.ImagePicker;
import unnamed.PhotoWallDeleteListener;
import unnamed.PhotoWallItemClickListener;
import unnamed.SocietyPhotoSelectListener;
import unnamed.SocietyPhotoWallPresenter;

/**
 * 社团相册墙
 */
public class SocietyPhotoWallActivity extends BaseMVPCompatActivity<SocietyPhotoWallPresenter>{

    /**
     * Set up in initImagePicker, which runs on every initData.
     */
    public ImagePicker imagePicker;

    public PhotoWallAdapter adapter;

    /**
     * Backing list handed to the adapter through setNewData. The "Add" tile, whose source and id
     * are both "Add", is appended only while the size is below nine: 8 photos give 9 cells, and 9
     * photos give no tile.
     */
    public List<GalleryPhotoModel> photoList = new ArrayList<>();

    public String orgId;//社团组织id

    /**
     * Ids of the photos chosen as covers. This class only clears the list and sends it as "ids"
     * when the button reads 完成; getSelectedIds exposes it for adding.
     */
    public List<String> selectedIds = new ArrayList<>();

    /**
     * Cover photo paths, cleared in initData and posted inside a SetPhotoInfoBean by submitCover.
     */
    public List<String> selectedPaths = new ArrayList<>();

    /**
     * Read from the intent extra "isChieff" and false when it is absent. It gates the Add tile and
     * the set-wall button.
     */
    public boolean isChief;


    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.right_icon)
    public ImageView rightIcon;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_line)
    public View toolbarLine;
    @BindView(R.id.tvSetWall)
    public TextView tvSetWall;
    @BindView(R.id.fltoolbar)
    public FrameLayout fltoolbar;
    /**
     * The id comes from the image picker library's R class, so the grid in this layout must use
     * that id.
     */
    @BindView(com.lzy.imagepicker.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.photo_gallery_view)
    public GalleryView photoGalleryView;


    @NonNull
    @Override
    public SocietyPhotoWallPresenter initPresenter() {
        return new SocietyPhotoWallPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_photowall_layout;
    }

    @Override
    public String getTitleText() {
        return "照片墙";
    }



    /**
     * Binds one GalleryPhotoModel per grid cell with photowall_item_layout. A cell's checkbox
     * shows only while its model is in cover-setting status.
     */
    public class PhotoWallAdapter  extends BaseQuickAdapter<GalleryPhotoModel,BaseViewHolder>{

        public PhotoWallAdapter(@Nullable List<GalleryPhotoModel> datas) {
            super(R.layout.photowall_item_layout, datas);
        }

        @Override
        public void convert(BaseViewHolder helper, GalleryPhotoModel item) {

            // A source of "Add" marks the add tile: it loads a local drawable rather than a URL,
            // with no crop or rounding.
            if(item.getPhotoSource().equals("Add")){
                //进行图片加载
                Glide.with(mContext).load(R.drawable.add_to_virtual)
                        .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.add_to_virtual))
                        .into((ImageView) helper.getView(R.id.ivImageView));

            }else {
                // Real photos are cropped to fill the cell and get 5dp rounded corners, converted
                // to pixels for the screen density.
                Glide.with(mContext).load(item.getPhotoSource())
                        .centerCrop()
                        .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.img_placeholder).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(mContext, 5.0F))))
                        .into((ImageView) helper.getView(R.id.ivImageView));
            }


            ImageView selectIv = helper.getView(R.id.ivSelect);
            /*
            设置封面状态下才显示选择图标
             */
            if(item.isSetStatus()){
                selectIv.setVisibility(View.VISIBLE);
            }else {
                selectIv.setVisibility(View.GONE);
            }

            // The checkbox drawable follows isSelect even while the icon is hidden. Both requests
            // use the unchecked drawable as placeholder.
            if (item.isSelect()) {
                Glide.with(mContext).load(R.drawable.btn_checkbox_press)
                        .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.btn_checkbox_normal))
                        .into(selectIv);
            } else {
                Glide.with(mContext).load(R.drawable.btn_checkbox_normal)
                        .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.btn_checkbox_normal))
                        .into(selectIv);
            }

            // Registers ivSelect for child clicks, so taps on the checkbox reach the child-click
            // listener set in initView rather than the whole-item listener.
            helper.addOnClickListener(R.id.ivSelect);


        }
    }


    //通过EventBus将删除成功的事件进行发射
    public void postDeleteEvent() {
        EventBus.getDefault().post(new DeletePhotoWallSuccessEvent());
    }

    //配置图片选择器
    public final void initImagePicker() {
        // The calls below give the picker a GlideImageLoader, the FREE crop mode, the RECTANGLE
        // crop style and the sizes 800 and 256.
        imagePicker = ImagePicker.g();
        imagePicker.a(new GlideImageLoader());
        imagePicker.d(true);
        imagePicker.a(false);
        imagePicker.a(false, FreeCropImageView.CropMode.FREE);
        imagePicker.b(true);
        imagePicker.c(true);
        imagePicker.a(CropImageView.Style.RECTANGLE);
        imagePicker.c(800);
        imagePicker.b(800);
        imagePicker.e(256);
        imagePicker.f(256);

    }

    /**
     * 提交封面
     */
    public void submitCover() {
        // Leaves cover-setting mode the same way the 取消 branch of onViewClicked does, then posts
        // selectedPaths in a PhotoWallSuccessEvent and closes the screen.
        for (int i = 0; i < photoList.size(); i++) {
            adapter.getData().get(i).setSetStatus(false);
        }

        if (photoList.size() < 9 && isChief) {
            photoList.add(new GalleryPhotoModel("Add", "Add"));
        }

        tvSetWall.setText("设置封面");
        adapter.setNewData(photoList);
        SetPhotoInfoBean photoInfoBean = new SetPhotoInfoBean();
        photoInfoBean.setDatas(selectedPaths);//状态提交照片路径集合
        // Subscribers receive paths, not ids; the ids go to the server only from the 完成 branch of
        // onViewClicked.
        EventBus.getDefault().post(new PhotoWallSuccessEvent(photoInfoBean));
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter's OSS client is set up before the image list is requested and before a
        // picker result can reach uploadImages.
        mPresenter.initOssClient();
        // Clearing keeps selections from an earlier initData out of the next cover submission.
        selectedIds.clear();
        selectedPaths.clear();

        orgId = getIntent().getStringExtra("orgId");

        isChief = getIntent().getBooleanExtra("isChieff", false);//判断是否是社团的负责人

        initImagePicker();//图册组件初始化

        mPresenter.loadOrgImageList(orgId);

        // Created with no data; showPhotos fills it later. initView attaches its listeners to this
        // instance.
        adapter = new PhotoWallAdapter(null);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecorationByHorItem dividerItemDecoration = new DividerItemDecorationByHorItem(BaseApplication.getInstance().getApplicationContext());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        photoGalleryView.setOnItemClickListener(new PhotoWallDeleteListener(this));
        adapter.setOnItemClickListener(new PhotoWallItemClickListener(this));
        adapter.setOnItemChildClickListener(new SocietyPhotoSelectListener(this));
    }

    /**
     * Replaces photoList with models. For a chief it shows the set-wall button and adds the Add
     * tile when there are fewer than nine entries, so 5 photos give 6 cells. For anyone else the
     * button is hidden and no tile is added.
     */
    public void showPhotos(List<GalleryPhotoModel> models) {
        photoList.clear();
        photoList.addAll(models);

        if(isChief){
            tvSetWall.setVisibility(View.VISIBLE);
            if (photoList.size() < 9) {
                photoList.add(new GalleryPhotoModel("Add", "Add"));
            }
        }else {
            tvSetWall.setVisibility(View.GONE);
        }


        adapter.setNewData(photoList);
    }



    /**
     * 将新的图片集合展示到界面
     */
    public void appendUploadedPhotos(List<SocietyHomeBean.ImageBean> strings) {

        //删除最后一个add
        photoList.remove(photoList.size() - 1);

        // Each uploaded image becomes a model carrying its image and id, outside cover mode, and
        // is appended in the given order after the existing photos.
        for (int i = 0; i < strings.size(); i++) {
            GalleryPhotoModel model = new GalleryPhotoModel(strings.get(i).getImage(), strings.get(i).getImageId());
            model.setSetStatus(false);
            photoList.add(model);
        }

        // Re-adds the Add tile if there is room: 6 photos plus 2 uploads give 8, so the tile
        // returns as the ninth cell; 6 plus 3 give 9, and there is no tile.
        if (photoList.size() < 9 && isChief) {
            photoList.add(new GalleryPhotoModel("Add", "Add"));
        }

        adapter.setNewData(photoList);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the picker's RESULT_CODE_ITEMS result is handled; any other result code is ignored.
        switch (resultCode) {
            case ImagePicker.RESULT_CODE_ITEMS:
                // Request code 1001 marks this screen's picker request. A missing intent, or that
                // result with another request code, shows a toast instead.
                if (data != null && requestCode == 1001) {
                    // The picked images arrive under "extra_result_items" as a serializable
                    // ArrayList of ImageItem.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    //进行上传文件

                    showProgressDialog("正在上传图片..");
                    // The progress dialog shown here is hidden in onUploadSuccess.
                    mPresenter.uploadImages(toPathList(images));


                } else {
                    ToastUtils.showToast("没有数据");
                }
                break;
        }
    }

    /**
     * Hides the upload dialog and passes a copy of the uploaded paths, together with orgId, to
     * saveOrgImages.
     */
    public void onUploadSuccess(List<String> strings) {
        hideProgressDialog();
        /*
        表示图片上传成功，调用后台API将图片存到服务器
         */
        ArrayList<String> uploadpaths = new ArrayList<>(strings.size());
        uploadpaths.clear();
        uploadpaths.addAll(strings);
        //将上传成功的图片进行保存
        mPresenter.saveOrgImages(orgId,uploadpaths);

    }

    @OnClick(R.id.tvSetWall)
    public void onViewClicked() {

        // The button text is read once before the branches, so text set by one branch cannot
        // trigger another branch on the same click.
        String wallType = tvSetWall.getText().toString();

        // Entering cover mode removes the Add tile from photoList and gives the models setStatus
        // true so their checkboxes appear. The button then reads 取消.
        if ("设置封面".equals(wallType)) {
            //动态显示封面图标
            for (int i = 0; i < photoList.size(); i++) {
                GalleryPhotoModel galleryPhotoModel = adapter.getData().get(i);
                //移除add图片
                if (galleryPhotoModel.getPhotoSource().equals("Add")) {
                    photoList.remove(i);
                }
                galleryPhotoModel.setSetStatus(true);
            }
            tvSetWall.setText("取消");
            adapter.setNewData(photoList);

        }

        // Cancelling clears cover status and restores the Add tile under the same nine-entry rule
        // that showPhotos uses.
        if ("取消".equals(wallType)) {
            for (int i = 0; i < photoList.size(); i++) {
                adapter.getData().get(i).setSetStatus(false);
            }
            if (photoList.size() < 9 && isChief) {
                photoList.add(new GalleryPhotoModel("Add", "Add"));
            }
            tvSetWall.setText("设置封面");
            adapter.setNewData(photoList);
        }

        // This class never sets the text 完成. With at least one id selected, the ids and orgId go
        // to setOrgCover2.
        if ("完成".equals(wallType)) {
            //将选中封面的id提交到服务器
            if (selectedIds.size() > 0) {
                // The request body maps "ids" to the selected id list and "orgId" to the society
                // id.
                HashMap<String, Object> params = new HashMap<>();
                params.put("ids", selectedIds);
                params.put("orgId", orgId);
                mPresenter.setOrgCover2(params);
            } else {
                ToastUtils.showToast("请至少选择一张封面");
            }
        }
    }

    /**
     * 将 ArrayList<ImageItem> 转化为List<String>
     */
    public List<String> toPathList(ArrayList<ImageItem> imageItems) {

        // Keeps the picker's order; an empty selection yields an empty list.
        List<String> pathList = new ArrayList<>();

        for (int i = 0; i < imageItems.size(); i++) {
            pathList.add(imageItems.get(i).path);
        }

        return pathList;
    }

    /**
     * These instance getters return the fields themselves, so additions made by callers end up in
     * the cover submissions.
     */
    public PhotoWallAdapter getAdapter() {
        return adapter;
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Static accessors through which the listener classes reach this screen.
     */
    public static PhotoWallAdapter getAdapter(SocietyPhotoWallActivity activity) {
        return activity.adapter;
    }

    public static List<GalleryPhotoModel> getPhotoList(SocietyPhotoWallActivity activity) {
        return activity.photoList;
    }

    public static boolean isChief(SocietyPhotoWallActivity activity) {
        return activity.isChief;
    }

    public static SocietyPhotoWallPresenter presenterOf(SocietyPhotoWallActivity activity) {
        return activity.mPresenter;
    }

    public static ImagePicker getImagePicker(SocietyPhotoWallActivity activity) {
        return activity.imagePicker;
    }

    /**
     * Returns the activity field inherited from the base class, typed as a plain Activity.
     */
    public static Activity hostActivity(SocietyPhotoWallActivity activity) {
        return activity.activity;
    }
}
