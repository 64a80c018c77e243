/*
 * Finds GaoYongActivity's recycler view, refresh layout and title by id and stores them in its
 * fields, and routes back-button clicks to its OnClick method through a debouncing listener. The
 * constructor that takes only the activity searches the activity window's decor view. unbind
 * clears those fields and detaches the click listener; a second call throws IllegalStateException
 * because target is already null.
 */
package com.zalmetor.app.wang.activity;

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

public class GaoYongActivity_ViewBinding implements Unbinder {
  private GaoYongActivity target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view7f080173;

  @UiThread
  public GaoYongActivity_ViewBinding(GaoYongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaoYongActivity_ViewBinding(final GaoYongActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The description strings passed to the findRequired calls name the field or method in the
    // error raised when an id is not found.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
    view7f080173 = view;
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
    GaoYongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.title = null;

    view7f080173.setOnClickListener(null);
    view7f080173 = null;
  }
}
