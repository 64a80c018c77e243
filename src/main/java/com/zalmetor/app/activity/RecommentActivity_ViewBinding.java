/*
 * Binds RecommentActivity's view fields (tvLeft, tvTitle, tabBar and viewpager) under a root view,
 * and sends clicks on tvLeft to its no-argument onViewClicked(). Every lookup is required, so a
 * missing or mistyped view makes construction throw. unbind clears the four fields and detaches
 * the one listener, and it may run only once.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.indicator.MagicIndicator;

public class RecommentActivity_ViewBinding implements Unbinder {
  private RecommentActivity target;

  private View view2131296559;

  @UiThread
  public RecommentActivity_ViewBinding(RecommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommentActivity_ViewBinding(final RecommentActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View, then cast for the field and kept in view2131296559 so unbind can
    // later remove the listener that captures the activity.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes any second unbind call throw IllegalStateException.
    RecommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tabBar = null;
    target.viewpager = null;

    view2131296559.setOnClickListener(null);
    view2131296559 = null;
  }
}
