package com.zalmetor.app.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * Shares a picture file to WeChat (a friend or Moments) or QQ (a friend or Qzone).
 */
public final class ShareUtils {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final int THUMB_SIZE = 120;

    private ShareUtils() {
    }

    public static boolean shareImageToFriend(Activity activity, String imagePath) {
        return shareImageToWeChat(activity, imagePath, SendMessageToWX.Req.WXSceneSession);
    }

    public static boolean shareImageToFriendCircle(Activity activity, String imagePath) {
        return shareImageToWeChat(activity, imagePath, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareImageToQQ(Activity activity, String imagePath, IUiListener listener) {
        Tencent.createInstance(QQ_APP_ID, activity).shareToQQ(activity, qqImage(imagePath), listener);
    }

    public static void shareImageToQzone(Activity activity, String imagePath, IUiListener listener) {
        Tencent.createInstance(QQ_APP_ID, activity).publishToQzone(activity, qqImage(imagePath), listener);
    }

    private static Bundle qqImage(String imagePath) {
        Bundle params = new Bundle();
        params.putString("imageLocalUrl", imagePath);
        return params;
    }

    /** False when the picture cannot be read or WeChat does not take the request. */
    private static boolean shareImageToWeChat(Activity activity, String imagePath, int scene) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            return false;
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = imagePath;
        WXMediaMessage message = new WXMediaMessage(imageObject);
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID);
        return api.sendReq(req);
    }
}
