/*
 * Binds LogisticsActivity's views. The constructor looks up four views by id and stores them in
 * the target's fields; ButterKnife's findRequired calls throw if a view is missing or has the
 * wrong type. A debounced click on img_back is forwarded to target.OnClick. unbind clears the
 * fields and the listener, and a second unbind throws.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  private View viewImgBack;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_logistics, "field 'listView'", ListView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num_logistics, "field 'num'", TextView.class);
    target.gongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi_logistics, "field 'gongsi'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status_logistics, "field 'status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
    // The reference is kept so that unbind can remove the listener.
    viewImgBack = view;
    // The debouncing listener ignores a click that comes right after another one.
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
    LogisticsActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.num = null;
    target.gongsi = null;
    target.status = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
