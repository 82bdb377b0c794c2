/*
 * Declares the navigation paths for the app's screens and actions as string constants, one per
 * target. Every value starts with one of four group segments, /app, /work, /chat or /aspiration,
 * followed by a page name. The fields sit in an interface, so they are implicitly public, static
 * and final. Any class can read them as IRouter.NAME without creating an object.
 */
package com.quasanix.common.global;

/**
 * Has no methods, only constants, so nothing needs to be implemented to use it. A new constant
 * needs a path not already used here, or two names would lead to the same target.
 */
public interface IRouter {

    /**
     * app
     */
    String SPLASH = "/app/splash";
    String LOGIN = "/app/login";
    String CHOOSE_SCHOOL = "/app/chooseSchool";
    String UNDER_OPEN = "/app/underOpen";
    String CONTACT_US = "/app/contactUs";
    String FEEDBACK = "/app/feedback";
    String ADDRESS_MANAGER = "/app/addressManager";
    String ADD_ADDRESS = "/app/addAddress";
    String ISSUE_MOMENT = "/app/issueMoment";
    String MY_FOLLOW = "/app/myFollow";
    String BLACK_LIST = "/app/blackList";
    String SYSTEM_SETTING = "/app/systemSetting";
    String MY_INVITE_CODE = "/app/myInviteCode";
    String MY_SHELL = "/app/myShell";
    String MY_SOCIETY = "/app/mySociety";
    String LARGE_IMAGE_PREVIEW = "/app/largeImagePreview";
    String PUSH_COMMENT = "/app/pushComment";
    String MOMENT_DETAIL = "/app/momentDetail";
    String ARTICLE_DETAIL = "/app/articleDetail";
    String OTHER_MAIN_PAGE = "/app/otherMainPage";
    String MOMENT_VIDEO_DETAIL = "/app/momentVideoDetail";
    String MINE_MAIN_PAGE = "/app/mineMainPage";
    String ACTIVITY_FOLLOW_LIST = "/app/activityFollowList";
    String MY_ACTIVITY_LIST = "/app/myActivityList";
    String EVALUATE_DETAIL = "/app/evaluateDetail";
    String WEB_VIEW = "/app/webView";
    String ORG_APPLY_ACT = "/app/orgApplyAct";
    String APPLY_ACT = "/app/applyAct";
    String ACT_DETAIL = "/app/actDetail";
    String USER_COMITY_SEARCH = "/app/userComitySearch";
    String MAJOR_SEARCH = "/app/majorSearch";
    /**
     * Sits among the /app entries but belongs to the /aspiration group. A path's group is its
     * first segment, not its place in this list.
     */
    String INTELLIGENT_FILLING = "/aspiration/intelligentFilling";
    String EDIT_RESUME = "/work/editResume";
    String EDIT_EDUCATION = "/work/editEducation";
    String EDIT_ARTICLE = "/work/editArticle";
    String ARTICLE_MANAGEMENT = "/work/articleManagement";
    String AMOUNT_APPLY_DETAIL = "/work/amountApplyDetail";
    /**
     * The values are case-sensitive strings. A comparison with String.equals treats
     * "/work/EditReSubmitArticle" and "/work/editReSubmitArticle" as two different paths, so the
     * capital letters must be copied exactly.
     */
    String EDIT_RESUBMIT_ARTICLE = "/work/EditReSubmitArticle";
    String RESUME_PREVIEW = "/work/resumePreview";
    String MEMBER_RESUME_DETAIL = "/work/memberResumeDetail";
    /**
     * "/work/Approved" is a prefix of "/work/ApprovedTopic" and "/work/ApprovedTopicPrieve". Only
     * exact matching keeps the three apart.
     */
    String APPROVED = "/work/Approved";
    String ACHIEVEMENT_SCHOOL_LIST = "/work/achievementSchoolList";
    String APPROVE_COPY_TO_ME = "/work/ApproveCopyToMe";
    String I_INITIATED = "/work/IInitiated";
    String I_APPROVED = "/work/IApproved";
    String I_APPROVED_ACT = "/work/IApprovedAct";
    String I_APPROVED_ARTICLE = "/work/IApprovedArticle";
    String I_APPROVED_MOMENT = "/work/IApprovedMoment";
    String I_APPROVED_SOCIETY_APPLY = "/work/IApprovedSocietyApply";
    String REIMBURSEMENT = "/work/Reimbursement";
    String REIMBURSEMENT_DETAIL = "/work/ReimbursementDetail";
    String REIMBURSEMENT_RESUBMIT = "/work/reimbursementResubmit";
    String PAYMENT = "/work/Payment";
    String PAYMENT_RESUBMIT = "/work/PaymentResubmit";
    String POPULARIZE_ACHIEVE = "/work/popularizeAchieve";
    String ADD_DUTY = "/work/addDuty";
    String ADD_DEPARTMENT = "/work/addDepartment";
    String DEPARTMENT_DETAIL = "/work/departmentDetail";
    /**
     * The school and society battalion homes are in different groups. SCHOOL_BATTALION_HOME is
     * under /work, while SOCIETY_BATTALION_HOME is under /app.
     */
    String SCHOOL_BATTALION_HOME = "/work/schoolBattalion";
    String SOCIETY_BATTALION_HOME = "/app/societyBattalionHome";
    String ADD_ORG_LIST = "/work/addOrgList";
    String CAMPUS_LIST = "/work/campusList";
    String SOCIETY_ARCHITECTURE = "/work/societyArchitecture";
    String CHARGE_SOCIETY = "/work/chargeSociety";
    String CAMPUS_DETAIL = "/work/campusDetail";
    /**
     * A value ending in "Activity" is still only a path string. It follows the same
     * group-then-page pattern as the rest.
     */
    String PARTNER_RECRUIT = "/app/PartnerRecruitActivity";
    String RECOMMEND_STU = "/app/RecommendStudentActivity";
    String APPROVE_TOPIC_PRIEVE = "/work/ApprovedTopicPrieve"; // 我的申请详情--审批详情
    String SOCIETY_MEMBER = "/work/societyMember"; // 内部成员
    String ADD_OR_MODIFY_CAMPUS = "/work/addOrModifyCampus"; // 添加或者修改校区、部门
    String SCHOOL_AFFAIRS = "/work/SchoolAffairs"; // 个人申请详情
    String SCHOOL_DETAIL_APPROVED = "/work/SchoolDetailApproved"; // 事物审批
    String SCHOOL_APPROVED = "/work/SchoolApproved"; // 个人申请
    String ASPIRATION_ADD_EXAMINATION = "/aspiration/addExamination"; //     添加或者修改试卷
    String DELETE_CHILD_DEPARTMENT = "/work/deleteChildDepartment";
    String ACTIVITY_MANAGEMENT = "/work/activityManagement"; // 活动管理（部长）
    /**
     * This value uses an underscore, "empty_notification", not the camel case of most paths. Any
     * caller must use that exact spelling.
     */
    String EMPTY_NOTIFICATION = "/chat/empty_notification"; //清空全部消息
    String ASPIRATION_MAIN = "/aspiration/aspirationMain"; //简历
    /**
     * Despite its name, this path is in the /app group and has three segments. ASPIRATION_MAIN, by
     * contrast, is under /aspiration.
     */
    String ASPIRATION_DYNAMIC = "/app/dynamic/aspiration";
    String ARCHITECTURE_DETAIL = "/work/architectureDetail"; //社团架构图详情
    String ARCHITECTURE_ADD = "/work/architectureAdd"; //添加社团架构图
    String ARCHITECTURE_DELETE = "/work/architectureDelete"; //删除社团架构图
    String SOCIETY_MAIN_PAGE = "/app/societyMainPage";  //社团主页

    String SOCIETY_MEMBER_DATA = "/work/societyMemberData"; //内部可见成员详细资料

    String SEARCH_PLANT_GOODS = "/app/searchPlantGoods"; //搜索界面 植入商品

    String MEMBER_SETTING = "/work/memberSetting";//成员设置

    String STU_AUTH = "/app/StudentAuthenticationActivity"; //学生认证

    String DELETE_DUTY = "/work/deleteDuty"; //删除下属架构

    String DUTY_LIST = "/work/dutyList"; //架构列表
    String DUTY_DETAIL = "/work/dutyDetail";
    String ADDRESS_BOOK = "/chat/addressBook"; //通讯录
    String SEARCH_ORG_LIST = "/work/searchOrgList"; //搜索下属列表
    String DELETE_VICE_PRESIDENT = "/work/deleteVicePresident"; //删除执行主席列表
    String DELETE_MEMBERS = "/work/deleteMembers";


    //申社新增 1
    String NEWS_LIST = "/app/NewsListActivity"; // 消息通知列表
    String PRE_SELL_PAY = "/app/PreSellPayActivity"; //购票支付
    String APPLY_SCHOOL_CAPTAIN = "/app/ApplySchoolCaptainActivity"; //申请成为大当家
    String APPLY_SCHOOL_MEMBER = "/app/ApplySchoolMemberActivity"; //申请成为寨主
    String APPROVE_SCHOOL_LEADER = "/work/ApprovedSchoolLeaderActivity"; //申请审批
    String PROVINCIAL = "/work/provincial"; //省级
    String CREATE_SOCIETY = "/app/createSociety";//新建社团
    String CREATE_SCHOOL = "/work/createSchool";
    /**
     * The name is kept as spelled, SCOIETYLIST. Its value is the snake-case "/app/society_list".
     */
    String SCOIETYLIST = "/app/society_list"; //我关注的社团列表
    String MY_ATTENTION = "/app/MyAttentionActivity"; //新聚一聚 我关注的人详情
    String PLAYGROUND = "/app/playground"; //校园社交
    String APPROVE_SOCIETY = "/app/approveSociety"; //成立审批
    String REVIEW_SOCIETY = "/app/reviewSociety"; //成立询问
    String APPROVE_TOPIC = "/work/ApprovedTopic"; //社团审批编辑
    String CHOOSE_MEMBER = "/work/chooseMember";//指定成员
    String CHOOSE_MEMBER_LIST = "/work/chooseMemberList";//指定成员列表
    String COMMAND_CENTER = "/work/commandCenter";//执委指挥中心
    String SCHOOL_STORE = "/app/schoolStore";//新聚校园商店、
    /**
     * This path extends SCHOOL_STORE with "/mine". A prefix match on "/app/schoolStore" would hit
     * both, so they stay separate only under exact matching.
     */
    String MY_SCHOOL_STORE = "/app/schoolStore/mine";//我的新聚星球
    String STOCK_GOODS_DETAIL = "/app/stock/goodsDetail";//库存列表详情


    //聊天
    String ADDRESS_BOOK_SEARCH_RESULT = "/chat/addressBookSearchResult";//透传过来
    String NOTIFICATION = "/chat/notification";//通知管理
    String ADDRESS_BOOK_BY_SEARCH = "/chat/addressBookBySearch";//透传过来
    String GROUP_MEMBERS = "/chat/groupMembers";//群成员
    String NOTIFICATION_SEARCH = "/chat/notificationSearch";//透传过来
    String MODIFY_GROUP_NICKNAME = "/chat/modifyGroupNickname";//修改群昵称
    String NOTIFICATION_DETAIL = "/chat/notificationDetail";//通知名称
    String INVITE_NEW_MEMBERS_BY_SEARCH = "/chat/inviteNewMembersBySearch";//透传过来
    /**
     * CHAT is "/chat/chat", which repeats the group name as the page name. CHAT_MAIN is a separate
     * target, "/chat/conversationMain".
     */
    String CHAT = "/chat/chat";//跟服务器沟通聊天界面
    String CHAT_STORE_LIST = "/chat/chatStoreList";//门店列表
    String CHAT_SEARCH = "/chat/chatSearch";//聊天的搜索页面
    String CHAT_MAIN = "/chat/conversationMain";//聊天主界面
    String CHOOSE_LEADER_USER = "/chat/chooseLeaderUser";//处长寨主 执委 选人
    String CHOOSE_LEADER_USER_SEARCH = "/chat/chooseLeaderUserSearch";
    String CHOOSE_LEADER_USER_CATEGORY = "/chat/chooseLeaderUserCategory";
    String CHOOSE_LEADER_USER_SEARCH_RESULT = "/chat/chooseLeaderUserSearchResult";


    //商城
    String COMMODITY_DETAIL = "/app/commodityDetail";
    String COMMODITY_SEARCH = "/app/commoditySearch";
    String FLUTTER_PAGE = "/app/flutterPage";
    String GOODS_WEB_VIEW = "/app/goodsWebView";
    String CONFIRM_ORDER = "/app/confirmOrder";
    String COMPLETE_INFO = "/app/completeInfo";
    String ORDER_DETAIL = "/app/orderDetail";
    String PUBLISH_RESUBMIT_ACT = "/work/publishResubmitAct";
    String PUBLISH_ACT_DETAIL = "/work/publishActDetail";
    String PUBLISH_ACT_RESUBMIT_DETAIL = "/work/publishActResubmitDetail";
    String SOCIETY_APPLICATION = "/work/societyApplication";
    String SEARCH_ORDER = "/app/searchOrder";
    String ORDER_LIST = "/app/orderList";
    String PUBLISH_ACT = "/work/publishAct";
    String ACT_PREVIEW = "/work/ActPreview";
    String SOCIETY_APPLICATION_SUBMIT = "/work/societyApplicationSubmit";
    /**
     * One of the three-segment paths, "/app/school/storeOrder". It is distinct from SCHOOL_STORE
     * even though both name the school store.
     */
    String SCHOOL_STORE_ORDER = "/app/school/storeOrder";
    String SOCIETY_TRANSFER = "/work/SocietyTransfer"; // 社长转让
    String SOCIETY_SEARCH = "/app/societySearch"; // 我的团队搜索
    String SOCIETY_HOME = "/app/societyHome"; // 我的团队
    String SOCIETY_SCHOOL_AFFAIRS = "/work/societySchoolAffairs"; // 我的事物申请
    /**
     * The constant name and the path differ: the value is "/work/selectOrgList", not
     * "selectedOrgList". Callers must go by the value.
     */
    String SELECTED_ORG_LIST = "/work/selectOrgList"; // 选择成员名单
}
