package unnamed;

import com.lzy.imagepicker.bean.UploadConfigBean;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.http.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Upload credentials: the STS config for the video player and VOD upload, and the OSS token.
 */
public interface ArticleApi {

    @GET("oss/token")
    Observable<BaseResponse<UploadConfigBean>> getUploadConfig(@Query("type") int type);

    @GET("oss/token")
    Observable<BaseResponse<OssTokenBean>> initOssToken(@Query("type") String ossTokenType);
}
