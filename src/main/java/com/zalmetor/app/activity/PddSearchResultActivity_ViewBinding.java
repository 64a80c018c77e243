/*
 * Wires a PddSearchResultActivity to its layout. The constructor looks up each required view under
 * the given root, casts it into the activity's fields, and sends clicks on five of those views
 * through debounced listeners to the activity's single onViewClicked handler. The five clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind is meant to run once after construction: it nulls the activity's view fields and the
 * stored views, and a second call throws.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.DrawableCenterTextView;

public class PddSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the bindings as already cleared.
     */
    private PddSearchResultActivity target;

    /**
     * These clickable views are held only so that unbind can remove their click listeners; each is
     * assigned alongside the matching activity field in the constructor.
     */
    private View view2131231559;
    private View view2131231369;
    private View view2131231146;
    private View view2131231806;
    private View view2131231813;

    @UiThread
    public PddSearchResultActivity_ViewBinding(PddSearchResultActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PddSearchResultActivity_ViewBinding(final PddSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent and uses the description string in its
        // message; the same view is then cast and stored in the activity field.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        view2131231559 = view;
        // A debouncing listener suppresses repeated clicks in quick succession. All five listeners
        // call the same onViewClicked, which must tell the views apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
        target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        view2131231369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jiage_st, "field 'jiageSt' and method 'onViewClicked'");
        target.jiageSt = Utils.castView(view, R.id.jiage_st, "field 'jiageSt'", DrawableCenterTextView.class);
        view2131231146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaoliang_st, "field 'xiaoliangSt' and method 'onViewClicked'");
        target.xiaoliangSt = Utils.castView(view, R.id.xiaoliang_st, "field 'xiaoliangSt'", DrawableCenterTextView.class);
        view2131231806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yongjin_st, "field 'yongjinSt' and method 'onViewClicked'");
        target.yongjinSt = Utils.castView(view, R.id.yongjin_st, "field 'yongjinSt'", DrawableCenterTextView.class);
        view2131231813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tuiguangSt is bound as a field only; it gets no click listener, so it is not stored for
        // unbind.
        target.tuiguangSt = Utils.findRequiredViewAsType(source, R.id.tuiguang_st, "field 'tuiguangSt'", DrawableCenterTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PddSearchResultActivity target = this.target;
        // A repeated unbind fails here instead of dereferencing the nulled view fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so that the check above catches any later call.
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.rightIcon = null;
        target.jiageSt = null;
        target.xiaoliangSt = null;
        target.yongjinSt = null;
        target.tuiguangSt = null;

        // Removing each listener drops its reference to the activity, so the views stop holding
        // the activity once unbound.
        view2131231559.setOnClickListener(null);
        view2131231559 = null;
        view2131231369.setOnClickListener(null);
        view2131231369 = null;
        view2131231146.setOnClickListener(null);
        view2131231146 = null;
        view2131231806.setOnClickListener(null);
        view2131231806 = null;
        view2131231813.setOnClickListener(null);
        view2131231813 = null;
    }
}
