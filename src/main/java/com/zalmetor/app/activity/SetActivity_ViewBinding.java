/*
 * Connects SetActivity to its layout. The constructor looks up eleven views by id and stores three
 * of them in the activity's fields. It attaches click listeners to ten of them, and every listener
 * forwards the clicked view to the activity's single onViewClicked(View). The views that carry
 * listeners are kept in fields so that unbind can detach them later. unbind undoes the work once,
 * and a second call throws.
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

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the binding has already been
   * released.
   */
  private SetActivity target;

  /**
   * This and the following View fields each hold a view that got a click listener, kept only so
   * unbind can remove it; tvTitle has no such field because it gets no listener.
   */
  private View tvLeftView;

  private View tvTbView;

  private View sevenView;

  private View eightView;

  private View nineView;

  private View tenView;

  private View phoneView;

  private View zfbView;

  private View yonghuxieyiView;

  private View yinsizhengceView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in the window
    // when this runs, or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Each listener passes the clicked view, so SetActivity has to tell the ten click sources
    // apart by id. The debouncing base class drops a repeat click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tb, "field 'tvTb' and method 'onViewClicked'");
    target.tvTb = Utils.castView(view, R.id.tv_tb, "field 'tvTb'", TextView.class);
    tvTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are looked up only for their click handler, and the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.tv_seven, "method 'onViewClicked'");
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eight, "method 'onViewClicked'");
    eightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nine, "method 'onViewClicked'");
    nineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ten, "method 'onViewClicked'");
    tenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "method 'onViewClicked'");
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "method 'onViewClicked'");
    yonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'onViewClicked'");
    yinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second call reaches this throw because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the three fields the constructor assigned on the activity.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvTb = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity, so the views no longer keep it reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvTbView.setOnClickListener(null);
    tvTbView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    eightView.setOnClickListener(null);
    eightView = null;
    nineView.setOnClickListener(null);
    nineView = null;
    tenView.setOnClickListener(null);
    tenView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
    yinsizhengceView.setOnClickListener(null);
    yinsizhengceView = null;
  }
}
