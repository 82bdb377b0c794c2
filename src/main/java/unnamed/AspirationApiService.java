package unnamed;

import com.quasanix.aspiration.bean.AlertMajorsBean;
import com.quasanix.aspiration.bean.AspirationHomeBean;
import com.quasanix.aspiration.bean.EnrollPlanBean;
import com.quasanix.aspiration.bean.ExaminationBean;
import com.quasanix.aspiration.bean.RecommendCollegesBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 志愿填报：报考信息、首页、院校推荐与填报
 */
public interface AspirationApiService {
    /**
     * 获取报考信息
     */
    @GET("preference/applyInfo")
    Observable<BaseResponse<ExaminationBean>> getExaminationInfo();

    /**
     * 保存成绩和选科（score, subject）
     */
    @POST("preference/saveApplyInfo")
    Observable<BaseResponse<Object>> saveExamination(@Body RequestBody body);

    /**
     * 志愿首页
     */
    @GET("preference/home")
    Observable<BaseResponse<AspirationHomeBean>> getHomeData();

    /**
     * 院校优先：推荐院校（schoolId, tag, level, type, kind, provinceId, page）
     */
    @GET("preference/recommendSchool")
    Observable<BaseResponse<CommonDataListBean<RecommendCollegesBean>>> getColleges(@QueryMap Map<String, Object> params);

    /**
     * 自主填报的院校（page, pageSize）
     */
    @GET("preference/reportSchool")
    Observable<BaseResponse<CommonDataListBean<RecommendCollegesBean>>> getRecommendColleges(@QueryMap Map<String, Object> params);

    /**
     * 删除自主填报的院校
     */
    @GET("preference/deleteReportSchool")
    Observable<BaseResponse<Object>> querySchool(@Query("schoolId") String schoolId);

    /**
     * 招生计划（schoolId, provinceId, type, years, page, pageSize）
     */
    @GET("preference/enrollPlan")
    Observable<BaseResponse<CommonDataListBean<EnrollPlanBean>>> getEnrollPlan(@QueryMap Map<String, Object> params);

    /**
     * 专业在某校的历年录取
     */
    @GET("preference/majorScore")
    Observable<BaseResponse<List<AlertMajorsBean>>> getMajorDetail(@Query("schoolId") String schoolId, @Query("majorId") String majorId);
}
