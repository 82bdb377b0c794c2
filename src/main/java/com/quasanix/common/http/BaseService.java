/*
 * Declares Retrofit GET endpoints relative to the base URL set in NetworkManager. Each one emits a
 * BaseResponse for a BaseObserver to unpack.
 */
package com.quasanix.common.http;

import com.quasanix.common.bean.ApproveBean;
import com.quasanix.common.bean.CampusOrgBean;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.bean.OrgTypeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BaseService {
    @GET("notice/msgDetail")
    Observable<BaseResponse<NotificationInfoBean>> getMsgDetail(@Query("noticeId") String noticeId);
    /**
     * Each map entry becomes a query parameter, and HeaderInterceptor folds those parameters into
     * the sign of a GET.
     */
    @GET("approveRecord/getApproveRecordDetail")
    Observable<BaseResponse<ApproveBean>> getApproveRecordDetail(@QueryMap Map<String, Object> approveRecord);


    @GET("article/articleShare")
    Observable<BaseResponse> shareStatistics(@Query("id") String id);

    @GET("org/getTypeOfOrg")
    Observable<BaseResponse<OrgTypeBean>> getTypeOfOrg(@Query("orgId") String orgId);

    @GET("org/getCampusOrg")
    Observable<BaseResponse<CampusOrgBean>> getCampusOrg(@Query("campusId") String campusId);


}
