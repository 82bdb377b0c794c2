/*
 * Routes calls from a Flutter method channel to native work for the hosting FlutterPageActivity. A
 * call either opens a screen (by Intent, by ARouter path, or for a result with its own request
 * code), reads or writes a string list kept through SpUtils, or answers from data in the
 * activity's launching intent. Each call first hands its result to the activity with
 * setListenerOf. Some branches reply through getListener(activity), some call result directly, and
 * many never reply. Request codes 1 to 5 tell apart results returning to the activity, and any
 * unknown method name gets notImplemented.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lzy.imagepicker.ui.ImageGridActivity
import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity
import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity
import com.quasanix.common.bean.ApproveBean
import com.quasanix.common.bean.ApproveTopicBean
import com.quasanix.common.http.HeaderUtils
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.SpUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.md51schoollife.modules.FlutterPageActivity
import com.quasanix.md51schoollife.modules.MajorSearchActivity
import com.quasanix.md51schoollife.modules.PopupActivity
import com.quasanix.work.bean.KpiPreBean
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterMethodHandler(val activity: FlutterPageActivity) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        // Runs before the switch, so getListener(activity) in encryptHeader and getCache sees this
        // call's result.
        FlutterPageActivity.setListenerOf(activity,result)
        when (methodCall.method) {
            "selectAddress" -> {
                // A null code is passed on as a null provinceId; type 512 picks the PopupActivity
                // mode.
                val code = methodCall.arguments as String?
                val intent = Intent(activity, PopupActivity::class.java)
                intent.putExtra("type", 512)
                intent.putExtra("title", "地址")
                intent.putExtra("pickerCount", 2)
                intent.putExtra("provinceId", code)
                activity.startActivity(intent)
            }
            "showGallery" -> {
                // The argument must be a Boolean, or the cast throws before anything opens.
                val isMulti = methodCall.arguments as Boolean
                // The picker mode is set on the activity before the picker starts with request
                // code 1.
                FlutterPageActivity.openImagePickerOf(activity, isMulti)
                activity.startActivityForResult(Intent(activity, ImageGridActivity::class.java), 1)
            }
            "goBack" -> {
                activity.finish()
            }

            "encryptHeader" -> {
                // The same map object goes to addHeader and then back to Dart, so whatever
                // addHeader puts into it is returned.
                val map = methodCall.arguments as Map<Object, Object>
                HeaderUtils.addHeader(map);
                FlutterPageActivity.getListener(activity)?.success(map)
            }
            "getCache" -> {
                val key = methodCall.argument<String>("key")
                // Dart gets the stored list as a JSON array string, for example ["a","b"].
                val cacheList: List<String> = SpUtils.getDataList(key, String::class.java)

                FlutterPageActivity.getListener(activity)?.success(Gson().toJson(cacheList))
            }

            "setCache" -> {
                val key = methodCall.argument<String>("key")
                val text = methodCall.argument<String>("text")

                // A text already present is moved to the end, so each string appears once with the
                // newest last: ["a","b"] plus "a" gives ["b","a"]. A missing "text" argument makes
                // text!! throw, and no reply is sent.
                val cacheList = SpUtils.getDataList(key, String::class.java) as MutableList<String>
                if (cacheList.contains(text)) {
                    cacheList.remove(text);
                }
                cacheList.add(text!!);
                SpUtils.setDataList(key,cacheList)
            }

            "clearCache" -> {
                val key = methodCall.argument<String>("key")
                // Drops the whole list stored under the key.
                SpUtils.remove(activity, key)
            }

            "getProxy" -> {
                val proxyHost = System.getProperty("http.proxyHost");
                val proxyPort = System.getProperty("http.proxyPort");
                if (!StringUtils.isEmpty(proxyHost) && !StringUtils.isEmpty(proxyPort)) {
                    result.success(proxyHost + ":" + proxyPort)
                } else {
                    result.success(null)
                }
            }

            "getServerUrl" -> {
                // Returns a fixed base URL string to Dart.
                result.success("https://api.campus-app.example/v1/")
            }
            "callPhone" -> {
                val phoneNum = methodCall.argument<String>("phoneNumber")

                FlutterPageActivity.showPhoneActionDialogOf(activity, phoneNum)
            }

            "goAddressAlert" -> {
                FlutterPageActivity.showPopupWindowOf(activity)
            }
            "goNoticeAlert" -> {
                var dialog = AlertDataDialog.Builder(activity).build()
                dialog.show()
            }


            //webView跳转
            "goGuideExam" -> {
                // The web view is given a hash route, and a null id is written as the text "null"
                // by string interpolation.
                val id = methodCall.argument<String>("id")
                ARouter.getInstance()
                        .build("/app/webView")
                        .withString("url", "#/scholarship/ExamContent?id=$id")
                        .navigation();
            }

            "goRewardDetail" -> {
                val rewardId = methodCall.argument<String>("id")
                ARouter.getInstance()
                        .build("/app/webView")
                        .withString("url", "#/scholarship/shipContent?id=$rewardId")
                        .navigation();
            }

            "AspirationListCount" -> {
                // Both values are stored as strings, under "voltName" and "count".
                val voltnum = methodCall.argument<String>("count")
                val voltName = methodCall.argument<String>("name")

                SpUtils.putString(activity, "voltName", voltName)
                SpUtils.putString(activity, "count", voltnum)

            }

            "goSearchUser" -> {
                ARouter.getInstance().build("/chat/chooseLeaderUser")
                        .withInt("action", 1)
                        .navigation()
            }

            "userMainPage" -> {
                val userId = methodCall.argument<String>("userId")

                // The current user's own id opens the mine page; any other id opens the other-user
                // page.
                if (!UserManager.isSelf(userId)) {
                    ARouter.getInstance().build("/app/otherMainPage").withString("user_id", userId).navigation();
                } else ARouter.getInstance().build("/app/mineMainPage").withString("user_id", userId).navigation();
            }

            "userChatPage" -> {
                val userId = methodCall.argument<String>("userId")
                ARouter.getInstance().build("/chat/chat")
                        .withString("chat_id", userId)
                        .withBoolean("is_group", false)
                        .navigation();
            }
            "goToTeamsMainPage" -> {
                val teamId = methodCall.argument<String>("orgId")
                ARouter.getInstance()
                        .build("/app/societyMainPage")
                        .withString("orgId", teamId)
                        .navigation()
            }
            "goMajorDetail" -> {
                val id = methodCall.argument<String>("majorId")
                // A missing majorId is passed as an empty string.
                MajorDetailsActivity.start(activity,id?:"")
            }
            "goSchoolDetail" -> {
                val id = methodCall.argument<String>("schoolId")
                // The "fromPK" argument is forwarded under the extra key "formPk", and "canPK"
                // under "canPk".
                val formPk = methodCall.argument<Boolean>("fromPK")
                val canPk = methodCall.argument<Boolean>("canPK")
                val inten = Intent(activity, UniversityMainPageActivity::class.java)
                inten.putExtra("schoolId", id)
                inten.putExtra("formPk", formPk)
                inten.putExtra("canPk", canPk)
                // Request code 4 marks this screen's result when it returns to the activity.
                activity.startActivityForResult(inten, 4)
            }
            "joinClub" -> {
                //加入社团
                val orgId = methodCall.argument<String>("orgId")
                val approveNo = methodCall.argument<String>("approveNo")
                val approveObjId = methodCall.argument<String>("approveObjId")
                val approveTypeCode = methodCall.argument<String>("approveTypeCode")
                // Opens the approval screen with isIApprove true and isSchoolApprove false.
                ARouter.getInstance()
                        .build("/work/IApprovedSocietyApply")
                        .withString("approveNo", approveNo)
                        .withString("approveObjId", approveObjId)
                        .withString("approveTypeCode", approveTypeCode)
                        .withBoolean("isIApprove", true)
                        .withBoolean("isSchoolApprove", false)
                        .withString("orgId", orgId)
                        .navigation()

            }
            "addGroupLeader" -> {
                //添加负责人
                val orgId = methodCall.argument<String>("campusId")
                // Action 4 sends the "campusId" argument as campus_id, even though the local is
                // named orgId.
                ARouter.getInstance().build("/chat/chooseLeaderUser").withInt("action", 4).withString("campus_id", orgId).navigation()
            }
            "addSchoolLeader" -> {
                val schoolId = methodCall.argument<String>("schoolId")
                // Action 3 sends school_id, while goSearchUser uses action 1 with no id.
                ARouter.getInstance().build("/chat/chooseLeaderUser").withInt("action", 3).withString("school_id", schoolId).navigation()
            }
            "addDuty" -> {
                val orgId = methodCall.argument<String>("orgId")
                val orgYearId = methodCall.argument<String>("orgYearId")
                val positionId = methodCall.argument<String>("positionId")
                val positionName = methodCall.argument<String>("positionName")
                // navigation(activity, 3) opens the route for a result under request code 3.
                ARouter.getInstance().build("/work/addDuty")
                        .withString("orgId", orgId)
                        .withString("orgYearId", orgYearId)
                        .withString("positionId", positionId)
                        .withString("positionName", positionName)
                        .navigation(activity, 3)

            }
            "searchMajor" -> {
                //搜索专业
                activity.startActivityForResult(Intent(activity, MajorSearchActivity::class.java), 2)
            }

            "goSearchSchool" -> {
                val status = methodCall.argument<String>("openStatus")
                val provinceId = methodCall.argument<String>("provinceId")
                // The type extra selects the PopupActivity mode: 504 here, 532 for campus search
                // and 530 for school-only search.
                Intent(activity, PopupActivity::class.java).let {
                    it.putExtra("type", 504)
                    it.putExtra("openStatus", status)
                    it.putExtra("provinceId", provinceId)

                    activity.startActivity(it)
                }
            }
            "goSearchCampus" -> {
                val schoolId = methodCall.argument<String>("schoolId")
                Intent(activity, PopupActivity::class.java).let {
                    it.putExtra("schoolId", schoolId)
                    // Lets a touch outside the popup close it.
                    it.putExtra("isTouchOutsideFinish", true)
                    it.putExtra("type", 532)
                    activity.startActivity(it)
                }
            }
            "goSearchOnlySchool" -> {
                Intent(activity, PopupActivity::class.java).let {
                    it.putExtra("type", 530)
                    activity.startActivity(it)
                }
            }
            "GetIndexEvaluationItemDic" -> {
                // Reads from the activity's own launching intent; if the extra is absent, Gson
                // serialises null as "null".
                val assessmentPre = activity.intent.getParcelableExtra<KpiPreBean>("assessmentPre")
                result.success(Gson().toJson(assessmentPre).toString())
            }
            "GetTopicReviewDic" -> {
                // The activity must have been started with an approveTopicBean extra, or the cast
                // throws.
                val approveTopicBean = activity.intent.getSerializableExtra("approveTopicBean") as ApproveTopicBean
                result.success(Gson().toJson(approveTopicBean).toString())
            }

            "getModelSource" -> {
                // Copies fifteen fields into a map that is sent as-is, so Dart gets a map rather
                // than a JSON string. A missing approveBean extra makes the cast throw.
                val bean = activity.intent.getSerializableExtra("approveBean") as ApproveBean
                val map = hashMapOf<String, Any?>()
                map["id"] = bean.id
                map["approveObjId"] = bean.approveObjId
                map["universityName"] = bean.universityName
                map["approveNo"] = bean.approveNo
                map["createTime"] = bean.createTime
                map["approveType"] = bean.approveType
                map["approveTypeName"] = bean.approveTypeName
                map["applyUserName"] = bean.applyUserName
                map["applyUserMobile"] = bean.applyUserMobile
                map["approveObjName"] = bean.approveObjName
                map["approveObjMobile"] = bean.approveObjMobile
                map["campusName"] = bean.campusName
                map["orgName"] = bean.orgName
                map["approveUserName"] = bean.approveUserName
                map["approveUserType"] = bean.approveUserType
                result.success(map)
            }

            "goCampusServiceOrg" -> {
                //校园服务组织
                val orgId = methodCall.argument<String>("orgId")
                ARouter.getInstance().build("/app/societyBattalionHome").withString("orgId", orgId).navigation()
            }


            "orgUserDetail" -> {
                //服务组织成员详情
                val rootOrgId = methodCall.argument<String>("rootOrgId")
                val orgUserId = methodCall.argument<String>("orgUserId")
                val orgYearId = methodCall.argument<String>("orgYearId")
                ARouter.getInstance()
                        .build("/work/societyMemberData")
                        .withString("rootOrgId", rootOrgId)
                        .withString("userId", orgUserId)
                        .withString("orgYearId", orgYearId)
                        .navigation()
            }

            "goBackWithResult" -> {
                // setResult is called before finish so the message reaches the caller with
                // RESULT_OK.
                val intent = Intent()
                val path = methodCall.argument<String>("message")
                intent.putExtra("message", path)
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish()
            }

            "goGroupLeaderDetail" -> {
                //地市团队负责人详情
                val campusId = methodCall.argument<String>("campusId")
                val orgId = methodCall.argument<String>("orgId")
                // orgId and campusId are joined into the route's query string, and nulls become
                // "null".
                ARouter.getInstance()
                        .build("/app/webView")
                        .withString("url", "#/provinceTeam/campusExclusiveServiceGroup?orgId=" + orgId + "&campusId=" + campusId)
                        .navigation();
            }
            "goSchoolLeaderDetail" -> {
                //校园团队负责人详情
                val orgId = methodCall.argument<String>("orgId")
                val schoolId = methodCall.argument<String>("schoolId")
                ARouter.getInstance()
                        .build("/app/webView")
                        .withString("url", "#/provinceTeam/campusServiceTeam?orgId=" + orgId + "&schoolId=" + schoolId)
                        .navigation();
            }

            "DrawMoney" -> {
                ARouter.getInstance()
                        .build("/app/webView")
                        .withString("url", "#/cashout/accoutInfo")
                        .navigation();
            }

            "getSmartWrite" -> {
                // Request code 5 marks the exam screen's result.
                activity.startActivityForResult(Intent(activity, CompleteExaminationActivity::class.java), 5)
            }

            "SeeBill" -> {
                ARouter.getInstance()
                        .build("/app/webView")
                        .withString("url", "#/commodity/bill")
                        .navigation();
            }
            else -> {
                // Tells Dart the method name is not handled.
                result.notImplemented()
            }
        }
    }
}
