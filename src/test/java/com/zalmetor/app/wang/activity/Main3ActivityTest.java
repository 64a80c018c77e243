/*
 * Checks the goods detail screen Main3Activity, opened with a good_id. The screen must show the
 * title, the price, the sold count and a QR code of the invite link, and it must open the share
 * dialog. Its SKU sheet, StandardsSelectDialog, must price the chosen values, refuse an incomplete
 * choice, start Main4Activity with a DingDanBean on buy, or add to the "cart" array of the server
 * state. open() waits for the title so that the goods reply has been applied. chooseSku taps one
 * value per attribute, and child() finds each value list. Unknown goods must show the server's
 * message and leave the sheet closed.
 */
package com.zalmetor.app.wang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.wang.bean.DingDanBean;
import com.zalmetor.app.widget.DialogShare;
import com.zalmetor.app.widget.StandardsSelectDialog;
import com.zalmetor.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    private static Main3Activity open(String goodsId) {
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class,
                new Intent().putExtra("good_id", goodsId)).setup().get();
        // An empty title means that the goods reply has not been applied yet.
        StandIn.await(() -> ((TextView) activity.findViewById(R.id.title)).length() > 0);
        return activity;
    }

    /** Opens the SKU sheet from the given button and picks value `pick[i]` of attribute i. */
    static StandardsSelectDialog chooseSku(Main3Activity activity, int button, int... pick) {
        activity.findViewById(button).performClick();
        StandardsSelectDialog dialog = (StandardsSelectDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < pick.length; i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int attribute = i;
            // Each attribute row and its value list are bound after the sheet opens, so the wait
            // runs per attribute; pick[i] is then a child index within that list.
            StandIn.await(() -> child(dialog, attribute) != null);
            child(dialog, i).getChildAt(pick[i]).performClick();
        }
        return dialog;
    }

    /**
     * rvGuige holds one row per attribute, and each row holds a nested rvGuigeChild list of
     * values.
     */
    private static RecyclerView child(Dialog dialog, int attribute) {
        RecyclerView attributes = dialog.findViewById(R.id.rvGuige);
        View row = attributes.getChildAt(attribute);
        RecyclerView values = row == null ? null : row.findViewById(R.id.rvGuigeChild);
        // Returns null both for a missing row and for a value list with no children yet, so that
        // callers can poll it.
        return values == null || values.getChildCount() == 0 ? null : values;
    }

    @Test
    public void goodsOfTheMallShowTheirDetailAndAQrCodeOfTheInviteLink() throws Exception {
        StandIn.fresh();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView gaoyong = main.findViewById(R.id.rv_goods);
        // Both the six rows of rv_goods and the saved uid "1001" must be present, since the
        // expected QR link ends with that uid.
        StandIn.await(() -> gaoyong.getChildCount() == 6 && SPUtils.getStringData(main, "uid", "").equals("1001"));
        gaoyong.getChildAt(0).performClick();
        // The detail screen is built from the intent that MainActivity started, so the goods id
        // travels as the tap passed it.
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = activity.findViewById(R.id.title);
        StandIn.await(() -> title.length() > 0);
        assertEquals("针织开衫", title.getText().toString());
        assertEquals("￥89.00", ((TextView) activity.findViewById(R.id.pricelabel)).getText().toString());
        TextView sold = activity.findViewById(R.id.num);
        ViewGroup row = (ViewGroup) sold.getParent();
        // The sold label is split into two views, the count and the text view just before it;
        // joined, they read "已售85".
        assertEquals("已售85", ((TextView) row.getChildAt(row.indexOfChild(sold) - 1)).getText() + "" + sold.getText());
        // The QR bitmap is read back as ARGB pixels and decoded with ZXing. RGBLuminanceSource
        // turns the pixels into luminance, HybridBinarizer turns that into black and white, and
        // QRCodeReader turns that into text.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.erweima)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The expected text is the share_url_vip value followed by a register path ending in
        // referrer_id 1001, the uid saved when the account loads.
        assertEquals("http://www.shop.example/wap.php/UserAccount/register/referrer_id/1001", text);
    }

    @Test
    public void sharePictureGoesToTheShareDialog() throws Exception {
        StandIn.fresh();
        Main3Activity activity = open("101");
        // Tapping kefu must open a DialogShare.
        activity.findViewById(R.id.kefu).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShare);
        // 0xFF333333 is an opaque ARGB colour that the qqkongjian label must carry.
        assertEquals(0xFF333333, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.qqkongjian)).getCurrentTextColor());
        // erweima is expected to be INVISIBLE after the share dialog opens.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.erweima).getVisibility());
    }

    @Test
    public void buyNowPricesTheChosenSkuAndOpensTheOrder() throws Exception {
        StandIn.fresh();
        Main3Activity activity = open("101");
        // Goods 101 has two attributes; value 0 of the first and value 1 of the second are chosen.
        StandardsSelectDialog dialog = chooseSku(activity, R.id.liji, 0, 1);
        TextView info = dialog.findViewById(R.id.info);
        // That combination must show stock 25 and price 42.90 together in the info line.
        StandIn.await(() -> info.getText().toString().equals("库存：25 价格：42.90"));
        // jia raises the quantity from 1 to 2, the count that the order bean must carry.
        dialog.findViewById(R.id.jia).performClick();
        dialog.findViewById(R.id.ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main4Activity.class.getName(), next.getComponent().getClassName());
        DingDanBean bean = (DingDanBean) next.getSerializableExtra("dingDanBean");
        assertEquals(2, bean.getCountNum());
        assertEquals("颜色：白色  尺码：L", bean.getSku_str());
        // sku_str joins each attribute name and value, with two spaces between pairs. sku_arr
        // lists the same choice as JSON, giving each value and its attribute_id, 3 and 5 here.
        assertEquals("[{\"value\":\"白色\",\"attribute_id\":3},{\"value\":\"L\",\"attribute_id\":5}]", bean.getSku_arr());
    }

    @Test
    public void anIncompleteSkuChoiceKeepsTheSheetOpen() throws Exception {
        StandIn.fresh();
        Main3Activity activity = open("101");
        // Only the first attribute gets a value, index 1, which leaves the second unchosen.
        StandardsSelectDialog dialog = chooseSku(activity, R.id.liji, 1);
        dialog.findViewById(R.id.ok).performClick();
        StandIn.await(() -> "未完整选择规格".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        // No intent may be started, so the order screen never opens.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void addToCartPutsTheChosenSkuInTheCart() throws Exception {
        ShopServer server = StandIn.fresh();
        Main3Activity activity = open("201");
        // Goods 201 is picked with value 1 of its single attribute.
        StandardsSelectDialog dialog = chooseSku(activity, R.id.jiaru, 1);
        dialog.findViewById(R.id.ok).performClick();
        // The starting cart holds one entry, so success shows as a second entry for goods 201.
        StandIn.await(() -> server.state().getAsJsonArray("cart").size() == 2);
        assertEquals("201", server.state().getAsJsonArray("cart").get(1).getAsJsonObject().get("goods_id").getAsString());
    }

    @Test
    public void unknownGoodsShowTheServerMessageAndOpenNoSheet() throws Exception {
        StandIn.fresh();
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class,
                new Intent().putExtra("good_id", "999")).setup().get();
        // The test first waits for any toast, then matches it by substring, since it carries the
        // server's message.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no goods 999"));
        activity.findViewById(R.id.liji).performClick();
        // With no goods loaded, the buy button must open no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
