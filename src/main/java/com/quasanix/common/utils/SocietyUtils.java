/*
 * Opens an organisation's page through ARouter, choosing the route from the organisation's type
 * string. A caller either passes a type it already has, or passes only the id and lets the
 * one-argument jumpSociety fetch the type from the server. A failed lookup shows the server's
 * message and navigates nowhere.
 */
package com.quasanix.common.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.OrgTypeBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.BaseService;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;

public class SocietyUtils {

    /**
     * Asynchronous: navigation happens later in onSuccess, after the type request completes on the
     * schedulers chosen by RxHelper.applySchedulers.
     */
    public static void jumpSociety(String id) {
        NetworkManager.getRetrofit().create(BaseService.class)
                .getTypeOfOrg(id)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<OrgTypeBean>(new RxManager()) {
                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(OrgTypeBean o) {
                        String unionType = o.getOrgType();
                        jump(id, unionType);
                    }
                });
    }

    public static void jumpSociety(String id, String mOrgType) {
        jump(id, mOrgType);
    }


    /**
     * Matches the type exactly and case-sensitively against six strings, each with its own route.
     * Any other value, null included, opens the default society main page. Every route receives
     * the id as orgId.
     */
    public static void jump(String id, String unionType) {
        if ("CAMPUS_SERVICE_UNION".equals(unionType)) {
            ARouter.getInstance().build("/work/schoolBattalion")
                    .withString("orgId", id)
                    .navigation();
        } else if ("CAMPUS_EXCLUSIVE_UNION".equals(unionType)) {
            ARouter.getInstance().build("/app/societyBattalionHome")
                    .withString("orgId", id)
                    .navigation();
        } else if ("ORG_TYPE_UNION".equals(unionType)) {
            ARouter.getInstance().build("/work/chargeSociety")
                    .withString("orgId", id)
                    .navigation();
        } else if ("PROVINCE_UNION".equals(unionType)) {
            ARouter.getInstance().build("/work/provincial")
                    .withString("orgId", id)
                    .navigation();
        } else if ("COMMEND_CENTER".equals(unionType)) {
            ARouter.getInstance().build("/work/commandCenter")
                    .withString("orgId", id)
                    .navigation();
        } else if ("CAMPUS_STORE_UNION".equals(unionType)) {
            ARouter.getInstance().build("/app/schoolStore")
                    .withString("orgId", id)
                    .navigation();
        } else {
            ARouter.getInstance().build("/app/societyMainPage")
                    .withString("orgId", id)
                    .navigation();
        }
    }
}
