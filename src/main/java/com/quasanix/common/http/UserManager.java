/*
 * Reads and writes the signed-in user's token, refresh token, profile and a pre-sale flag in Hawk
 * storage. A non-empty token is what counts as logged in. HeaderInterceptor and HeaderUtils read
 * the token here for each request.
 */
package com.quasanix.common.http;

import android.text.TextUtils;

import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.utils.StringUtils;
import com.orhanobut.hawk.Hawk;

/**
 * @annotation   用户信息
 */
public class UserManager {

    public static String getToken() {
        return Hawk.get("token", "");
    }

    public static String getRefreshToken() {
        return Hawk.get("refresh_token", "");
    }

    public static void saveToken(String token) {
        Hawk.put("token", token);
    }

    public static void saveRefreshToken(String token) {
        Hawk.put("refresh_token", token);
    }

    public static boolean isLogin() {
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        return true;
    }

    public static void setIsPreSellGoods(boolean isPreSell){
        Hawk.put("preGoodsType", isPreSell);
    }

    public static boolean getIsPreSellGoods(){
        return Hawk.get("preGoodsType", false);
    }

    /**
     * Returns false for an empty id or when the stored profile has no id; otherwise it requires an
     * exact string match.
     */
    public static boolean isSelf(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return false;
        }
        UserInfoBean userInfo = getUserInfo();
        if (userInfo == null || StringUtils.isEmpty(userInfo.getId())) {
            return false;
        }
        return userInfo.getId().equals(userId);
    }


    /**
     * Never returns null: when nothing is stored, a new empty bean is returned but not saved.
     */
    public static UserInfoBean getUserInfo() {
        UserInfoBean userInfoBean = Hawk.get("userInfo");
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
        return userInfoBean;
    }

    public static void saveUserInfo(UserInfoBean userInfo) {
        Hawk.put("userInfo", userInfo);
    }

    /**
     * Clears the token and session id and deletes the profile. The refresh token, device id and
     * pre-sale flag stay stored.
     */
    public static void logout() {
        saveToken("");
        Hawk.put("sessionId", "");
        Hawk.delete("userInfo");
    }
}
