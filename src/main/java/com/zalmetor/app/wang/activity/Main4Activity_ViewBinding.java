/*
 * Connects Main4Activity's back button to its OnClick method. The constructor finds img_back in
 * the given root, by default the window's decor view, and installs a debouncing click listener.
 * unbind() removes that listener and clears both references, and may run only once.
 */
package com.zalmetor.app.wang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class Main4Activity_ViewBinding implements Unbinder {
    private Main4Activity target;

    private View view2131231091;

    @UiThread
    public Main4Activity_ViewBinding(Main4Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Main4Activity_ViewBinding(final Main4Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if img_back is absent; the string describes the binding in that
        // error.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
        view2131231091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131231091.setOnClickListener(null);
        view2131231091 = null;
    }
}
