/*
 * Supports CreateSocietyActivity by posting the create-society request, asking for an OSS token,
 * and uploading image files to OSS one at a time. uploadFiles takes the first path of the list and
 * starts an async put, handing the list to OssUploadHandler. The fields oss, ossToken, fileSuffix,
 * uploadIndex and pendingFiles carry state between these steps. setOss and setOssToken must have
 * stored a client and a token before uploading. The presenter also parses province data bundled in
 * the assets.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.Gson;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.VillageProvinceBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SocietyImagePresenter extends BasePresenter<CreateSocietyActivity> {

    public OSS oss = null;
    public OssTokenBean ossToken;
    public String fileSuffix = "";
    public int uploadIndex = 0;
    public List<String> pendingFiles = new ArrayList<>();

    // 创建社团
    public void createSociety2(Map<String, Object> map) {
        mIView.showProgressDialog("正在创建...");
        // The map is turned into a request body, and CreateSocietyObserver handles the reply.
        RequestBody json = NetworkManager.toRequestBody(map);
        NetworkManager.getRetrofit().create(ApiService.class)
                .createSociety(json)
                .compose(RxHelper.applySchedulers())
                .subscribe(new CreateSocietyObserver(this, mRxManager));
    }

    // 初始化oss
    public OSS initOss() {
        // The token reply is handled by OssTokenHolder2; this call does not wait for it.
        NetworkManager.getRetrofit().create(ApiService.class)
                .initOssToken("0", "1")
                .compose(RxHelper.applySchedulers())
                .subscribe(new OssTokenHolder2(this, mRxManager));
        // Returns the field's current value, which is null until a client has been stored in oss.
        return oss;
    }

    /**
     * 上传文件到阿里OSS
     * fileNames     文件绝对路径
     */
    public void uploadFiles(List<String> fileNames) {
        // Without a client nothing is uploaded and the list is left untouched.
        if (oss == null) {
            ToastUtils.showToast("初始化信息失败");
            return;
        }

        // The recursion ends here. uploadIndex goes back to 0 for the next batch, the first
        // pending entry is handed to the view as the logo, and pendingFiles is cleared.
        if (fileNames.size() <= 0) {
            //上传完成，执行回调
            uploadIndex = 0;
            mIView.onLogoSelected(pendingFiles.get(0));
            pendingFiles.clear();
        } else {
            final String ossFile = fileNames.get(0);//每次取第一个文件，列表为空的时候就是所有文件上传完成
            // An empty path is dropped without touching the counter.
            if (TextUtils.isEmpty(ossFile)) {
                fileNames.remove(0);
                uploadFiles(fileNames);
                return;
            }
            File sampleFile = new File(ossFile);
            // A missing file is skipped the same way, and the index is not moved.
            if (!sampleFile.exists()) {
                fileNames.remove(0);
                uploadFiles(fileNames);
                return;
            }
            // For example, "logo.png" has its last dot at index 4, giving ".png", while a name
            // with no dot gives an empty suffix.
            if (sampleFile.isFile()) {
                String fileName = sampleFile.getName();
                int idx = fileName.lastIndexOf(".");
                fileSuffix = idx >= 0 ? fileName.substring(idx) : "";
            }
            // The index goes up before the key is built, so the first file of a batch gets 1. With
            // dir "a/", name "b" and suffix ".jpg", the key is "a/b1.jpg" and the next one is
            // "a/b2.jpg".
            uploadIndex += 1;
            String fullName = ossToken.getDir() + ossToken.getFileName() + uploadIndex + fileSuffix;
            PutObjectRequest put = new PutObjectRequest(ossToken.getBucket(), fullName, ossFile);
            Log.d("uploadFileName", ossToken.getFileName() + uploadIndex + fileSuffix);
            // fileNames is passed on with the current file still first in the list.
            oss.asyncPutObject(put, new OssUploadHandler(this, fileNames));

        }
    }

    public VillageProvinceBean loadVillageProvince(Context context) {
        String json = "";
        try {
            // The asset is read into a buffer sized by available(), decoded as UTF-8, and parsed
            // by Gson with the type from VillageProvinceTypeToken. An IOException returns null.
            InputStream is = context.getAssets().open("villageprovince.json");
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        Type jsonType = new VillageProvinceTypeToken(this).getType();
        VillageProvinceBean bean = new Gson().fromJson(json, jsonType);
        return bean;
    }

    /**
     * These static accessors let other classes read and replace the token and client, and each
     * setter returns the value it stored.
     */
    public static OssTokenBean getOssToken(SocietyImagePresenter presenter) {
        return presenter.ossToken;
    }

    public static OssTokenBean setOssToken(SocietyImagePresenter presenter, OssTokenBean token) {
        presenter.ossToken = token;
        return token;
    }

    public static OSS setOss(SocietyImagePresenter presenter, OSS oss) {
        presenter.oss = oss;
        return oss;
    }
}
