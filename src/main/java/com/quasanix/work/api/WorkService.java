/*
 * Declares the HTTP endpoints the app calls for organisation work: terms, members, departments,
 * positions, permissions, campuses, schools, articles, approvals, fund requests, file uploads,
 * groups and activities. Every result except one comes back as an RxJava Observable of a
 * BaseResponse around the bean named in the signature; one article preview is a plain Call of
 * String. Inputs go out as single query values, query maps, raw RequestBody objects, typed request
 * objects or maps that the registered converter serialises, and multipart parts. Several paths are
 * declared more than once with different result types, so the caller's choice of method decides
 * which bean the same JSON is parsed into.
 */
package com.quasanix.work.api;

import com.quasanix.common.bean.ActivityBean;
import com.quasanix.common.bean.ApprovesInfoBean;
import com.quasanix.common.bean.ArticleBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.SocApproveInfoBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.work.bean.AchievementDetailBean;
import com.quasanix.work.bean.AchievementSchoolBean;
import com.quasanix.work.bean.AmountApplyBean;
import com.quasanix.work.bean.ApproveUserPreviewBean;
import com.quasanix.work.bean.ApprovedActivityDetailBean;
import com.quasanix.work.bean.ApprovedApplySocietyDetailBean;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ApprovesCountBean;
import com.quasanix.work.bean.ArchitectureBean;
import com.quasanix.work.bean.ArchitectureDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;
import com.quasanix.work.bean.ArticleSettingBean;
import com.quasanix.work.bean.CampusBean;
import com.quasanix.work.bean.CampusDetailBean;
import com.quasanix.work.bean.CampusSchoolId;
import com.quasanix.work.bean.ContextDataBean;
import com.quasanix.work.bean.DepartmentBean;
import com.quasanix.work.bean.DepartmentDetailBean;
import com.quasanix.work.bean.DutyDetailBean;
import com.quasanix.work.bean.KpiPreBean;
import com.quasanix.work.bean.MemberDetailBean;
import com.quasanix.work.bean.OrgChildBean;
import com.quasanix.work.bean.OrgMemberInfoBean;
import com.quasanix.work.bean.OrgMemberResourceBean;
import com.quasanix.work.bean.PersonSetInfoBean;
import com.quasanix.work.bean.PopularizeAchieveBean;
import com.quasanix.work.bean.PopularizeItemInfoBean;
import com.quasanix.work.bean.PositionBean;
import com.quasanix.work.bean.ResumeDetailsBean;
import com.quasanix.work.bean.SchoolBattalionBean;
import com.quasanix.work.bean.SchoolGroupBean;
import com.quasanix.work.bean.SchoolInfoBean;
import com.quasanix.work.bean.SchoolInstitutionWrapper;
import com.quasanix.work.bean.SessionBean;
import com.quasanix.work.bean.SimpleApplySocietyBean;
import com.quasanix.work.bean.SocietyDepartment;
import com.quasanix.work.bean.SocietyDutyListBean;
import com.quasanix.work.bean.SocietyHomeBean;
import com.quasanix.work.bean.SocietyMember;
import com.quasanix.work.bean.SocietyMemberBean;
import com.quasanix.work.bean.SocietyMemberOld;
import com.quasanix.work.bean.SocietyPermissionBean;
import com.quasanix.work.request.AddEducationRequest;
import com.quasanix.work.request.AddSchoolGroupRequest;
import com.quasanix.work.request.PublishArticleRequest;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * Retrofit turns this interface into a working client at runtime, so there is no implementing
 * class to change; edits to paths, annotations or return types take effect directly. Paths have no
 * leading slash, so each is resolved against the path of the configured base URL. Because most
 * methods return io.reactivex.Observable, the Retrofit instance must have an RxJava 2 call
 * adapter. No request is sent until the Observable is subscribed, and each subscription sends its
 * own request.
 */
public interface WorkService {

    /**
     * 查找社团组织年是否存在
     */
    @GET("org/year/all/list")
    Observable<BaseResponse<List<SessionBean>>> getSession(@Query("orgId") String orgId);

    /**
     * 获取社团首页信息
     */
    @GET("org/getOrgMain")
    Observable<BaseResponse<SocietyHomeBean>> getOrgMain(@Query("orgId") String orgId);
    /**
     * 社团成员列表
     */
    @GET("org/user/listMembers")
    Observable<BaseResponse<CommonDataListBean<SocietyMemberOld>>> getSocietyMemberList(@Query("orgId") String orgId, @Query("keyWords") String keyWords,
                                                                                        @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 查询社团列表
     */
    @GET("org/getSupOrgList")
    Observable<BaseResponse<CommonDataListBean<SocietyItemInfoBean>>> getSupOrgList(@QueryMap() Map<String, Object> params);

    /**
     * 查询社团列表
     */
    @GET("org/searchSupOrgList")
    Observable<BaseResponse<CommonDataListBean<SocietyItemInfoBean>>> getSearchSupOrgList(@QueryMap() Map<String, Object> params);

    /**
     * 获取校级团队
     */
    @GET("serviceOrg/schoolTeamOrg")
    Observable<BaseResponse<SchoolBattalionBean>> getSchoolBattalion(@Query("orgId") String orgId);

    /**
     * 获取院级团队
     */
    @GET("serviceOrg/getCommendCenter")
    Observable<BaseResponse<SchoolBattalionBean>> getCommendCenter();

    /**
     * 获取支队团队信息
     */
    @GET("serviceOrg/getProvinceCenter")
    Observable<BaseResponse<SchoolBattalionBean>> getProvinceCenter(@Query("orgId") String orgId);

    /**
     * 申请组织(加入组织)
     */
    @POST("orgUserApply/join")
    Observable<BaseResponse<Object>> applyJoinOrg(@Body RequestBody body);

    /**
     * 组织负责人审批
     */
    @POST("serviceOrg/approveCharger")
    Observable<BaseResponse<Object>> approveCharger(@Body RequestBody body);


    /**
     * 添加移除成员
     */
    @POST("serviceOrg/removeCampusMember")
    Observable<BaseResponse<Object>> removeFromGroup(@Body RequestBody body);

    /**
     * 获取阵地校园下的组织
     */
    @GET("org/getCampusOrgByUser")
    Observable<BaseResponse<String>> getCampusOrgByUser();

    /**
     * 获取周边
     * <p>
     * 获取阵地校园
     */
    @GET("campus/campusList")
    Observable<BaseResponse<List<CampusBean>>> getCampusList(@Query("schoolId") String schoolId);

    /**
     * The campusId argument is sent as the query parameter cId, the same name deleteCampus uses
     * below. For example, getCampusDetail("42") requests campus/detail?cId=42. If campusId is
     * null, Retrofit leaves the parameter out and requests campus/detail with no query string.
     */
    @GET("campus/detail")
    Observable<BaseResponse<CampusDetailBean>> getCampusDetail(@Query("cId") String campusId);

    /**
     * 设置阵地校园
     */
    @POST("campus/appAddEdit")
    Observable<BaseResponse<Object>> addOrModifyCampus(@Body RequestBody body);

    /**
     * 删除阵地校园
     */
    @GET("delApply/delCampus")
    Observable<BaseResponse<Object>> deleteCampus(@Query("cId") String campusId);

    /**
     * The id argument goes out under the query name orgUserApplyId. For example, passing "7" gives
     * orgUserApplyId=7. The result is parsed as an ApproveUserPreviewBean. A null id drops the
     * parameter instead of sending an empty value.
     */
    @GET("orgUserApply/join/info")
    Observable<BaseResponse<ApproveUserPreviewBean>> getUserPreviewDetail(@Query("orgUserApplyId") String id);

    /**
     * Each entry in params becomes one query parameter, converted to text with the string
     * converter and added in the map's iteration order. For example, a map holding orgId=12 and
     * userId=5 in that order requests org/user/info?orgId=12&userId=5. Use an ordered map if the
     * order of parameters matters to the caller. A null key or a null value makes Retrofit throw
     * when it builds the request, so leave out any entry that has no value.
     */
    @GET("org/user/info")
    Observable<BaseResponse<OrgMemberInfoBean>> getOrgMemberInfo(@QueryMap() Map<String, Object> params);


    /**
     * 查找学校
     */
    @GET("school/searchSchoolName")
    Observable<BaseResponse<CommonDataListBean<SchoolBean>>> findSchoolByKeyWord(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keywords") String keywords);

    /**
     * 获取学校信息
     */
    @GET("school/getAppSchool")
    Observable<BaseResponse<SchoolInfoBean>> getSchoolInfo(@Query("sId") String schoolId);

    /**
     * The body is sent exactly as the caller built it, including its media type. The caller is
     * therefore responsible for encoding the school fields in the format the server expects.
     * Unlike getSchoolInfo above, this method takes no school id parameter of its own, so any id
     * has to be inside the body.
     */
    @POST("school/appEditSchool")
    Observable<BaseResponse<Object>> postSchoolInfo(@Body RequestBody body);

    /**
     * 获取阵地校园信息
     */
    @GET("org/getschoolInfoByOrg")
    Observable<BaseResponse<CampusSchoolId>> getSchoolInfoByOrg(@Query("orgId") String orgId);

    /**
     * Like postSchoolInfo, this posts a caller-built RequestBody unchanged. The body holds only
     * what the caller put in it, so a logo that is referred to by URL must already be uploaded,
     * for example through upload or uploadFiles, before this is called.
     */
    @POST("school/saveSchoolLogo")
    Observable<BaseResponse<Object>> saveSchoolLogo(@Body RequestBody body);

    /**
     * 获取团队文章设置上限
     */
    @GET("article/articleSetup")
    Observable<BaseResponse<ArticleSettingBean>> getArticleSetting(@Query("orgId") String orgId);

    /**
     * 获取团队组织架构列表
     */
    @GET("organizationDepartment/orgDepartments")
    Observable<BaseResponse<List<ArchitectureBean>>> getArchitecturerList(@Query("orgId") String orgId);

    /**
     * 删除团队组织架构
     */
    @GET("organizationDepartment/delDepartment")
    Observable<BaseResponse<Object>> deleteArchitecture(@Header("OMRG") String authorization, @Query("orgId") String orgId, @Query("departmentId") String departmentId);

    /**
     * 获取部门信息
     */
    @GET("organizationDepartment/detailDepartment")
    Observable<BaseResponse<ArchitectureDetailBean>> getArchitectureDetail(@Query("orgId") String orgId, @Query("departmentId") String departmentId);

    /**
     * 添加院级部门
     */
    @POST("organizationDepartment/addDepartment")
    Observable<BaseResponse<Object>> addArchitecture(@Header("OMRG") String authorization, @Body RequestBody body);

    /**
     * 获取人员正常的状态的成员
     */
    @GET("organizationDepartment/listAddMembers")
    Observable<BaseResponse<List<SocietyMember>>> getNormalMember(@Query("orgId") String orgId);

    /**
     * This overload sends only type. It requests the same path as the two-argument overload below,
     * so the server sees no tag parameter at all. For example, initOssToken("image") requests
     * oss/token?type=image.
     */
    @GET("oss/token")
    Observable<BaseResponse<OssTokenBean>> initOssToken(@Query("type") String type);

    @GET("oss/token")
    Observable<BaseResponse<OssTokenBean>> initOssToken(@Query("type") String type, @Query("tag") String tag);

    /**
     * The path org/child/list is also declared by getChildDepartmentList and getNewDepartmentList.
     * All three send the same two query parameters, and only the bean type used to parse the
     * response differs; here it is a list of OrgChildBean. A field the server returns that has no
     * counterpart in the chosen bean is not available to the caller, so pick the method whose bean
     * holds the fields you need.
     */
    @GET("org/child/list")
    Observable<BaseResponse<List<OrgChildBean>>> getOrgchildList(@Query("orgId") String orgId,
                                                                 @Query("orgYearId") String orgYearId);

    @Multipart
    @POST("file/uploadAndGetUrl")
    Observable<BaseResponse<Map<String, String>>> upload(@Part MultipartBody.Part part);

    /**
     * Each map key becomes the name of one multipart part, and each RequestBody is sent as
     * that part's content. A null key or value in the map makes Retrofit throw when it builds the
     * request.
     */
    @Multipart
    @POST("file/batchUploadAndGetUrl")
    Observable<BaseResponse<Map<String, String>>> uploadFiles(@PartMap Map<String, RequestBody> body);

    /**
     * 添加院纵资料
     */
    @POST("organizationDepartment/addMember")
    Observable<BaseResponse<Object>> addMember(@Header("OMRG") String authorization, @Body RequestBody body);

    /**
     * 删除团队部门下人员
     */
    @POST("organizationDepartment/delMember")
    Observable<BaseResponse<Object>> deleteMembers(@Header("OMRG") String authorization, @Body RequestBody body);

    /**
     * 获取部门信息详情
     */
    @GET("organizationDepartment/detailSectionDepart")
    Observable<BaseResponse<DepartmentDetailBean>> getDepartmentDetail(@Query("orgId") String orgId,
                                                                       @Query("departmentId") String departmentId);

    /**
     * 获取部门负责人
     */
    @GET("organizationDepartment/getSectionCharger")
    Observable<BaseResponse<List<SocietyMember>>> getSectionCharger(@Query("orgId") String orgId);

    /**
     * 获取职位列表
     */
    @GET("position/listPosition")
    Observable<BaseResponse<SocietyDutyListBean>> getDutyList(@Query("orgId") String orgId, @Query("flag") boolean flag);

    /**
     * 添加院纵部门
     */
    @POST("organizationDepartment/addSectionDepart")
    Observable<BaseResponse<Object>> addDepartment(@Header("OMRG") String authorization, @Body RequestBody body);

    /**
     * 删除子部
     */
    @GET("organizationDepartment/delSectionDepart")
    Observable<BaseResponse<Object>> deleteChildDepartment(@Header("OMRG") String authorization, @Query("orgId") String orgId, @Query("departmentId") String departmentId);

    /**
     * Returns the members offered as candidates when the president role is handed over, from the
     * userOrganization path and parsed as SocietyMember. getNewMemberListWhenTransfer below asks
     * the org/user path with the same orgId and parses SocietyMemberBean instead, so a caller must
     * match the bean type it reads to the method it called.
     */
    @GET("userOrganization/listPresidentPersons")
    Observable<BaseResponse<List<SocietyMember>>> getMemberListWhenTransfer(@Query("orgId") String orgId);

    /**
     * This is the org/user counterpart of getMemberListWhenTransfer, and it shares the org/user
     * prefix with transferPresident just below. The orgId argument is sent as a query value, and a
     * null orgId omits it from the request.
     */
    @GET("org/user/listPresidentPersons")
    Observable<BaseResponse<List<SocietyMemberBean>>> getNewMemberListWhenTransfer(@Query("orgId") String orgId);

    /**
     * The handover itself is sent as a caller-built RequestBody, so the chosen successor and the
     * organisation must be encoded in that body. No OMRG header is attached here, unlike
     * updateMemberInfo below.
     */
    @POST("org/user/presidentReplace")
    Observable<BaseResponse<Object>> transferPresident(@Body RequestBody body);


    /**
     * Like the other department, position and permission edits in this interface, this sends the
     * caller's authorization string as the OMRG request header. Retrofit omits the header when the
     * value is null rather than sending it empty. The member changes are taken from the raw
     * RequestBody unchanged.
     */
    @POST("userOrganization/updateMemberInfo")
    Observable<BaseResponse<Object>> updateMemberInfo(@Header("OMRG") String authorization, @Body RequestBody body);

    /**
     * 获取人员部门信息
     */
    @GET("userOrganization/listPersonDeparts")
    Observable<BaseResponse<List<SocietyDepartment>>> getDepartmentList(@Query("orgId") String orgId, @Query("memberId") String memberId);

    /**
     * 添加职位
     */
    @POST("position/addPosition")
    Observable<BaseResponse<Object>> addDuty(@Header("OMRG") String authorization, @Body RequestBody body);

    /**
     * 移除职位
     */
    @POST("position/delPosition")
    Observable<BaseResponse<Object>> deleteDuty(@Header("OMRG") String authorization, @Body RequestBody body);

    /**
     * 获取人员详细信息
     */
    @GET("userOrganization/orgMemberDetail")
    Observable<BaseResponse<MemberDetailBean>> getMemberData(@Query("orgId") String orgId, @Query("memberId") String memberId);

    /**
     * 获取以开放的权限列表
     */
    @GET("positionPriority/listOpenResource")
    Observable<BaseResponse<List<SocietyPermissionBean>>> getPermissionList(@QueryMap() Map<String, Object> params);

    /**
     * 权限开放
     */
    @GET("position/updatePositionPriority")
    Observable<BaseResponse<Object>> updatePermission(@Header("OMRG") String authorization, @Query("orgId") String orgId, @Query("positionId") String positionId,
                                              @Query("resourceCode") String resourceCode);

    /**
     * 获取职位详细信息
     */
    @GET("position/detailPosition")
    Observable<BaseResponse<DutyDetailBean>> getDutyDetail(@Query("orgId") String orgId, @Query("positionId") String positionId);

    /**
     * 文章审批发起
     */
    @POST("approve/commonApprove")
    Observable<BaseResponse<Object>> commonExam(@Body RequestBody body);

    /**
     * 发布文章
     */
    @POST("article/articlePublish")
    Observable<BaseResponse<Object>> publishArticle(@Body PublishArticleRequest request);

    /**
     * 删除文章
     */
    @POST("article/deleteArticle")
    Observable<BaseResponse<Object>> deleteArticle(@Body RequestBody body);

    /**
     * 获取组织下发布的文章
     */
    @POST("article/findArticleListByStatus")
    Observable<BaseResponse<CommonDataListBean<ArticleBean>>> getArticleListByStatus(@Body RequestBody body);

    /**
     * 文章获取详情预览接口
     */
    @GET("article/preArticleText")
    Call<String> preArticleTextByString(@Query("articleId") String articleId);

    /**
     * This asks the same path as preArticleTextByString just above, but expects the JSON to be
     * wrapped in a BaseResponse and parses the payload into ContextDataBean. The other method
     * returns the raw text of the response as a Call, which the caller runs with execute or
     * enqueue instead of subscribing. Producing a String there needs a converter that can handle
     * String to be registered.
     */
    @GET("article/preArticleText")
    Observable<BaseResponse<ContextDataBean>> preArticleText(@Query("articleId") String articleId);

    /**
     * 审批详情
     */
    @GET("approve/detailApproveSubject")
    Observable<BaseResponse<ArticleDetailBean>> getDetailApproveSubject(@Query("approveObjId") String approveObjId, @Query("approveType") String approveType);

    /**
     * 文章审批详情
     */
    @GET("approve/detailApproveSubject")
    Observable<BaseResponse<ArticleDetailBean>> getArticleDetailApproveSubject(@Query("approveObjId") String approveObjId, @Query("approveType") String approveType);


    /**
     * 申请记录列表
     */
    @GET("approve/listOrgMemberApproveApply")
    Observable<BaseResponse<CommonDataListBean<ApprovesInfoBean>>> listOrgMemberApproveApply(
            @QueryMap()
                    Map<String, Object> params);

    /**
     * 活动审核通过
     */
    @GET("approve/detailApproveSubject")
    Observable<BaseResponse<ApprovedActivityDetailBean>> getActivityDetailApproveSubject(@Query("approveObjId") String approveObjId, @Query("approveType") String approveType);

    /**
     * 申请经费通过
     */
    @GET("approve/detailApproveSubject")
    Observable<BaseResponse<AmountApplyBean>> getAmountApplyDetail(@Query("approveObjId") String approveObjId, @Query("approveType") String approveType);

    /**
     * 申报简易申请经费
     */
    @POST("allocateApply/insert")
    Observable<BaseResponse<String>> applyAmount(@Header("OMRG") String authorization, @Body Map<String, Object> params);

    /**
     * 报销经费
     */
    @POST("reimbursementApply/insert")
    Observable<BaseResponse<Object>> reimbursement(@Header("OMRG") String authorization, @Body Map<String, Object> params);


    /**
     * 获取审批详情
     */
    @GET("approve/detailOrgMemberApproveApply")
    Observable<BaseResponse<ApprovedDetailBean>> detailOrgMemberApproveApply(@Query("approveNo") String approveNo, @Query("approveObjId") String approveObjId);

    /**
     * 获取审批详情
     */
    @GET("approve/detailOrgMemberApprove")
    Observable<BaseResponse<ApprovedDetailBean>> getApproveDetail(@Query("approveNo") String approveNo, @Query("approveObjId") String approveObjId);

    /**
     * 驳回
     */
    @POST("approve/commonRecall")
    Observable<BaseResponse<Object>> commonRecall(@Body RequestBody body);

    /**
     * 催报审批
     */
    @GET("approve/listOrgMemberApproves")
    Observable<BaseResponse<CommonDataListBean<ApprovesInfoBean>>> listOrgMemberApproves(@QueryMap() Map<String, Object> params);

    /**
     * 获取历史届特真
     *
     * @param schoolId
     * @param provinceId
     */
    @GET("org/getSteamList")
    Observable<BaseResponse<CommonDataListBean<AchievementSchoolBean>>> getAchievementSchoolList(@Query("schoolId") String schoolId,
                                                                                                 @Query("provinceId") String provinceId,
                                                                                                 @Query("page") int page,
                                                                                                 @Query("pageSize") int pageSize);

    /**
     * 特真详情接口
     *
     * @param orgId
     */
    @GET("org/getSteamMeritsDetail")
    Observable<BaseResponse<AchievementDetailBean>> getAchievementDetail(@Query("orgId") String orgId);


    /**
     * 抄送给我的数据
     */
    @GET("approveCarbonCopy/listOrgMemberCarbon")
    Observable<BaseResponse<CommonDataListBean<ApprovesInfoBean>>> getCopyToMeList(@QueryMap Map<String, Object> params);

    /**
     * 社团数据看板
     *
     * @param schoolId
     */
    @GET("team/promotionResults")
    Observable<BaseResponse<PopularizeAchieveBean>> getPupularizeAchieve(@Query("type") String schoolId);

    /**
     * 同类分享组织信息
     *
     * @param params
     */
    @GET("org/getShareUserOrgsInfo")
    Observable<BaseResponse<CommonDataListBean<PopularizeItemInfoBean>>> getShareUserOrgsInfo(@QueryMap() Map<String, Object> params);


    /**
     * 申请退出组织
     *
     * @param orgId
     * @param userId
     */
    @GET("org/user/applyOutOfOrg")
    Observable<BaseResponse<Object>> quitSociety(@Query("orgId") String orgId, @Query("userId") String userId);

    /**
     * 审批数统计
     *
     * @param orgId
     */
    @GET("approve/listOrgMemberApprovesCount")
    Observable<BaseResponse<ApprovesCountBean>> getApprovesCount(@Query("orgId") String orgId);


    /**
     * 团队成员简历详情
     */
    @GET("org/user/resume")
    Observable<BaseResponse<ResumeDetailsBean>> getResumeDetails(@Query("orgUserId") String orgUserId,@Query("orgYearId")String orgYearId);

    /**
     * 获取届校组织列表
     */
    @GET("org/child/list")
    Observable<BaseResponse<List<SocietyDepartment>>> getChildDepartmentList(@Query("orgId") String orgId, @Query("orgYearId") String orgYearId);

    /**
     * This is the third declaration of org/child/list, parsing the same response into
     * DepartmentBean objects. For example, getNewDepartmentList("3", "9") and
     * getChildDepartmentList("3", "9") send the identical request
     * org/child/list?orgId=3&orgYearId=9 and differ only in the bean type the caller receives.
     */
    @GET("org/child/list")
    Observable<BaseResponse<List<DepartmentBean>>> getNewDepartmentList(@Query("orgId") String orgId, @Query("orgYearId") String orgYearId);


    /**
     * 获取校级集合列表
     */
    @GET("schoolInstitution/list")
    Observable<BaseResponse<SchoolInstitutionWrapper>> getSchoolInstitution(@Query("schoolId") String orgId);

    /**
     *验证当前用户是否提交身份证信息
     *
     * @param orgId
     */
    @GET("org/user/checkFillInfo")
    Observable<BaseResponse<Boolean>> checkOrgMemberFillInfo(@Query("orgId")String orgId);


    /**
     * 申报列表
     */
    @GET("orgApply/orgApproveList")
    Observable<BaseResponse<CommonDataListBean<SocApproveInfoBean>>> getOrgApproveList(@QueryMap()Map<String,Object> params);

    /**
     * Lists positions for one organisation term. orgId and orgYearId are each sent as a query
     * parameter, and either one is omitted from the request when it is null.
     */
    @GET("org/position/list")
    Observable<BaseResponse<List<PositionBean>>> getNewPositionList(@Query("orgId") String orgId, @Query("orgYearId") String orgYearId);

    /**
     * 获取组织届校详情
     *
     * @param orgId
     * @param orgYearId
     */
    @GET("org/user/set/up/info")
    Observable<BaseResponse<PersonSetInfoBean>> getPersonSetInfo(@Query("orgUserId") String orgId, @Query("orgYearId") String orgYearId);

    /**
     * 保存成员设置
     */
    @POST("org/user/set/up")
    Observable<BaseResponse<Object>> setPersonSetInfo(@Body RequestBody body);

    /**
     * 检查成员资源状态
     * */
    @GET("positionPriority/checkOrgMemberResource")
    Observable<BaseResponse<OrgMemberResourceBean>> checkOrgMemberResource(@Query("resourceCode") String resourceCode, @Query("orgId") String orgId, @Query("memberId") String memberId);


    /**
     * 获取考核预览信息
     */
    @GET("kpi/getDetailPre")
    Observable<BaseResponse<KpiPreBean>> getDetailPre(@Query("kpiObjId") String kpiObjId, @Query("sourceType") String sourceType,
                                                      @Query("schoolId") String schoolId, @Query("campusId") String campusId);


    /**
     *保存我的信息
     * */
    @POST("user/saveEduMessage")
    Observable<BaseResponse<Object>> saveMyEducation(@Body AddEducationRequest addEducationRequest);



    /**
     * 我的小组
     * */
    @GET("orgGroup/list")
    Observable<BaseResponse<CommonDataListBean<SchoolGroupBean>>> getSchoolGroup(@QueryMap Map<String, Object> params);

    /**
     * 申请组织化
     * */
    @GET("org/user/getSimpleJoinOrgMessage")
    Observable<BaseResponse<SimpleApplySocietyBean>> getSimpleApplyInfo(@Query("orgId")String orgId);

    /**
     *获取组织化审批详情
     * */
    @GET("approve/detailApproveSubject")
    Observable<BaseResponse<ApprovedApplySocietyDetailBean>> getSocietyApplyDetailApproveSubject(@Query("approveObjId") String approveObjId, @Query("approveType") String approveType);

    /**
     * 成立小组
     * */
    @POST("orgGroup/add")
    Observable<BaseResponse<Object>> addSchoolGroup(@Body AddSchoolGroupRequest request);

    /**
     * 组织成员离职
     * */
    @GET("org/user/removeOrgYear")
    Observable<BaseResponse<Object>> removeFromCurrent(@Query("orgUserId") String orgId,@Query("orgYearId")String orgYearId);

    /**
     * 成员报名组织或成员活动
     * */
    @GET("activity/listActivityByStatus")
    Observable<BaseResponse<CommonDataListBean<ActivityBean>>> getSocietyActivityList(@QueryMap Map<String, Object> params);

    /**
     * 申报活动
     * */
    @POST("activity/publishActivity")
    Observable<BaseResponse<Object>> publishActivity(@Body Map<String, Object> params);

    @POST("orgGroup/applyDelete")
    Observable<BaseResponse<Object>> deleteSchoolGroup(@Query("id") String id);

}
