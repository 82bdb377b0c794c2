/*
 * Declares the chat module's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation, each annotated method maps to one relative path under the client's base URL, and
 * every call yields an RxJava Observable of BaseResponse wrapping the typed payload. GET methods
 * pass arguments as query parameters through @Query or @QueryMap, while POST methods send a
 * request object or a prebuilt okhttp RequestBody as the body. Three paths are each declared by
 * two methods with different result types: addressBook/listByPage, addressBook/listByGroup and
 * org/getOrgMain. For these paths, the same response is read into whichever bean the called method
 * declares.
 */
package com.quasanix.chat.api;

import com.quasanix.chat.bean.AddressBooKBean;
import com.quasanix.chat.bean.AddressBookInfoBean;
import com.quasanix.chat.bean.ChargerApplyBean;
import com.quasanix.chat.bean.ChatStoreBean;
import com.quasanix.chat.bean.ChatUserAttentionBean;
import com.quasanix.chat.bean.GroupChatBean;
import com.quasanix.chat.bean.ImChatFindBean;
import com.quasanix.chat.bean.JoinSocietyBean;
import com.quasanix.chat.bean.ShareDetailInfoBean;
import com.quasanix.chat.bean.SocietyHomeBean;
import com.quasanix.chat.request.ChatUserAttentionRequest;
import com.quasanix.common.bean.ApproveBean;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.bean.ChooseLeaderUserCategoryBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.NoticeTailBean;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.request.FollowRequest;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;

/**
 * @Desscription :网络接口
 */
public interface ChatService {
    /*------------------------------聊天------------------------------*/

    /**
     * 群聊用户的查询接口
     */
    @GET("userOrganization/groupMembers")
    Observable<BaseResponse<List<GroupChatBean>>> getGroupChatMember(@Query("groupId") String groupId);

    //查询与对方的会话状态
    @GET("imChat/conversationEachOther")
    Observable<BaseResponse<Map<String, Boolean>>> checkTeaseButton(@Query("toAccount") String otherImUserId);

    /**
     * 查询关注状态
     */
    @GET("userAttention/check")
    Observable<BaseResponse<ChatUserAttentionBean>> checkAttentionStatus(@Query("attentionId") String attentionId, @Query("attentionType") String kind);

    /**
     * 关注or取消 关注
     */
    @POST("userAttention/attention")
    Observable<BaseResponse<Object>> follow(@Body FollowRequest followRequst);

    /**
     * 添加备注
     */
    @POST("userAttention/addRemark")
    Observable<BaseResponse<Object>> applyChatRemark(@Body ChatUserAttentionRequest chatRemarkRequest);

    /**
     * 查询是否可以发送消息
     */
    @GET("imChat/isSendMsg")
    Observable<BaseResponse<Map<String, Boolean>>> isSendMsg(@Query(value = "toAccount", encoded = false) String toAccount, @Query("type") String groupid);

    /**
     * 粉丝群成员查询
     */
    @GET("userAttention/groupMembers")
    Observable<BaseResponse<List<GroupChatBean>>> getFansGroupMember(@Query("type") String type, @Query("id") String id);

    /**
     * 查询是否已读
     */
    @GET("imChat/readBefore")
    Observable<BaseResponse<Map<String, Boolean>>> readBefore(@Query("otherUserId") String otherUserId);

    @GET("mallorg/getStoreInfoByUser")
    Observable<BaseResponse<ChatStoreBean>> checkUserStoreRole();

    /**
     * 查支社信息
     */
    @GET("org/getOrgMain")
    Observable<BaseResponse<SocietyHomeBean>> getOrgMain(@Query("orgId") String orgId);

    //通知消息详情
    @GET("notice/msgDetail")
    Observable<BaseResponse<NotificationInfoBean>> getMsgDetail(@Query("noticeId") String noticeId);

    //消息删除
    @GET("notice/msgDelete")
    Observable<BaseResponse<Object>> msgDelete(@Query("noticeId") String noticeId);

    //清除某类通知消息
    @GET("notice/msgErase")
    Observable<BaseResponse<Object>> msgErase(@Query("noticeDest") String noticeDest);

    //查询页面尾部数据
    @GET("noticeTail/noticeTail")
    Observable<BaseResponse<List<NoticeTailBean>>> noticeTail();

    /**
     * 查询用户的社团
     */
    @GET("org/getOrgMain")
    Observable<BaseResponse<String>> getUserCampusOrg();

    /**
     * 查询群消息免打扰状态
     */
    @GET("imChatAPI/getGroupMemberMsgFlag")
    Observable<BaseResponse<Map<String, String>>> getDontDisturbStatus(@Query("groupId") String id);

    //判断用户是否加入该社团接口--获取用户在该社团中的关系
    @GET("imChatAPI/checkMemberAccept")
    Observable<BaseResponse<JoinSocietyBean>> checkMemberAccept(@Query("memberAccount") String account, @Query("groupId") String groupId);

    /**
     * 接受群聊邀请
     */
    @POST("imChatAPI/groupMemberAccept")
    Observable<BaseResponse<Object>> acceptGroupInvite(@Body RequestBody loginBody);

    /*------------------------------小助手------------------------------*/

    /**
     * 校园人员
     */
    @GET("addressBook/listByPage")
    Observable<BaseResponse<CommonDataListBean<AddressBookInfoBean>>> listByPage(@QueryMap Map<String, Object> params);

    /**
     * 查询通讯录分组
     */
    @GET("addressBook/listByGroup")
    Observable<BaseResponse<List<AddressBooKBean>>> listByGroup(@Query("entrance") String entrance, @Query("groupId") String groupId);

    /**
     * 分页查询对应分类的用户列表
     */
    @GET("addressBook/listByPage")
    Observable<BaseResponse<CommonDataListBean<ChooseLeaderUserBean>>> getCampusGroupLeaderByCategory(@QueryMap Map<String, Object> params);

    /**
     * 群主管理
     */
    @GET("addressBook/listByGroup")
    Observable<BaseResponse<List<ChooseLeaderUserCategoryBean>>> getCampusGroupLeaderList();

    /**
     * 任命校区负责人
     */
    @POST("serviceOrg/appointCampusCharger")
    Observable<BaseResponse<Object>> appointGroupLeader(@Body RequestBody loginBody);

    /**
     * 任命学校负责人
     */
    @POST("serviceOrg/appointSchoolCharger")
    Observable<BaseResponse<Object>> appointSchoolLeader(@Body RequestBody loginBody);

    //查询关注数量
    @GET("userAttention/getAttentionNum")
    Observable<BaseResponse<List<ChooseLeaderUserCategoryBean>>> getAttentionNum(@Query("userId") String userId);

    //推荐校区负责人
    @POST("campusChargerApply/reCampusLeader")
    Observable<BaseResponse<Object>> recommendGroupLeader(@Body RequestBody loginBody);

    //分页查询我关注的用户列表
    @GET("userAttention/getMyAttention")
    Observable<BaseResponse<CommonDataListBean<ChooseLeaderUserBean>>> getMyAttentionList(@Query("userId") String id, @Query("tag") int isAttention, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 查询是否正在申请负责人
     */
    @GET("approve/checkChargerApplying")
    Observable<BaseResponse<ChargerApplyBean>> checkChargerApplying(@Query("schoolId") String
                                                                             schoolId, @Query("campusId") String campusId, @Query("memberType") String memberType);

    //校友手机号搜索 只需手机号
    @GET("campus/searchContact")
    Observable<BaseResponse<ChooseLeaderUserBean>> searchByMobile(@Query("mobile") String
                                                                          keyword);

    //关注 粉丝模糊查询
    @GET("userAttention/getAttentionFuzzy")
    Observable<BaseResponse<List<ChooseLeaderUserBean>>> searchByKeyword(@Query("userId") String uId, @Query("userName") String uName, @Query("tag") int isAtten);

    /**
     * 查询通知消息
     */
    @GET("notice/msgIndex")
    Observable<BaseResponse<CommonDataListBean<NotificationInfoBean>>> getNoticeMsgs(@Query("page") String page, @Query("pageSize") int pageSize
            , @Query("noticeDest") String noticeDest, @Query("keywords") String keywords, @Query("orgId") String orgId);

    /**
     * 查询分享详情
     */
    @GET("share/affairs/inviteToJoinGroup")
    Observable<BaseResponse<ShareDetailInfoBean>> inviteToJoinGroup(@Query("groupId") String groupId, @Query("type") String type);

    /**
     * 判断用户是否已经加入组织
     */
    @GET("org/user/isJoinOrg")
    Observable<BaseResponse<Boolean>> isJoinOrg();

    /**
     * 分享加入群
     */
    @GET("org/user/invUser")
    Observable<BaseResponse<Boolean>> inviteUserPass(@Query("groupId") String groupId);

    /**
     * 查询审核状态
     */
    @GET("approveRecord/checkApproveStatus")
    Observable<BaseResponse<String>> getApproveDetail(@Query("approveObjId") String approveObjId);

    /**
     * 查询审核详情
     */
    @GET("approveRecord/getApproveRecordDetail")
    Observable<BaseResponse<ApproveBean>> getApproveRecordDetail(@QueryMap Map<String, Object> params);

    /**
     * 按关键字搜索聊天
     */
    @GET("imChat/findByKeyWord")
    Observable<BaseResponse<ImChatFindBean>> chatFindByKeyWord(@Query("keyWord") String phone);


    /**
     * 匹配客服
     */
    @POST("customer/matchOnlineCustomer")
    Observable<BaseResponse<String>> matchOnlineCustomer(@Body RequestBody loginBody);

}
