/*
 * Declares the HTTP contract between the app and its backend. It covers sign-in and push
 * registration, profiles and following, topics, comments, activities and organizations, and the
 * campus shop with its addresses, orders, payment and refunds. Each method maps a relative path to
 * a call. Its arguments become query parameters (@Query, @QueryMap), form fields (@Field under
 * @FormUrlEncoded), a request body (@Body) or a multipart part, and every method returns an RxJava
 * 2 Observable of the BaseResponse envelope. Several paths back more than one method. For example,
 * shield/add serves both shield and reduceRecommend, and mallIndex/goodIndex serves three methods
 * that read different payload types.
 */
package com.quasanix.md51schoollife.http;

import com.quasanix.aspiration.bean.ExaminationBean;
import com.quasanix.common.bean.ActivityBean;
import com.quasanix.common.bean.ArticleBean;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.bean.OssTokenBean;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.bean.AcceptInviteBean;
import com.quasanix.md51schoollife.bean.ActivityCommentListBean;
import com.quasanix.md51schoollife.bean.ActivityDetailBean;
import com.quasanix.md51schoollife.bean.ActivityInfoBean;
import com.quasanix.md51schoollife.bean.ActivityPartInfoBean;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.bean.AppDSBean;
import com.quasanix.md51schoollife.bean.ArticleDetailArticleBean;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;
import com.quasanix.md51schoollife.bean.AttentionBean;
import com.quasanix.md51schoollife.bean.AttentionInfoBean;
import com.quasanix.md51schoollife.bean.BannerBean;
import com.quasanix.md51schoollife.bean.BlackListBean;
import com.quasanix.md51schoollife.bean.CampusAddressBean;
import com.quasanix.md51schoollife.bean.CampusGoodsPurchased;
import com.quasanix.md51schoollife.bean.ChatByOrgBean;
import com.quasanix.md51schoollife.bean.ChatInterestStudentBean;
import com.quasanix.md51schoollife.bean.CitySchoolBean;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;
import com.quasanix.md51schoollife.bean.CommentListInfoBean;
import com.quasanix.md51schoollife.bean.CommodityBean;
import com.quasanix.md51schoollife.bean.CommodityCategoryBean;
import com.quasanix.md51schoollife.bean.ConfigureBannerBean;
import com.quasanix.md51schoollife.bean.DecodeInfoBean;
import com.quasanix.md51schoollife.bean.EvaluateBean;
import com.quasanix.md51schoollife.bean.GoodSpecBean;
import com.quasanix.md51schoollife.bean.GoodsCategory;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;
import com.quasanix.md51schoollife.bean.GoodsManageBean;
import com.quasanix.md51schoollife.bean.HomeCategoryBean;
import com.quasanix.md51schoollife.bean.HomeInviteBean;
import com.quasanix.md51schoollife.bean.InvitedUserBean;
import com.quasanix.md51schoollife.bean.LoginBean;
import com.quasanix.md51schoollife.bean.MainPageInfoBean;
import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.bean.MoneyDirectoryBean;
import com.quasanix.md51schoollife.bean.MySocietyBean;
import com.quasanix.md51schoollife.bean.NewComerRecommend;
import com.quasanix.md51schoollife.bean.OrderBean;
import com.quasanix.md51schoollife.bean.OrderListBean;
import com.quasanix.md51schoollife.bean.OrgDetailBean;
import com.quasanix.md51schoollife.bean.OrgInfo;
import com.quasanix.md51schoollife.bean.OrgSearchBean;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.quasanix.md51schoollife.bean.PersonalInfoBean;
import com.quasanix.md51schoollife.bean.PlaceOrderBean;
import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.bean.PlaygroundUserBeanWrapper;
import com.quasanix.md51schoollife.bean.PlaygroundUserDetailBean;
import com.quasanix.md51schoollife.bean.PreSellPayBean;
import com.quasanix.md51schoollife.bean.PrepayBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.bean.RelationListBean;
import com.quasanix.md51schoollife.bean.ReviewSocietyBean;
import com.quasanix.md51schoollife.bean.SchoolCampusBean;
import com.quasanix.md51schoollife.bean.SchoolGoodsItem;
import com.quasanix.md51schoollife.bean.SchoolInfoBean;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.bean.SchoolMajorBean;
import com.quasanix.md51schoollife.bean.SchoolStoreBean;
import com.quasanix.md51schoollife.bean.SchoolStoreDetail;
import com.quasanix.md51schoollife.bean.SchoolTeamListBean;
import com.quasanix.md51schoollife.bean.SearchSocInfoBean;
import com.quasanix.md51schoollife.bean.SimpleTextDataBean;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;
import com.quasanix.md51schoollife.bean.SocietyofMyItemBean;
import com.quasanix.md51schoollife.bean.StoreBean;
import com.quasanix.md51schoollife.bean.StoreOrder;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.bean.TagCategoryBean;
import com.quasanix.md51schoollife.bean.ThirdpartLoginRequest;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.TopicBeanWrapper;
import com.quasanix.md51schoollife.bean.TopicDynamicListBean;
import com.quasanix.md51schoollife.bean.TrendBean;
import com.quasanix.md51schoollife.bean.UpdateInfoBean;
import com.quasanix.md51schoollife.bean.UserSearchBean;
import com.quasanix.md51schoollife.bean.UserShellInfoBean;
import com.quasanix.md51schoollife.bean.VillageUnionBean;
import com.quasanix.md51schoollife.bean.request.CommentRequest;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.bean.request.LoginRequest;
import com.quasanix.md51schoollife.bean.request.PaymentOrderRequest;
import com.quasanix.md51schoollife.bean.request.PublishMomentRequest;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiService {
    /**
     * 文件上传
     */
    @Multipart
    @POST("file/uploadAndGetUrl")
    Observable<BaseResponse<Map<String, String>>> upload(@Part MultipartBody.Part part);

    /**
     * 发送验证码
     */
    @GET("user/sendVerification")
    Observable<BaseResponse> getCode(@Query("mobile") String mobile);

    /**
     * 短信登录
     */
    @POST("user/login")
    Observable<BaseResponse<LoginBean>> loginByMobile(@Body LoginRequest mobileLoginRequest);

    /**
     * 快速登录
     */
    @POST("user/oauthLogin")
    Observable<BaseResponse<LoginBean>> fastLogin(@Body LoginRequest loginByWechatRequest);

    /**
     * 第三方登录
     */
    @POST("user/loginOpenId")
    Observable<BaseResponse<LoginBean>> thirdpartLogin(@Body ThirdpartLoginRequest thirdpartLoginRequest);


    /**
     * 获取退出登录时间是什么时候
     */
    @GET("sys/initSessionTime")
    Observable<BaseResponse> initSessionTime(@Query("userId") String userId);

    /**
     * 绑定推送注册ID
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("registrationAlias/bindRegistration")
    Observable<BaseResponse> bindRegistration(@Field("registrationId") String clientId, @Field("alias") String account);

    /**
     * 解除推送注册ID
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("registrationAlias/unbindRegistration")
    Observable<BaseResponse> unbindRegistration(@Field("registrationId") String account);

    /**
     * 首次启动
     */
    @GET("user/isLoginFirstTime")
    Observable<BaseResponse> firstLaunch();

    /**
     * 获取个人首页bean
     */
    @GET("user/myHomePageHead")
    Observable<BaseResponse<MainPageInfoBean>> getMinePageBean();

    /**
     * 获取用户首页bean
     */
    @GET("user/otherHomePageHead")
    Observable<BaseResponse<MainPageInfoBean>> getOtherMainInfo(@Query("otherUserId") String id);

    /**
     * 查询消息未读详情
     */
    @GET("imChat/readBefore")
    Observable<BaseResponse<Map<String, Boolean>>> readBefore(@Query("otherUserId") String id);

    /**
     * 获取热门话题
     */
    @GET("topic/head")
    Observable<BaseResponse<ArrayList<TopicBean>>> getHotTopic();

    /**
     * 获取历史浏览的话题
     */
    @GET("topic/history")
    Observable<BaseResponse<ArrayList<TopicBean>>> getHistoryTopic(@Query("userId") String userId);

    /**
     * 查询话题
     */
    @GET("topic/search")
    Observable<BaseResponse<ArrayList<TopicBean>>> searchTopic(@Query("keyWord") String keyWord);

    /**
     * 获取兴趣标签
     */
    @GET("user/getInterestTag")
    Observable<BaseResponse<List<TagCategoryBean>>> getInterestTag();

    /**
     * 获取子兴趣标签
     */
    @GET("interestTag/getChildTag")
    Observable<BaseResponse<List<TagBean>>> getChildTag(@Query("parentId") int parentId);

    /**
     * 获取专业列表
     */
    @GET("major/list")
    Observable<BaseResponse<List<MajorBean>>> getMajorList(@Query("keyWord") String keyWord);


    /**
     * 发送反馈
     * */
    @POST("userAttention/addFeedBack")
    Observable<BaseResponse> feedback(@Body RequestBody jsonRequestBody);


    /**
     * 获取我的关注（文章话题）
     */
    @GET("userAttention/getAttentionSubject")
    Observable<BaseResponse<CommonDataListBean<AttentionBean>>> getAttentionSubject(@QueryMap Map<String, Object> params);

    /**
     * 获取我的关注
     */
    @GET("userAttention/getAttentionList")
    Observable<BaseResponse<CommonDataListBean<AttentionInfoBean>>> getAttentionList(@QueryMap Map<String, Object> params);

    /**
     * 关注话题后的重新推荐数据
     */
    @GET("/userAttention/reAttentionTopicCount")
    Observable<BaseResponse> getAttentionTopicCount(@Query("topicId") String id);

    /**
     * 获取粉丝列表
     */
    @GET("userAttention/getFans")
    Observable<BaseResponse<CommonDataListBean<AttentionBean>>> getFans(@QueryMap Map<String, Object> params);

    /**
     * 关注
     */
    @POST("userAttention/attention")
    Observable<BaseResponse> attention(@Body RequestBody jsonRequestBody);

    /**
     * 查询是否已关注
     */
    @GET("userAttention/checkAtention")
    Observable<BaseResponse<Boolean>> checkAttention(@Query("aid") String aid, @Query("uid") String uid, @Query("type") String type);

    /**
     * 点赞
     */
    @POST("userFavourite/favourite")
    Observable<BaseResponse<Object>> like(@Body LikeRequest jsonRequestBody);

    /**
     * 举报
     */
    @POST("complain/add")
    Observable<BaseResponse<Object>> report(@Body RequestBody jsonRequestBody);

    /**
     * 屏蔽
     */
    @POST("shield/add")
    Observable<BaseResponse<Object>> shield(@Body RequestBody jsonRequestBody);

    /**
     * 减少推荐
     */
    @POST("shield/add")
    Observable<BaseResponse<Object>> reduceRecommend(@Body RequestBody jsonRequestBody);

    /**
     * 关注或取消关注
     */
    @POST("userAttention/attention")
    Observable<BaseResponse<Object>> follow(@Body FollowRequest jsonRequestBody);

    /**
     * 获取解密的个人信息
     */
    @GET("user/getDecryptPersonInfo")
    Observable<BaseResponse<List<DecodeInfoBean>>> getDecodeInfo(@Query("userId") String userId);

    /**
     * 解密照片墙
     */
    @POST("user/decryptPhotoWall")
    Observable<BaseResponse> decodePhotoWall(@Body RequestBody jsonRequestBody);

    /**
     * 获取推荐活动列表
     */
    @GET("activity/recommonActivityList")
    Observable<BaseResponse<CommonDataListBean<ActivityInfoBean>>> activityMyList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * 获取志愿申请详情
     */
    @GET("preference/applyInfo")
    Observable<BaseResponse<ExaminationBean>> getExaminationInfo();

    /**
     * Fetches the list of BannerBean items for the advertisement use type passed as
     * advertiseUseType. If useType is null, the parameter is omitted and the server receives no
     * use type at all. The list arrives inside the BaseResponse envelope, so callers unwrap the
     * envelope before reading the banners. No paging parameters are sent, so the whole list comes
     * back in one response.
     */
    @GET("advertisement/getAppStartAdvertisement")
    Observable<BaseResponse<List<BannerBean>>> getBanner(@Query("advertiseUseType") String useType);

    /**
     * 获取用户的学校
     */
    @GET("org/getUserSchool")
    Observable<BaseResponse<List<SchoolInfoBean>>> getUserSchool();

    /**
     * 获取黑名单
     */
    @GET("shield/getBlackRosterList")
    Observable<BaseResponse<CommonDataListBean<BlackListBean>>> getBlackList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 取消屏蔽
     */

    @POST("shield/removeBlackRoster")
    Observable<BaseResponse> removeFromBlackList(@Body RequestBody jsonRequestBody);

    /**
     * 分享简单文本
     */
    @GET("share/user/shareSimpleText")
    Observable<BaseResponse<SimpleTextDataBean>> shareSimpleText(@Query("userId") String userId);


    /**
     * 更新app
     */
    @GET("edition/getEditionBytype")
    Observable<BaseResponse<UpdateInfoBean>> updateApp(@Query("ediType") String ediType, @Query("clientVersion") String version);

    /**
     * 初始化oss参数
     */
    @GET("oss/token")
    Observable<BaseResponse<OssTokenBean>> initOssToken(@Query("type") String ossTokenType);

    /**
     * Overloads initOssToken on the same oss/token path, and Java picks between the two by
     * argument count. The one-argument form sends only type, while this form also sends tag taken
     * from dirTag. Passing a null dirTag here drops the tag parameter, which produces the same
     * request as the one-argument form. Both forms return an OssTokenBean inside the envelope.
     */
    @GET("oss/token")
    Observable<BaseResponse<OssTokenBean>> initOssToken(@Query("type") String ossTokenType, @Query("tag") String dirTag);

    /**
     * 获取推荐的学生和组织
     */

    @GET("userAttention/getLikeStuAndOrgs")
    Observable<BaseResponse<NewComerRecommend>> getLikeStuAndOrgs();

    /**
     * 获取频道列表
     */
    @GET("tag/getRail")
    Observable<BaseResponse<List<HomeCategoryBean>>> getHomeCategory();

    /**
     * 查询和用户相关的冲浪话题
     */
    @GET("topic/recommonTopics")
    Observable<BaseResponse<TopicBeanWrapper>> getRecommendTopics(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize, @Query("keywords") String keywords);

    /**
     * 获取首页推荐数据
     * */
    @POST("user/reommonList")
    Observable<BaseResponse<CommonDataListBean<RecommendHomeBeans>>> getRecommendHomeData(@Body RequestBody jsonRequestBody);


    /**
     * 获取动态
     * */
    @GET("trends/majorOrgList")
    Observable<BaseResponse<CommonDataListBean<RecommendHomeBeans>>> majorTrends(@QueryMap Map<String, Object> params);

    /**
     * 获取动态
     * */
    @GET("trends/schoolTrends")
    Observable<BaseResponse<CommonDataListBean<RecommendHomeBeans>>> schoolTrends(@QueryMap Map<String, Object> params);

    /**
     * 获取我的组织列表
     */
    @GET("org/getMyOrg")
    Observable<BaseResponse<List<MySocietyBean>>> getMyOrgList(@QueryMap Map<String, Object> params);


    /**
     * 寻找学校首页组织
     */
    @GET("org/searchSchoolOrgInfo")
    Observable<BaseResponse<CommonDataListBean<SocietyItemInfoBean>>> getOrgOfCampus(@QueryMap Map<String, Object> params);

    /**
     * 搜索校区组织
     */
    @GET("org/searchOrgOfCampus")
    Observable<BaseResponse<SearchSocInfoBean>> searchOrgOfCampus(@QueryMap Map<String, Object> params);

    /**
     * 获取关注的动态
     */
    @GET("trends/getAttentionTrends")
    Observable<BaseResponse<CommonDataListBean<RecommendHomeBeans>>> getFollowHomeData(@Query("page") int page, @Query("pageSize") int pageSize);




    /**
     * 获取所有的大学
     */
    @GET("campus/getAllCampus")
    Observable<BaseResponse<List<String>>> getAllCampus(@QueryMap Map<String, String> params);

    /**
     * 获取扩撒小区
     */
    @GET("village/getAreaRange")
    Observable<BaseResponse<List<RegionBean>>> getStudentsAddress(@Query("areaPaId") String areaPaId,
                                                                  @Query("areaRange") String areaRange,
                                                                  @Query("showAll") Boolean showAll,
                                                                  @Query("provinceId") String provinceId);

    /**
     * 查看组织信息
     */
    @GET("org/getOrgDetail")
    Observable<BaseResponse<OrgDetailBean>> getOrgDetail(@Query("orgId") String orgId);


    /**
     * 查看团队
     */
    @GET("org/beChargeOrgInfo")
    Observable<BaseResponse<OrgInfo>> getOrgInfo(@Query("orgId") String orgId);


    /**
     * 获取已经申请的组织及状态
     */
    @GET("orgApply/findApplyVoByOrgId")
    Observable<BaseResponse<ReviewSocietyBean>> findApplyVoByOrgId(@Query("orgApplyId") String groupId);

    /**
     * 撤回组织申请
     */
    @GET("orgApply/recall")
    Observable<BaseResponse> recall(@Query("orgApplyId") String orgApplyId);

    /**
     * 申请建社
     */
    @POST("org/applyOpenOrg")
    Observable<BaseResponse> createSociety(@Body RequestBody jsonRequestBody);
    /**
     * 获取自己的团队
     */
    @GET("org/orgOfMine")
    Observable<BaseResponse<SocietyofMyItemBean>> getOrgOfMy(@Query("schoolId") String schoolId);



    /**
     * 获取我的组织列表
     */
    @GET("org/moreOrgOfMine")
    Observable<BaseResponse<CommonDataListBean<SocietyItemInfoBean>>> getmoreOrgOfMine(@Query("schoolId") String schoolId,@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);
    /**
     * 获取我的关系信息 （根据组织id查询根组织和子组织的信息列表
     */
    @GET("orgParent/listOrgsById")
    Observable<BaseResponse<RelationListBean>> getRelationList(@Query("orgId") String orgId);

    /**
     * 获取活动详情根据activityId
     */
    @GET("activity/activityDetail")
    Observable<BaseResponse<ActivityDetailBean>> activityDetail(@Query("activityId") String activityId, @Query("isHome") boolean isHome,@Query("acc") boolean acc);

    /**
     * 用户参加了某一活动活动列表
     */
    @GET("activityParticipate/listActivityPartApp")
    Observable<BaseResponse<CommonDataListBean<ActivityPartInfoBean>>> listActivityPartApp(@QueryMap Map<String, Object> params);
    /**
     * 参加活动
     */
    @POST("activityParticipate/activityPart")
    Observable<BaseResponse> activityPart(@Body Map<String, Object> params);

    /**
     * 参加或者申请的活动取消
     */
    @GET("activityParticipate/cancel")
    Observable<BaseResponse> activityParticipateCancel(@Query("activityId") String activityId);




    /**
     * 获取首页数据
     * */
    @GET("activity/getActivityHome")
    Observable<BaseResponse<CommonDataListBean<ActivityBean>>> getHomeActivity(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("homeSwitchType") String homeSwitchType,
            @Query("schoolId") String schoolId,
            @Query("cityName") String cityName);


    /**
     * 获取城市推荐学校
     */
    @GET("school/schoolOfDefault")
    Observable<BaseResponse<List<CitySchoolBean>>> getSchoolOfDefault(
            @Query("cityName") String cityName);

    /**
     * 查询学校
     */
    @GET("school/schoolOfSearch")
    Observable<BaseResponse<List<CitySchoolBean>>> getSchoolOfSearch(
            @Query("keywords") String keywords);

    /**
     * 获取我的关注学校
     */
    @GET("school/getSchoolOfMyAtten")
    Observable<BaseResponse<List<CitySchoolBean>>> getSchoolOfMyAtten();

    /**
     * 获取用户学校信息
     */
    @GET("user/retCampusSchoolCity")
    Observable<BaseResponse<SchoolBean>> getUserSchoolInfo();

    /**
     * 获取活动列表
     */
    @GET("activity/getActivityOnMore")
    Observable<BaseResponse<CommonDataListBean<ActivityInfoBean>>> getActivityOnMore(@QueryMap Map<String, Object> params);

    /**
     * 取消活动
     */
    @POST("activity/cancel")
    Observable<BaseResponse> activityCancel(@Body RequestBody jsonRequestBody);

    /**
     * 根据关键字获取学校列表
     */
    @GET("school/listSchoolApp")
    Observable<BaseResponse<CommonDataListBean<SchoolBean>>> getOnlySchoolList(@Query("keyWord") String keyWord);

    /**
     * 根据关键字寻找学校信息
     */
    @GET("school/findSchoolByKeyWord")
    Observable<BaseResponse<CommonDataListBean<SchoolBean>>> findSchoolByKeyWord(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyWord") String keyWord);


    /**
     * 活动评论发布
     */
    @POST("activityComment/insert")
    Observable<BaseResponse> activityComment(@Body Map<String,Object> params);

    /**
     * 获取活动评论列表数据
     * */

    @GET("activityComment/list")
    Observable<BaseResponse<CommentListInfoBean>> getactivityCommentList(@Query("activityId") String activityId,@Query("pages") int pages, @Query("pageSize") int pageSize);



    /**
     * 获取活动评论回复列表数据
     * */

    @GET("activityComment/replyList")
    Observable<BaseResponse<ActivityCommentListBean>> activityCommentReplyList(@Query("activityId") String activityId,@Query("firstLevelId") String firstLevelId);




    /***
     * 评论回复
     */
    @POST("activityComment/reply")
    Observable<BaseResponse> activityCommentReply(@Body Map<String,Object> params);

    /**
     * 获取最新学校动态
     */

    @GET("article/schoolArticles")
    Observable<BaseResponse<CommonDataListBean<ArticleBean>>> getSchoolArticles(@QueryMap Map<String, Object> params);

    /**
     * 图片上传成功之后保存组织图片
     * */

    @POST("organizationImage/saveOrgImage")
    Observable<BaseResponse<List<SocietyHomeBean.ImageBean>>> saveOrgImage(@Body RequestBody jsonRequestBody);

    /***
     *  设置封面
     */

    @POST("organizationImage/cover")
    Observable<BaseResponse> setOrgCover(@Body RequestBody jsonRequestBody);

    /***
     * 获取组织首页
     */
    @GET("org/getOrgMain")
    Observable<BaseResponse<SocietyHomeBean>> getOrgMain(@Query("orgId") String orgId);

    /***
     * 获取主页图片列表
     */

    @GET("organizationImage/list")
    Observable<BaseResponse<List<SocietyHomeBean.ImageBean>>> orgImageList(@Query("orgId")String orgId);



    /****
     * 学生认证
     */
    @POST("applyStuAuthForm/stuAuth")
    Observable<BaseResponse> studentCertification(@Body RequestBody jsonRequestBody);

    /**
     * 获取评论列表
     * */

    @GET("comment/listByBusinessId")
    Observable<BaseResponse<CommentListBean>> getBusinessCommentList(@Query("businessId") String businessId, @Query("businessType") String businessType,@Query("createTimeDesc") boolean createTimeDesc,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * 获取评论详情
     */
    @GET("comment/info")
    Observable<BaseResponse<CommentBean>> getBusinessCommentDetail(@Query("commentId") String commentId);

    /**
     * 获取热门评论列表
     */
    @GET("comment/hots")
    Observable<BaseResponse<List<CommentBean>>> getHotCommentList(@Query("businessId") String businessId, @Query("type") String type);

    /**
     * 获取评论的子回复列表
     */
    @GET("comment/listSubByComentId")
    Observable<BaseResponse<ReplyListBean>> getSubReplyList(@Query("commentId") String commentId, @Query("type") String type);


    /**
    * 优质文章列表
    * */
    @GET("article/hotArticles")
    Observable<BaseResponse<List<ArticleDetailArticleBean>>> getRecommendArticles(@Query("limit") int limit);


    /**
     * 主题活动推荐的评论的列表数据
     * */

    @GET("comment/listByCommentId")
    Observable<BaseResponse<CommentListBean>> getCommentReplyList(@Query("commentId") String id,@Query("createTimeDesc")boolean createTimeDesc, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 主题评论发布
     */
    @POST("comment/reply")
    Observable<BaseResponse<CommentBean>> commentReply(@Body CommentRequest commentRequest);


    /**
     * 获取配置的横幅
     * */
    @GET("topic/queryBanner")
    Observable<BaseResponse<List<ConfigureBannerBean>>> getConfigureBanner(@Query("tag")int type);


    /**
     * Sends the deletion through a JSON body rather than a query parameter, so the identifying
     * fields must be set in the RequestBody. The response is a raw BaseResponse, so only the
     * envelope is available to decide whether the deletion went through.
     */
    @POST("article/deleteArticle")
    Observable<BaseResponse> deleteArticle(@Body RequestBody jsonRequestBody);

    /**
     * Sends the image deletion as a POST whose body is the caller-built RequestBody, so the
     * identifying fields and the media type come from that body rather than from the URL. The
     * result is a raw BaseResponse, so only the envelope tells whether the image was removed.
     * Nothing is returned that would let a cached list from orgImageList be updated locally, so
     * callers can reload that list to see the change.
     */
    @POST("organizationImage/deleteOrgImage")
    Observable<BaseResponse> deleteOrgImage(@Body RequestBody jsonRequestBody);

    /**
     * 下架动态
     */
    @POST("moment/removeShelves")
    Observable<BaseResponse<Object>> removeShelves(@Body RequestBody jsonRequestBody);


    /**
     *获取话题详情
     */
    @GET("topic/cover")
    Observable<BaseResponse<TopicBean>> getTopicsDetail(@Query("topicId")String topicId);


    /**
     * 获取话题动态列表
     *
     */
    @GET("topic/detailsTopic")
    Observable<BaseResponse<TopicDynamicListBean>> getTopicsDynamicList(@Query("topicId") String topicId, @Query("button") String overPass, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 申请组织管理人员认证
     */
    @POST("orgUserApply/applyCharger")
    Observable<BaseResponse> applyCharger(@Body RequestBody jsonRequestBody);

    /**
     * 申请成为学校负责人
     */
    @POST("org/applySchoolCharger")
    Observable<BaseResponse<Object>> applySchoolCaptain(@Body RequestBody jsonRequestBody);


    /**
     * 查询聊天用户信息
     */
    @GET("playGround/info")
    Observable<BaseResponse<PlaygroundUserDetailBean>> playgroundUser(@Query("userId")String userId);
    /**
     * 获取聊一聊列表
     */
    @GET("playGround/list")
    Observable<BaseResponse<PlaygroundUserBeanWrapper>> playgroundList(@Query("page")String page,@Query("pageSize")String pageSize);

    /**
     * 获取正在聊天的用户列表
     */
    @GET("playGround/listChattingUser")
    Observable<BaseResponse<ChatInterestStudentBean>> getChattingUserList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 搜索
     */
    @POST("playGround/search")
    Observable<BaseResponse<PlaygroundUserBeanWrapper>> playgroundSearch(@Body RequestBody params);

    /**
     *获取学校部门列表
     */
    @GET("schoolInstitution/find")
    Observable<BaseResponse<List<SchoolMajorBean>>> getSchoolProfessionList(@Query("schoolId")String schoolId, @Query("keyWords") String keyWords);


    /**
     * 获取学生当前盒子信息
     */
    @GET("shellDetails/getMyShellDetailsInfo")
    Observable<BaseResponse<UserShellInfoBean>> getShellDetailsInfo(@QueryMap Map<String,Object> params);

    /**
     *接受邀请成为组织成员
     */
    @POST("share/affairs/joinGroup")
    Observable<BaseResponse<AcceptInviteBean>> acceptInvite(@Body RequestBody jsonRequestBody);

    /**
     *接受邀请成为组织成员的首页加载
     */
    @GET("share/affairs/inviteToJoinGroupIndex")
    Observable<BaseResponse<HomeInviteBean>> getInviteInfo(@Query("userId")String userId,@Query("groupId")String groupId,@Query("type")String type);


    /*********************************Online Shop********************************************************/

    /**
     * 获取商品首页信息
     */
    @GET("mallIndex/goodIndex")
    Observable<BaseResponse<CommodityBean>> getCommodityInfo(@QueryMap Map<String,Object> params);


    /**
     * 商品搜索
     */
    @GET("mallIndex/goodIndex")
    Observable<BaseResponse<CommonDataListBean<SchoolGoodsItem>>> getCommodityInfoBySearch(@QueryMap Map<String,Object> params);


    /**
     *获取商品一级分类
     */
    @GET("mallIndex/getCategory")
    Observable<BaseResponse<List<CommodityCategoryBean>>> getCommodityCategory();

    /**
     * 获取商品二级分类列表
     */
    @POST("mallIndex/getCategory")
    Observable<BaseResponse<List<GoodsCategory>>> getCategory(@QueryMap Map<String,Object> params);
    /**
     * 查询指定学校下的商品
     * schoolId  学校id
     */
    @GET("mallIndex/goodIndex")
    Observable<BaseResponse<CommonDataListBean<SchoolGoodsItem>>> goodIndex(@QueryMap Map<String,Object> params);

    /**
     *获取校区店铺
     */
    @GET("mallIndex/getStore")
    Observable<BaseResponse<StoreBean>> getStore(@Query("campusId") String campusId);


    /**
     *根据关键字查看商品
     */
    @GET("mallIndex/getArticleGood")
    Observable<BaseResponse<CommonDataListBean<ArticleGoodBean>>> searchGoodsByKeyword(@QueryMap Map<String,Object> params);

    /**
     * 获取组织商品的规格属性 goodStockId
     */
    @GET("good/getGoodSpec")
    Observable<BaseResponse<GoodSpecBean>> getGoodSpec(@QueryMap Map<String,Object> params);



    /**
     * 获取商品详情
     */
    @GET("good/getGoodDetail")
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@QueryMap Map<String,Object> params);

    /**
     * 获取我的收货地址
     */
    @GET("deliveryAddress/list")
    Observable<BaseResponse<List<AddressBean>>> getAddressList();


    /**
     * 获取默认地址
     */
    @GET("deliveryAddress/getDefaultAddress")
    Observable<BaseResponse<AddressBean>> getDefaultAddress();


    /**
     * 获取地址信息
     */
    @GET("deliveryAddress/info")
    Observable<BaseResponse<AddressBean>> getAddressInfo(@Query("id") String id);

    /**
     * 新增地址
     */
    @POST("deliveryAddress/add")
    Observable<BaseResponse<AddressBean>> addAddress(@Body Map<String,Object> params);

    /**
     * 检验商品是否可购买
     */
    @GET("good/checkGoodState")
    Observable<BaseResponse<Object>> checkGoodStatus(@Query("goodId") String id);

    /**
     * 预支付
     */
    @POST("userPay/pre")
    Observable<BaseResponse<PrepayBean>> prepay(@Body Map<String,Object> params);

    /**
     * 删除地址
     */
    @POST("deliveryAddress/delete")
    Observable<BaseResponse<String>> deleteAddress(@Body Map<String,Object> params);


    /**
     * 更新地址
     */
    @POST("deliveryAddress/update")
    Observable<BaseResponse<String>> updateAddress(@Body Map<String,Object> params);

    /**
     * 校验限购
     */
    @GET("sellOrder/getBuyLimit")
    Observable<BaseResponse<String>> orderLimit(@QueryMap Map<String,Object> params);


    /**
     * 预售支付
     */
    @GET("good/listPreSale")
    Observable<BaseResponse<List<PreSellPayBean>>> getPreSaleList(@Query("goodStockSpecId") String goodSpecId,@Query("preSaleType") String preSaleType,@Query("num") int orderNum);

    /**
     * 添加评分
    * */

    @POST("evaluate/add")
    Observable<BaseResponse<String >> addEvaluate(@Body Map<String,Object> params);

    /**
     * 获取评价列表数据
    * */

    @GET("evaluate/list")
    Observable<BaseResponse<EvaluateBean>> getEvaluateList(@QueryMap Map<String,Object> params);

    /**
     *
     * 服务器时间
     */

    @GET("sellOrder/systemTime")
    Observable<BaseResponse<Long>> getSystemTime();

    /**
     * 获取当前文章所有关联的商品
     * */
    @GET("good/getGoodStockBasicInfoByGoodIds")
    Observable<BaseResponse<List<ArticleGoodBean>>> getArticleGoods(@QueryMap Map<String,String> params);

    /**
     *  订单流水
     * */
    @GET("sellOrder/getMineSellOrder")
    Observable<BaseResponse<OrderListBean>> getOrderList(@Query("keyWord") String keyWord, @Query("page") int page, @Query("pageSize") int pageSize);



    /**
     *  订单流水
     * */
    @GET("sellOrder/getMineSellOrder")
    Observable<BaseResponse<OrderListBean>> getOrderList(@Query("orderState") String orderState, @Query("evaluateState") String evaluateState, @Query("page") int page, @Query("pageSize") int pageSize);



    /**
     *  订单详情
     * */
    @GET("sellOrder/getMineOrderDetails")
    Observable<BaseResponse<OrderBean>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * 提醒发货
     */
    @GET("sellOrder/remindDelivery")
    Observable<BaseResponse<String>> remindDelivery(@Query("orderNo") String orderNo);

    /**
     *  获取点赞文章列表数据
     * */
    @GET("article/getGoodArticlesByCampusIds")
    Observable<BaseResponse<CommonDataListBean<PlantingGrassInfoBean>>> getGoodArticlesByCampusIds(@QueryMap Map<String,Object> params, @Query("campusIds") List<String> campusIds);




    /**
     *支付支付购买列表
     * */
    @POST("sellOrder/paymentOrder")
    Observable<BaseResponse<PlaceOrderBean>> paymentOrder(@Body PaymentOrderRequest commentRequest);

    /**
     *最新一条资金流动方向
     * */
    @GET("sellOrder/getMoneyDirectory")
    Observable<BaseResponse<MoneyDirectoryBean>> getMoneyDirectory(@Query("orderNo")String orderNo);



    /**
     * 查询所有订单
     */
    @GET("sellOrder/getALLSellOrder")
    Observable<BaseResponse<StoreOrder>> getALLSellOrder(@QueryMap Map<String,Object> params);


    /**
     * 动态点击支付失败
     * */
    @POST("payTrade/defeated")
    Observable<BaseResponse<String>> payTradedDfeated(@Body Map<String,String> params);
    /**
     * 按状态获取我的文章列表
     */

    @GET("article/getArticleByState")
    Observable<BaseResponse<CommonDataListBean<ArticleBean>>> getMyArticleList(@Query("articleStatus") String articleStatus, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取城市学校列表
     * */
    @GET("campus/listDetail")
    Observable<BaseResponse<List<SchoolBean>>> getNearbySchoolList(@Query("cityName") String cityName, @Query("openStatus") String openStatus, @Query("provinceId") String provinceId );

    /**
     * 获取所有学校列表
     * */
    @GET("campus/listDetail")
    Observable<BaseResponse<List<SchoolBean>>> getSchoolList(@Query("keyWord") String keyWord, @Query("openStatus") String openStatus,@Query("store") boolean store, @Query("provinceId") String provinceId );

    /**
     * 获取邀请用户信息
     * */
    @GET("user/getShareUsersInfo")
    Observable<BaseResponse<CommonDataListBean<InvitedUserBean>>> getMyInvitedList( @Query("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取店铺详情
     * */
    @GET("store/getStoreDetail")
    Observable<BaseResponse<SchoolStoreDetail>> getStoreDetail( @Query("storeId") String storeId);


    /**
     * 取消订单
     */
    @POST("sellOrder/cancleOrder")
    Observable<BaseResponse<String>> cancelOrder(@Body Map<String,Object> params);

    /**
     * 修改订单
     */
    @POST("sellOrder/updateSellOrder")
    Observable<BaseResponse<String>> updateSellOrder(@Body Map<String,Object> params);

    /**
     * 申请退款
     */
    @POST("refundOrder/refundApply")
    Observable<BaseResponse<String>> refundOrder(@Body Map<String,String> params);


    /**
     * 确认收货
     */
    @POST("sellOrder/confirmOrder")
    Observable<BaseResponse<String>> confirmGetGoods(@Body Map<String,String> params);

    /**
     * 获取商城组织详情
     * */
    @GET("mallorg/mallOrgDetail")
    Observable<BaseResponse<SchoolStoreBean>> mallOrgDetail( @Query("orgId") String orgId);

    /**
     * 获取校区的学校组织
     */
    @GET("mallorg/getSchoolOrgByCampus")
    Observable<BaseResponse<SchoolLeaderBean>> getSchoolOrgByCampus(@Query("campusId") String campusId);


    /**
     * 获取当前访问页面最新动态
     * */
    @GET("article/orgCulture")
    Observable<BaseResponse<CommonDataListBean<ArticleBean>>> getOrgCulture(@QueryMap Map<String,Object> params);


    /**
     *获取取消订单的原因列表
     * */
    @GET("sellOrder//getCancelOrderReason")
    Observable<BaseResponse<List<String>>> getCancelOrderReason();


    /**
     * 获取组织聊天列表
     * */
    @GET("organizationChat/getOrgChatByOrg")
    Observable<BaseResponse<CommonDataListBean<ChatByOrgBean>>> getOrgChatByOrg(@QueryMap Map<String,Object> params);

    /**
     * Posts a new organization chat message as a raw RequestBody, so the caller decides both the
     * fields and the content type. The raw BaseResponse returns no saved message or id. To see the
     * stored entry, including any id needed by deleteOrgChat or cancelOrgChat, the list from
     * getOrgChatByOrg has to be fetched again.
     */
    @POST("organizationChat/savOrgChat")
    Observable<BaseResponse> sendChatByOrg(@Body RequestBody params);

    /**
     * Removes an organization chat entry through a GET request with the entry's chatId as the only
     * parameter, so the id must come from an entry already read through getOrgChatByOrg. A null
     * chatId is dropped from the query, and the server then receives no id. Only the raw envelope
     * reports the outcome.
     */
    @GET("organizationChat/deleteOrgChat")
    Observable<BaseResponse> deleteOrgChat(@Query("chatId") String chatId);

    /**
     * Takes the same chatId input as deleteOrgChat but targets a separate cancelOrgChat path, so
     * the two calls are distinct server actions on one chat entry. It is also a GET that carries
     * only the id in the query. The outcome is read from the raw envelope alone.
     */
    @GET("organizationChat/cancelOrgChat")
    Observable<BaseResponse> cancelOrgChat(@Query("chatId") String chatId);

    /**
     * Marks the organization given by orgId through a GET on org/commonUse. It returns only the
     * raw envelope, so the resulting state is not echoed back. Calling checkCommonUse with the
     * same orgId afterwards reads that state as a Boolean.
     */
    @GET("org/commonUse")
    Observable<BaseResponse> setCommonUse(@Query("orgId") String orgId);

    /**
     * Reads the flag that setCommonUse changes, for the same orgId. The payload type is a boxed
     * Boolean, so unboxing it into a primitive boolean while it is null throws
     * NullPointerException. A caller that needs a plain true or false compares the payload with
     * Boolean.TRUE instead of unboxing it.
     */
    @GET("org/checkCommonUse")
    Observable<BaseResponse<Boolean>> checkCommonUse(@Query("orgId") String orgId);

    /**
     * 搜索推荐用户
     */

    @GET("user/recommonSearchUsers")
    Observable<BaseResponse<List<UserSearchBean>>> recommonSearchUsers(@Query("keywords") String keywords);


    /**
     * 搜索推荐组织
     */
    @GET("org/recommonSearchOrgs")
    Observable<BaseResponse<List<OrgSearchBean>>> recommonSearchOrgs(@Query("keywords") String keywords);


    /**
     * 获取店铺商品
     */
    @POST("store/getStoreGoods")
    Observable<BaseResponse<CommonDataListBean<GoodsManageBean>>> getStoreGoods(@Body Map<String,Object> params);


    /**
     * 获取村镇联合组织列表
     */
    @GET("org/getVillageUnion")
    Observable<BaseResponse<List<VillageUnionBean>>> getVillageUnion(@Query("schoolId") String schoolId,
                                                                     @Query("provinceId") String provinceId,
                                                                     @Query("cityId") String cityId,
                                                                     @Query("countyId") String countyId,
                                                                     @Query("villageId") String villageId);


    /**
     * 校级团队批量保存进货
     */

    @POST("goodStock/schoolTeamBatchSave")
    Observable<BaseResponse<Object>> schoolTeamBatchSave(@Body Map<String,Object> params);

    /**
     * 商品下架
     */

    @POST("store/underGood")
    Observable<BaseResponse<Object>> underGood(@Body Map<String,List<String>> params);

    /**
     * 商品上架
     */

    @POST("store/goodBeOnBatch")
    Observable<BaseResponse<Object>> goodBeOnBatch(@Body Map<String,List<String>> params);


    /**
     * 校级团队进货列表
     */

    @POST("goodStock/schoolTeamProcureList")
    Observable<BaseResponse<List<CampusGoodsPurchased>>> schoolTeamProcureList(@Body Map<String,Object> params);

    /**
     * 获取我的校级团队
     */
    @GET("teamMember/appList")
    Observable<BaseResponse<List<SchoolTeamListBean>>> getMySchoolTeam();

    /**
     * 获取校区的客服团队成员
     */
    @GET("teamMember/chatTeamMember")
    Observable<BaseResponse<Map<String, String>>> getMyService(@Query("campusId") String campusId);


    /**
     * 获取学校的校区列表
     */

    @GET("school/getSchoolCampus")
    Observable<BaseResponse<ArrayList<SchoolCampusBean>>> getCampusListBySchoolIs(@Query("schoolId") String schoolId);

    /**
     * 获取学校的组织地址列表
     * */

    @GET("orgAddress/listBySchoolId")
    Observable<BaseResponse<ArrayList<CampusAddressBean>>> getCampusAddressBySchool(@Query("schoolId") String schoolId);


    /**
     * 动态主页
     * */

    @GET("trends/homePageTrends")
    Observable<BaseResponse<PageDynamicBean>> getHomePageTrends(@Query("id") String userid, @Query("page") int page, @Query("pageSize") int pageSize);



    /**
     * 组织主页动态
     *
     * */

    @GET("trends/orgCulture")
    Observable<BaseResponse<PageDynamicBean>> getSocietyHomeTrends(@Query("orgId") String orgId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取学校信息
     * */
    @GET("school/getSchool")
    Observable<BaseResponse<SchoolInfoBean>> getSchool(@Query("schoolId") String schoolId,@Query("campusId") String campusId);

    /**
     * 获取用户信息
     */
    @GET("user/userInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();


    /**
     * 完善用户信息
     */
    @POST("user/fillMessage")
    Observable<BaseResponse<LoginBean>> completeBaseInfo(@Body RequestBody jsonRequestBody);


    /**
     * 获取动态统计数量
     * */
    @GET("trends/getTrendsCount")
    Observable<BaseResponse<TrendBean>> getTrendsCount(@Query("trendsId") String trendsId, @Query("majorGroup") String group);


    /**
     * 模糊搜索
     * */
    @GET("trends/search")
    Observable<BaseResponse<List<RecommendHomeBean.Item>>> vagueSearch(@Query("keyWords") String keyWords);

    /**
     * 匹配校区在线客服
     */
    @POST("customer/matchOnlineCustomer")
    Observable<BaseResponse<String>> matchCampusOnlineCustomer(@Body RequestBody params);

    /**
     * 获取个人信息
     */
    @GET("user/getPersonalData")
    Observable<BaseResponse<PersonalInfoBean>> getPersonalInfo();

    /**
     * 动态详情
     * */
    @GET("moment/details")
    Observable<BaseResponse<MomentDetailBean>> getMomentDetail(@Query("momentId") String momentId, @Query("acc") boolean acc);



    /**
     * 保存个人资料
     */
    @POST("user/savePersonalData")
    Observable<BaseResponse<Map<String,String>>> personalSave(@Body RequestBody params);

    /**
     * 获取当前日期下的appds
     * */

    @GET("sys/getAppDSId")
    Observable<BaseResponse<AppDSBean>> getAppDsId(@Query("deviceId") String deviceId,
                                                   @Query("deviceRegisterTimeStr") String deviceRegisterTime);

    /**
     *动态发布
     * */
    @POST("moment/publish")
    Observable<BaseResponse<String>> publishMoment(@Body PublishMomentRequest commentRequest);

    /**
     * 获取文章详情
     * */
    @GET("article/detailArticle")
    Observable<BaseResponse<ArticleDetailNewBean>> getArticleDetail(@Query("id") String id,@Query("acc") boolean acc);

}
