/*
 * Shares a snapshot of a view as a picture to WeChat or QQ, or copies goods text to the clipboard.
 * shareByButton is the entry point for the goods pages: it maps a button id to an action, renders
 * the view into a JPEG in the app cache and passes that file path to one of the four share
 * methods. The WeChat methods reload the file to build a thumbnail and a SendMessageToWX request.
 * The QQ methods hand the path to the Tencent SDK in a Bundle.
 */
package com.zalmetor.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zalmetor.app.R;

import java.io.File;

/**
 * Shares a picture file to WeChat (a friend or Moments) or QQ (a friend or Qzone).
 */
public final class ShareUtils {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Edge length, in pixels, of the square thumbnail attached to WeChat messages.
     */
    private static final int THUMB_SIZE = 120;

    private ShareUtils() {
    }

    /**
     * The share and copy buttons of the goods pages: copy_taobao_btn copies the text, the other
     * four share a picture of the view to WeChat friends, Moments, QQ or Qzone. False for any
     * other button.
     */
    public static boolean shareByButton(Activity activity, int buttonId, View picture, String text) {
        if (buttonId == R.id.copy_taobao_btn) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("goods", text));
            Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
            return true;
        }
        // Only the four share ids get past this check; every other id returns false without side
        // effects.
        if (buttonId != R.id.copy_friends_btn && buttonId != R.id.copy_friends_cicle_btn
                && buttonId != R.id.copy_friends_qq && buttonId != R.id.copy_friends_cicle_zone) {
            return false;
        }
        // Math.max keeps width and height at least 1, because createBitmap throws for a zero size,
        // which a view that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, picture.getWidth()), Math.max(1, picture.getHeight()), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(bitmap));
        // The time-based name gives each share its own file in the cache directory.
        String path = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg").getPath();
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        // QQ and Qzone results arrive here, and all three callbacks ignore them.
        IUiListener done = new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError error) {
            }

            @Override
            public void onCancel() {
            }
        };
        if (buttonId == R.id.copy_friends_btn) {
            shareImageToFriend(activity, path);
        } else if (buttonId == R.id.copy_friends_cicle_btn) {
            shareImageToFriendCircle(activity, path);
        } else if (buttonId == R.id.copy_friends_qq) {
            shareImageToQQ(activity, path, done);
        } else {
            // After the guard, only copy_friends_cicle_zone can reach this branch, so it shares to
            // Qzone.
            shareImageToQzone(activity, path, done);
        }
        // True means the button was handled, not that the share went through; the WeChat result is
        // not used here.
        return true;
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
        // Decoding checks that the file is a readable picture and supplies the bitmap for the
        // thumbnail. The full image goes to WeChat by its path.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            return false;
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = imagePath;
        WXMediaMessage message = new WXMediaMessage(imageObject);
        // Scaled to 120 by 120 without keeping the aspect ratio.
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string that tells requests apart.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID);
        return api.sendReq(req);
    }
}
