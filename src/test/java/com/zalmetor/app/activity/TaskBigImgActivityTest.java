/*
 * Robolectric check of the full-screen picture viewer. It is started with a list of paths, a start
 * position and a title. It must open its pager on that position, show a one-based counter after
 * the title, and close when the back image is tapped.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zalmetor.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskBigImgActivityTest {

    @Test
    public void opensAtTheTappedPicture() {
        Intent intent = new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")))
                .putExtra("position", 1).putExtra("title", "图片");
        TaskBigImgActivity activity = Robolectric.buildActivity(TaskBigImgActivity.class, intent).setup().get();
        // Position 1 of the three paths is "b.png", so the pager's current item must be 1 and the
        // title must read 2/3.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("图片 2/3", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
