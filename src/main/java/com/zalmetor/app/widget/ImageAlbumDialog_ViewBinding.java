/*
 * Connects an ImageAlbumDialog's close button and grid view to its fields, routes close-button
 * taps to onViewClicked, and undoes both in unbind.
 */
package com.zalmetor.app.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class ImageAlbumDialog_ViewBinding implements Unbinder {
  private ImageAlbumDialog target;

  private View view7f0800b0;

  @UiThread
  public ImageAlbumDialog_ViewBinding(ImageAlbumDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set or
    // findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAlbumDialog_ViewBinding(final ImageAlbumDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.colose_btn, "field 'coloseBtn' and method 'onViewClicked'");
    target.coloseBtn = Utils.castView(view, R.id.colose_btn, "field 'coloseBtn'", TextView.class);
    // Kept so unbind can remove the click listener.
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imageGridview = Utils.findRequiredViewAsType(source, R.id.image_gridview, "field 'imageGridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAlbumDialog target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coloseBtn = null;
    target.imageGridview = null;

    // Detaching the listener stops a later tap from calling onViewClicked on a target whose fields
    // are now null.
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
