/*
 * Binds the search result activity's views into its fields and sends clicks on four of them to its
 * single onViewClicked method. The constructor finds each view by id under a root view and casts
 * it to the field's type. For a clickable view, it also keeps the view in a private field and sets
 * a debouncing listener on it. unbind may run once after construction: it nulls the activity's
 * fields, then uses the kept views to detach their listeners.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.DrawableCenterTextView;
import com.zalmetor.app.widget.AutoClearEditText;

public class JdSearchRestultActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private JdSearchRestultActivity target;

    /**
     * Kept only so unbind can detach the listeners after the activity's own fields are nulled.
     */
    private View rightIconClickView;
    private View jiageStClickView;
    private View xiaoliangStClickView;
    private View yongjinStClickView;

    @UiThread
    public JdSearchRestultActivity_ViewBinding(JdSearchRestultActivity target) {
        // Searches the window's decor view, so setContentView must already have run and every id
        // must exist somewhere in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JdSearchRestultActivity_ViewBinding(final JdSearchRestultActivity target, View source) {
        this.target = target;

        View view;
        // Throws an IllegalStateException naming the quoted field if the id is missing or has
        // another type, so a layout change fails here rather than as a later NullPointerException.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
        target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        rightIconClickView = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes it; debouncing drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four clickable views call the same method with the clicked view, so
                // onViewClicked has to tell them apart by id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AutoClearEditText.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.jiage_st, "field 'jiageSt' and method 'onViewClicked'");
        target.jiageSt = Utils.castView(view, R.id.jiage_st, "field 'jiageSt'", DrawableCenterTextView.class);
        jiageStClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaoliang_st, "field 'xiaoliangSt' and method 'onViewClicked'");
        target.xiaoliangSt = Utils.castView(view, R.id.xiaoliang_st, "field 'xiaoliangSt'", DrawableCenterTextView.class);
        xiaoliangStClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.yongjin_st, "field 'yongjinSt' and method 'onViewClicked'");
        target.yongjinSt = Utils.castView(view, R.id.yongjin_st, "field 'yongjinSt'", DrawableCenterTextView.class);
        yongjinStClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tuiguang_st gets a field but no listener, so unbind has no click view to clear for it.
        target.tuiguangSt = Utils.findRequiredViewAsType(source, R.id.tuiguang_st, "field 'tuiguangSt'", DrawableCenterTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JdSearchRestultActivity target = this.target;
        // A second call fails here instead of reaching the already nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.rightIcon = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.bgHead = null;
        target.jiageSt = null;
        target.xiaoliangSt = null;
        target.yongjinSt = null;
        target.tuiguangSt = null;

        rightIconClickView.setOnClickListener(null);
        rightIconClickView = null;
        jiageStClickView.setOnClickListener(null);
        jiageStClickView = null;
        xiaoliangStClickView.setOnClickListener(null);
        xiaoliangStClickView = null;
        yongjinStClickView.setOnClickListener(null);
        yongjinStClickView = null;
    }
}
