/*
 * Full-screen picture pager. It reads a list of picture paths, a start index and a title from the
 * intent, and shows each path as an ImageView loaded by Glide. The title line is kept as "name
 * index/count", updated on every page change.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;

import java.util.List;

/**
 * Pages through the pictures in "paths", starting at "position", under the title "title".
 */
public class TaskBigImgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_big_img);
        final List<String> paths = getIntent().getStringArrayListExtra("paths");
        final TextView title = findViewById(R.id.tv_title);
        final String name = getIntent().getStringExtra("title");
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing "paths" extra gives zero pages instead of an exception.
                return paths == null ? 0 : paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(TaskBigImgActivity.this);
                Glide.with(TaskBigImgActivity.this).load(paths.get(position))
                        .apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five pictures under the title "Shop"
                // reads "Shop 3/5".
                title.setText(name + " " + (position + 1) + "/" + paths.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Set directly because setCurrentItem fires onPageSelected only when the page changes,
        // which does not happen for position 0.
        title.setText(name + " " + (position + 1) + "/" + (paths == null ? 0 : paths.size()));
        pager.setCurrentItem(position);
    }

    public void onBack(View view) {
        finish();
    }
}
