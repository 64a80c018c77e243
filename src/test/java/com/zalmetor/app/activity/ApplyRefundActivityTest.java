package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.stub.ShopServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {

    @Test
    public void refundWithAPickedPhotoMovesTheOrderToRefund() throws Exception {
        ShopServer server = StandIn.fresh();
        ApplyRefundActivity activity = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent().putExtra("order_id", "2")).setup().get();
        activity.findViewById(R.id.tv_add_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.abroad_choosephoto).performClick();
        // The pick is taken from the activity's started-for-result queue, so receiveResult below
        // can hand the reply back for this same request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real file in the cache dir gives the returned file URI something to point at; its
        // three bytes are not checked anywhere in the test.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StandIn.await(() -> ((LinearLayout) activity.findViewById(R.id.ll_images)).getChildCount() == 1);
        ((EditText) activity.findViewById(R.id.et_reason)).setText("不想要了");
        activity.findViewById(R.id.btn_submit).performClick();
        // Finishing is the sign that submission returned, so the stored status is read only after
        // it.
        StandIn.await(activity::isFinishing);
        assertEquals("6", server.state().getAsJsonArray("orders").get(1).getAsJsonObject().get("status").getAsString());
    }
}
