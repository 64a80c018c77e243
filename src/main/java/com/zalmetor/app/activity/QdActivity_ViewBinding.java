/*
 * Binds QdActivity's txtMoney field and sends clicks on one button to its no-argument
 * onViewClicked(). unbind clears the field and removes the listener, and a repeat call throws.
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

public class QdActivity_ViewBinding implements Unbinder {
  private QdActivity target;

  private View view2131296345;

  @UiThread
  public QdActivity_ViewBinding(QdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QdActivity_ViewBinding(final QdActivity target, View source) {
    this.target = target;

    View view;
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    // Click-only view: the activity has no field for it, so view2131296345 is the only reference
    // unbind uses to detach the listener. The debouncing listener calls onViewClicked() without
    // the view, because this is the only click source.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;

    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
