package unnamed;

import com.quasanix.aspiration.bean.AddReportBean;
import com.quasanix.aspiration.bean.AlertCollegesBean;
import com.quasanix.aspiration.bean.AllMajorBean;
import com.quasanix.aspiration.bean.BatchBean;
import com.quasanix.aspiration.bean.CampusOrgBean;
import com.quasanix.aspiration.bean.EnrollLineBean;
import com.quasanix.aspiration.bean.MajorAcademyBean;
import com.quasanix.aspiration.bean.MajorDirectionBean;
import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.aspiration.bean.MajorDtlInfoBean;
import com.quasanix.aspiration.bean.MajorLineBean;
import com.quasanix.aspiration.bean.RecommendMajorBean;
import com.quasanix.aspiration.bean.UniversityHomeBean;
import com.quasanix.aspiration.bean.UniversityMajorBean;
import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.aspiration.bean.param.FollowRequset;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.http.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 志愿填报：专业、院校、分数线
 */
public interface MajorApi {
    /**
     * 全部专业（level：BACHELOR 本科 / ASSOCIATE 专科）
     */
    @GET("major/allMajor")
    Observable<BaseResponse<List<AllMajorBean>>> getAllMajors(@Query("level") String level);

    /**
     * 专业分页列表（majorName, level, categoryId, page, pageSize）
     */
    @GET("major/majorPage")
    Observable<BaseResponse<CommonDataListBean<MajorDtlBean>>> getMajorList(@QueryMap Map<String, Object> params);

    /**
     * 搜索专业（majorName, page, pageSize）
     */
    @GET("major/searchMajor")
    Observable<BaseResponse<CommonDataListBean<MajorDtlBean>>> submitForm(@QueryMap Map<String, Object> params);

    /**
     * 热门专业
     */
    @GET("major/hotMajor")
    Observable<BaseResponse<List<MajorDtlBean>>> getSummary();

    /**
     * 专业详情
     */
    @GET("major/majorDetail")
    Observable<BaseResponse<MajorDtlInfoBean>> getMajorDetail(@Query("majorId") String majorId);

    /**
     * 专业方向（majorId, page, pageSize）
     */
    @GET("major/directionPage")
    Observable<BaseResponse<CommonDataListBean<MajorDirectionBean>>> getMajorPage(@QueryMap Map<String, Object> params);

    /**
     * 开设该专业的院校（id, page, pageSize）
     */
    @GET("major/majorSchool")
    Observable<BaseResponse<CommonDataListBean<MajorAcademyBean>>> getMajorSchools(@QueryMap Map<String, Object> params);

    /**
     * 搜索院校（name, page, pageSize）
     */
    @GET("school/searchSchool")
    Observable<BaseResponse<CommonDataListBean<UniversitySearchBean>>> updateForm(@QueryMap Map<String, Object> params);

    /**
     * 院校列表（isHot, page, pageSize, tag, type, level, kind, provinceId）
     */
    @GET("school/schoolPage")
    Observable<BaseResponse<CommonDataListBean<UniversitySearchBean>>> getUniversityList(@QueryMap Map<String, Object> params);

    /**
     * 热门院校
     */
    @GET("school/hotSchool")
    Observable<BaseResponse<List<UniversitySearchBean>>> getDetails();

    /**
     * 院校主页
     */
    @GET("school/schoolDetail")
    Observable<BaseResponse<UniversityHomeBean>> getSchoolDetail(@Query("schoolId") String schoolId);

    /**
     * 院校主页
     */
    @GET("school/schoolDetail")
    Observable<BaseResponse<UniversityHomeBean>> getSchoolInfo(@Query("schoolId") String schoolId);

    /**
     * 院校校区
     */
    @GET("school/campusList")
    Observable<BaseResponse<ArrayList<CampusOrgBean>>> getCampusList(@Query("schoolId") String schoolId);

    /**
     * 院校开设专业（按学科门类）
     */
    @GET("school/majorList")
    Observable<BaseResponse<List<UniversityMajorBean>>> getUniversityMajors(@Query("schoolId") String schoolId);

    /**
     * 院校院系及其专业
     */
    @GET("school/facultyMajor")
    Observable<BaseResponse<List<AlertCollegesBean>>> getColleges(@Query("schoolId") String schoolId);

    /**
     * 加入院校的讨论群（schoolId），返回群聊 id
     */
    @POST("school/joinGroupChat")
    Observable<BaseResponse<String>> updateSchoolInfo(@Body Map<String, Object> params);

    /**
     * 加入院校的讨论群（schoolId），返回群聊 id
     */
    @POST("school/joinGroupChat")
    Observable<BaseResponse<String>> getSchoolInfo(@Body Map<String, Object> params);

    /**
     * 加入院校的讨论群（schoolId），返回群聊 id
     */
    @POST("school/joinGroupChat")
    Observable<BaseResponse<String>> getMajorDirections(@Body Map<String, Object> params);

    /**
     * 关注或取消关注
     */
    @POST("userAttention/attention")
    Observable<BaseResponse<Object>> follow(@Body FollowRequset request);

    /**
     * 院校录取分数线（schoolId, provinceId, type）
     */
    @GET("school/enrollLine")
    Observable<BaseResponse<List<EnrollLineBean>>> submit(@QueryMap Map<String, Object> params);

    /**
     * 专业分数线（schoolId, provinceId, type, years, page, pageSize）
     */
    @GET("school/majorLine")
    Observable<BaseResponse<CommonDataListBean<MajorLineBean>>> queryMajorLine(@QueryMap Map<String, Object> params);

    /**
     * 批次线（provinceId, years）
     */
    @GET("preference/batchLine")
    Observable<BaseResponse<BatchBean>> getBatchLine(@QueryMap Map<String, Object> params);

    /**
     * 地区
     */
    @GET("village/getAreaRange")
    Observable<BaseResponse<List<RegionBean>>> getAreaList(@Query("areaPaId") String areaPaId,
                                                           @Query("areaRange") String areaRange,
                                                           @Query("showAll") Boolean showAll);

    /**
     * 保存高考省份和年份（provinceId, provinceName, session）
     */
    @POST("preference/saveApplyProvince")
    Observable<BaseResponse<Object>> queryProvinceSession(@Body RequestBody body);

    /**
     * 专业优先：推荐专业（majorId, tag, level, type, kind, provinceId, mark, page, pageSize）
     */
    @POST("preference/recommendMajor")
    Observable<BaseResponse<CommonDataListBean<RecommendMajorBean>>> queryMajorList(@Body RequestBody body);

    /**
     * 填报专业（schoolId, majorId, groupId）
     */
    @POST("preference/addReport")
    Observable<BaseResponse<AddReportBean>> queryGroupInfo(@Body RequestBody body);

    /**
     * 填报专业（schoolId, majorId, groupId）
     */
    @POST("preference/addReport")
    Observable<BaseResponse<AddReportBean>> fillCollege(@Body RequestBody body);

    /**
     * 自主填报：添加院校（schoolId）
     */
    @POST("preference/addReportSchool")
    Observable<BaseResponse<Object>> loadSchool(@Body RequestBody body);
}
