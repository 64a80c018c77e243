/*
 * Binds three text views into KfActivity and sends clicks on tv_left and btn_add_wx to its
 * onViewClicked method. setContentView must have run before the one-argument constructor, because
 * it searches the window's decor view. unbind may be called once: it nulls the fields and detaches
 * both listeners.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class KfActivity_ViewBinding implements Unbinder {
    private KfActivity target;

    private View tvLeftClickView;
    private View btnAddWxClickView;

    @UiThread
    public KfActivity_ViewBinding(KfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KfActivity_ViewBinding(final KfActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // btn_add_wx is bound for its click only, so no activity field is set and unbind only
        // clears its listener.
        view = Utils.findRequiredView(source, R.id.btn_add_wx, "method 'onViewClicked'");
        btnAddWxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KfActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.phone = null;

        // Removing the listeners drops the reference to the activity that each view's listener
        // captured.
        tvLeftClickView.setOnClickListener(null);
        tvLeftClickView = null;
        btnAddWxClickView.setOnClickListener(null);
        btnAddWxClickView = null;
    }
}
