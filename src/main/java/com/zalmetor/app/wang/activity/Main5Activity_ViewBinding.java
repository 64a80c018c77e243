/*
 * Connects the back image in Main5Activity's layout to its OnClick method through ButterKnife, and
 * removes that listener again on unbind.
 */
package com.zalmetor.app.wang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class Main5Activity_ViewBinding implements Unbinder {
  private Main5Activity target;

  private View view7f080173;

  @UiThread
  public Main5Activity_ViewBinding(Main5Activity target) {
    // With no view given, the activity window's decor view is the root searched for img_back.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main5Activity_ViewBinding(final Main5Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
    view7f080173 = view;
    // ButterKnife's debouncing listener drops clicks that arrive while one is still being handled,
    // so a double tap triggers only one back action.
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
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080173.setOnClickListener(null);
    view7f080173 = null;
  }
}
