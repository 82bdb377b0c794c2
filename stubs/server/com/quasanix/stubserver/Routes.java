package com.quasanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMServerApi;

import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.quasanix.stubserver.Store.empty;
import static com.quasanix.stubserver.Store.str;

/**
 * The endpoint table and its handlers. A row gives the HTTP method, one or more paths (under
 * /v1/), a kind of operation, a collection, then tokens:
 * <pre>
 *   p        keep records whose field p equals request parameter p (when the parameter is given)
 *   p=f      the same against field f          me=f      field f is the caller's user id
 *   @u=f     field f equals the caller's field u
 *   f==v     field f equals the constant v     f!=v      field f is not v
 *   -f / +f  field f is empty / not empty      followed=f  field f is something the caller follows
 *   unshielded  neither the record nor its owner is one the caller blocked or marked not interesting
 *   f:=v     set field f to v (save, set)      f<p       set field f to request parameter p (save)
 *   n=f      field to count up (inc, one)
 *   as=v     present records through view v    wrap=f    answer {f: result}   out=f  answer one field
 *   kw=a,b   keyword parameters (default keyWord, keyWords, keywords, keyword, goodTitle)
 *   ret=obj  save answers the record, not its id
 *   code=C   approval type (apply)             obj=p     parameter naming the object applied for
 *   open     answers even when the token is stale
 * </pre>
 * Kinds: page, list, top (the ten with the most followers), one (none found: failure 1004), opt (none found: null),
 * has, count, pluck,
 * save (create, or update the record whose id is sent), upd (merge the request into the matches),
 * set, del, inc, toggle, apply (file an approval), ref (a config entry of the data file) and fn
 * (the method of that name below, for endpoints with their own rules).
 */
final class Routes {
    private static final String TABLE = String.join("\n",
            // start-up, login and account
            "GET  user/sendVerification                  fn     sms              open",
            "POST user/login                             fn     login            open",
            "POST user/oauthLogin                        fn     oauthLogin       open",
            "POST user/loginOpenId                       fn     openIdLogin      open",
            "GET  edition/getEditionBytype               fn     edition          open",
            "GET  sys/getAppDSId                         fn     device           open",
            "GET  sys/initSessionTime                    fn     session",
            "GET  user/isLoginFirstTime                  fn     firstLaunch",
            "GET  user/userInfo                          fn     userInfo",
            "POST user/fillMessage                       fn     fillInfo",
            "GET  user/getPersonalData                   fn     personal",
            "POST user/savePersonalData                  fn     savePersonal",
            "POST user/saveEduMessage                    upd    users            me=id",
            "GET  user/myHomePageHead                    fn     homeHead",
            "GET  user/otherHomePageHead                 fn     homeHead",
            "GET  user/getDecryptPersonInfo              fn     decodeInfo",
            "POST user/decryptPhotoWall                  fn     decryptPhoto",
            "GET  user/getShareUsersInfo                 page   users            id=inviterId as=user",
            "GET  user/retCampusSchoolCity               opt    campuses         @campusId=id",
            "GET  user/recommonSearchUsers               list   users            as=user",
            "GET  share/user/shareSimpleText             fn     shareText",
            "POST applyStuAuthForm/stuAuth               apply  stuAuths         code=STU_AUTH",
            "POST registrationAlias/bindRegistration     save   registrations",
            "POST registrationAlias/unbindRegistration   del    registrations    registrationId me=ownerId",
            "GET  oss/token                              fn     ossToken",
            "POST file/uploadAndGetUrl                   fn     upload",
            "POST file/batchUploadAndGetUrl              fn     upload",
            // reference data
            "GET  advertisement/getAppStartAdvertisement list   banners          advertiseUseType",
            "GET  topic/queryBanner                      list   configBanners    tag",
            "GET  village/getAreaRange                   fn     regions",
            "GET  major/list                             list   majors",
            "GET  schoolInstitution/find                 list   institutions     schoolId as=institution",
            "GET  schoolInstitution/list                 list   institutions     schoolId wrap=TEACH",
            "GET  user/getInterestTag                    fn     interestTags",
            "GET  interestTag/getChildTag                fn     childTags",
            "GET  tag/getRail                            list   rails",
            "GET  campus/listDetail                      fn     campusesOf",
            "GET  campus/getAllCampus                    pluck  campuses         out=name schoolId cityName",
            "GET  campus/campusList,school/getSchoolCampus list   campuses         schoolId",
            "GET  orgAddress/listBySchoolId              list   campuses         schoolId",
            "GET  campus/detail                          one    campuses         cId=id",
            "POST campus/appAddEdit                      save   campuses",
            "GET  delApply/delCampus                     apply  campuses         code=DEL_CAMPUS obj=cId",
            "GET  school/getSchool                       one    campuses         campusId schoolId",
            "GET  school/schoolOfDefault                 list   universities     cityName as=citySchool",
            "GET  school/schoolOfSearch                  list   universities     as=citySchool",
            "GET  school/getSchoolOfMyAtten              list   universities     followed=id as=citySchool",
            "GET  school/listSchoolApp,school/findSchoolByKeyWord,school/searchSchoolName page   universities",
            "GET  school/getAppSchool                    fn     appSchool",
            "POST school/appEditSchool                   upd    universities     unionSchoolId=id",
            "POST school/saveSchoolLogo                  upd    universities     schoolId=id",
            "GET  org/getUserSchool                      list   campuses         @campusId=id",
            "GET  mallIndex/getCategory                  list   goodsCategories  parentId==0",
            "POST mallIndex/getCategory                  list   goodsCategories  parentId categoryId=parentId",
            "GET  sellOrder/getCancelOrderReason         ref    cancelOrderReasons",
            "GET  org/getVillageUnion                    ref    villageUnionTypes",
            "GET  positionPriority/listOpenResource      fn     openResources",
            "GET  article/articleSetup                   fn     articleSetup",
            "GET  sellOrder/systemTime                   fn     now",
            // follows, fans, likes, reports, blacklist
            "POST userAttention/attention                fn     follow",
            "GET  userAttention/checkAtention            has    follows          aid=targetId me=ownerId",
            "GET  userAttention/check                    fn     attentionState",
            "POST userAttention/addRemark                save   remarks",
            "GET  userAttention/getAttentionSubject      page   follows          me=ownerId attentionType as=attention",
            "GET  userAttention/getAttentionList         page   follows          me=ownerId attentionType as=attention",
            "GET  userAttention/getMyAttention           page   follows          userId=ownerId as=attention",
            "GET  userAttention/getAttentionFuzzy        list   follows          userId=ownerId as=attention kw=userName",
            "GET  userAttention/getFans                  page   follows          me=targetId as=fan",
            "GET  userAttention/groupMembers             list   follows          id=targetId as=fan",
            "GET  userAttention/reAttentionTopicCount    count  follows          topicId=targetId",
            "GET  userAttention/getAttentionNum          fn     contactGroups",
            "GET  userAttention/getLikeStuAndOrgs        fn     newcomer",
            "POST userAttention/addFeedBack              save   feedback",
            "POST userFavourite/favourite                toggle likes            favouriteId favouriteType",
            "POST complain/add                           save   complaints",
            "POST shield/add                             save   shields          targetId<masterId",
            "GET  shield/getBlackRosterList              page   shields          me=ownerId type==2 as=target",
            "POST shield/removeBlackRoster               del    shields          targetId me=ownerId",
            // moments, articles, comments, topics, feeds
            "POST moment/publish                         save   trends           subjectType:=MOMENT requestType:=MOMENT status:=PUBLISHED",
            "GET  moment/details                         one    trends           momentId=id as=dyn n=readCount",
            "POST moment/removeShelves                   set    trends           id me=ownerId status:=REMOVED",
            "POST article/articlePublish                 save   trends           subjectType:=ARTICLE requestType:=ARTICLE status:=PUBLISHED",
            "GET  article/detailArticle                  one    trends           id as=dyn n=readCount",
            "GET  article/preArticleText                 one    trends           articleId=id",
            "POST article/deleteArticle                  del    trends           id me=ownerId",
            "GET  article/articleShare                   inc    trends           id n=shareCount",
            "GET  article/schoolArticles                 page   trends           subjectType==ARTICLE schoolId as=dyn",
            "GET  article/hotArticles                    list   trends           subjectType==ARTICLE as=dyn",
            "GET  article/orgCulture                     page   trends           subjectType==ARTICLE orgId=organizationId as=dyn",
            "GET  article/getArticleByState              page   trends           subjectType==ARTICLE me=ownerId articleStatus=status as=dyn",
            "POST article/findArticleListByStatus        fn     clubArticles",
            "GET  article/getGoodArticlesByCampusIds     page   trends           subjectType==ARTICLE campusIds=campusId as=dyn",
            "POST user/reommonList                       fn     recommend",
            "GET  trends/schoolTrends                    page   trends           status==PUBLISHED schoolId as=feed",
            "GET  trends/majorOrgList                    fn     majorTrends",
            "GET  trends/getAttentionTrends              page   trends           status==PUBLISHED followed=ownerId unshielded as=feed",
            "GET  trends/homePageTrends                  fn     userTrends",
            "GET  trends/orgCulture                      fn     orgTrends",
            "GET  trends/getTrendsCount                  one    trends           trendsId=id",
            "GET  trends/search                          list   trends           status==PUBLISHED as=dyn",
            "POST comment/reply                          fn     comment",
            "GET  comment/listByBusinessId               page   comments         businessId businessType -firstLevelId",
            "GET  comment/info                           one    comments         commentId=id",
            "GET  comment/hots                           list   comments         businessId -firstLevelId",
            "GET  comment/listSubByComentId              list   comments         commentId=firstLevelId wrap=commentVOS",
            "GET  comment/listByCommentId                page   comments         commentId=firstLevelId",
            "GET  topic/head,topic/search                list   topics",
            "GET  topic/recommonTopics                   page   topics",
            "GET  topic/cover                            fn     topicCover",
            "GET  topic/history                          list   topicViews       userId=ownerId",
            "GET  topic/detailsTopic                     fn     topicTrends",
            // playground and people
            "GET  playGround/info                        fn     playInfo",
            "GET  playGround/list,playGround/listChattingUser page   users            as=user",
            "POST playGround/search                      page   users            sex specialityId universityId=schoolId enterSchoolTime as=user",
            "GET  addressBook/listByPage                 fn     contactList",
            "GET  addressBook/listByGroup                fn     contactGroups",
            "GET  campus/searchContact                   one    users            mobile as=user",
            "GET  shellDetails/getMyShellDetailsInfo     fn     shells",
            // chat and notices
            "GET  imChat/readBefore                      fn     readBefore",
            "GET  imChat/conversationEachOther           fn     flagTrue",
            "GET  imChat/isSendMsg                       fn     canSend",
            "GET  imChat/findByKeyWord                   fn     chatSearch",
            "GET  imChatAPI/getGroupMemberMsgFlag        fn     msgFlag",
            "GET  imChatAPI/checkMemberAccept            fn     memberStatus",
            "POST imChatAPI/groupMemberAccept            fn     joinGroup",
            "GET  userOrganization/groupMembers          list   members          groupId=orgId as=member",
            "GET  notice/msgIndex                        page   notices          me=ownerId noticeDest orgId",
            "GET  notice/msgDetail                       fn     noticeDetail",
            "GET  notice/msgDelete                       del    notices          noticeId=id me=ownerId",
            "GET  notice/msgErase                        set    notices          noticeDest me=ownerId isRead:=1",
            "GET  noticeTail/noticeTail                  fn     noticeTail",
            "POST customer/matchOnlineCustomer           fn     matchCustomer",
            "GET  teamMember/chatTeamMember              opt    serviceMembers   campusId",
            "GET  teamMember/appList                     list   teams            me=ownerId",
            "GET  mallorg/getStoreInfoByUser             fn     storeRole",
            // clubs and organisations
            "POST org/applyOpenOrg                       fn     createOrg",
            "GET  org/getOrgMain                         fn     orgMain",
            "GET  org/getCampusOrgByUser                 fn     myOrgId",
            "GET  org/getOrgDetail,org/beChargeOrgInfo,org/getTypeOfOrg one    orgs             orgId",
            "GET  org/getschoolInfoByOrg                 one    orgs             orgId",
            "GET  org/getSteamMeritsDetail               fn     teamMerits",
            "GET  serviceOrg/schoolTeamOrg               fn     schoolTeam",
            "GET  mallorg/mallOrgDetail                  one    orgs             orgId as=mallOrg",
            "GET  serviceOrg/getProvinceCenter           fn     schoolTeam",
            "GET  org/getCampusOrg                       fn     campusTeam",
            "GET  mallorg/getSchoolOrgByCampus           fn     leaders",
            "GET  serviceOrg/getCommendCenter            fn     commandCenter",
            "GET  org/getMyOrg                           fn     myOrgs",
            "GET  org/orgOfMine                          fn     orgOfMine",
            "GET  org/moreOrgOfMine                      fn     moreOrgOfMine",
            "GET  org/searchSchoolOrgInfo                fn     orgsOfSchool",
            "GET  org/getSupOrgList                      page   orgs             schoolId campusId orgType",
            "GET  org/searchSupOrgList                   page   orgs             schoolId campusId orgType",
            "GET  org/searchOrgOfCampus                  fn     orgsByType",
            "GET  org/getSteamList                       page   orgs             schoolId provinceId orgType==CAMPUS_SERVICE_UNION status==OPEN",
            "GET  org/getShareUserOrgsInfo               page   orgs             me=ownerId",
            "GET  org/recommonSearchOrgs                 list   orgs",
            "GET  org/child/list                         list   orgs             orgId=parentId",
            "GET  orgParent/listOrgsById                 fn     relations",
            "GET  org/commonUse                          toggle commonUses       orgId",
            "GET  org/checkCommonUse                     has    commonUses       orgId=targetId me=ownerId",
            "GET  org/year/all/list                      list   orgYears         orgId",
            "GET  orgApply/findApplyVoByOrgId            one    approvals        orgApplyId",
            "GET  orgApply/recall                        fn     recall",
            "GET  orgApply/orgApproveList                fn     schoolApprovals",
            "POST organizationImage/saveOrgImage         fn     orgImages",
            "POST organizationImage/cover                fn     orgCover",
            "GET  organizationImage/list                 list   orgImages        orgId",
            "POST organizationImage/deleteOrgImage       fn     deleteOrgImages",
            "GET  organizationChat/getOrgChatByOrg       page   orgChats         orgId",
            "POST organizationChat/savOrgChat            save   orgChats",
            "GET  organizationChat/deleteOrgChat         del    orgChats         chatId",
            "GET  organizationChat/cancelOrgChat         del    orgChats         chatId me=ownerId",
            "POST orgUserApply/join                      apply  orgs             code=JOIN_ORG",
            "GET  orgUserApply/join/info                 one    approvals        orgUserApplyId=id as=application",
            "POST orgUserApply/applyCharger              apply  orgs             code=CHARGER obj=id",
            "POST org/applySchoolCharger                 apply  universities     code=SCHOOL_CHARGER obj=schoolId",
            "POST campusChargerApply/reCampusLeader      apply  campuses         code=CAMPUS_CHARGER obj=campusId",
            "GET  approve/checkChargerApplying           has    approvals        me=applyUserId approveStatusCode==EXAM wrap=apply",
            "POST serviceOrg/appointCampusCharger        save   chargers         role:=CAMPUS",
            "POST serviceOrg/appointSchoolCharger        save   chargers         role:=SCHOOL",
            "POST serviceOrg/approveCharger              fn     approve",
            "POST serviceOrg/removeCampusMember          del    members          orgId userId",
            "GET  share/affairs/inviteToJoinGroup        fn     inviteShare",
            "GET  share/affairs/inviteToJoinGroupIndex   fn     inviteIndex",
            "POST share/affairs/joinGroup                fn     joinByLink",
            "GET  org/user/invUser                       fn     joinGroup",
            "GET  org/user/isJoinOrg                     has    members          me=userId",
            "GET  org/user/listMembers                   page   members          orgId as=member",
            "GET  org/user/info                          fn     memberInfo",
            "GET  org/user/resume                        one    members          orgUserId=id as=resume",
            "GET  org/user/set/up/info                   fn     memberSettings",
            "POST org/user/set/up                        fn     memberSetUp",
            "GET  org/user/removeOrgYear                 del    members          orgUserId=id",
            "GET  org/user/applyOutOfOrg                 del    members          orgId me=userId",
            "GET  org/user/checkFillInfo                 has    users            me=id -certificate",
            "GET  org/user/getSimpleJoinOrgMessage       one    users            me=id as=user",
            "GET  org/user/listPresidentPersons          list   members          orgId as=member",
            "GET  userOrganization/listPresidentPersons  list   members          orgId as=member",
            "GET  organizationDepartment/listAddMembers  list   members          orgId as=member",
            "POST org/user/presidentReplace              fn     transfer",
            "GET  org/position/list                      list   positions        orgId",
            "POST userOrganization/updateMemberInfo      upd    members          orgId memberId=userId",
            "GET  userOrganization/listPersonDeparts     list   departments      orgId",
            "GET  userOrganization/orgMemberDetail       one    members          orgId memberId=userId as=member",
            "GET  organizationDepartment/orgDepartments  list   departments      orgId -parentId as=department",
            "GET  organizationDepartment/detailDepartment one    departments      departmentId as=department",
            "GET  organizationDepartment/detailSectionDepart one    departments      departmentId as=section",
            "POST organizationDepartment/addDepartment   save   departments",
            "POST organizationDepartment/addSectionDepart fn     sectionDepart",
            "GET  organizationDepartment/delDepartment   del    departments      orgId departmentId",
            "GET  organizationDepartment/delSectionDepart del    departments      orgId departmentId",
            "GET  organizationDepartment/getSectionCharger list   members          orgId +departmentId as=member",
            "POST organizationDepartment/addMember       fn     departmentMembers",
            "POST organizationDepartment/delMember       fn     departmentMembers",
            "GET  position/listPosition                  list   positions        orgId wrap=positions",
            "POST position/addPosition                   fn     addPosition",
            "POST position/delPosition                   fn     delPosition",
            "GET  position/detailPosition                fn     positionDetail",
            "GET  position/updatePositionPriority        toggle grants           positionId resourceCode",
            "GET  positionPriority/checkOrgMemberResource fn     memberResource",
            "GET  orgGroup/list                          page   orgGroups        schoolId",
            "POST orgGroup/add                           save   orgGroups",
            "POST orgGroup/applyDelete                   del    orgGroups        id me=ownerId",
            "GET  kpi/getDetailPre                       fn     kpi",
            "GET  team/promotionResults                  fn     promotion",
            // approvals
            "POST approve/commonApprove                  fn     approve",
            "POST approve/commonRecall                   fn     recall",
            "GET  approve/detailApproveSubject           one    approvals        approveObjId approveType=approveTypeCode",
            "GET  approve/detailOrgMemberApproveApply    one    approvals        approveNo approveObjId as=process",
            "GET  approve/detailOrgMemberApprove         one    approvals        approveNo approveObjId as=process",
            "GET  approve/listOrgMemberApproveApply      fn     applied",
            "GET  approve/listOrgMemberApproves          fn     toApprove",
            "GET  approve/listOrgMemberApprovesCount     fn     approvalCounts",
            "GET  approveCarbonCopy/listOrgMemberCarbon  page   approvals        me=ccUserId",
            "GET  approveRecord/getApproveRecordDetail   one    approvals        approveObjId approveNo",
            "GET  approveRecord/checkApproveStatus       one    approvals        approveObjId out=approveStatusCode",
            "POST allocateApply/insert                   apply  orgs             code=USE_FUND",
            "POST reimbursementApply/insert              apply  orgs             code=SUBMIT_EXPENSE",
            // activities
            "POST activity/publishActivity               apply  activities       code=ACTIVE",
            "GET  activity/activityDetail                one    activities       activityId",
            "GET  activity/getActivityHome               page   activities       status==PUBLISHED schoolId cityName",
            "GET  activity/getActivityOnMore             page   activities       status==PUBLISHED schoolId orgId",
            "GET  activity/recommonActivityList          fn     events",
            "GET  activity/listActivityByStatus          fn     clubEvents",
            "POST activity/cancel                        set    activities       activityId me=ownerId status:=CANCEL statusCode:=CANCEL",
            "POST activityParticipate/activityPart       save   activityParts",
            "GET  activityParticipate/cancel             del    activityParts    activityId me=ownerId",
            "GET  activityParticipate/listActivityPartApp fn     activityParts",
            "POST activityComment/insert,activityComment/reply save   activityComments",
            "GET  activityComment/list                   page   activityComments activityId -firstLevelId",
            "GET  activityComment/replyList              page   activityComments activityId firstLevelId",
            // shop: goods, stores, addresses, orders, refunds, reviews
            "GET  mallIndex/goodIndex                    page   goods            schoolId campusId categoryId storeId",
            "GET  mallIndex/getArticleGood               page   goods            storeId",
            "GET  mallIndex/getStore                     fn     campusStore",
            "GET  store/getStoreDetail                   one    stores           storeId=id",
            "POST store/getStoreGoods                    fn     storeGoods",
            "POST store/underGood                        set    goods            goodIds=id ids=id state:=DOWN",
            "POST store/goodBeOnBatch                    set    goods            goodIds=id ids=id state:=UP",
            "POST goodStock/schoolTeamBatchSave          save   stockIns",
            "POST goodStock/schoolTeamProcureList        list   goods            categoryId",
            "GET  good/getGoodDetail                     one    goods            goodId=id goodStockId=id",
            "GET  good/getGoodSpec                       fn     goodSpec",
            "GET  good/checkGoodState                    one    goods            goodId=id state==UP",
            "GET  good/getGoodStockBasicInfoByGoodIds    list   goods            goodIds=id",
            "GET  good/listPreSale                       list   preSales         goodStockSpecId preSaleType",
            "GET  deliveryAddress/list                   list   addresses        me=ownerId",
            "GET  deliveryAddress/getDefaultAddress      opt    addresses        me=ownerId +defaultSelect defaultSelect!=0",
            "GET  deliveryAddress/info                   one    addresses        id me=ownerId",
            "POST deliveryAddress/add                    save   addresses        ret=obj",
            "POST deliveryAddress/update                 save   addresses",
            "POST deliveryAddress/delete                 del    addresses        id me=ownerId",
            "POST sellOrder/paymentOrder                 fn     placeOrder",
            "POST userPay/pre                            fn     prepay",
            "POST payTrade/defeated                      save   payFailures",
            "GET  sellOrder/getBuyLimit                  count  orders           me=ownerId goodId",
            "GET  sellOrder/getMineSellOrder             page   orders           me=ownerId orderState evaluateState",
            "GET  sellOrder/getMineOrderDetails          one    orders           orderNo me=ownerId",
            "GET  sellOrder/getMoneyDirectory            opt    refunds          orderNo me=ownerId",
            "GET  sellOrder/getALLSellOrder              fn     storeOrders",
            "GET  sellOrder/remindDelivery               inc    orders           orderNo me=ownerId n=remindCount",
            "POST sellOrder/cancleOrder                  fn     cancelOrder",
            "POST sellOrder/updateSellOrder              fn     updateOrder",
            "POST sellOrder/confirmOrder                 fn     confirmOrder",
            "POST refundOrder/refundApply                fn     refund",
            "POST evaluate/add                           fn     evaluate",
            "GET  evaluate/list                          page   evaluates        goodId storeId orderNo",
            // application guidance: exam details, recommendations, application lists, majors, schools, score lines
            "GET  preference/applyInfo                   opt    exams            me=ownerId",
            "POST preference/saveApplyInfo,preference/saveApplyProvince fn     saveExam",
            "GET  preference/home                        fn     aspirationHome",
            "GET  preference/recommendSchool             fn     recommendSchools",
            "POST preference/recommendMajor              fn     recommendMajors",
            "GET  preference/reportSchool                fn     reportSchools",
            "POST preference/addReportSchool             fn     addReportSchool",
            "GET  preference/deleteReportSchool          del    reportSchools    schoolId me=ownerId",
            "POST preference/addReport                   fn     addReport",
            "GET  preference/enrollPlan,school/majorLine page   majorLines       schoolId provinceId type years as=line",
            "GET  preference/majorScore                  list   majorLines       schoolId majorId as=line",
            "GET  school/enrollLine                      list   enrollLines      schoolId provinceId type years as=line",
            "GET  preference/batchLine                   opt    batchLines       provinceId years",
            "GET  major/allMajor                         fn     majorTree",
            "GET  major/majorPage,major/searchMajor      page   majors           level categoryId kw=majorName",
            "GET  major/hotMajor                         top    majors",
            "GET  major/majorDetail                      one    majors           majorId=id as=followable",
            "GET  major/directionPage                    fn     directions",
            "GET  major/majorSchool                      fn     majorSchools",
            "GET  school/searchSchool                    page   universities     kw=name",
            "GET  school/schoolPage                      fn     schoolPage",
            "GET  school/hotSchool                       top    universities",
            "GET  school/schoolDetail                    one    universities     schoolId=id as=schoolHome",
            "GET  school/campusList                      list   campuses         schoolId as=campus",
            "GET  school/majorList,school/facultyMajor   fn     schoolMajors",
            "POST school/joinGroupChat                   fn     schoolChat");

    /** Extra id names that a collection writes each record's id to. */
    private static final Map<String, List<String>> ID_NAMES = new HashMap<>();
    /** Fields the app reads as TypeBean {value, text}; plain stored values are answered in that shape. */
    private static final Map<String, List<String>> TYPED = Map.of("addresses", List.of("addressLabel", "defaultSelect"),
            "comments", List.of("businessType", "commentLevel"), "trends", List.of("articleType", "trendsType", "trendsTop"),
            "topics", List.of("topicTop"), "orders", List.of("evaluateState", "payModel"));
    /** Time fields a collection's beans read, set at creation next to createTime and publishTime. */
    private static final Map<String, String> TIMES = Map.of("comments", "replyTime", "activityComments",
            "replyTime commentTime", "approvals", "applyTime", "orgChats", "chatTime");
    /** Author fields filled from the creating user (record fields: user field), unless the request sent them. */
    private static final String[][] AUTHOR = {{"userId,subjectUser,replyUserId,applyUserId", "id"},
            {"nickName,userName,subjectName,subjectNickName,replyUserName,applyUserName", "nickName"},
            {"shortcut,shortCut,subjectLogo,userShotcut,replyUserShortcut,applyUserLogo,userImgUrl", "shortcut"},
            {"schoolId,subjectSchool", "schoolId"}, {"schoolName,subjectSchoolName", "schoolName"},
            {"campusName,subjectCampusName,replyUserCampus", "campusName"}, {"campusId", "campusId"}, {"sex,replyUserSex", "sex"}};
    private static final List<String> KEYWORDS = List.of("keyWord", "keyWords", "keywords", "keyword", "goodTitle");
    private static final List<String> COUNTED = List.of("trends", "activities", "orgs", "topics", "users", "comments",
            "universities", "goods", "majors");
    private static final List<String> OPTIONS = List.of("as", "wrap", "out", "kw", "ret", "n", "code", "obj");

    static {
        for (String line : new String[] {"users userId", "trends momentId articleId trendsId trendId",
                "activities activityId",
                "comments commentId", "activityComments commentId", "notices noticeId", "approvals approveId",
                "orgs orgId groupId", "members orgUserId", "departments departmentId", "positions positionId",
                "orgImages imageId", "orgChats chatId", "orders orderNo", "topics topicId", "orgYears orgYearId",
                "campuses campusId", "universities schoolId", "goods goodId", "stores storeId", "orgGroups groupId"}) {
            List<String> parts = List.of(line.split(" "));
            ID_NAMES.put(parts.get(0), parts.subList(1, parts.size()));
        }
    }

    /** A request as the handlers see it: query, form, multipart and JSON body parameters in one object. */
    static final class Call {
        final String method;
        final String path;
        final String token;
        final JsonObject in = new JsonObject();
        JsonObject user;

        Call(String method, String path, String token) {
            this.method = method;
            this.path = path;
            this.token = token;
        }

        String p(String name) {
            return str(in, name);
        }

        /** The caller's user id; answers 401 when the request carries no valid token. */
        String me() {
            if (user == null) {
                throw new Fail("401", "please log in");
            }
            return str(user, "id");
        }
    }

    /** A failure answer: code, message and (for code 0006) data. */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final String code;
        final JsonElement data;

        Fail(String code, String message) {
            this(code, message, null);
        }

        Fail(String code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private static final class Row {
        final String kind;
        final String coll;
        final List<String> tokens = new ArrayList<>();
        final Map<String, String> opts = new HashMap<>();

        Row(String... parts) {
            kind = parts[2];
            coll = parts[3];
            for (String token : Arrays.asList(parts).subList(4, parts.length)) {
                String key = token.split("=")[0];
                if (OPTIONS.contains(key) || token.equals("open")) {
                    opts.put(key, token.substring(Math.min(token.length(), key.length() + 1)));
                } else {
                    tokens.add(token);
                }
            }
        }
    }

    private final Store store;
    private final Map<String, Row> rows = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    String baseUrl = "http://127.0.0.1";
    /** The app's H5 host: its links open the app (the manifest's link filter), on the path MainActivity reads. */
    static final String H5 = "https://h5.campus-app.example/";

    Routes(Store store) {
        this.store = store;
        for (String line : TABLE.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            Row row = new Row(parts);
            for (String path : parts[1].split(",")) {
                rows.put(parts[0] + " " + path, row);
                rows.putIfAbsent(path, row);
            }
        }
    }

    /** The answer {code, message, data}, or null when no endpoint has this path. */
    JsonObject handle(Call c) {
        Row row = rows.getOrDefault(c.method + " " + c.path, rows.get(c.path));
        if (row == null) {
            return null;
        }
        try {
            if (!empty(c.token)) {
                c.user = store.get("users", tokens.get(c.token));
                if (c.user == null && !row.opts.containsKey("open")) {
                    throw new Fail("401", "login expired, please log in again");
                }
            }
            return obj("code", "0000", "message", "success", "data", run(row, c));
        } catch (Fail f) {
            return obj("code", f.code, "message", f.getMessage(), "data", f.data);
        }
    }

    // ------------------------------------------------------------------ generic kinds

    private JsonElement run(Row r, Call c) {
        switch (r.kind) {
            case "page":
                return wrap(r, c, page(c, found(r, c)));
            case "top":
                return json(found(r, c).stream().sorted(byFans()).limit(10).collect(Collectors.toList()));
            case "list":
                List<JsonObject> list = found(r, c);
                int limit = intParam(c, list.size(), "limit");
                return wrap(r, c, json(list.subList(0, Math.min(limit, list.size()))));
            case "one":
            case "opt":
                List<JsonObject> hits = found(r, c);
                if (hits.isEmpty()) {
                    if (r.kind.equals("one")) {
                        throw new Fail("1004", "not found");
                    }
                    return null;
                }
                if (r.opts.containsKey("n")) {
                    JsonObject stored = store.get(r.coll, str(hits.get(0), "id"));
                    stored.addProperty(r.opts.get("n"), intField(stored, r.opts.get("n")) + 1);
                }
                return r.opts.containsKey("out") ? hits.get(0).get(r.opts.get("out")) : hits.get(0);
            case "has":
                return wrap(r, c, json(!select(r, c).isEmpty()));
            case "count":
                return json(select(r, c).size());
            case "pluck":
                return json(select(r, c).stream().map(o -> o.get(r.opts.get("out"))).collect(Collectors.toList()));
            case "save":
                return save(r, c);
            case "upd":
            case "set":
            case "del":
            case "inc":
                return change(r, c);
            case "toggle":
                return json(toggle(r.coll, c.me(), c.p(r.tokens.get(0)), r.tokens.size() > 1 ? c.p(r.tokens.get(1)) : null));
            case "apply":
                JsonObject target = store.get(r.coll, c.p(r.opts.getOrDefault("obj", "orgId")));
                return json(str(apply(c, r.opts.get("code"), r.coll, target, c.in), "id"));
            case "ref":
                return store.config(r.coll);
            default:
                return invoke(r.coll, c);
        }
    }

    /** A fn row: the method of that name, taking the Call. */
    private JsonElement invoke(String name, Call c) {
        try {
            return (JsonElement) Routes.class.getDeclaredMethod(name, Call.class).invoke(this, c);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no handler for fn " + name, e);
        }
    }

    /** Records of the row's collection that pass its filters, as stored. */
    private List<JsonObject> select(Row r, Call c) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        for (String t : r.tokens) {
            String param = t.split("=")[0];
            String field = t.contains("=") ? t.substring(t.lastIndexOf('=') + 1) : t;
            if (t.contains(":=") || t.contains("<")) {
                continue;
            } else if (t.startsWith("-") || t.startsWith("+")) {
                tests.add(o -> empty(str(o, t.substring(1))) == t.startsWith("-"));
            } else if (t.contains("!=")) {
                tests.add(o -> !field.equals(str(o, t.substring(0, t.indexOf('!')))));
            } else if (t.contains("==")) {
                tests.add(o -> field.equals(str(o, param)));
            } else if (param.equals("followed")) {
                Set<String> followed = where("follows", f -> is(f, "ownerId", c.me())).stream()
                        .map(f -> str(f, "targetId")).collect(Collectors.toSet());
                tests.add(o -> followed.contains(str(o, field)));
            } else if (param.equals("unshielded")) {
                tests.add(unshielded(c));
            } else {
                Set<String> wanted = param.equals("me") ? Set.of(c.me())
                        : param.startsWith("@") ? Store.values(c.user == null ? null : c.user.get(param.substring(1)))
                        : Store.values(c.in.get(param));
                if (!wanted.isEmpty() || param.startsWith("@")) {
                    tests.add(o -> o.has(field) && wanted.contains(str(o, field)));
                }
            }
        }
        return where(r.coll, o -> tests.stream().allMatch(t -> t.test(o)));
    }

    /** Selected records as answered: decorated, shown through the row's view, then filtered by keyword. */
    private List<JsonObject> found(Row r, Call c) {
        List<String> params = r.opts.containsKey("kw") ? List.of(r.opts.get("kw").split(",")) : KEYWORDS;
        String keyword = params.stream().map(c::p).filter(k -> !empty(k)).findFirst().orElse("").toLowerCase();
        return select(r, c).stream().map(o -> view(r.opts.get("as"), decorate(r.coll, o, c), c))
                .filter(o -> matches(o, keyword)).collect(Collectors.toList());
    }

    private static boolean matches(JsonObject o, String keyword) {
        return keyword.isEmpty() || o.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                && e.getValue().getAsString().toLowerCase().contains(keyword));
    }

    /** wrap=f: the result under f, next to the request's parameters. */
    private JsonElement wrap(Row r, Call c, JsonElement result) {
        if (!r.opts.containsKey("wrap")) {
            return result;
        }
        JsonObject o = c.in.deepCopy();
        return put(o, r.opts.get("wrap"), result.isJsonObject() ? result.getAsJsonObject().get("items") : result,
                "isThereMore", false);
    }

    /** One page, under the paging names the app's beans use. */
    private JsonObject page(Call c, List<JsonObject> all) {
        int page = Math.max(1, intParam(c, 1, "page", "current", "pages", "pageNum", "pageNo"));
        int size = Math.max(1, intParam(c, 10, "pageSize", "size", "rows"));
        int from = Math.min(all.size(), (page - 1) * size);
        return obj("total", all.size(), "pages", (all.size() + size - 1) / size, "current,currentPage,page", page,
                "pageSize,size", size, "items,records", all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int intParam(Call c, int fallback, String... names) {
        for (String name : names) {
            if (c.p(name) != null && c.p(name).matches("\\d+")) {
                return Integer.parseInt(c.p(name));
            }
        }
        return fallback;
    }

    private static int intField(JsonObject o, String field) {
        return o.has(field) && str(o, field).matches("\\d+") ? o.get(field).getAsInt() : 0;
    }

    private JsonElement save(Row r, Call c) {
        String me = c.me();
        JsonObject body = c.in.deepCopy();
        body.remove("_files");
        List<String> idNames = new ArrayList<>(ID_NAMES.getOrDefault(r.coll, List.of()));
        idNames.add("id");
        JsonObject record = idNames.stream().map(name -> store.get(r.coll, str(body, name)))
                .filter(Objects::nonNull).findFirst().orElse(null);
        if (record == null) {
            idNames.forEach(body::remove);
            record = create(r.coll, body, c.user);
        } else if (record.has("ownerId") && !is(record, "ownerId", me)) {
            throw new Fail("1003", "this record belongs to another user");
        } else {
            JsonObject old = record;
            body.entrySet().stream().filter(e -> !idNames.contains(e.getKey())).forEach(e -> old.add(e.getKey(),
                    e.getValue()));
        }
        assign(r, record, c.in);
        return "obj".equals(r.opts.get("ret")) ? decorate(r.coll, record, c) : json(str(record, "id"));
    }

    private static void assign(Row r, JsonObject record, JsonObject in) {
        r.tokens.stream().filter(t -> t.contains(":=")).forEach(t -> record.addProperty(t.split(":=")[0], t.split(":=")[1]));
        r.tokens.stream().filter(t -> t.contains("<") && in.has(t.split("<")[1]))
                .forEach(t -> record.add(t.split("<")[0], in.get(t.split("<")[1])));
    }

    /** upd, set, del and inc change the matching records; a row whose id parameters are all missing changes none. */
    private JsonElement change(Row r, Call c) {
        c.me();
        boolean keyed = r.kind.equals("upd") && r.tokens.stream().anyMatch(t -> t.startsWith("me="))
                || r.tokens.stream().anyMatch(t -> !t.contains(":=") && !t.contains("==") && !t.startsWith("me=")
                && !empty(c.p(t.split("=")[0])));
        check(keyed, "1001", "missing id");
        List<JsonObject> hits = select(r, c);
        for (JsonObject o : hits) {
            if (r.kind.equals("del")) {
                store.remove(r.coll, str(o, "id"));
            } else if (r.kind.equals("inc")) {
                o.addProperty(r.opts.get("n"), intField(o, r.opts.get("n")) + 1);
            } else if (r.kind.equals("upd")) {
                c.in.entrySet().stream().filter(e -> !e.getKey().equals("id") && !e.getKey().equals("_files"))
                        .forEach(e -> o.add(e.getKey(), e.getValue()));
            } else {
                assign(r, o, c.in);
            }
        }
        return json(hits.size());
    }

    /** Flips a relation record (owner, target, type); answers whether it now exists. */
    private boolean toggle(String coll, String owner, String target, String type) {
        check(!empty(target), "1001", "missing target");
        List<JsonObject> old = where(coll, o -> is(o, "ownerId", owner) && is(o, "targetId", target)
                && (empty(type) || is(o, "type", type)));
        old.forEach(o -> store.remove(coll, str(o, "id")));
        if (old.isEmpty()) {
            store.insert(coll, obj("ownerId", owner, "targetId", target, "type", type, "createTime", now()), List.of());
        }
        return old.isEmpty();
    }

    /** Stores a new record with its times and, when a user creates it, its owner and author fields. */
    private JsonObject create(String coll, JsonObject record, JsonObject user) {
        store.insert(coll, record, ID_NAMES.getOrDefault(coll, List.of()));
        record.addProperty("createTime", now());
        for (String f : (TIMES.getOrDefault(coll, "") + " publishTime").trim().split(" ")) {
            if (!record.has(f)) {
                record.addProperty(f, now());
            }
        }
        if (user != null) {
            record.addProperty("ownerId", str(user, "id"));
            for (String[] pair : AUTHOR) {
                for (String f : pair[0].split(",")) {
                    if (empty(str(record, f)) && user.has(pair[1])) {
                        record.add(f, user.get(pair[1]));
                    }
                }
            }
        }
        return record;
    }

    /** A copy of a record with the counts and the caller's own state that the app reads next to it. */
    private JsonObject decorate(String coll, JsonObject src, Call c) {
        JsonObject o = src.deepCopy();
        String id = str(o, "id");
        String me = c.user == null ? null : str(c.user, "id");
        if (COUNTED.contains(coll)) {
            put(o, "likeCount,favouriteCount,favourCount,favouriteNum", count("likes", "targetId", id),
                    "isLike,isFavourite,favourite,isFavour", owns("likes", me, "targetId", id),
                    "attentionCount,fansCount", count("follows", "targetId", id),
                    "isAttention,attentionStatus,schoolAttention", owns("follows", me, "targetId", id),
                    "commentCount", count("comments", "businessId", id) + count("activityComments", "activityId", id),
                    "readCount", intField(o, "readCount"));
        }
        if (coll.equals("orgs")) {
            boolean member = !where("members", m -> is(m, "orgId", id) && is(m, "userId", me)).isEmpty();
            put(o, "groupId", "O0_" + id, "fansId", "O2_" + id, "memberCount", count("members", "orgId", id), "isJoin,isMember", member, "isChieff", is(o, "chiefId", me),
                    "isApplyJoin", !where("approvals", a -> is(a, "orgId", id) && is(a, "approveTypeCode", "JOIN_ORG") && is(a, "applyUserId", me)
                            && is(a, "approveStatusCode", "EXAM")).isEmpty());
        } else if (coll.equals("activities")) {
            List<JsonObject> parts = where("activityParts", p -> is(p, "activityId", id));
            put(o, "subjectTypeCode", first(o, "subjectTypeCode", "subjectTypeStr"),
                    "joinCount,partNums", parts.size(), "isJoin,joined", owns("activityParts", me, "activityId", id), "role", is(o, "ownerId", me) ? 1 : 0,
                    "activityStatus", str(o, "status"), "partActivityshortCuts", parts.stream().map(p -> str(p, "shortcut"))
                            .filter(Objects::nonNull).limit(5).collect(Collectors.toList()));
            put(o, "startWeek", weekday(str(o, "startTime")), "endWeek", weekday(str(o, "endTime")));
            if (is(o, "status", "PUBLISHED")) { // the event's and its sign-up's progress by time
                put(o, "statusCode", phase(str(o, "startTime"), str(o, "endTime")), "partStatusCode",
                        phase(str(o, "partStartTime"), first(o, "partEndTime", "endTime")));
            }
        } else if (coll.equals("orgChats")) { // the club's chief may delete any message on its board
            put(o, "currentUserIsPresident", is(store.get("orgs", str(o, "orgId")), "chiefId", me));
        } else if (coll.equals("topics")) {
            put(o, "trendsCount", count("trends", "topicId", id));
        } else if (coll.equals("activityComments")) {
            put(o, "commentCount", count("activityComments", "firstLevelId", id));
        } else if (coll.equals("comments")) {
            List<JsonObject> replies = where("comments", r -> is(r, "firstLevelId", id));
            put(o, "replyNum", replies.size(), "subList", replies.stream().limit(2).map(r -> decorate("comments", r, c))
                    .collect(Collectors.toList()));
        } else if (coll.equals("goods")) {
            JsonObject shop = store.coll("stores").getOrDefault(str(o, "storeId"), new JsonObject());
            List<JsonObject> reviews = where("evaluates", e -> is(e, "goodId", id));
            put(o, "presentPrice", first(o, "sellPrice", "price"), "originalPrice", first(o, "price", "sellPrice"),
                    "goodStockSpecId", first(o, "goodStockSpecId", "goodStockId"), "goodImage", str(o, "imgUrl"),
                    "imageUrlList", o.get("goodLogos"), "sellNum,sellNumber", count("orders", "goodId", id),
                    "evaluateNum", reviews.size(), "score", reviews.stream().map(e -> str(e, "score"))
                            .filter(v -> v != null && v.matches("\\d+(\\.\\d+)?")).mapToDouble(Double::parseDouble).average().orElse(5),
                    "userShellNumber", c.user == null ? 0 : intField(c.user, "shellNumber"),
                    "shareUrl", baseUrl + "/v1/good/getGoodDetail?goodId=" + id, "goodStoreVO", put(shop.deepCopy(),
                            "storeName", first(shop, "storeName", "name"), "imgUrl", str(shop, "logo"), "goodNum",
                            count("goods", "storeId", str(shop, "id")), "sellNum", count("orders", "storeId", str(shop, "id"))));
            for (String labels : List.of("labelList", "otherLabelList")) {
                if (!o.has(labels)) {
                    o.add(labels, new JsonArray()); // a good without labels
                }
            }
            if (!o.has("attributeList")) { // a good without specs is sold as its one spec
                put(o, "attributeList", List.of(obj("id", str(o, "goodStockId"), "attributeName", "规格", "attributeValueList",
                        List.of(obj("id", str(o, "goodStockId"), "attributeValue", "默认", "isSelect", true, "clickAble", true)))));
            }
        } else if (coll.equals("orders")) {
            put(o, "currentDate", now());
        } else if (coll.equals("stores")) { // its leader: the chief of the club that runs it
            put(o, "campusLeader", first(store.get("users", str(store.get("orgs", str(o, "orgId")), "chiefId")), "userName", "nickName"));
        } else if (coll.equals("addresses")) { // the address line the app shows
            put(o, "fullAddress", List.of("provinceName", "cityName", "countryName", "detail").stream().map(f -> str(o, f))
                    .filter(v -> !empty(v)).collect(Collectors.joining()));
        }
        for (String field : TYPED.getOrDefault(coll, List.of())) {
            if (o.has(field) && o.get(field).isJsonPrimitive()) {
                o.add(field, obj("value,text", o.get(field)));
            }
        }
        return o;
    }

    /** Presents a record in the shape a screen reads. */
    private JsonObject view(String name, JsonObject o, Call c) {
        String me = c.user == null ? null : str(c.user, "id");
        if (name == null) {
            return o;
        } else if (name.equals("attention") || name.equals("fan") || name.equals("target")) {
            String otherId = str(o, name.equals("fan") ? "ownerId" : "targetId");
            JsonObject other = findAnywhere(otherId);
            boolean org = store.get("orgs", otherId) != null; // an organisation, shown by its own name and logo
            String logo = org ? str(other, "logo") : first(other, "shortcut", "logo", "icon", "schoolLogo");
            if (is(o, "type", "STORE")) { // a store is followed as the club that runs it
                put(o, "type", "organization", "typeName", "校园店铺");
            }
            return put(o, "attentionId,userId", otherId, "attentionName,nickName,userName,targetName",
                    org ? str(other, "orgName") : first(other, "nickName", "orgName", "name", "schoolName", "title"), "shortCut,shortcut,logo", logo,
                    "shortIntroduce", first(other, "shortIntroduce", "signature"),
                    "sex", str(other, "sex"), "universityName", str(other, "schoolName"), "attentionType", str(o, "type"),
                    // AttentionBean reads MUTUAL, YES (only I follow) or NO (only they follow)
                    "attentionStatus", owns("follows", me, "targetId", otherId) || !name.equals("fan")
                            ? (owns("follows", otherId, "targetId", me) ? "MUTUAL" : "YES") : "NO");
        } else if (name.equals("user")) {
            o.remove("openidQq");
            o.remove("openidWechat");
            return put(o, "userId", str(o, "id"), "universityId", str(o, "schoolId"), "universityName", str(o, "schoolName"),
                    "userName", first(o, "userName", "nickName"), "userPhone", str(o, "mobile"), "userSex", str(o, "sex"),
                    "targetId", str(o, "id"), "targetName", first(o, "userName", "nickName"), "targetShortCut", str(o, "shortcut"));
        } else if (name.equals("member")) {
            JsonObject user = store.coll("users").getOrDefault(str(o, "userId"), new JsonObject());
            user.entrySet().stream().filter(e -> !o.has(e.getKey())).forEach(e -> o.add(e.getKey(), e.getValue()));
            return put(o, "id", str(o, "orgUserId"), "memberId", str(o, "userId"), "memberName,userName", first(o, "userName", "nickName"),
                    "memberLogo", str(user, "shortcut"),
                    "memberPhone", str(user, "mobile"), "memberSex", str(user, "sex"), "self", is(o, "userId", me));
        } else if (name.equals("resume")) { // a member's résumé: what their latest agreed application to join holds
            where("approvals", a -> is(a, "approveTypeCode", "JOIN_ORG") && is(a, "approveStatusCode", "PASS") && is(a, "orgId", str(o, "orgId"))
                    && is(a, "applyUserId", str(o, "userId"))).stream().reduce((x, y) -> y).ifPresent(a -> a.entrySet().stream()
                    .filter(e -> !o.has(e.getKey())).forEach(e -> o.add(e.getKey(), e.getValue())));
            JsonArray entries = new JsonArray(); // each entry's image urls as the résumé page reads them: one string, joined by ';'
            for (JsonElement e : o.get("simpleIntroduceList") instanceof JsonArray ? o.getAsJsonArray("simpleIntroduceList") : new JsonArray()) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                List<String> urls = new ArrayList<>();
                if (entry.get("imgUrls") instanceof JsonArray) {
                    entry.getAsJsonArray("imgUrls").forEach(u -> urls.add(u.getAsString()));
                }
                entries.add(put(entry, "imgUrls", List.of(String.join(";", urls))));
            }
            return put(view("member", o, c), "userIntroduceList", entries, "orgYear", store.get("orgYears", str(o, "orgYearId")));
        } else if (name.equals("application")) { // an application to join, with the name of the 年届 picked on it
            return put(o, "orgYearName", str(store.get("orgYears", str(o, "orgYearId")), "yearName"));
        } else if (name.equals("department")) {
            String id = str(o, "id");
            put(o, "departmentRangeCode", str(o, "departmentRange"), "departmentRange", is(o, "departmentRange", "PERSON") ? "个人" : "部门");
            return put(o, "members", where("members", m -> is(m, "departmentId", id)).stream()
                    .map(m -> view("member", m.deepCopy(), c)).collect(Collectors.toList()),
                    "departments", where("departments", d -> is(d, "parentId", id)));
        } else if (name.equals("section")) { // a sub-department's people by duty: its head under the duty given them, then its members
            String id = str(o, "id");
            Map<String, JsonObject> duties = new LinkedHashMap<>();
            List<JsonObject> heads = where("members", m -> is(m, "orgId", str(o, "orgId")) && is(m, "userId", str(o, "charger")));
            for (JsonObject m : concat(heads, where("members", m -> is(m, "departmentId", id) && !is(m, "userId", str(o, "charger"))))) {
                JsonObject duty = store.get("positions", heads.contains(m) ? str(o, "chargerPosition") : str(m, "positionId"));
                duties.computeIfAbsent(String.valueOf(str(duty, "id")), k -> obj("positionId", str(duty, "id"),
                        "positionName", str(duty, "positionName"), "members", new JsonArray()))
                        .getAsJsonArray("members").add(view("member", m.deepCopy(), c));
            }
            return put(o, "departs", new ArrayList<>(duties.values()));
        } else if (name.equals("share")) {
            return put(o, "groupName", first(o, "orgName", "name"), "groupLogo", str(o, "logo"),
                    "content", str(o, "shortIntroduce"), "shareUrl", H5 + "inviteQQWX?groupId=" + str(o, "id") + "&type="
                    + (empty(c.p("type")) ? "ORG" : c.p("type")) + "&userId=" + (c.user == null ? "" : c.me()));
        } else if (name.equals("mallOrg")) {
            JsonObject shop = where("stores", s -> is(s, "orgId", str(o, "id"))).stream().findFirst() // the store it runs
                    .orElse(new JsonObject());
            return put(o, "storeId", str(shop, "id"), "storeName", first(shop, "storeName", "name"),
                    "sell", shop.size() > 0 && (is(o, "chiefId", me) || is(o, "isMember", "true")), // the viewer sells in it
                    "campusOrgId,chatId", str(o, "id"), "image,shortImage", str(o, "logo"), "attention", o.get("isAttention"),
                    "manager", is(o, "chiefId", me), "articleCount", count("trends", "organizationId", str(o, "id")),
                    "shareUrl", H5 + "inviteQQWX?orgId=" + str(o, "id"));
        } else if (name.equals("institution")) {
            return put(o, "professionList", where("offerings", m -> is(m, "institutionId", str(o, "id"))).stream()
                    .map(m -> store.get("majors", str(m, "majorId"))).filter(Objects::nonNull).collect(Collectors.toList()));
        } else if (name.equals("line")) {
            JsonObject major = store.coll("majors").getOrDefault(str(o, "majorId"), new JsonObject());
            return put(o, "majorName", str(major, "name"), "categoryName", str(major, "categoryName"), "code", str(major, "code"),
                    "schoolingLength", str(major, "schoolingLength"),
                    "schoolName", str(store.get("universities", str(o, "schoolId")), "schoolName"),
                    "provinceName", str(store.get("regions", str(o, "provinceId")), "areaName"));
        } else if (name.equals("campus")) {
            return put(o, "addrss", str(o, "addressDesc"), "orgId", where("orgs", g -> is(g, "campusId", str(o, "id")))
                    .stream().findFirst().map(g -> str(g, "id")).orElse(null));
        } else if (name.equals("citySchool")) { // CitySchoolBean reads code 1 for a school the caller follows
            return put(o, "code", is(o, "isAttention", "true") ? 1 : 0);
        } else if (name.equals("followable") || name.equals("schoolHome")) {
            put(o, "rid", str(o, "id"), "isFollowed", o.get("isAttention"), "follows", o.get("attentionCount"),
                    "introduction", first(o, "introduction", "schoolIntroduce"), "proviceName", str(o, "provinceName"),
                    "combine", List.of("provinceName", "type", "kind").stream().map(f -> Objects.toString(str(o, f), ""))
                            .collect(Collectors.joining(",")));
            return name.equals("followable") ? o : put(o, "tags", Arrays.stream(String.valueOf(str(o, "tags")).split(","))
                    .filter(t -> !t.isEmpty() && !t.equals("null")).collect(Collectors.toList()));
        } else if (name.equals("process")) {
            JsonObject step = obj("applyId", str(o, "applyUserId"), "applyName", str(o, "applyUserName"),
                    "approveStatus", str(o, "approveStatus"), "approveStatusCode", str(o, "approveStatusCode"),
                    "options", str(o, "options"), "handlerTime", first(o, "approveTime", "applyTime"));
            return put(o, "approveProcess", List.of(step),
                    "currentApproveStatus,globalApproveStatus", str(o, "approveStatus"),
                    "currentApproveStatusCode,globalApproveStatusCode", str(o, "approveStatusCode"));
        }
        // dyn and feed: a moment or article with the nested parts the feed cards read
        JsonElement images = o.has("imageList") ? o.get("imageList") : o.has("imageUrls") ? o.get("imageUrls")
                : new JsonArray();
        JsonObject content = obj("content,contentVal", first(o, "contentVal", "context", "content"), "imageList,images",
                images);
        for (String f : new String[] {"id", "title", "cover", "coverVideo", "entireVideo", "status", "subjectType",
                "subjectSchoolName", "subjectCampusName"}) { // the follow card shows the poster's school
            content.add(f, o.get(f));
        }
        JsonObject topic = store.get("topics", str(o, "topicId"));
        if (topic != null) { // the feed card's topic link
            put(o, "isContainTopic", true, "topicBO", topic.deepCopy());
        }
        if (!empty(str(o, "entireVideo"))) { // the publish screen sends a video moment with its VOD video id
            put(o, "momentType", "VIDEO");
            put(content, "momentType", "VIDEO");
        }
        JsonObject subject = new JsonObject();
        for (String f : new String[] {"subjectUser", "subjectName", "subjectLogo", "subjectType", "subjectSchool",
                "subjectSchoolName", "subjectCampusName", "sex"}) {
            subject.add(f, o.get(f));
        }
        boolean moment = is(o, "subjectType", "MOMENT");
        put(o, moment ? "moment,momentBO,inspiration" : "article,articleBO", content, "trendId", str(o, "id"), "articleTitle", str(o, "title"),
                "subejctId", str(o, "subjectUser"), "subjectTime", str(o, "publishTime"), "subjectObject", subject,
                "shareUrl", baseUrl + "/v1/moment/details?momentId=" + str(o, "id"));
        if (!moment) { // the article page's WebView loads its body from there, relative to the API base
            put(o, "contentHtmlUrl", ARTICLE_HTML + str(o, "id"));
        }
        if (moment) { // the moment detail's names (MomentDetailBean): author, topics, the viewer's relation
            String author = str(o, "subjectUser");
            put(o, "topicList", o.has("selectTopicList") ? o.get("selectTopicList") : new JsonArray(), "imageList", images,
                    "subjectTypeCode", "ARTICLE_USER_SUBJECT", "subjectId", author, "subjectNickName", str(o, "subjectName"),
                    "shortcut", str(o, "subjectLogo"), "watchSelf", is(o, "subjectUser", me),
                    "watchAttention", owns("follows", me, "targetId", author) ? 4 : 3);
        }
        return name.equals("dyn") ? o : obj("type", str(o, "subjectType"), "trends", o);
    }

    /** Where an article's body is served, under /v1/. */
    static final String ARTICLE_HTML = "article/html/";

    /** The body that the article's author sent (PublishArticleRequest.context) as an HTML page, or null. */
    String articleHtml(String id) {
        JsonObject article = store.get("trends", id);
        return article == null || !is(article, "subjectType", "ARTICLE") ? null
                : "<html><head><meta charset=\"utf-8\"></head><body>" + Objects.toString(first(article, "context", "contentVal"), "")
                + "</body></html>";
    }

    // ------------------------------------------------------------------ helpers

    /** A JSON object from name/value pairs; a name "a,b" puts the value under each name. */
    private static JsonObject obj(Object... pairs) {
        return put(new JsonObject(), pairs);
    }

    private static JsonObject put(JsonObject o, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            for (String name : ((String) pairs[i]).split(",")) {
                o.add(name, json(pairs[i + 1]));
            }
        }
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof List) {
            JsonArray a = new JsonArray();
            ((List<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Fails with code and message unless ok. */
    private static void check(boolean ok, String code, String message) {
        if (!ok) {
            throw new Fail(code, message);
        }
    }

    private List<JsonObject> where(String coll, Predicate<JsonObject> test) {
        return store.all(coll).stream().filter(test).collect(Collectors.toList());
    }

    private static boolean is(JsonObject o, String field, String value) {
        return value != null && value.equals(str(o, field));
    }

    private int count(String coll, String field, String value) {
        return where(coll, o -> is(o, field, value)).size();
    }

    private boolean owns(String coll, String owner, String field, String value) {
        return !where(coll, o -> is(o, "ownerId", owner) && is(o, field, value)).isEmpty();
    }

    private JsonObject findAnywhere(String id) {
        return List.of("users", "orgs", "topics", "universities", "campuses", "trends").stream()
                .map(coll -> store.get(coll, id)).filter(Objects::nonNull).findFirst().orElse(new JsonObject());
    }

    private static String first(JsonObject o, String... fields) {
        return Arrays.stream(fields).map(f -> str(o, f)).filter(v -> !empty(v)).findFirst().orElse(null);
    }

    /** UN_START, ON_COGIN or FINISH for now against from and to (times as the app writes them; empty: no bound). */
    private static String phase(String from, String to) {
        return !empty(from) && now().compareTo(from) < 0 ? "UN_START" : !empty(to) && now().compareTo(to) > 0 ? "FINISH"
                : "ON_COGIN";
    }

    /** The day of the week of a time as the app writes it (周一 … 周日), or "" when it has none. */
    private static String weekday(String time) {
        try {
            return new SimpleDateFormat("EEE", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd").parse(time)).replace("星期", "周");
        } catch (java.text.ParseException | NullPointerException e) {
            return "";
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A time as now() writes it, in milliseconds; now for none. */
    private static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    private JsonObject user(String id) {
        JsonObject user = store.get("users", id);
        check(user != null, "1004", "no such user");
        return user;
    }

    private void notice(String owner, String dest, String title, String content, JsonObject approval) {
        JsonObject n = approval == null ? new JsonObject() : approval.deepCopy();
        n.remove("id");
        // the app's inbox lists: "org" (团务办) holds approvals, "notice" (通知) every other kind
        put(n, "ownerId", owner, "noticeDest", "APPROVE".equals(dest) ? "org" : "notice", "noticeType", dest, "title", title,
                "content", content, "isRead", "0", "createTime,publishDate", now(), // read: "1", as the app reads it
                "approveId", approval == null ? null : str(approval, "id"));
        store.insert("notices", n, ID_NAMES.get("notices"));
    }

    // ------------------------------------------------------------------ login and users

    String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private JsonElement sms(Call c) {
        String mobile = c.p("mobile");
        check(mobile != null && mobile.matches("1\\d{10}"), "1001", "please enter a valid 11-digit mobile number");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        // The code goes only to standard output and the smsCodes map, where smsCode reads it back;
        // no text message is sent, so a login needs the code taken from the console or through
        // smsCode.
        System.out.println("SMS code for " + mobile + ": " + code);
        return null;
    }

    private JsonElement login(Call c) {
        String mobile = c.p("mobile");
        String code = c.p("smscode");
        check(!empty(code) && code.equals(smsCodes.get(mobile)), "1002", "wrong verification code");
        smsCodes.remove(mobile);
        JsonObject user = where("users", u -> is(u, "mobile", mobile)).stream().findFirst().orElse(null);
        if (user == null) {
            user = obj("mobile", mobile, "nickName", "User" + mobile.substring(7), "registerTime,createTime", now());
            store.insert("users", user, ID_NAMES.get("users"));
            TIMServerApi.importAccount(str(user, "id"), str(user, "nickName"), null);
        }
        String openId = first(c.in, "openId", "openid");
        if (!empty(openId)) {
            user.addProperty("qq".equalsIgnoreCase(c.p("type")) ? "openidQq" : "openidWechat", openId);
        }
        return loginAnswer(user, null);
    }

    /** The LoginBean with the session token (a new one unless given); code 0006 while the user's info is incomplete. */
    private JsonObject loginAnswer(JsonObject user, String known) {
        String token = known != null ? known : UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        boolean complete = !empty(str(user, "schoolId"));
        JsonObject bean = obj("token", token, "id,userId", str(user, "id"), "mobile", str(user, "mobile"),
                "nickName", str(user, "nickName"), "schoolId", str(user, "schoolId"), "campusId", str(user, "campusId"),
                "complete,isComplete", complete, "userSig", "");
        if (!complete) {
            throw new Fail("0006", "please complete your information", bean);
        }
        return bean;
    }

    private JsonElement oauthLogin(Call c) {
        throw new Fail("1003", "one-click carrier login is not available here; log in with an SMS code");
    }

    private JsonElement openIdLogin(Call c) {
        String openId = first(c.in, "openId", "openid");
        check(!empty(openId), "1001", "missing openId");
        JsonObject user = where("users", u -> is(u, "openidQq", openId) || is(u, "openidWechat", openId)).stream()
                .findFirst().orElseThrow(() -> new Fail("0006", "please bind a mobile number",
                        obj("openId", openId, "complete,isComplete", false)));
        return loginAnswer(user, null);
    }

    /** The newest edition of the asked type if it is newer than the client's version. */
    private JsonElement edition(Call c) {
        String type = empty(c.p("ediType")) ? "ANDROID" : c.p("ediType");
        for (JsonElement e : store.config("editions").getAsJsonArray()) {
            if (type.equalsIgnoreCase(str(e.getAsJsonObject(), "ediType")) && newer(str(e.getAsJsonObject(),
                    "versionName"), c.p("clientVersion"))) {
                return e;
            }
        }
        throw new Fail("1005", "already the latest version");
    }

    private static boolean newer(String version, String client) {
        String[] a = String.valueOf(version).split("\\.");
        String[] b = empty(client) ? new String[0] : client.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    /** Device registration: the device keeps its id, each start gets a new session. */
    private JsonElement device(Call c) {
        JsonObject device = store.get("devices", c.p("deviceId"));
        if (device == null) {
            device = store.insert("devices", obj("deviceRegisterTimeStr", System.currentTimeMillis()), List.of("deviceId"));
        }
        return put(device, "sessionId", UUID.randomUUID().toString(), "sessionRegisterTimeStr", System.currentTimeMillis());
    }

    private JsonElement session(Call c) {
        c.me();
        c.user.addProperty("lastOnLine", now());
        return json(now());
    }

    private JsonElement firstLaunch(Call c) {
        c.me();
        boolean first = !c.user.has("launched");
        c.user.addProperty("launched", true);
        return json(first);
    }

    private JsonElement userInfo(Call c) {
        c.me();
        return put(c.user.deepCopy(), "sexCode", first(c.user, "sexCode", "sex"));
    }

    private JsonElement fillInfo(Call c) {
        c.me();
        String school = first(c.in, "universityId", "schoolId");
        check(!empty(school) && !empty(c.p("campusId")), "1001", "please choose your school and campus");
        savePersonal(c);
        JsonObject campus = store.get("campuses", c.p("campusId"));
        put(c.user, "schoolId", school, "schoolName", first(c.in, "universityName", "schoolName") == null
                ? str(store.get("universities", school), "schoolName") : first(c.in, "universityName", "schoolName"),
                "campusName", empty(c.p("campusName")) ? first(campus, "campusName", "name") : c.p("campusName"));
        return loginAnswer(c.user, c.token);
    }

    private JsonElement personal(Call c) {
        JsonObject o = put(userInfo(c).getAsJsonObject(), "userId", c.me(), "universityId", str(c.user, "schoolId"),
                "universityName", str(c.user, "schoolName"));
        List.of("height", "weight").stream().filter(k -> !given(o, k)).forEach(o::remove); // a size not given reads empty
        o.add("tagVOS", json(chosenTags(c.user)));
        List.of("photoWalls", "eduExps").stream().filter(f -> !o.has(f)).forEach(f -> o.add(f, new JsonArray()));
        JsonArray walls = new JsonArray(); // the avatar leads the photo wall as sequence 0
        walls.add(obj("photoUrl", str(c.user, "shortcut"), "sequence", 0, "display", true, "priceShell", 0));
        walls.addAll(o.getAsJsonArray("photoWalls"));
        o.add("photoWalls", walls);
        return o;
    }

    /** The interest tags by category, those the caller chose (savePersonalData tagIds) selected. */
    private JsonElement interestTags(Call c) {
        c.me();
        Set<String> chosen = chosenTags(c.user).stream().map(t -> str(t, "id")).collect(Collectors.toSet());
        JsonElement tags = store.config("interestTags");
        tags.getAsJsonArray().forEach(p -> p.getAsJsonObject().getAsJsonArray("interestTagChildVOS")
                .forEach(t -> put(t.getAsJsonObject(), "selected", chosen.contains(str(t.getAsJsonObject(), "id")))));
        return tags;
    }

    /** The interest tags (id, name) the user chose (savePersonalData tagIds), in the order chosen. */
    private List<JsonObject> chosenTags(JsonObject user) {
        List<JsonObject> all = new ArrayList<>();
        store.config("interestTags").getAsJsonArray().forEach(p -> p.getAsJsonObject().getAsJsonArray("interestTagChildVOS")
                .forEach(t -> all.add(t.getAsJsonObject())));
        List<JsonObject> chosen = new ArrayList<>();
        (user.has("tagIds") ? user.getAsJsonArray("tagIds") : new JsonArray()).forEach(id -> all.stream()
                .filter(t -> is(t, "id", id.getAsString())).findFirst().ifPresent(chosen::add));
        return chosen;
    }

    private JsonElement savePersonal(Call c) {
        c.me();
        c.in.entrySet().stream().filter(e -> !List.of("id", "userId", "mobile", "token", "_files").contains(e.getKey()))
                .forEach(e -> c.user.add(e.getKey(), e.getValue()));
        for (String[] alias : new String[][] {{"sex", "sexCode"}, {"universityId", "schoolId"}, {"universityName",
                "schoolName"}}) {
            if (c.in.has(alias[0])) {
                c.user.add(alias[1], c.in.get(alias[0]));
            }
        }
        if (c.user.has("photoWalls") && c.user.get("photoWalls").isJsonArray()) { // each photo gets the id decryptPhotoWall names
            c.user.getAsJsonArray("photoWalls").forEach(p -> put(p.getAsJsonObject(), "id",
                    empty(str(p.getAsJsonObject(), "id")) ? UUID.randomUUID().toString() : str(p.getAsJsonObject(), "id")));
        }
        TIMServerApi.importAccount(c.me(), str(c.user, "nickName"), str(c.user, "shortcut"));
        return obj("id", c.me(), "nickName", str(c.user, "nickName"), "shortcut", str(c.user, "shortcut"));
    }

    private JsonElement homeHead(Call c) {
        String id = empty(c.p("otherUserId")) ? c.me() : c.p("otherUserId");
        String me = c.user == null ? null : str(c.user, "id");
        JsonObject o = decorate("users", user(id), c);
        boolean follows = owns("follows", me, "targetId", id);
        boolean followed = owns("follows", id, "targetId", me);
        put(o, "shortCut", str(o, "shortcut"), "universityName", str(o, "schoolName"), "degree", 0.0,
                "activityCount", count("activityParts", "ownerId", id), "attentionCount", count("follows", "ownerId", id),
                "fansCount", count("follows", "targetId", id), "subjectType", "USER", "isTeamMember", count("members", "userId", id) > 0,
                "attentionClass", follows && followed ? "MUTUAL" : follows ? "YES" : "NO",
                "enterSchoolTime", Objects.toString(str(o, "enterSchoolTime"), ""), "lastOnLine", first(o, "lastOnLine", "registerTime"),
                "sameMe", sameMe(o, c),
                "shareUrl", baseUrl + "/v1/user/otherHomePageHead?otherUserId=" + id, "photoWalls", photoWalls(o, me),
                "schoolCoin", String.valueOf(shellBalance(id)),
                "isAuth", !where("approvals", a -> is(a, "applyUserId", id) && is(a, "approveTypeCode", "STU_AUTH")
                        && is(a, "approveStatusCode", "PASS")).isEmpty(),
                "myOrgs", where("members", m -> is(m, "userId", id)).stream().map(m -> store.get("orgs", str(m, "orgId")))
                        .filter(Objects::nonNull).collect(Collectors.toList()));
        return o;
    }

    /** A student's card in the playground: the user, and how much of their profile matches the caller's, as on their page. */
    private JsonElement playInfo(Call c) {
        JsonObject o = view("user", decorate("users", user(c.p("userId")), c), c);
        return put(o, "sameMe", sameMe(o, c));
    }

    /** The percentage of the user's known profile fields (school, campus, major, year, hometown, constellation) equal to the caller's. */
    private long sameMe(JsonObject o, Call c) {
        List<String> known = List.of("schoolName", "campusName", "specialityName", "enterSchoolTime", "hometown", "constellation")
                .stream().filter(k -> !empty(str(o, k))).collect(Collectors.toList());
        return known.isEmpty() || c.user == null ? 0 : 100 * known.stream().filter(k -> is(c.user, k, str(o, k))).count() / known.size();
    }

    /** The owner's photo wall as the viewer sees it: a priced photo shows to its owner and, at no price, to those who paid. */
    private JsonArray photoWalls(JsonObject owner, String viewer) {
        JsonArray walls = new JsonArray();
        for (JsonElement e : owner.has("photoWalls") ? owner.getAsJsonArray("photoWalls") : new JsonArray()) {
            JsonObject photo = e.getAsJsonObject().deepCopy();
            boolean paid = owns("decrypts", viewer, "photoWallId", str(photo, "id"));
            walls.add(put(photo, "display", is(owner, "id", viewer) || paid || intField(photo, "priceShell") == 0,
                    "priceShell", paid ? 0 : intField(photo, "priceShell")));
        }
        return walls;
    }

    /** Unlocks another user's priced photo: its price is spent from the caller's shells (refused when short) and recorded. */
    private JsonElement decryptPhoto(Call c) {
        String id = c.p("photoWallId");
        JsonObject owner = null;
        JsonObject photo = null;
        for (JsonObject u : where("users", u -> u.has("photoWalls") && u.get("photoWalls").isJsonArray())) {
            for (JsonElement e : u.getAsJsonArray("photoWalls")) {
                if (is(e.getAsJsonObject(), "id", id)) {
                    owner = u;
                    photo = e.getAsJsonObject();
                }
            }
        }
        check(photo != null, "1004", "no such photo");
        int price = intField(photo, "priceShell");
        int balance = shellBalance(c.me());
        if (price > 0 && !is(owner, "id", c.me()) && !owns("decrypts", c.me(), "photoWallId", id)) {
            check(balance >= price, "1006", "not enough shells");
            create("shellRecords", obj("userShellId", c.me(), "gain", "OUT", "changeNumber,showChangeNumber", price, "beforeNum",
                    balance, "afterNum", balance - price, "describeReason", obj("value", "PHOTO_WALL", "text", "解锁照片墙")), null);
            create("decrypts", obj("photoWallId", id, "targetId", str(owner, "id")), c.user);
        }
        return json(true);
    }

    /** A user's shells: the sum of their shell records, those gained less those spent. */
    private int shellBalance(String user) {
        return where("shellRecords", r -> is(r, "userShellId", user)).stream()
                .mapToInt(r -> ("IN".equals(str(r, "gain")) ? 1 : -1) * intField(r, "changeNumber")).sum();
    }

    /**
     * The user's profile as key/value entries, under the keys the decode lists show (-1: a size not given), and their tags (tagVOS).
     * A field displays to the user themself and to a viewer who has filled in that field of their own; to others it is locked.
     */
    private JsonElement decodeInfo(Call c) {
        JsonObject user = user(empty(c.p("userId")) ? c.me() : c.p("userId")).deepCopy();
        put(user, "universityName", str(user, "schoolName"));
        JsonObject viewer = c.user == null ? new JsonObject() : put(c.user.deepCopy(), "universityName", str(c.user, "schoolName"));
        List<JsonObject> entries = List.of("nation", "hometown", "height", "weight", "education", "universityName", "campusName", "specialityName",
                "enterSchoolTime", "birthday", "constellation", "age").stream().filter(k -> given(user, k))
                .map(k -> obj("key", k, "value", user.get(k), "display", is(user, "id", str(viewer, "id")) || given(viewer, k)))
                .collect(Collectors.toList());
        entries.add(obj("key", "tagVOS", "value", json(chosenTags(user)), "display", true));
        return json(entries);
    }

    /** Whether a profile field is given: neither empty nor -1 (the app's empty height or weight). */
    private static boolean given(JsonObject o, String k) {
        return !empty(str(o, k)) && !"-1".equals(str(o, k));
    }

    private JsonElement shareText(Call c) {
        String id = empty(c.p("userId")) ? c.me() : c.p("userId");
        JsonObject user = user(id);
        long days = 1 + (System.currentTimeMillis() - parseTime(str(user, "registerTime"))) / 86_400_000L;
        return obj("shortcut", str(user, "shortcut"), "trends", String.valueOf(count("trends", "ownerId", id)), "days", String.valueOf(days),
                "photoWall", String.valueOf(user.has("photoWalls") ? user.getAsJsonArray("photoWalls").size() : 0));
    }

    /** Credentials for the OSS stand-in: objects go to this server, under /oss/bucket/dir/. */
    private JsonElement ossToken(Call c) {
        String dir = (empty(c.p("type")) ? "file" : c.p("type")) + "/" + (empty(c.p("tag")) ? "" : c.p("tag") + "/");
        String token = UUID.randomUUID().toString();
        // each token's own name prefix: the app numbers a screen's uploads from 1, so a fixed prefix would overwrite them
        String fileName = (c.user == null ? "anon" : str(c.user, "id")) + "_" + token.substring(0, 8) + "_";
        String root = baseUrl + "/oss/" + ApiServer.BUCKET + "/" + dir;
        // Every caller gets the same fixed key id and secret, and the security token is only a
        // random UUID that nothing here checks. A security token service would instead issue fresh
        // temporary credentials per request. Only the expiration, one hour ahead, has the shape
        // such credentials carry.
        return obj("AccessKeyId,accessKeyId", "local-key", "AccessKeySecret,accessKeySecret", "local-secret",
                "SecurityToken,securityToken", token,
                "Expiration,expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        .format(new Date(System.currentTimeMillis() + 3_600_000)),
                // a host name: the OSS SDK sends an IP endpoint's requests with a null Host header
                "endpoint", baseUrl.replace("127.0.0.1", "localhost") + "/oss", "bucket", ApiServer.BUCKET, "dir", dir, "fileName", fileName,
                "upload", root, "download", root + fileName, "status", "200");
    }

    /** Multipart uploads: the stored files' URLs by part name. */
    private JsonElement upload(Call c) {
        return c.in.has("_files") ? c.in.get("_files") : new JsonObject();
    }

    /** Campuses by city and province (and keyword); store=true keeps those with a store, false asks for all. */
    private JsonElement campusesOf(Call c) {
        boolean stores = "true".equals(c.p("store"));
        String keyword = String.valueOf(first(c.in, "keyWord", "keyword")).replace("null", "").toLowerCase();
        return json(where("campuses", o -> (!stores || is(o, "openStore", "true")) && (empty(c.p("cityName")) || is(o, "cityName", c.p("cityName")))
                && (empty(c.p("provinceId")) || is(o, "provinceId", c.p("provinceId"))) && matches(o, keyword)));
    }

    /** Regions under areaPaId; no parent: the provinces (parent "0"). */
    private JsonElement regions(Call c) {
        String parent = empty(c.p("areaPaId")) ? "0" : c.p("areaPaId");
        return json(where("regions", o -> is(o, "areaPaId", parent)));
    }

    private JsonElement childTags(Call c) {
        for (JsonElement e : store.config("interestTags").getAsJsonArray()) {
            if (is(e.getAsJsonObject(), "parentId", c.p("parentId"))) {
                return e.getAsJsonObject().get("interestTagChildVOS");
            }
        }
        return new JsonArray();
    }

    private JsonElement now(Call c) {
        return json(System.currentTimeMillis());
    }

    private JsonElement shells(Call c) {
        List<JsonObject> records = where("shellRecords", r -> is(r, "userShellId", c.me()));
        JsonObject details = page(c, records);
        return obj("id", c.me(), "shellNumber", String.valueOf(shellBalance(c.me())),
                "shellDetails", details,
                "systemConfigs", store.config("shellConfigs"));
    }

    // ------------------------------------------------------------------ follows, comments, topics, chat

    private JsonElement follow(Call c) {
        return json(follow(c.me(), str(c.user, "nickName"), first(c.in, "attentionId", "targetId"), first(c.in, "attentionType", "type")));
    }

    /** The user follows the target, or stops following it if they did; answers whether they follow it now. */
    private boolean follow(String me, String nickName, String target, String type) {
        boolean now = toggle("follows", me, target, type);
        if (now && store.get("users", target) != null) {
            notice(target, "FANS", "New follower", nickName + " followed you", null);
        } else if (now && store.get("orgs", target) != null) {
            addFan(store.get("orgs", target), me); // a club's follower is in its fans group
        }
        return now;
    }

    private JsonElement attentionState(Call c) {
        String target = c.p("attentionId");
        return obj("isAttention", owns("follows", c.me(), "targetId", target), "schoolName", str(findAnywhere(target),
                "schoolName"),
                "remark", where("remarks", r -> is(r, "ownerId", c.me()) && target != null
                        && target.equals(first(r, "attentionId", "targetId"))).stream().findFirst()
                        .map(r -> r.get("remark")).orElse(null));
    }

    private static final Map<String, String> CONTACT_GROUPS = new LinkedHashMap<>(Map.of("MY_ATTENTION", "我的关注",
            "ATTENTION_TO_MY", "关注我的", "ATTENTION_EACH_OTHER", "相互关注", "MY_ORG", "我的社团", "ORG_FANS", "社团粉丝群聊"));

    /** Contact groups (the codes the app labels) with their labels and sizes. */
    private JsonElement contactGroups(Call c) {
        String id = empty(c.p("userId")) ? c.me() : c.p("userId");
        return json(List.of("MY_ATTENTION", "ATTENTION_TO_MY", "ATTENTION_EACH_OTHER", "MY_ORG", "ORG_FANS").stream()
                .map(code -> obj("category", code, "categoryValue", CONTACT_GROUPS.get(code), "num", contacts(id, code).size()))
                .collect(Collectors.toList()));
    }

    /** The users of a contact group: followed, following, both, members of my clubs, or followers of my clubs. */
    private List<JsonObject> contacts(String id, String category) {
        Set<String> orgs = where("members", m -> is(m, "userId", id)).stream().map(m -> str(m, "orgId")).collect(Collectors.toSet());
        return where("users", u -> {
            String other = str(u, "id");
            boolean iFollow = owns("follows", id, "targetId", other), followsMe = owns("follows", other, "targetId", id);
            switch (category) {
                case "MY_ATTENTION": return iFollow;
                case "ATTENTION_TO_MY": return followsMe;
                case "ATTENTION_EACH_OTHER": return iFollow && followsMe;
                case "MY_ORG": return !other.equals(id) && !where("members", m -> is(m, "userId", other) && orgs.contains(str(m, "orgId"))).isEmpty();
                case "ORG_FANS": return !where("follows", f -> is(f, "ownerId", other) && orgs.contains(str(f, "targetId"))).isEmpty();
                default: return !other.equals(id); // no group: a search over all users
            }
        });
    }

    /** One page of a contact group's users, those whose fields hold the keyword when one is given. */
    private JsonElement contactList(Call c) {
        String keyword = empty(c.p("keyword")) ? "" : c.p("keyword").toLowerCase();
        return page(c, contacts(c.me(), String.valueOf(c.p("category"))).stream()
                .filter(u -> matches(u, keyword)).map(u -> put(view("user", decorate("users", u, c), c), "businessType", "USER"))
                .collect(Collectors.toList()));
    }

    /** Ten other students (not the platform operator) and ten open clubs (not the school teams and the levels above them). */
    private JsonElement newcomer(Call c) {
        String me = c.me();
        String operator = store.config("operatorMobile").getAsString();
        return obj("hotRecommonUserROList", where("users", u -> !is(u, "id", me) && !is(u, "mobile", operator)).stream().limit(10)
                        .map(u -> view("user", decorate("users", u, c), c)).collect(Collectors.toList()),
                "hotRecommonOrgROList", where("orgs", o -> is(o, "status", "OPEN") && !TEAM_TYPES.contains(Objects.toString(str(o, "orgType"), "")))
                        .stream().limit(10).map(o -> decorate("orgs", o, c))
                        .collect(Collectors.toList()));
    }

    /** Records neither blocked (shield/add masterId) nor marked not interesting (targetId) by the caller, nor owned by such. */
    private Predicate<JsonObject> unshielded(Call c) {
        Set<String> hidden = where("shields", s -> is(s, "ownerId", c.me())).stream().map(s -> str(s, "targetId"))
                .collect(Collectors.toSet());
        return o -> !hidden.contains(str(o, "id")) && !hidden.contains(str(o, "ownerId"));
    }

    /** The recommend feed in the scope the user chose (condition: all_school, province, city, school, attention_school). */
    private JsonElement recommend(Call c) {
        JsonObject mine = store.get("universities", str(c.user, "schoolId"));
        Set<String> followed = where("follows", f -> is(f, "ownerId", c.me())).stream().map(f -> str(f, "targetId"))
                .collect(Collectors.toSet());
        String scope = String.valueOf(c.p("condition"));
        Predicate<JsonObject> visible = unshielded(c);
        Predicate<JsonObject> inScope = t -> {
            JsonObject school = store.get("universities", str(t, "schoolId"));
            switch (scope) {
                case "province": return school != null && Objects.equals(str(school, "provinceId"), str(mine, "provinceId"));
                case "city": return school != null && Objects.equals(str(school, "cityId"), str(mine, "cityId"));
                case "school": return school != null && Objects.equals(str(school, "id"), str(mine, "id"));
                case "attention_school": return followed.contains(str(t, "schoolId"));
                default: return true;
            }
        };
        return page(c, where("trends", t -> is(t, "status", "PUBLISHED") && inScope.test(t) && visible.test(t)).stream()
                .map(t -> view("feed", decorate("trends", t, c), c)).collect(Collectors.toList()));
    }

    /** A comment, or a reply to the comment quoteId (kept under its first-level comment). */
    private JsonElement comment(Call c) {
        c.me();
        check(!empty(c.p("content")) && !empty(c.p("businessId")), "1001", "empty comment");
        JsonObject record = c.in.deepCopy();
        JsonObject quoted = store.get("comments", c.p("quoteId"));
        if (quoted != null) {
            put(record, "firstLevelId", first(quoted, "firstLevelId", "id"), "quoteUserId", str(quoted, "replyUserId"),
                    "quoteUserName", str(quoted, "replyUserName"));
            if (!is(quoted, "ownerId", c.me())) {
                notice(str(quoted, "ownerId"), "COMMENT", "New reply", c.p("content"), null);
            }
        }
        put(record, "commentLevel", quoted == null ? "FIRST_LEVEL" : is(quoted, "commentLevel", "FIRST_LEVEL") ? "SECOND_LEVEL"
                : "THIRD_LEVEL", "subList,extensions", new JsonArray());
        return decorate("comments", create("comments", record, c.user), c);
    }

    /** A topic's cover page; a logged-in viewer's history records the visit. */
    private JsonElement topicCover(Call c) {
        JsonObject topic = store.get("topics", c.p("topicId"));
        check(topic != null, "1004", "no such topic");
        if (c.user != null) {
            where("topicViews", v -> is(v, "ownerId", c.me()) && is(v, "topicId", str(topic, "id")))
                    .forEach(v -> store.remove("topicViews", str(v, "id")));
            store.insert("topicViews", put(topic.deepCopy(), "topicId", str(topic, "id"), "ownerId", c.me()), List.of());
        }
        return decorate("topics", topic, c);
    }

    private JsonElement topicTrends(Call c) {
        String topicId = String.valueOf(c.p("topicId"));
        JsonObject topic = store.get("topics", topicId);
        return put(page(c, where("trends", t -> is(t, "topicId", topicId)
                        || String.valueOf(t.get("selectTopicList")).contains("\"" + topicId + "\"")).stream()
                        .map(t -> view("dyn", decorate("trends", t, c), c)).collect(Collectors.toList())),
                "node", topic == null ? null : decorate("topics", topic, c));
    }

    private JsonElement flagTrue(Call c) {
        return obj("flag", true);
    }

    /** Whether the caller opened the chat with otherUserId before; this call counts as an opening. */
    private JsonElement readBefore(Call c) {
        boolean before = owns("chatReads", c.me(), "targetId", c.p("otherUserId"));
        if (!before) {
            store.insert("chatReads", obj("ownerId", c.me(), "targetId", c.p("otherUserId")), List.of());
        }
        return obj("flag", before);
    }

    /** Whether the caller may message toAccount: not when toAccount has blacklisted them. */
    private JsonElement canSend(Call c) {
        return obj("flag", !owns("shields", c.p("toAccount"), "targetId", c.me()));
    }

    /** Chat search over the caller's one-to-one texts and the texts of the IM groups the caller is in (read back from the IM service). */
    private JsonElement chatSearch(Call c) {
        String keyword = String.valueOf(c.p("keyWord")).toLowerCase();
        String me = c.me();
        return obj("p2p", TIMServerApi.texts(me, TIMConversationType.C2C).stream().filter(m -> m[2].toLowerCase().contains(keyword)).map(m -> {
            JsonObject peer = findAnywhere(m[0].equals(me) ? m[1] : m[0]);
            return chatHit(m, str(peer, "id"), peer);
        }).collect(Collectors.toList()), "p2g", TIMServerApi.texts(me, TIMConversationType.Group).stream()
                .filter(m -> m[2].toLowerCase().contains(keyword)).map(m -> chatHit(m, m[1], findAnywhere(m[0]))).collect(Collectors.toList()));
    }

    /** A chat search hit for a text read back from the IM service (sender, receiver, text, time), shown under the peer or sender given. */
    private static JsonObject chatHit(String[] m, String peerAccount, JsonObject shown) {
        return obj("fromAccount", m[0], "toAccount", m[1], "peerAccount", peerAccount, "msgContent", m[2],
                "msgTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(m[3]) * 1000)),
                "nickName", str(shown, "nickName"), "iconUrl", str(shown, "shortcut"));
    }

    private JsonElement noticeDetail(Call c) {
        JsonObject n = store.get("notices", c.p("noticeId"));
        check(is(n, "ownerId", c.me()), "1004", "no such notice");
        n.addProperty("isRead", "1");
        return put(n.deepCopy(), "approve", store.get("approvals", str(n, "approveId")));
    }

    /** One entry per kind of notice the user has, with the unread count. */
    private JsonElement noticeTail(Call c) {
        Map<String, JsonObject> tails = new LinkedHashMap<>();
        for (JsonObject n : where("notices", x -> is(x, "ownerId", c.me()))) {
            JsonObject tail = tails.computeIfAbsent(str(n, "noticeDest"), dest -> obj("id,noticeDest", dest,
                    "name", "org".equals(dest) ? "团务办" : "通知", "unRead", 0, "existsUnRead", false,
                    "lastContent", str(n, "content"), "lastTime", str(n, "createTime")));
            if (!is(n, "isRead", "1")) {
                put(tail, "unRead", tail.get("unRead").getAsInt() + 1, "existsUnRead", true);
            }
        }
        return json(new ArrayList<>(tails.values()));
    }

    /**
     * Matches the user with the campus's service member (the store's campus for mallId, the club's for orgId) that has
     * the fewest consultations; answers the consultation's IM group, C0_<user>_<campus> (campus) or C1_<user>_<campus> (store).
     */
    private JsonElement matchCustomer(Call c) {
        String mall = c.p("mallId"); // the app sends its store's campus id as mallId
        String campus = !empty(mall) ? mall : empty(c.p("orgId")) ? c.p("campusId") : str(store.get("orgs", c.p("orgId")), "campusId");
        String group = (empty(mall) ? "C0_" : "C1_") + c.me() + "_" + campus;
        if (store.get("consultations", group) == null) {
            JsonObject shop = empty(mall) ? null : where("stores", s -> is(s, "campusId", campus)).stream().findFirst().orElse(null);
            check(empty(mall) || shop != null, "1004", "no store on this campus");
            List<String> staff = (shop == null ? where("serviceMembers", m -> is(m, "campusId", campus)).stream().map(m -> str(m, "userId"))
                    : storeMembers(shop).stream()).collect(Collectors.toList());
            String member = staff.stream().min(Comparator.comparingInt(m -> count("consultations", "serviceId", m))).orElse(null);
            check(member != null, "1004", "no customer service online for this campus");
            store.coll("consultations").put(group, obj("id,chatId", group, "userId", c.me(), "serviceId", member, "campusId", campus));
            JsonObject host = shop == null ? store.get("campuses", campus) : shop;
            TIMServerApi.addGroupMember(group, first(host, "storeName", "campusName", "name"), c.me());
            TIMServerApi.addGroupMember(group, null, member);
        }
        return json(group);
    }

    private JsonElement storeRole(Call c) {
        String me = c.me();
        List<JsonObject> stores = store.all("stores").stream().map(s -> put(s.deepCopy(), "storeId", str(s, "id"),
                "storeName", str(s, "name"), "storeImage", str(s, "logo"))).collect(Collectors.toList());
        List<JsonObject> charged = stores.stream().filter(s -> runsStore(me, s)).collect(Collectors.toList());
        List<JsonObject> member = stores.stream().filter(s -> runsStore(me, s) || Store.values(s.get("memberIds")).contains(me)
                || !where("members", m -> is(m, "orgId", str(s, "orgId")) && is(m, "userId", me)).isEmpty())
                .collect(Collectors.toList());
        return obj("chargerStoreInfos", charged, "memberStoreInfos", member, "isStoreCharger", !charged.isEmpty(),
                "isStoreMember", !charged.isEmpty() || !member.isEmpty());
    }

    /** The users who serve in the store: the chief of the club that runs it, its listed members and that club's members. */
    private List<String> storeMembers(JsonObject shop) {
        List<String> ids = new ArrayList<>(Store.values(shop.get("memberIds")));
        ids.add(0, str(store.get("orgs", str(shop, "orgId")), "chiefId"));
        where("members", m -> is(m, "orgId", str(shop, "orgId"))).forEach(m -> ids.add(str(m, "userId")));
        return ids.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    /** Whether the user is the chief of the organisation that runs the store. */
    private boolean runsStore(String userId, JsonObject shop) {
        return shop != null && is(store.get("orgs", str(shop, "orgId")), "chiefId", userId);
    }

    // ------------------------------------------------------------------ organisations

    private JsonObject addMember(JsonObject org, String userId, String positionName) {
        String orgId = str(org, "id");
        if ("president".equals(positionName)) {
            addFan(org, userId); // the club's chief answers its fans
        }
        return where("members", m -> is(m, "orgId", orgId) && is(m, "userId", userId)).stream().findFirst().orElseGet(() -> {
            JsonObject year = where("orgYears", y -> is(y, "orgId", orgId)).stream().findFirst().orElse(new JsonObject());
            TIMServerApi.addGroupMember("O0_" + orgId, str(org, "orgName"), userId);
            if (!is(org, "orgType", "SCHOOL_CHAT") && !owns("follows", userId, "targetId", orgId)) {
                follow(userId, null, orgId, "organization"); // a new member follows their club, as 关注 does
            }
            return store.insert("members", obj("orgId,groupId", orgId, "orgName", str(org, "orgName"), "userId", userId,
                    "positionName", positionName, "joinTime", now(), "orgYearId", str(year, "id")), ID_NAMES.get("members"));
        });
    }

    /** Puts the user in the club's fans group O2_<club>; the club's chief is in it too, and answers its fans. */
    private void addFan(JsonObject org, String userId) {
        for (String user : new LinkedHashSet<>(Arrays.asList(str(org, "chiefId"), userId))) {
            if (user != null) {
                TIMServerApi.addGroupMember("O2_" + str(org, "id"), str(org, "orgName"), user);
            }
        }
    }

    /** A new organisation: it waits in EXAM for approval (ORG_OPEN), which makes the applicant its president. */
    private JsonElement createOrg(Call c) {
        c.me();
        String name = first(c.in, "orgName", "name");
        check(!empty(name), "1001", "please give the organisation a name");
        JsonObject org = c.in.deepCopy();
        org.remove("_files");
        boolean preparing = "PRE_EXAM".equals(str(c.in, "preExamTag")); // opened in preparation: it waits for a leader
        String schoolId = first(c.in, "schoolId", "applySchool"); // the club's school, not its founder's
        create("orgs", put(org, "orgName,name", name, "chiefId", preparing ? null : c.me(), "status", preparing ? "PRE_EXAM"
                : "EXAM", "schoolId", schoolId, "schoolName", str(store.get("universities", schoolId), "schoolName"),
                "campusId", first(c.in, "campusId", "applyCampus")), c.user);
        String year = new SimpleDateFormat("yyyy").format(new Date());
        store.insert("orgYears", obj("orgId", str(org, "id"), "yearName", year, "beginTime", year + ".01.01",
                "endTime", year + ".12.31"), ID_NAMES.get("orgYears")); // the row reads yearName(beginTime-endTime)
        if (preparing) {
            return json(str(org, "id"));
        }
        JsonObject approval = apply(c, "ORG_OPEN", "orgs", org, c.in);
        put(approval, "orgApplyId", str(approval, "id"), "applyCreateTime", now());
        approval.addProperty("approveTypeName", "组织创建"); // the words the app shows for a founding request (TypeConvertUtils)
        org.addProperty("orgApplyId", str(approval, "id"));
        return json(str(org, "id"));
    }

    /** The caller's founding requests under review: lists show them by orgApplyId, without an id (or with it as id). */
    private List<JsonObject> pendingOrgs(Call c, boolean applyIdAsId) {
        String me = c.user == null ? "" : c.me();
        return where("orgs", o -> is(o, "chiefId", me) && is(o, "status", "EXAM")).stream()
                .map(o -> put(o.deepCopy(), "id", applyIdAsId ? str(o, "orgApplyId") : null)).collect(Collectors.toList());
    }

    private static List<JsonObject> concat(List<JsonObject> a, List<JsonObject> b) {
        List<JsonObject> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    /** Founding requests under review, refused or recalled: no club to list. */
    private static final List<String> UNOPENED = List.of("EXAM", "REFUSE", "RECALL");

    /** A school's organisations of one type (all under ALL) after a create card and the caller's requests. */
    private JsonElement orgsOfSchool(Call c) {
        String type = c.p("type");
        Predicate<JsonObject> ofType = o -> empty(type) || type.equals("ALL") || is(o, "orgType", type);
        List<JsonObject> all = new ArrayList<>(List.of(obj("createType", true)));
        pendingOrgs(c, false).stream().filter(ofType).forEach(all::add);
        where("orgs", o -> is(o, "schoolId", c.p("schoolId")) && !UNOPENED.contains(str(o, "status")) && ofType.test(o)).stream()
                .map(o -> decorate("orgs", o, c)).forEach(all::add);
        return page(c, all);
    }

    /** An organisation's home page; without orgId, the id of the caller's first organisation. */
    private JsonElement orgMain(Call c) {
        if (empty(c.p("orgId"))) {
            return myOrgId(c);
        }
        JsonObject org = store.get("orgs", c.p("orgId"));
        check(org != null, "1004", "no such organisation");
        return put(decorate("orgs", org, c), "orgImage", where("orgImages", i -> is(i, "orgId", str(org, "id"))),
                "approveCount", c.user == null ? 0 : waiting(c.me(), str(org, "id")),
                "noticeCount", count("notices", "orgId", str(org, "id")),
                "schoolOrgId", str(schoolTeam(str(org, "schoolId")), "id"), "applyCampusId", str(org, "campusId"),
                "shareUrl", H5 + "inviteQQWX?orgId=" + str(org, "id")); // the club page adds its invitation's groupId, userId and type
    }

    /** The open school team (CAMPUS_SERVICE_UNION) of a school, or null. */
    private JsonObject schoolTeam(String schoolId) {
        return where("orgs", o -> is(o, "orgType", "CAMPUS_SERVICE_UNION") && is(o, "status", "OPEN") && is(o, "schoolId", schoolId))
                .stream().findFirst().orElse(null);
    }

    /** The caller's organisations: joined (member), attentions (followed) or commonUse. */
    private List<JsonObject> myOrgList(Call c, String kind) {
        String me = c.me();
        List<String> ids = kind.equals("attentions") || kind.equals("commonUse")
                ? where(kind.equals("attentions") ? "follows" : "commonUses", f -> is(f, "ownerId", me)).stream()
                        .map(f -> str(f, "targetId")).collect(Collectors.toList())
                : where("members", m -> is(m, "userId", me)).stream().map(m -> str(m, "orgId")).collect(Collectors.toList());
        return ids.stream().map(id -> store.get("orgs", id)).filter(Objects::nonNull).map(o -> decorate("orgs", o, c))
                .collect(Collectors.toList());
    }

    private JsonElement myOrgId(Call c) {
        return myOrgList(c, "joined").stream().findFirst().map(o -> o.get("id")).orElse(null);
    }

    /** The caller's clubs (type JOIN: the common-use group, then the school's, with the requests under review) or followed ones (ATTENTION). */
    private JsonElement myOrgs(Call c) {
        c.me();
        boolean followed = "ATTENTION".equals(c.p("type"));
        JsonObject school = obj("schoolId", str(c.user, "schoolId"), "schoolName,showName", str(c.user, "schoolName"),
                "campusId", str(c.user, "campusId"), "campusName", str(c.user, "campusName"), "type", "SCHOOL",
                "orgList", followed ? myOrgList(c, "attentions") : concat(myOrgList(c, "joined"), pendingOrgs(c, true)));
        return json(followed ? List.of(school) : List.of(obj("type", "COMMON", "orgList", myOrgList(c, "commonUse")), school));
    }

    private JsonElement orgOfMine(Call c) {
        JsonObject o = new JsonObject();
        for (String kind : new String[] {"attentions", "commonUse", "joined"}) {
            o.add(kind, obj("name,type", kind, "records", kind.equals("joined")
                    ? concat(myOrgList(c, kind), pendingOrgs(c, false)) : myOrgList(c, kind)));
        }
        return o;
    }

    private JsonElement moreOrgOfMine(Call c) {
        return page(c, myOrgList(c, String.valueOf(c.p("type"))));
    }

    /** Organisations by type, and the caller's own under MY. */
    private JsonElement orgsByType(Call c) {
        String keyword = String.valueOf(first(c.in, "keyWord", "keyWords", "keywords", "keyword"))
                .replace("null", "").toLowerCase();
        JsonObject o = obj("MY", c.user == null ? List.of() : myOrgList(c, "joined"));
        for (String type : new String[] {"ASS_UNION", "CLASS_UNION", "COLLEGE_STU_UNION", "COUNTY_UNION", "GAME_UNION",
                "ORG_NEWS", "ORG_UNION", "PROFESSIONAL_UNION", "READING_UNION", "STU_UNION", "ROOMMATE", "SMALL_TEAM"}) {
            o.add(type, json(where("orgs", org -> is(org, "orgType", type) && !UNOPENED.contains(str(org, "status")) && matches(org, keyword)
                    && (empty(c.p("schoolId")) || is(org, "schoolId", c.p("schoolId")))).stream()
                    .map(org -> decorate("orgs", org, c)).collect(Collectors.toList())));
        }
        return o;
    }

    /** A campus's team (an open organisation of type CAMPUS_EXCLUSIVE_UNION there), or null. */
    private JsonElement campusTeam(Call c) {
        return where("orgs", o -> is(o, "orgType", "CAMPUS_EXCLUSIVE_UNION") && is(o, "status", "OPEN")
                && is(o, "campusId", c.p("campusId"))).stream().findFirst().orElse(null);
    }

    private JsonElement relations(Call c) {
        JsonObject org = store.get("orgs", c.p("orgId"));
        JsonObject parent = org == null ? null : store.get("orgs", str(org, "parentId"));
        return obj("up", parent == null ? List.of() : List.of(parent),
                "down", where("orgs", o -> is(o, "parentId", c.p("orgId"))));
    }

    private JsonElement orgImages(Call c) {
        c.me();
        return json(Store.values(c.in.get("images")).stream().map(url -> create("orgImages",
                obj("orgId", c.p("orgId"), "image", url, "isCover", "0"), c.user)).collect(Collectors.toList()));
    }

    /** The org's covers become the images sent under ids (the wall allows three). */
    private JsonElement orgCover(Call c) {
        Set<String> ids = Store.values(c.in.get("ids"));
        check(!ids.isEmpty(), "1001", "no image chosen");
        where("orgImages", i -> is(i, "orgId", c.p("orgId"))).forEach(i -> i.addProperty("isCover", ids.contains(str(i, "id")) ? "1" : "0"));
        return null;
    }

    /** Deletes the images sent under ids, and only those. */
    private JsonElement deleteOrgImages(Call c) {
        c.me();
        Set<String> ids = Store.values(c.in.get("ids"));
        check(!ids.isEmpty(), "1001", "no image chosen");
        where("orgImages", i -> ids.contains(str(i, "id"))).forEach(i -> store.remove("orgImages", str(i, "id")));
        return null;
    }

    /** Joining through an invitation (a group id): no approval needed. */
    /** The caller's message flag in a group; without one, messages are received. */
    private JsonElement msgFlag(Call c) {
        String me = c.me();
        return where("msgFlags", f -> is(f, "groupId", c.p("groupId")) && is(f, "ownerId", me)).stream().findFirst()
                .orElse(obj("msgFlag", "AcceptAndNotify"));
    }

    /** Joining from an invitation link: a fans group takes the user in; a team (ORG) is applied to next (H5 form). flag false: already a member. */
    private JsonElement joinByLink(Call c) {
        String me = c.me();
        JsonObject org = store.get("orgs", c.p("groupId"));
        check(org != null, "1004", "no such group");
        boolean member = !where("members", m -> is(m, "orgId", str(org, "id")) && is(m, "userId", me)).isEmpty();
        if (!"ORG".equals(c.p("type"))) {
            addFan(org, me);
        }
        return obj("flag", !member, "groupId", ("ORG".equals(c.p("type")) ? "" : "O2_") + str(org, "id"));
    }

    /** A user's standing in a group: status PASS once a member. */
    private JsonElement memberStatus(Call c) {
        boolean in = !where("members", m -> is(m, "orgId", c.p("groupId")) && is(m, "userId", c.p("memberAccount"))).isEmpty()
                || TIMServerApi.isGroupMember(c.p("groupId"), c.p("memberAccount"));
        return obj("status", in ? "PASS" : "");
    }

    /** The group an invitation link names, and the inviter's name. */
    private JsonElement inviteIndex(Call c) {
        JsonObject org = store.get("orgs", c.p("groupId"));
        check(org != null, "1004", "no such group");
        return put(view("share", org.deepCopy(), c), "groupId", str(org, "id"), "userName", str(user(c.p("userId")), "nickName"));
    }

    /** The invitation link to share for a club asked by its id or IM group id (O0_/O2_<club>), as joinGroup reads it. */
    private JsonElement inviteShare(Call c) {
        return view("share", groupOrg(String.valueOf(c.p("groupId"))).deepCopy(), c);
    }

    /** The club a club id or one of its IM group ids (O0_/O2_<club>) names. */
    private JsonObject groupOrg(String id) {
        JsonObject org = store.get("orgs", id.replaceFirst("^[A-Z]\\d_", ""));
        check(org != null, "1004", "no such group");
        return org;
    }

    /** Accepting an invitation: to the club (its id or its group O0_<club>), or to one of its IM groups (O2_<club>: the fans group). */
    private JsonElement joinGroup(Call c) {
        String id = String.valueOf(first(c.in, "groupId", "orgId"));
        JsonObject org = groupOrg(id);
        if (id.equals(str(org, "id")) || id.equals("O0_" + str(org, "id"))) {
            addMember(org, c.me(), "member");
        } else if (id.startsWith("O2_")) {
            addFan(org, c.me());
        } else {
            TIMServerApi.addGroupMember(id, str(org, "orgName"), c.me());
        }
        return json(true);
    }

    /** A member of the organisation (rootOrgId) with what the caller may do there: its president manages others, hands over, sets up. */
    private JsonElement memberInfo(Call c) {
        String me = c.me();
        String orgId = first(c.in, "rootOrgId", "orgId");
        JsonObject member = where("members", m -> is(m, "orgId", orgId) && (is(m, "userId", c.p("userId"))
                || is(m, "id", c.p("orgUserId")))).stream().findFirst().orElse(null);
        check(member != null, "1004", "no such member");
        boolean chief = is(store.get("orgs", orgId), "chiefId", me);
        boolean self = is(member, "userId", me);
        int manage = chief && !self ? 1 : 0;
        return put(settings(member, c), "setUpBtnShowFlag", chief ? 1 : 0, "resumeBtnShowFlag", 1,
                "transferPositionShowFlag", chief && self ? 1 : 0, "quitShowFlag", self && !chief ? 1 : 0,
                "removeOrgUserShowFlag,removeCampusUserShowFlag", manage, "orgPosition", obj("positionName", str(member, "positionName")));
    }

    /** A member with the settings made for them: the department (a sub-organisation) they are in, if one was chosen. */
    private JsonObject settings(JsonObject member, Call c) {
        JsonObject o = view("member", member.deepCopy(), c);
        return member.has("departOrgId") ? put(o, "orgId", str(member, "departOrgId"), "orgName", str(member, "departOrgName")) : o;
    }

    private JsonElement memberSettings(Call c) {
        JsonObject member = store.get("members", c.p("orgUserId"));
        check(member != null, "1004", "no such member");
        return settings(member, c);
    }

    /** Saves a member's settings: the name they go by in the organisation, their duty, state and department. */
    private JsonElement memberSetUp(Call c) {
        c.me();
        JsonObject member = store.get("members", c.p("orgUserId"));
        check(member != null, "1004", "no such member");
        JsonObject position = store.get("positions", c.p("positionId"));
        JsonObject department = store.get("orgs", c.p("orgId"));
        put(member, "userName", c.p("userName"), "incumbencyStatus", c.p("incumbencyStatus"));
        if (position != null) {
            put(member, "positionId", str(position, "id"), "positionName", str(position, "positionName"));
        }
        if (department != null && is(department, "parentId", str(member, "orgId"))) {
            put(member, "departOrgId", str(department, "id"), "departOrgName", str(department, "orgName"));
        }
        return null;
    }

    private JsonElement transfer(Call c) {
        JsonObject org = store.get("orgs", c.p("orgId"));
        check(is(org, "chiefId", c.me()), "1003", "only the president can hand over the organisation");
        user(c.p("toUserId"));
        addMember(org, c.p("toUserId"), "president").addProperty("positionName", "president");
        where("members", m -> is(m, "orgId", str(org, "id")) && is(m, "userId", c.me()))
                .forEach(m -> m.addProperty("positionName", "member"));
        org.addProperty("chiefId", c.p("toUserId"));
        return null;
    }

    /** A sub-department of the department sent (its parent), listed under it by name. */
    private JsonElement sectionDepart(Call c) {
        JsonObject parent = store.get("departments", c.p("departmentId"));
        check(parent != null, "1004", "no such department");
        JsonObject in = c.in.deepCopy();
        in.remove("departmentId");
        JsonObject child = create("departments", put(in, "parentId", str(parent, "id"), "departmentName,sectionDepartmentName",
                c.p("sectionDepartName")), c.user);
        return json(str(put(child, "sectionDepartmentId", str(child, "id")), "id"));
    }

    /** Puts members (user ids) into a department, or takes them out. */
    private JsonElement departmentMembers(Call c) {
        c.me();
        Set<String> users = Store.values(c.in.get("members"));
        List<JsonObject> hits = where("members", m -> is(m, "orgId", c.p("orgId"))
                && (users.contains(str(m, "userId")) || users.contains(str(m, "id"))));
        hits.forEach(m -> m.addProperty("departmentId", c.path.endsWith("addMember") ? c.p("departmentId") : ""));
        return json(hits.size());
    }

    /** A campus's organisation and its school's, and whether each has a president. */
    private JsonElement leaders(Call c) {
        JsonObject campus = store.get("campuses", c.p("campusId"));
        check(campus != null, "1004", "no such campus");
        JsonObject campusOrg = where("orgs", o -> is(o, "campusId", str(campus, "id"))).stream().findFirst().orElse(null);
        JsonObject schoolOrg = where("orgs", o -> is(o, "schoolId", str(campus, "schoolId")) && empty(str(o, "campusId"))
                && !is(o, "orgType", "SCHOOL_CHAT")).stream().findFirst().orElse(null);
        return obj("schoolId", str(campus, "schoolId"), "schoolName", str(campus, "schoolName"), "campusId", str(campus, "id"),
                "campusName", first(campus, "campusName", "name"), "campusOrgId", str(campusOrg, "id"),
                "campusOrgName", str(campusOrg, "orgName"), "existCampusOrgLeader", !empty(str(campusOrg, "chiefId")),
                "schoolOrgName", str(schoolOrg, "orgName"), "existSchoolOrgLeader", !empty(str(schoolOrg, "chiefId")));
    }

    private JsonElement memberResource(Call c) {
        JsonObject org = store.get("orgs", c.p("orgId"));
        String memberId = empty(c.p("memberId")) ? c.me() : c.p("memberId");
        Set<String> duties = where("members", m -> org != null && is(m, "orgId", str(org, "id")) && is(m, "userId", memberId))
                .stream().map(m -> str(m, "positionId")).filter(Objects::nonNull).collect(Collectors.toSet());
        boolean granted = org != null && is(org, "chiefId", memberId) || !where("grants", g -> duties.contains(str(g, "targetId"))
                && is(g, "type", c.p("resourceCode")) && is(store.get("positions", str(g, "targetId")), "orgId", str(org, "id"))).isEmpty();
        return obj("attackGoal", granted, "attackInfo", granted ? "" : "no permission");
    }

    /** A school team with its school; its president leads it, and the school counts as filled in once its form is. */
    private JsonElement schoolTeam(Call c) {
        return team(store.get("orgs", c.p("orgId")), c);
    }

    /** The caller's command centre (an organisation of type COMMEND_CENTER, as the app names it), presented as a team. */
    private JsonElement commandCenter(Call c) {
        String me = c.me();
        return team(where("orgs", o -> is(o, "orgType", "COMMEND_CENTER") && (is(o, "chiefId", me)
                || !where("members", m -> is(m, "orgId", str(o, "id")) && is(m, "userId", me)).isEmpty())).stream()
                .findFirst().orElse(null), c);
    }

    /** Open requests of the organisation that the user decides. */
    private int waiting(String me, String orgId) {
        return where("approvals", a -> is(a, "approveUserId", me) && is(a, "orgId", orgId)
                && is(a, "approveStatusCode", "EXAM")).size();
    }

    /** A school with the fields its form reads; one not filled in yet has no qualifications. */
    private JsonElement appSchool(Call c) {
        JsonObject school = store.get("universities", c.p("sId"));
        check(school != null, "1004", "no such school");
        JsonObject o = school.deepCopy();
        if (!o.has("qualification")) {
            o.add("qualification", new JsonArray());
        }
        return o;
    }

    /** Founding requests of clubs at the school team's school, and requests to lead one in preparation. */
    private JsonElement schoolApprovals(Call c) {
        JsonObject team = store.get("orgs", c.p("orgId"));
        check(team != null, "1004", "no such organisation");
        return page(c, where("approvals", a -> (is(a, "approveTypeCode", "ORG_OPEN") || is(a, "approveTypeCode", "CHARGER"))
                && is(store.get("orgs", str(a, "approveObjId")), "schoolId", str(team, "schoolId"))
                && (empty(c.p("approveStatusCode")) || is(a, "approveStatusCode", c.p("approveStatusCode")))).stream()
                .map(a -> a.has("orgName") ? a : put(a.deepCopy(), "orgName", str(a, "approveObjName"))).collect(Collectors.toList()));
    }

    /** A user's assessment in a school: the team led or joined there, its members and the user's posts. */
    private JsonElement kpi(Call c) {
        JsonObject user = user(c.p("kpiObjId"));
        String id = str(user, "id");
        JsonObject team = store.get("orgs", c.p("schoolId")); // a club's affairs name its school by its school team
        String schoolId = team != null ? str(team, "schoolId") : c.p("schoolId");
        JsonObject member = where("members", m -> is(m, "userId", id) && is(store.get("orgs", str(m, "orgId")), "schoolId",
                schoolId)).stream().findFirst().orElse(null);
        if (member == null) {
            return null;
        }
        JsonObject school = store.coll("universities").getOrDefault(schoolId, new JsonObject());
        return obj("id,kpiPlanId", str(member, "id"), "kpiObjId,chargerId", id, "kpiObjName", str(user, "nickName"),
                "kpiObjLogo", str(user, "shortcut"), "sourceType", c.p("sourceType"), "schoolId", schoolId,
                "schoolName", str(school, "schoolName"), "campusId", str(user, "campusId"), "campusName", str(user, "campusName"),
                "positionName", str(member, "positionName"), "memberCount", count("members", "orgId", str(member, "orgId")),
                "trendCount", count("trends", "ownerId", id), "isPass", false, "kpiWeekCodes", List.of());
    }

    private JsonElement team(JsonObject org, Call c) {
        check(org != null, "1004", "no such organisation");
        JsonObject school = store.coll("universities").getOrDefault(str(org, "schoolId"), new JsonObject());
        return put(org.deepCopy(), "organizationName", str(org, "orgName"), "schoolName", str(school, "schoolName"),
                "schoolLogo", str(school, "logo"), "chatId", str(org, "id"), "asTeamCharger,asCharger", is(org, "chiefId", c.me()),
                "schoolFilled", school.has("qualification") && school.getAsJsonArray("qualification").size() > 0,
                "approveCount", waiting(c.me(), str(org, "id")),
                "noticeCount", count("notices", "orgId", str(org, "id")));
    }

    /** A position with the open resources, each marked as granted to it or not. */
    private JsonElement positionDetail(Call c) {
        JsonObject position = store.get("positions", c.p("positionId"));
        check(position != null, "1004", "no such position");
        List<JsonObject> resources = new ArrayList<>();
        store.config("resources").getAsJsonArray().forEach(r -> resources.add(put(r.getAsJsonObject(), "haveResource",
                !where("grants", g -> is(g, "targetId", str(position, "id")) && is(g, "type", str(r.getAsJsonObject(), "resourceCode"))).isEmpty())));
        return put(position.deepCopy(), "resources", resources);
    }

    /** The open resources, each marked selected ("1") when granted to the position asked for. */
    private JsonElement openResources(Call c) {
        List<JsonObject> resources = new ArrayList<>();
        store.config("resources").getAsJsonArray().forEach(r -> resources.add(put(r.getAsJsonObject(),
                "priorityId,priorityCode", str(r.getAsJsonObject(), "resourceCode"), "resourceTypeCode,resourceOpenCode",
                first(r.getAsJsonObject(), "resourceTypeCode", "resourceType"), "selectedFlag", where("grants", g ->
                        is(g, "targetId", c.p("positionId")) && is(g, "type", str(r.getAsJsonObject(), "resourceCode"))).isEmpty() ? "0" : "1")));
        return json(resources);
    }

    /** A new position of the organisation, granted the resources sent as priorityIds. */
    private JsonElement addPosition(Call c) {
        JsonObject in = c.in.deepCopy();
        in.remove("priorityIds");
        JsonObject position = create("positions", in, c.user);
        Store.values(c.in.get("priorityIds")).forEach(code -> store.insert("grants", obj("ownerId", c.me(),
                "targetId", str(position, "id"), "type", code, "createTime", now()), List.of()));
        return json(str(position, "id"));
    }

    /** Deletes a duty of the organisation and what it was granted; its holders no longer hold it. */
    private JsonElement delPosition(Call c) {
        c.me();
        String id = c.p("positionId");
        check(store.get("positions", id) != null, "1004", "no such position");
        store.remove("positions", id);
        where("grants", g -> is(g, "targetId", id)).forEach(g -> store.remove("grants", str(g, "id")));
        where("members", m -> is(m, "positionId", id)).forEach(m -> {
            m.remove("positionId");
            m.remove("positionName");
        });
        return json(1);
    }

    /** The app's article states (statusStr) and the stored states they stand for. */
    private static final Map<String, String> ARTICLE_STATES = Map.of("ARTICLE_NORMAL", "PUBLISHED", "ARTICLE_EXAM", "EXAM",
            "ARTICLE_AUDITREFUSE", "REFUSE", "ARTICLE_SOLDOUT", "REMOVED");

    /** A club's articles in one of the app's states, as its article management rows read them. */
    private JsonElement clubArticles(Call c) {
        String status = ARTICLE_STATES.get(String.valueOf(c.p("statusStr")));
        String me = c.me();
        return page(c, where("trends", t -> is(t, "subjectType", "ARTICLE") && is(t, "organizationId", c.p("orgId"))
                && (status == null || is(t, "status", status))).stream().map(t -> put(view("dyn", decorate("trends", t, c), c),
                "images", t.has("imageUrls") ? t.get("imageUrls") : new JsonArray(), "allowDelete", is(t, "ownerId", me),
                "commentText", count("comments", "businessId", str(t, "id")) + "评论",
                "articleRailName", str(store.get("rails", str(t, "railId")), "name"), "orgId", c.p("orgId")))
                .collect(Collectors.toList()));
    }

    /** Who an article may be published as (the club asked for), its rails and its interest tags. */
    private JsonElement articleSetup(Call c) {
        JsonObject org = store.get("orgs", c.p("orgId"));
        List<JsonObject> tags = new ArrayList<>();
        store.config("interestTags").getAsJsonArray().forEach(p -> p.getAsJsonObject().getAsJsonArray("interestTagChildVOS")
                .forEach(t -> tags.add(obj("id", str(t.getAsJsonObject(), "id"), "tagName", str(t.getAsJsonObject(), "name")))));
        return obj("subject", org == null ? List.of() : List.of(obj("subjectId", str(org, "id"), "subjectLogo", str(org, "logo"))),
                "rail", store.all("rails"), "tag", tags);
    }

    /** The caller's school team's results: its school's open clubs, users and orders, and the team's members. */
    private JsonElement promotion(Call c) {
        String me = c.me();
        JsonObject team = where("orgs", o -> is(o, "orgType", "CAMPUS_SERVICE_UNION") && (is(o, "chiefId", me)
                || !where("members", m -> is(m, "orgId", str(o, "id")) && is(m, "userId", me)).isEmpty())).stream()
                .findFirst().orElse(new JsonObject());
        String school = str(team, "schoolId");
        return obj("orgs", where("orgs", o -> is(o, "schoolId", school) && is(o, "status", "OPEN")).size(),
                "persion", where("users", u -> is(u, "schoolId", school)).size(),
                "business", where("orders", o -> is(store.get("stores", str(o, "storeId")), "schoolId", school)).size(),
                "servicePopulation", count("members", "orgId", str(team, "id")), "prove,award,commission,profit,rank,uniform", "0");
    }

    /** A school team's merits: its school's clubs, users, stores, goods and articles, and per campus its members, fans and posts. */
    private JsonElement teamMerits(Call c) {
        JsonObject team = store.get("orgs", c.p("orgId"));
        check(team != null, "1004", "no such organisation");
        String school = str(team, "schoolId");
        Set<String> stores = where("stores", s -> is(s, "schoolId", school)).stream().map(s -> str(s, "id")).collect(Collectors.toSet());
        List<JsonObject> members = where("members", m -> is(m, "orgId", str(team, "id")));
        return obj("orgId", str(team, "id"), "schoolName", str(store.get("universities", school), "schoolName"),
                "servicePopulation", String.valueOf(members.size()),
                "invitePeopleCount", String.valueOf(count("users", "schoolId", school)),
                "inviteOrgCount", String.valueOf(where("orgs", o -> is(o, "schoolId", school) && is(o, "status", "OPEN")).size()),
                "storeCount", String.valueOf(stores.size()),
                "goodCount", String.valueOf(where("goods", g -> stores.contains(str(g, "storeId"))).size()),
                "goodArticleCount", String.valueOf(where("trends", t -> is(t, "subjectType", "ARTICLE") && is(t, "schoolId", school)).size()),
                "uniform,profit,commission,award", "0", "campusMeritsVOList", where("campuses", k -> is(k, "schoolId", school)).stream()
                        .map(k -> obj("campusId", str(k, "id"), "campusName", first(k, "campusName", "name"),
                                "memberCount", String.valueOf(members.stream().filter(m -> is(user(str(m, "userId")), "campusId", str(k, "id"))).count()),
                                "fansCount", String.valueOf(where("users", u -> is(u, "campusId", str(k, "id"))
                                        && owns("follows", str(u, "id"), "targetId", str(team, "id"))).size()),
                                "trendsCount", String.valueOf(count("trends", "campusId", str(k, "id")))))
                        .collect(Collectors.toList()));
    }

    /** An event's participants, as their sign-up names them; without activityId, the caller's sign-ups. */
    private JsonElement activityParts(Call c) {
        String me = c.me();
        String activityId = c.p("activityId");
        return page(c, where("activityParts", p -> empty(activityId) ? is(p, "ownerId", me) : is(p, "activityId", activityId))
                .stream().map(p -> put(p.deepCopy(), "userName", first(p, "joinName", "userName"), "mobile",
                        first(p, "joinPhone", "mobile"))).collect(Collectors.toList()));
    }

    /** Published events by the app's tabs (type): 进行中 (ONCOGIN) those under way, 已报名 (UNSTART) the caller's sign-ups not over yet, 已结束 (FINISH) those over. */
    private JsonElement events(Call c) {
        String tab = String.valueOf(c.p("type"));
        String me = c.user == null ? null : c.me();
        Predicate<JsonObject> shown = tab.equals("ONCOGIN") ? a -> is(a, "statusCode", "ON_COGIN")
                : tab.equals("FINISH") ? a -> is(a, "statusCode", "FINISH")
                : tab.equals("UNSTART") ? a -> !is(a, "statusCode", "FINISH") && owns("activityParts", me, "activityId", str(a, "id"))
                : a -> true;
        return page(c, where("activities", a -> is(a, "status", "PUBLISHED")).stream().map(a -> decorate("activities", a, c))
                .filter(shown).collect(Collectors.toList()));
    }

    /** A club's events in the state that the event management tab asks for (activityStatus: a statusCode). */
    private JsonElement clubEvents(Call c) {
        String status = c.p("activityStatus");
        return page(c, where("activities", a -> is(a, "orgId", c.p("orgId"))).stream().map(a -> decorate("activities", a, c))
                .filter(a -> empty(status) || is(a, "statusCode", status)).collect(Collectors.toList()));
    }

    // ------------------------------------------------------------------ approvals: EXAM, then PASS, REFUSE or RECALL

    /**
     * Files an application. The president of the organisation concerned decides it; an opening and an event its
     * president publishes, the one openingApprover names; when there is none (applying for a school), any other user may.
     */
    private JsonObject apply(Call c, String code, String coll, JsonObject target, JsonObject body) {
        c.me();
        JsonObject a = body.deepCopy();
        a.remove("_files");
        a.remove("id");
        if (code.equals("ACTIVE")) {
            target = create("activities", put(a.deepCopy(), "status,statusCode", "EXAM",
                    "activityName", first(a, "activityName", "name", "title")), c.user);
        } else if (target == null && !code.equals("STU_AUTH")) {
            throw new Fail("1004", "nothing to apply for");
        }
        String objId = target == null ? c.me() : str(target, "id");
        put(a, "approveObjId", objId,
                "approveObjName", first(target == null ? c.user : target, "orgName", "name", "schoolName", "nickName"),
                "orgId", coll.equals("orgs") ? objId : str(a, "orgId"), "approveTypeCode,approveType,approveTypeName", code,
                "approveStatusCode", "EXAM", "approveStatus", APPROVAL_STATES.get("EXAM"), "approveUserTypeCode", "CHARGER");
        JsonObject org = store.get("orgs", str(a, "orgId"));
        String approver = code.equals("ORG_OPEN") || is(target, "status", "PRE_EXAM") ? openingApprover(target)
                : code.equals("ACTIVE") ? (org == null ? operator() : is(org, "chiefId", c.me()) ? openingApprover(org) : str(org, "chiefId"))
                : target != null && target.has("chiefId") ? str(target, "chiefId") : org == null ? null : str(org, "chiefId");
        create("approvals", put(a, "approveUserId", approver), c.user);
        put(a, "approveNo", "AP" + str(a, "id"), "applyId", str(a, "id"));
        if (List.of("JOIN_ORG", "USE_FUND", "SUBMIT_EXPENSE").contains(code)) {
            a.addProperty("approveObjId", str(a, "id")); // the request itself is what is decided
        }
        if (approver != null) {
            notice(approver, "APPROVE", "New application", str(c.user, "nickName") + " applied: " + str(a, "approveObjName"), a);
        }
        return a;
    }

    /** An application's state codes and the words the approval screens show for them. */
    private static final Map<String, String> APPROVAL_STATES = Map.of("EXAM", "审批中", "PASS", "已同意", "REFUSE", "已拒绝",
            "RECALL", "已撤销");

    /** Types of the school teams and the levels above them: the platform decides their opening. */
    private static final List<String> TEAM_TYPES = List.of("CAMPUS_SERVICE_UNION", "CAMPUS_EXCLUSIVE_UNION", "CAMPUS_STORE_UNION",
            "ORG_TYPE_UNION", "PROVINCE_UNION", "COMMEND_CENTER");

    /**
     * Who decides the opening of an organisation (and who leads one in preparation), and its president's own events: the
     * leader of the school team of its school; for a team or a school without one, the platform operator.
     */
    private String openingApprover(JsonObject org) {
        JsonObject team = TEAM_TYPES.contains(Objects.toString(str(org, "orgType"), "")) ? null : schoolTeam(str(org, "schoolId"));
        return team != null ? str(team, "chiefId") : operator();
    }

    /** The platform operator's account (config operatorMobile), made as a first login makes one. */
    private String operator() {
        String mobile = store.config("operatorMobile").getAsString();
        JsonObject user = where("users", u -> is(u, "mobile", mobile)).stream().findFirst().orElse(null);
        if (user == null) {
            user = obj("mobile", mobile, "nickName", "Operator", "registerTime,createTime", now());
            store.insert("users", user, ID_NAMES.get("users"));
            TIMServerApi.importAccount(str(user, "id"), str(user, "nickName"), null);
        }
        return str(user, "id");
    }

    private JsonObject findApproval(Call c) {
        return where("approvals", a -> is(a, "approveStatusCode", "EXAM") && (is(a, "approveNo", c.p("approveNo"))
                || is(a, "id", c.p("orgApplyId")) || is(a, "approveObjId", c.p("approveObjId"))
                && (empty(c.p("approveTypeCode")) || is(a, "approveTypeCode", c.p("approveTypeCode"))))).stream()
                .findFirst().orElseThrow(() -> new Fail("1004", "no open application found"));
    }

    private JsonElement approve(Call c) {
        String me = c.me();
        JsonObject a = findApproval(c);
        String approver = str(a, "approveUserId");
        check(approver != null ? approver.equals(me) : !is(a, "applyUserId", me), "1003",
                "you cannot decide this application");
        String decision = empty(c.p("approveStatusCode")) ? "PASS" : c.p("approveStatusCode");
        check(decision.equals("PASS") || decision.equals("REFUSE"), "1001", "approveStatusCode must be PASS or REFUSE");
        put(a, "approveStatusCode", decision, "approveStatus", APPROVAL_STATES.get(decision), "options", c.p("options"), "approveTime", now(),
                "approveUserId", me, "approveUserName", str(c.user, "nickName"));
        String objId = str(a, "approveObjId");
        String orgId = str(a, "orgId");
        String applicant = str(a, "applyUserId");
        String type = str(a, "approveTypeCode");
        if (type.equals("ACTIVE")) {
            put(store.get("activities", objId), "status,statusCode", decision.equals("PASS") ? "PUBLISHED" : "REFUSE");
        } else if (decision.equals("PASS") && type.equals("ORG_OPEN")) {
            JsonObject org = put(store.get("orgs", objId), "status", "OPEN");
            addMember(org, applicant, "president");
            if (is(org, "orgType", "CAMPUS_STORE_UNION")) { // a store-run club, once open, runs its campus's store
                where("stores", s -> is(s, "campusId", str(org, "campusId"))).forEach(s -> {
                    s.addProperty("orgId", str(org, "id"));
                    org.addProperty("storeId", str(s, "id"));
                });
            }
        } else if (type.equals("ORG_OPEN")) {
            put(store.get("orgs", objId), "status", decision);
        } else if (decision.equals("PASS") && type.equals("JOIN_ORG")) {
            addMember(store.get("orgs", orgId), applicant, "member");
        } else if (decision.equals("PASS") && type.equals("DEL_CAMPUS")) {
            store.remove("campuses", objId);
        } else if (decision.equals("PASS") && type.endsWith("CHARGER")) {
            store.insert("chargers", obj("userId", applicant, "targetId", objId, "role", type), List.of());
            JsonObject org = store.get("orgs", objId);
            if (org != null && is(org, "status", "PRE_EXAM")) { // a club in preparation opens under its new leader
                addMember(put(org, "status", "OPEN", "chiefId", applicant), applicant, "president");
            }
        }
        notice(applicant, "APPROVE", "Application " + decision, str(a, "approveObjName"), a);
        return null;
    }

    private JsonElement recall(Call c) {
        JsonObject a = findApproval(c);
        check(is(a, "applyUserId", c.me()), "1003", "only the applicant can recall an application");
        put(a, "approveStatusCode", "RECALL", "approveStatus", APPROVAL_STATES.get("RECALL"));
        if (is(a, "approveTypeCode", "ACTIVE")) {
            put(store.get("activities", str(a, "approveObjId")), "status,statusCode", "RECALL");
        } else if (is(a, "approveTypeCode", "ORG_OPEN")) {
            put(store.get("orgs", str(a, "approveObjId")), "status", "RECALL");
        }
        return null;
    }

    /** Applications the caller decides (or may decide), optionally of one organisation. */
    private List<JsonObject> decidable(Call c) {
        String me = c.me();
        return where("approvals", a -> (is(a, "approveUserId", me) || !a.has("approveUserId")
                || a.get("approveUserId").isJsonNull()
                && !is(a, "applyUserId", me)) && (empty(c.p("orgId")) || is(a, "orgId", c.p("orgId"))));
    }

    private JsonElement toApprove(Call c) {
        String status = c.p("approveStatusCode");
        String tab = c.p("statusType"); // the app's tabs: 0 waiting, 1 decided
        return page(c, decidable(c).stream().filter(a -> empty(status) || is(a, "approveStatusCode", status))
                .filter(a -> empty(tab) || is(a, "approveStatusCode", "EXAM") == tab.equals("0"))
                .collect(Collectors.toList()));
    }

    /** A major's posts: those of the students who chose it on their profile (specialityId). */
    private JsonElement majorTrends(Call c) {
        Set<String> students = where("users", u -> is(u, "specialityId", c.p("majorId"))).stream().map(u -> str(u, "id"))
                .collect(Collectors.toSet());
        return page(c, where("trends", t -> is(t, "status", "PUBLISHED") && students.contains(str(t, "ownerId"))).stream()
                .map(t -> view("feed", decorate("trends", t, c), c)).collect(Collectors.toList()));
    }

    /** A club's posts as its page reads them: grouped by kind, each article's or moment's images also as one comma-separated string. */
    private JsonElement orgTrends(Call c) {
        return posts(c, t -> is(t, "organizationId", c.p("orgId")));
    }

    private JsonElement userTrends(Call c) {
        return posts(c, t -> is(t, "ownerId", c.p("id")));
    }

    /** A page of posts as the club and user pages read them: the kind of each, an article's or moment's images as one text. */
    private JsonElement posts(Call c, Predicate<JsonObject> whose) {
        List<JsonObject> posts = where("trends", whose).stream()
                .map(t -> view("dyn", decorate("trends", t, c), c)).collect(Collectors.toList());
        for (JsonObject post : posts) {
            post.addProperty("majorGroup", str(post, "subjectType")); // ARTICLE or MOMENT
            for (String part : new String[] {"article", "moment"}) {
                if (post.has(part) && post.getAsJsonObject(part).get("images").isJsonArray()) {
                    List<String> urls = new ArrayList<>();
                    post.getAsJsonObject(part).getAsJsonArray("images").forEach(u -> urls.add(u.getAsString()));
                    post.getAsJsonObject(part).addProperty("images", String.join(",", urls));
                }
            }
        }
        return page(c, posts);
    }

    /** The caller's own applications, optionally of one organisation, by the app's tabs: 0 open, 1 decided, 2 recalled. */
    private JsonElement applied(Call c) {
        String me = c.me();
        String tab = String.valueOf(c.p("statusType"));
        List<String> states = tab.equals("0") ? List.of("EXAM") : tab.equals("1") ? List.of("PASS", "REFUSE")
                : tab.equals("2") ? List.of("RECALL") : null;
        return page(c, where("approvals", a -> is(a, "applyUserId", me) && (empty(c.p("orgId")) || is(a, "orgId", c.p("orgId")))
                && (states == null || states.contains(str(a, "approveStatusCode")))
                && (empty(c.p("approveStatusCode")) || is(a, "approveStatusCode", c.p("approveStatusCode")))));
    }

    private JsonElement approvalCounts(Call c) {
        List<JsonObject> all = decidable(c);
        long waiting = all.stream().filter(a -> is(a, "approveStatusCode", "EXAM")).count();
        return obj("waitExamCount", String.valueOf(waiting), "hasExamCount", String.valueOf(all.size() - waiting));
    }

    // ------------------------------------------------------------------ application guidance

    private static final String[] SCHOOL_FILTERS = {"tag=tags", "type", "level", "kind", "provinceId"};

    /** Filters of the guidance screens (param=field): "不限" (any), "-1" or nothing sets none; a field may list values. */
    private static boolean chosen(Call c, JsonObject o, String... filters) {
        return o != null && Arrays.stream(filters).allMatch(f -> {
            String v = c.p(f.split("=")[0]);
            return v == null || List.of("", "不限", "-1", "null").contains(v)
                    || Store.values(o.get(f.substring(f.indexOf('=') + 1))).contains(v);
        });
    }

    private Comparator<JsonObject> byFans() {
        return Comparator.comparingInt(o -> -count("follows", "targetId", str(o, "id")));
    }

    /** The caller's exam details (provinceId, provinceName, session, score, subject), created on the first save. */
    private JsonObject exam(Call c, boolean create) {
        String me = c.me();
        JsonObject exam = where("exams", e -> is(e, "ownerId", me)).stream().findFirst().orElse(null);
        return exam != null || !create ? exam : create("exams", obj("score", 0, "subject", ""), c.user);
    }

    private JsonElement saveExam(Call c) {
        JsonObject exam = exam(c, true);
        c.in.entrySet().stream().filter(e -> !List.of("id", "ownerId", "userId", "_files").contains(e.getKey()))
                .forEach(e -> exam.add(e.getKey(), e.getValue()));
        exam.addProperty("modifyTime", now());
        return null;
    }

    /**
     * The latest line of each (school, major) in the caller's exam province as a recommendation, marked 冲 (reach: the
     * line is up to 30 points above the score), 稳 (match: up to 19 below) or 保 (safe). Unless all, only those within
     * reach whose subject requirement the caller's subjects meet, through the request's filters.
     */
    private List<JsonObject> recommendations(Call c, boolean all) {
        JsonObject exam = exam(c, false);
        int score = exam == null ? 0 : intField(exam, "score");
        String subjects = String.valueOf(str(exam, "subject"));
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        where("majorLines", l -> empty(str(exam, "provinceId")) || is(l, "provinceId", str(exam, "provinceId")))
                .forEach(l -> latest.merge(str(l, "schoolId") + "/" + str(l, "majorId"), l,
                        (a, b) -> intField(a, "years") >= intField(b, "years") ? a : b));
        return latest.values().stream().map(l -> {
            JsonObject school = store.coll("universities").getOrDefault(str(l, "schoolId"), new JsonObject());
            int diff = score - intField(l, "lowestScore");
            return put(view("line", l.deepCopy(), c), "match", diff, "mark", diff < 0 ? "冲" : diff < 20 ? "稳" : "保",
                    "matchPercent", Math.max(1, Math.min(99, 60 + 2 * diff)) + "%", "type", str(school, "type"),
                    "kind", str(school, "kind"), "establishYear", str(school, "establishYear"),
                    "cityName", str(school, "cityName"), "provinceName", str(school, "provinceName"),
                    "isReport", !where("reports", r -> is(r, "ownerId", c.me()) && is(r, "schoolId", str(l, "schoolId"))
                            && is(r, "majorId", str(l, "majorId"))).isEmpty());
        }).filter(r -> all || r.get("match").getAsInt() >= -30 && (empty(str(r, "subject")) || subjects.contains(str(r, "subject")))
                && chosen(c, store.get("universities", str(r, "schoolId")), SCHOOL_FILTERS) && chosen(c, r, "schoolId", "majorId"))
                .collect(Collectors.toList());
    }

    /** A school with its recommended majors; the closest of them gives the school's mark and match. */
    private JsonObject college(String schoolId, List<JsonObject> majors, Call c) {
        JsonObject best = majors.stream().min(Comparator.comparingInt(m -> Math.abs(m.get("match").getAsInt())))
                .orElse(new JsonObject());
        return put(decorate("universities", store.get("universities", schoolId), c), "majors", majors,
                "matchMajor", majors.size() + " majors", "matchPercent", Objects.toString(str(best, "matchPercent"), ""),
                "mark", str(best, "mark"), "quantity", majors.stream().mapToInt(m -> intField(m, "quantity")).sum(),
                "subject", majors.stream().map(m -> str(m, "subject")).filter(v -> !empty(v)).distinct()
                        .collect(Collectors.joining("、")), "isReport", owns("reportSchools", c.me(), "schoolId", schoolId));
    }

    private List<JsonObject> colleges(Call c, List<JsonObject> recommended) {
        return recommended.stream().collect(Collectors.groupingBy(r -> str(r, "schoolId"), LinkedHashMap::new,
                Collectors.toList())).entrySet().stream().map(e -> college(e.getKey(), e.getValue(), c))
                .collect(Collectors.toList());
    }

    private JsonElement recommendSchools(Call c) {
        return page(c, colleges(c, recommendations(c, false)));
    }

    /** Recommended majors of one mark: 1 冲, 2 稳, 3 保. */
    private JsonElement recommendMajors(Call c) {
        String mark = Map.of("1", "冲", "2", "稳", "3", "保").getOrDefault(String.valueOf(c.p("mark")), "");
        return page(c, recommendations(c, false).stream().filter(r -> mark.isEmpty() || is(r, "mark", mark))
                .collect(Collectors.toList()));
    }

    /** The schools on the caller's own list, each with all its majors in the exam province. */
    private JsonElement reportSchools(Call c) {
        List<JsonObject> all = recommendations(c, true);
        return page(c, where("reportSchools", r -> is(r, "ownerId", c.me())).stream().map(r -> college(str(r, "schoolId"),
                all.stream().filter(l -> is(l, "schoolId", str(r, "schoolId"))).collect(Collectors.toList()), c))
                .collect(Collectors.toList()));
    }

    private JsonElement addReportSchool(Call c) {
        check(store.get("universities", c.p("schoolId")) != null, "1004", "no such school");
        check(!owns("reportSchools", c.me(), "schoolId", c.p("schoolId")), "1006", "this school is already on your list");
        return json(str(create("reportSchools", obj("schoolId", c.p("schoolId")), c.user), "id"));
    }

    /** Puts a (school, major) on one of the caller's application lists; without a list of theirs, a new one is started. */
    private JsonElement addReport(Call c) {
        String me = c.me();
        JsonObject list = store.get("reportGroups", c.p("groupId"));
        if (!is(list, "ownerId", me)) {
            list = create("reportGroups", obj("groupName", "Application list " + (count("reportGroups", "ownerId", me) + 1)),
                    c.user);
        }
        String listId = str(list, "id");
        check(where("reports", r -> is(r, "groupId", listId) && is(r, "schoolId", c.p("schoolId"))
                && is(r, "majorId", c.p("majorId"))).isEmpty(), "1006", "already on this list");
        create("reports", obj("groupId", listId, "schoolId", c.p("schoolId"), "majorId", c.p("majorId")), c.user);
        return obj("groupId", listId, "groupName", str(list, "groupName"));
    }

    /** The guidance home: exam details, recommended schools in groups of three, unread notices, articles and goods. */
    private JsonElement aspirationHome(Call c) {
        String me = c.me();
        List<JsonObject> schools = colleges(c, recommendations(c, false));
        List<List<JsonObject>> groups = new ArrayList<>();
        for (int i = 0; i < schools.size(); i += 3) {
            groups.add(schools.subList(i, Math.min(i + 3, schools.size())).stream().map(s -> obj("id", str(s, "id"),
                    "name", str(s, "schoolName"), "logo", str(s, "logo"), "mark", str(s, "mark"))).collect(Collectors.toList()));
        }
        return put(store.config("aspirationHome").getAsJsonObject(), "totalRecommendSchool", schools.size(),
                "unreadNotice", where("notices", n -> is(n, "ownerId", me) && !is(n, "isRead", "1")).size(),
                "applyInfo", exam(c, false), "recommendSchool", groups, "shareUrl", baseUrl + "/v1/preference/home",
                "articles", where("trends", t -> is(t, "subjectType", "ARTICLE") && is(t, "status", "PUBLISHED")).stream()
                        .limit(5).map(t -> obj("id", str(t, "id"), "theme", str(t, "title"))).collect(Collectors.toList()),
                "recommendGoods", where("goods", g -> is(g, "state", "UP")).stream().limit(4).map(g -> obj("goodId",
                        str(g, "id"), "campusId", str(g, "campusId"), "goodName", str(g, "goodName"), "imageurl",
                        str(g, "imgUrl"), "minPrice", first(g, "minPrice", "sellPrice"), "originalPrice", str(g, "price"),
                        "useShell", false)).collect(Collectors.toList()));
    }

    /** Majors of a level (BACHELOR, ASSOCIATE) by discipline, with the number of majors in each category. */
    private JsonElement majorTree(Call c) {
        Map<String, Map<String, JsonObject>> tree = new LinkedHashMap<>();
        for (JsonObject m : where("majors", m -> empty(c.p("level")) || is(m, "level", c.p("level")))) {
            JsonObject category = tree.computeIfAbsent(str(m, "parentCategoryName"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(m, "categoryId"), k -> obj("categoryId", k, "categoryName", str(m, "categoryName"),
                            "quantity", 0));
            category.addProperty("quantity", category.get("quantity").getAsInt() + 1);
        }
        return json(tree.entrySet().stream().map(e -> obj("parentCategoryName", e.getKey(), "categories",
                new ArrayList<>(e.getValue().values()))).collect(Collectors.toList()));
    }

    /** A school's majors by discipline (majorList) or by faculty (facultyMajor). */
    private JsonElement schoolMajors(Call c) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject o : where("offerings", o -> is(o, "schoolId", c.p("schoolId")))) {
            JsonObject major = store.coll("majors").getOrDefault(str(o, "majorId"), new JsonObject());
            String group = c.path.endsWith("facultyMajor") ? str(store.get("institutions", str(o, "institutionId")), "name")
                    : str(major, "parentCategoryName");
            groups.computeIfAbsent(group, k -> new ArrayList<>()).add(put(major.deepCopy(), "tags",
                    Objects.toString(str(o, "tags"), "")));
        }
        return json(groups.entrySet().stream().map(e -> obj("parentCategoryName", e.getKey(), "majors", e.getValue()))
                .collect(Collectors.toList()));
    }

    private List<JsonObject> offeringSchools(Call c, String majorId) {
        return where("offerings", o -> is(o, "majorId", majorId)).stream().map(o -> store.get("universities",
                str(o, "schoolId"))).filter(Objects::nonNull).map(s -> view("followable", decorate("universities", s, c), c))
                .collect(Collectors.toList());
    }

    private JsonElement majorSchools(Call c) {
        return page(c, offeringSchools(c, first(c.in, "id", "majorId")));
    }

    /** A major's directions, each with the schools offering the major and their discussion groups. */
    private JsonElement directions(Call c) {
        List<JsonObject> groups = offeringSchools(c, c.p("majorId")).stream()
                .map(s -> put(s, "orgId", schoolChatId(str(s, "id")))).collect(Collectors.toList());
        return page(c, where("majorDirections", d -> is(d, "majorId", c.p("majorId"))).stream()
                .map(d -> put(d.deepCopy(), "directionGroups", groups)).collect(Collectors.toList()));
    }

    /** Schools through the filters; isHot=1 puts the most followed first. */
    private JsonElement schoolPage(Call c) {
        List<JsonObject> schools = where("universities", u -> chosen(c, u, SCHOOL_FILTERS));
        if ("1".equals(c.p("isHot"))) {
            schools.sort(byFans());
        }
        return page(c, schools);
    }

    private String schoolChatId(String schoolId) {
        return where("orgs", o -> is(o, "orgType", "SCHOOL_CHAT") && is(o, "schoolId", schoolId)).stream().findFirst()
                .map(o -> str(o, "id")).orElse(null);
    }

    /** Joins the caller to the school's discussion group (an organisation of type SCHOOL_CHAT), opened on first use. */
    private JsonElement schoolChat(Call c) {
        c.me();
        JsonObject school = store.get("universities", c.p("schoolId"));
        check(school != null, "1004", "no such school");
        JsonObject chat = store.get("orgs", schoolChatId(str(school, "id")));
        if (chat == null) {
            chat = create("orgs", obj("orgName,name", str(school, "schoolName") + " discussion", "orgType", "SCHOOL_CHAT",
                    "schoolId", str(school, "id"), "schoolName", str(school, "schoolName"), "logo", str(school, "logo"),
                    "status", "OPEN"), null);
        }
        addMember(chat, c.me(), "member");
        return json(str(chat, "id"));
    }

    // ------------------------------------------------------------------ orders
    // orderState (the app's codes): UNPAY, UNDELIVER (paid), WAITRECEIVE (shipped), SUCCESSNOTEVALUATE (received),
    // SUCCESSEVALUATED, CANCLE, REFUNDVERIFYING, REUNDSUCCESS (refunded); evaluateState NOTEVALUATE once received, then EVALUATED.
    // Payment, shipping and agreeing a refund (paid out at once) are the provider's and the back office's steps, which
    // the app offers nowhere (its store order screens only show orders): no route takes an order there.

    /** The store of a campus; none answers -1, the code on which the app shows that its campus has no store yet. */
    private JsonElement campusStore(Call c) {
        return where("stores", s -> is(s, "campusId", c.p("campusId"))).stream().findFirst()
                .orElseThrow(() -> new Fail("-1", "this campus has no store yet"));
    }

    /** A good's spec: its attributes with the values of attributeValueIds selected (none sent: none selected). */
    private JsonElement goodSpec(Call c) {
        JsonObject good = store.get("goods", c.p("goodId"));
        check(good != null, "1004", "not found");
        JsonObject spec = decorate("goods", good, c);
        Set<String> chosen = empty(c.p("attributeValueIds")) ? Set.of() : Set.of(c.p("attributeValueIds").split(","));
        for (JsonElement attribute : spec.getAsJsonArray("attributeList")) {
            for (JsonElement value : attribute.getAsJsonObject().getAsJsonArray("attributeValueList")) {
                value.getAsJsonObject().addProperty("isSelect", chosen.contains(str(value.getAsJsonObject(), "id")));
            }
        }
        return spec;
    }

    private JsonObject myOrder(Call c, String orderNo) {
        JsonObject order = store.get("orders", orderNo);
        check(is(order, "ownerId", c.me()), "1004", "no such order");
        return order;
    }

    private static JsonObject setState(JsonObject order, String code, String text) {
        return put(order, "orderState,orderStateCode", code, "orderStateText", text, "state", obj("value", code, "text", text));
    }

    private JsonElement placeOrder(Call c) {
        c.me();
        JsonObject good = store.get("goods", c.p("goodId"));
        check(is(good, "state", "UP"), "1004", "this item is not on sale");
        int number = Math.max(1, intParam(c, 1, "buyNumber"));
        double unit = Double.parseDouble(first(good, "sellPrice", "price")), price = unit * number;
        JsonObject address = store.get("addresses", c.p("addressId"));
        int shells = intParam(c, 0, "useShell"); // the shells the buyer chose to pay with
        JsonObject order = put(c.in.deepCopy(), "goodName", str(good, "goodName"), "goodLogos", good.get("goodLogos"),
                "image", str(good, "imgUrl"), "categoryName", str(good, "categoryName"), "sellOrderType", "GENERAL",
                "storeId", empty(c.p("storeId")) ? str(good, "storeId") : c.p("storeId"), "buyNumber", number,
                "price", unit, "totalPrice,payMoney", price, "shell", shells, "payModel", shells > 0 ? "SHELLANDWECHAT" : "WECHAT",
                "evaluateState", "", "payExpire", 30, "confirmExpire", 7, "userMobile", str(c.user, "mobile"),
                "address,distributionPlace", address == null ? null : decorate("addresses", address, c),
                "goodSpecVos", c.in.has("goodSellAttributeInfo") ? c.in.get("goodSellAttributeInfo") : new JsonArray()); // chosen spec values
        create("orders", setState(order, "UNPAY", "Unpaid"), c.user);
        return obj("orderNo", str(order, "id"), "price", price);
    }

    /**
     * Payment parameters for an unpaid order: the WeChat PayReq's fields, the app id and merchant of the "wechatPay"
     * setting, a prepay id, nonce and time made for this request, signed as WeChat Pay signs them (MD5 of the sorted
     * fields and the merchant key). No payment provider is reachable here, so the order stays unpaid.
     */
    private JsonElement prepay(Call c) {
        JsonObject order = myOrder(c, c.p("orderNo"));
        check(is(order, "orderState", "UNPAY"), "1006", "this order cannot be paid");
        order.addProperty("payModel", first(c.in, "type", "payModel"));
        JsonObject merchant = store.config("wechatPay").getAsJsonObject();
        Map<String, String> req = new java.util.TreeMap<>(Map.of("appid", str(merchant, "appid"),
                "partnerid", str(merchant, "partnerid"), "prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""),
                "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay"));
        String signed = req.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"))
                + "&key=" + str(merchant, "key");
        JsonObject payment = put(c.in.deepCopy(), "orderNo", str(order, "id"), "price,amount", str(order, "payMoney"),
                "tradeNo", "T" + System.currentTimeMillis(), "payStatus", "WAITING", "pushTime", now(), "sign", md5(signed));
        req.forEach(payment::addProperty);
        return create("payments", payment, c.user);
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032X", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    List<JsonObject> records(String name) {
        return store.all(name);
    }

    void add(String name, JsonObject record) {
        store.insert(name, record, List.of());
    }

    void markPaid(String orderNo) {
        JsonObject order = store.get("orders", orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no such order: " + orderNo);
        }
        put(setState(order, "UNDELIVER", "Paid, to be shipped"), "payTime", now());
        where("payments", p -> is(p, "orderNo", orderNo)).forEach(p -> put(p, "payStatus", "PAID", "accountTime", now()));
    }

    void ship(String orderNo) {
        JsonObject order = store.get("orders", orderNo);
        if (order == null || !is(order, "orderState", "UNDELIVER")) {
            throw new IllegalArgumentException("no paid order to ship: " + orderNo);
        }
        put(setState(order, "WAITRECEIVE", "Shipped"), "deliverTime", now());
    }

    /** Agrees the refund asked for an order and pays it out: the refund record answers where the money went. */
    void agreeRefund(String orderNo) {
        JsonObject order = store.get("orders", orderNo);
        if (order == null || !is(order, "orderState", "REFUNDVERIFYING")) {
            throw new IllegalArgumentException("no refund asked for: " + orderNo);
        }
        setState(order, "REUNDSUCCESS", "Refunded");
        where("refunds", r -> is(r, "orderNo", orderNo) && is(r, "refundState", "VERIFY")).forEach(r -> put(r, "refundState", "SUCCESS",
                "amount", str(order, "payMoney"), "shell", order.get("shell"), "pushTime", str(r, "createTime"), "accountTime", now()));
    }

    private JsonElement cancelOrder(Call c) {
        Set<String> numbers = Store.values(c.in.has("orderNos") ? c.in.get("orderNos") : c.in.get("orderNo"));
        check(numbers.stream().allMatch(no -> is(myOrder(c, no), "orderState", "UNPAY")), "1006",
                "only unpaid orders can be cancelled");
        numbers.forEach(no -> put(setState(myOrder(c, no), "CANCLE", "Cancelled"), "mark", c.p("mark")));
        return json(String.valueOf(numbers.size()));
    }

    private JsonElement updateOrder(Call c) {
        JsonObject order = step(c, null, null, "UNPAY", "UNDELIVER");
        JsonObject address = store.get("addresses", c.p("addressId"));
        put(order, "addressId", c.p("addressId"), "address,distributionPlace",
                address == null ? null : decorate("addresses", address, c));
        return json(str(order, "id"));
    }

    /** Moves the caller's order to a new state, if it is in one of the given states. */
    private JsonObject step(Call c, String code, String text, String... from) {
        JsonObject order = myOrder(c, c.p("orderNo"));
        check(Arrays.asList(from).contains(str(order, "orderState")), "1006",
                "not possible while the order is " + str(order, "orderStateText"));
        return code == null ? order : setState(order, code, text);
    }

    private JsonElement confirmOrder(Call c) {
        JsonObject order = step(c, "SUCCESSNOTEVALUATE", "Received", "UNDELIVER", "WAITRECEIVE");
        return json(str(put(order, "evaluateState", "NOTEVALUATE", "endTime", now()), "id"));
    }

    private JsonElement refund(Call c) {
        JsonObject order = step(c, "REFUNDVERIFYING", "Refund requested", "UNDELIVER", "WAITRECEIVE", "SUCCESSNOTEVALUATE");
        create("refunds", put(c.in.deepCopy(), "refundState", "VERIFY"), c.user);
        return json(str(order, "id"));
    }

    private JsonElement evaluate(Call c) {
        JsonObject order = step(c, "SUCCESSEVALUATED", "Reviewed", "SUCCESSNOTEVALUATE");
        JsonObject review = create("evaluates", put(c.in.deepCopy(), "goodId", str(order, "goodId"), "storeId",
                str(order, "storeId"), "score", first(c.in, "score", "describeStar")), c.user);
        order.addProperty("evaluateState", "EVALUATED");
        return json(str(review, "id"));
    }

    /** A store's goods by title and by the app's state codes: 0 to be put on sale (new or taken off), 1 on shelf (UP), 2 off shelf (DOWN). */
    private JsonElement storeGoods(Call c) {
        String state = empty(c.p("state")) ? null : List.of("NEW DOWN", "UP", "DOWN").get(Integer.parseInt(c.p("state")));
        return page(c, where("goods", g -> is(g, "storeId", c.p("storeId")) && (state == null || List.of(state.split(" ")).contains(str(g, "state")))
                && matches(g, Objects.toString(c.p("goodTitle"), "").toLowerCase())));
    }

    /** Orders of the stores the caller runs (or of storeIds), by goodName and orderState, with counts by state. */
    private JsonElement storeOrders(Call c) {
        String me = c.me();
        Set<String> stores = Store.values(c.in.has("storeIds") ? c.in.get("storeIds") : c.in.get("storeId"));
        String name = String.valueOf(first(c.in, "goodName")).replace("null", "").toLowerCase();
        List<JsonObject> orders = where("orders", o -> (runsStore(me, store.get("stores", str(o, "storeId")))
                || stores.contains(str(o, "storeId"))) && String.valueOf(str(o, "goodName")).toLowerCase().contains(name))
                .stream().map(o -> decorate("orders", o, c)).collect(Collectors.toList());
        List<JsonObject> shown = orders.stream().filter(o -> empty(c.p("orderState")) || is(o, "orderState", c.p("orderState")))
                .collect(Collectors.toList());
        JsonObject result = obj("sellOrderInfos", page(c, shown));
        for (String[] pair : new String[][] {{"unPayCount", "UNPAY"}, {"refundHandlingCount", "REFUNDHANDING"}, {"undeliverCount", "UNDELIVER"},
                {"waitReveiveCount", "WAITRECEIVE"}, {"refundVerifyCount", "REFUNDVERIFYING"},
                {"notEvaluateCount", "SUCCESSNOTEVALUATE"}}) {
            result.addProperty(pair[0], String.valueOf(orders.stream().filter(o -> is(o, "orderState", pair[1])).count()));
        }
        return result;
    }
}
