/*
 * Builds share requests for the WeChat and QQ SDKs, plus one WeChat pay request. shareUrl is the
 * dispatcher: it trims the description, records the link's id parameter in sShareId, and picks a
 * WeChat scene or a QQ or Qzone call from the type code. The WeChat media senders build the
 * message on the caller's thread with a default 150-pixel launcher-icon thumbnail, then download
 * the real thumbnail on a new thread and send from there. QQ calls report back through the shared
 * sQQShareListener, whose success path reads and clears sShareId through getShareId for a
 * statistics request.
 */
package com.quasanix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.quasanix.common.BaseApplication;
import com.quasanix.common.R;
import com.quasanix.common.http.BaseService;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯分享
 */
public class ShareUtils {

    /**
     * Width and height in pixels of every WeChat thumbnail here; both the default icon and
     * downloaded images are scaled to this square without keeping their aspect ratio.
     */
    public static final int THUMB_SIZE = 150;

    /**
     * Type codes for shareUrl; a code with no case in its switch, such as SHARE_WEIBO_URL, reaches
     * the default branch and sends nothing.
     */
    public static final int SHARE_QQ_URL = 300;
    public static final int SHARE_QQ_ZONE_URL = 301;
    public static final int SHARE_WX_URL = 302;
    public static final int SHARE_WX_CIRCLE_URL = 303;
    public static final int SHARE_WEIBO_URL = 304;

    /**
     * Shared static state: each shareUrl call overwrites it, and getShareId clears it. If another
     * share starts before the QQ callback fires, the callback reports the newer id.
     */
    public static String sShareId;

    /**
     * 新闻,文章分享到朋友圈,好友,qq,qq空间
     */
    public static void shareUrl(Activity activity, String url, String title, String describe, String imgUrl, int type) {
        // Caps the description at 60 characters, so a 75-character text keeps only its first 60;
        // empty text is left as it is.
        if (!StringUtils.isEmpty(describe) && describe.length() > 60) {
            describe = describe.substring(0, 60);
        }
        // Stored before dispatch so the QQ success callback can report it. A URL without an id
        // parameter stores an empty string, not null.
        sShareId = parseParam(url, "id");
        switch (type) {
            case SHARE_WX_CIRCLE_URL:
                shareUrlToWx(activity, url, title, describe, imgUrl, SendMessageToWX.Req.WXSceneTimeline);
                break;
            case SHARE_WX_URL:
                shareUrlToWx(activity, url, title, describe, imgUrl, SendMessageToWX.Req.WXSceneSession);
                break;
            case SHARE_QQ_URL:
                // With no image URL the plain QQ share is used; otherwise the image variant also
                // sends an imageUrl entry.
                if (TextUtils.isEmpty(imgUrl)) {
                    shareToQQ(activity, title, describe, url, sQQShareListener);
                } else {
                    shareImageToQQ(activity, title, describe, url, sQQShareListener, imgUrl);
                }
                break;
            // Qzone uses the same split between a text-only call and an image-bearing call. This
            // case has no break and continues into default, which only breaks.
            case SHARE_QQ_ZONE_URL:
                if (TextUtils.isEmpty(imgUrl)) {
                    shareToQQZone(activity, title, describe, url, sQQShareListener);
                } else {
                    shareToQQZone(activity, title, describe, url, imgUrl, sQQShareListener);
                }
            default:
                break;
        }
    }

    /**
     * qq 分享
     *
     * @param activity
     * @param titleUrl
     * @param title
     * @param summary
     * @param listener
     */
    public static void shareToQQ(Activity activity, String title, String summary, String titleUrl, IUiListener listener) {
        // Each call creates a fresh Tencent instance and hands the result to the given listener;
        // shareUrl passes sQQShareListener in both of its QQ cases.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", titleUrl);
        params.putString("appName", "自涞");
        Tencent instance;
        instance = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        instance.shareToQQ(activity, params, listener);
    }

    /****
     * QQ空间分享
     ***/
    public static void shareToQQZone(Activity activity, String title, String summary, String titleUrl, IUiListener listener) {
        // Unlike the image variant further down, req_type is 0 here. The imageUrl list holds the
        // target link itself rather than an image address.
        Tencent instance;
        instance = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", titleUrl);
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(titleUrl);
        params.putStringArrayList("imageUrl", imgs);
        instance.shareToQzone(activity, params, listener);
    }

    /**
     * 分享URL 到微信
     *
     * @param context 应用程序或Activity上下文
     * @param url     要发送出去的URL
     * @param title   多媒体消息标题
     * @param desc    多媒体消息内容
     * @param icon    多媒体消息缩略图URL
     * @param mode    发送到微信:SendMessageToWX.Req.WXSceneSession  发送到朋友圈:SendMessageToWX.Req.WXSceneTimeline
     */
    public static void shareUrlToWx(final Context context, final String url, final String title, final String desc, final String icon, final int mode) {

        // Stops before any bitmap work when neither check in isWeChatAppInstalled finds WeChat,
        // and shows a toast instead.
        if (!isWeChatAppInstalled(context)) {
            ToastUtils.showToast("未安装微信");
            return;
        }

        //初始化WXWebpageObject，填写url
        final WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
        final WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;

        //构造一个Req
        final SendMessageToWX.Req req = new SendMessageToWX.Req();

        //默认缩略图，图标下载失败时使用
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        // The default thumbnail is held in a one-element array so the anonymous thread can replace
        // it, because captured locals must be effectively final. The source icon is recycled right
        // after scaling.
        final Bitmap[] thumbBmp = {Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)};
        thumb.recycle();

        // Download, encoding and sending all run on a new thread, which keeps the network fetch
        // off the caller's thread. The method returns before the request is sent.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //下载图标，将下载图片下来转化为 Bitmap
                try {
                    // Any exception here is caught and leaves the default thumbnail in place. That
                    // includes a bad address, a failed connection, or an undecodable image whose
                    // null bitmap then fails scaling.
                    Bitmap bitmap = BitmapFactory.decodeStream(getImageStream(icon));
                    thumbBmp[0] = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Encodes whichever thumbnail survived as PNG and recycles it, so thumbBmp[0] must
                // not be used after this line.
                msg.thumbData = bmpToByteArray(thumbBmp[0], true); //设置缩略图

                // The transaction is the type prefix followed by the current millisecond count,
                // built by buildTransaction.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = mode;
                IWXAPI sWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                sWxApi.sendReq(req); //调用api接口，发送数据到微信
            }
        });
        thread.start();
    }

    /**
     * Checks in two steps. It first asks the SDK's isWXAppInstalled, then scans the installed
     * package list for the WeChat package name, comparing without regard to case. A true result
     * from either step ends the check.
     */
    public static boolean isWeChatAppInstalled(Context context) {
        // 初始化 IWXAPI
        IWXAPI sWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (sWxApi.isWXAppInstalled()) {
            return true;
        }
        // 再从已安装应用列表中查找微信
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        // A null package list is treated the same as not installed.
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 以 InputStream 流的方式返回 image
     *
     * @param imgULR
     * @return
     * @throws IOException
     */
    public static InputStream getImageStream(String imgULR) throws IOException {
        // Opens an HTTP connection and returns its input stream, which the caller then owns. A
        // malformed address or failed connection throws IOException. A non-HTTP scheme makes the
        // cast throw ClassCastException, which the WeChat senders also catch because they catch
        // Exception.
        URL url;
        HttpURLConnection conn = null;
        InputStream inStream = null;
        url = new URL(imgULR);
        conn = (HttpURLConnection) url.openConnection();
        inStream = conn.getInputStream();
        return inStream;
    }

    /**
     * 将 Bitmap 转化为 byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // The bitmap is recycled only after compress has read it. Passing needRecycle as true
        // therefore hands ownership of bmp to this method.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // toByteArray has already copied the bytes, so the returned array is valid even if
            // close throws.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * QQ分享回调
     */
    public static IUiListener sQQShareListener = new IUiListener() {
        // Success shows a toast and posts a statistics request carrying the id from getShareId.
        // That request is fired with an empty subscribe, and nothing reads its result.
        @Override
        public void onComplete(Object o) {
            ToastUtils.showToast(R.string.share_success);
            NetworkManager.getRetrofit().create(BaseService.class).shareStatistics(getShareId())
                    .compose(RxHelper.applySchedulers())
                    .subscribe();
        }

        @Override
        public void onError(UiError uiError) {
            // Appends the SDK's error message to the localized share_fail text.
            ToastUtils.showToast(BaseApplication.getInstance().getString(R.string.share_fail) + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast(R.string.share_cancel);
        }

    };

    /**
     * Read-and-clear: returns the stored id and resets it to null. A second success callback for
     * the same share therefore reports null.
     */
    public static String getShareId() {
        String id = sShareId;
        sShareId = null;
        return id;
    }

    /**
     * Returns the type followed by the digits of System.currentTimeMillis(); a null type gives the
     * digits alone. Two calls with the same type in the same millisecond return equal strings.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享Url 参数中找ID
     *
     * @param url
     * @param params
     * @return
     */
    public static String parseParam(String url, String params) {
        // An empty url, a url without a question mark, or no matching pair each return an empty
        // string. No path returns null.
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // Trace for url "a?id=12&t=3" and params "id": splitting on ? gives ["a", "id=12&t=3"].
        // The & split gives ["id=12", "t=3"], and "id=12" splits into ["id", "12"], which matches,
        // so "12" is returned.
        String temp[] = url.split("\\?");
        if (temp.length == 1) {
            return "";
        }
        // Only the text between the first and second question mark is searched.
        temp = temp[1].split("&");
        for (String s : temp) {
            String[] kvs = s.split("=");
            // A pair that does not split into exactly two parts is skipped: "id=" yields one part
            // and "id=1=2" yields three. The key match ignores case, and the first matching pair
            // wins.
            if (kvs == null || kvs.length != 2) {
                continue;
            }
            if (kvs[0].equalsIgnoreCase(params)) {
                return kvs[1];
            }
        }
        return "";
    }



    /**
     * 分享图片消息到微信
     * @param context 应用程序或Activity上下文
     * @param bigPic 图片URL
     * @param title 多媒体消息标题
     * @param desc 多媒体消息内容
     * @param mode 发送到微信:SendMessageToWX.Req.WXSceneSession  发送到朋友圈:SendMessageToWX.Req.WXSceneTimeline
     */
    public static void shareImageToWx(final Context context, final String bigPic, String title, String desc, int mode) {
        //默认图片，下载失败时使用
        Bitmap bigBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        // The launcher icon serves as the fallback full image, and the fallback thumbnail is
        // scaled from it before the icon is recycled.
        final WXImageObject imageObj = new WXImageObject(bigBitmap);

        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        msg.title = title;
        msg.description = desc;

        final Bitmap[] thumbBitmap = {Bitmap.createScaledBitmap(bigBitmap, THUMB_SIZE, THUMB_SIZE, true)};
        bigBitmap.recycle();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //下载大图片，将下载图片下来转化为 bitmap
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(getImageStream(bigPic));
                    // On a successful download, the media object is rebuilt from the downloaded
                    // image and the thumbnail is scaled from the same bitmap. On any exception,
                    // both fallbacks remain.
                    msg.mediaObject = new WXImageObject(bitmap);
                    thumbBitmap[0] = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.thumbData = bmpToByteArray(thumbBitmap[0], true); //设置缩略图

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = mode;

                IWXAPI sWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                sWxApi.sendReq(req);//发送
            }
        });
        thread.start();
    }


    /**
     * 分享音乐消息到微信
     * @param context 应用程序或Activity上下文
     * @param musicurl, 指向音乐的链接
     * @param title 多媒体消息标题
     * @param desc 多媒体消息内容
     * @param icon 多媒体消息缩略图URL
     * @param mode 发送到微信:SendMessageToWX.Req.WXSceneSession  发送到朋友圈:SendMessageToWX.Req.WXSceneTimeline
     */
    public static void shareMusicToWx(final Context context, final String musicurl, String title, String desc, final String icon, final int mode) {
        // Follows the same two-stage thumbnail flow as shareUrlToWx, with the music link as the
        // media object and no install check before sending.
        final WXMusicObject music = new WXMusicObject();
        music.musicUrl = musicurl;

        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = title;
        msg.description = desc;

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        final Bitmap[] thumbBitmap = {Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)};
        bitmap.recycle();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //下载图标，将下载图片下来转化为 bitmap
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(getImageStream(icon));
                    thumbBitmap[0] = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.thumbData = bmpToByteArray(thumbBitmap[0], true); //设置缩略图

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("music");
                req.message = msg;
                req.scene = mode;

                IWXAPI sWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                sWxApi.sendReq(req);
            }
        });
        thread.start();
    }

    /**
     * 多媒体分享文本信息到微信
     *
     * @param context 应用程序或Activity上下文
     * @param text    要分享的文本
     */
    public static void shareTextToWx(Context context, String text, int scene) {
        // Null or empty text returns without sending. With no thumbnail to fetch, this sender
        // builds and sends entirely on the caller's thread.
        if (text == null || text.length() == 0)
            return;

        //初始化WXTextObject，填写text
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //使用WXTextObject对象初始化一个WXMediaMessage对象
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = scene;
        IWXAPI sWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // 调用api接口，发送数据到微信
        sWxApi.sendReq(req);
    }

    /**
     * Sends a WeChat pay request built from the server's prepay fields (as
     * WebViewActivity.startWechatPay does).
     */
    public static void sendWeChatPay(Context context, String appId, String partnerId, String prepayId, String packageValue,
                                     String nonceStr, String timeStamp, String sign) {
        // The only sender here that takes its app id from the caller and calls registerApp before
        // sendReq. Every pay field is passed through unchanged.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        api.sendReq(request);
    }

    /**
     * 分享视频消息到微信
     *
     * @param context 应用程序或Activity上下文
     * @param videoUrl , 指向视频的链接
     * @param title   多媒体消息标题
     * @param desc    多媒体消息内容
     * @param icon    多媒体消息缩略图URL
     * @param mode    发送到微信:SendMessageToWX.Req.WXSceneSession  发送到朋友圈:SendMessageToWX.Req.WXSceneTimeline
     */
    public static void shareVideoToWx(final Context context, final String videoUrl, String title, String desc, final String icon, final int mode) {
        // Same pattern with the video link: a default thumbnail now, the downloaded one on a
        // background thread, then a request tagged "video".
        final WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;

        final WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = title;
        msg.description = desc;

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        final Bitmap[] thumbBmp = {Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)};
        bitmap.recycle();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //下载图标，将下载图片下来转化为 bitmap
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(getImageStream(icon));
                    thumbBmp[0] = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.thumbData = bmpToByteArray(thumbBmp[0], true); //设置缩略图

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("video");
                req.message = msg;
                req.scene = mode;

                IWXAPI isWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                isWxApi.sendReq(req);
            }
        });
        thread.start();
    }

    /**
     * qq 分享（带图片）
     *
     * @param activity
     * @param titleUrl
     * @param title
     * @param summary
     * @param listener
     * @param imagePath
     */
    public static void shareImageToQQ(Activity activity, String title, String summary, String titleUrl, IUiListener listener, String imagePath) {
        // Uses the same bundle as shareToQQ plus a single imageUrl string, whereas the Qzone calls
        // pass images as a list.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", titleUrl);
        params.putString("imageUrl", imagePath);
        params.putString("appName", "自涞");

        Tencent instance;
        instance = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        instance.shareToQQ(activity, params, listener);
    }

    /****
     * QQ空间分享（带图片）
     ***/
    public static void shareToQQZone(Activity activity, String title, String summary, String titleUrl, String imagePath, IUiListener listener) {
        // Image-bearing Qzone share: req_type is 1, and the imageUrl list holds the given image
        // address.
        Tencent instance;
        instance = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", titleUrl);//跳转链接
        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add(imagePath);
        params.putStringArrayList("imageUrl", imgUrlList);
        instance.shareToQzone(activity, params, listener);
    }
}
