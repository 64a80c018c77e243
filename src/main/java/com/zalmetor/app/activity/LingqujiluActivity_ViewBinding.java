/*
 * Binds the record list activity's recycler view, refresh layout and title, and sends clicks on
 * img_back to its OnClick method. setContentView must run first. unbind may be called once; it
 * nulls those fields, which is why the activity's network callback checks refreshLayout for null.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class LingqujiluActivity_ViewBinding implements Unbinder {
    private LingqujiluActivity target;

    private View imgBackClickView;

    @UiThread
    public LingqujiluActivity_ViewBinding(LingqujiluActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LingqujiluActivity_ViewBinding(final LingqujiluActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // img_back is bound for its click only, so no field is set; its listener holds the
        // activity until unbind clears it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LingqujiluActivity target = this.target;
        // A second unbind throws, because the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.title = null;

        // Detaching the listener drops the reference to the activity captured by the back button's
        // listener.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
    }
}
