/*
 * Wires OrderDetailActivity's annotated fields and click handler to views found under a root view.
 * The constructor looks up every bound id and assigns the activity's sixteen view fields. For the
 * four clickable ids it keeps the view in a field and installs a listener that forwards to
 * target.OnClick. unbind reverses this and may run only once: it nulls every view field on the
 * target and removes all four listeners.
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
import com.zalmetor.app.view.MyListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the guard in unbind checks it to detect a second call.
   */
  private OrderDetailActivity target;

  /**
   * These four view fields exist only so unbind can detach the click listeners it installed.
   */
  private View view2131231533;

  private View view2131231531;

  private View view2131231532;

  private View view2131231091;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'status'", TextView.class);
    // chakanwuliu needs both a field and a click, so the view is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_chakanwuliu_detail, "field 'chakanwuliu' and method 'OnClick'");
    target.chakanwuliu = Utils.castView(view, R.id.tv_chakanwuliu_detail, "field 'chakanwuliu'", TextView.class);
    view2131231533 = view;
    // The debouncing listener filters rapid repeated clicks before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name_detail, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone_detail, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'address'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'listView'", MyListView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price_detail, "field 'allPrice'", TextView.class);
    target.dingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao_details, "field 'dingdanhao'", TextView.class);
    target.wuliugongsi = Utils.findRequiredViewAsType(source, R.id.tv_wuliugongsi_details, "field 'wuliugongsi'", TextView.class);
    target.yundanhao = Utils.findRequiredViewAsType(source, R.id.tv_yundanhao_details, "field 'yundanhao'", TextView.class);
    target.zhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi_details, "field 'zhifufangshi'", TextView.class);
    target.xiadanshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiadanshijian_details, "field 'xiadanshijian'", TextView.class);
    target.zhifushijian = Utils.findRequiredViewAsType(source, R.id.tv_zhifushijian_details, "field 'zhifushijian'", TextView.class);
    target.drawback_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_drawback_refuse_reason, "field 'drawback_refuse_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_caozuo1_details, "field 'caozuo1' and method 'OnClick'");
    target.caozuo1 = Utils.castView(view, R.id.tv_caozuo1_details, "field 'caozuo1'", TextView.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caozuo_details, "field 'caozuo' and method 'OnClick'");
    target.caozuo = Utils.castView(view, R.id.tv_caozuo_details, "field 'caozuo'", TextView.class);
    view2131231532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The back image is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.chakanwuliu = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.listView = null;
    target.allPrice = null;
    target.dingdanhao = null;
    target.wuliugongsi = null;
    target.yundanhao = null;
    target.zhifufangshi = null;
    target.xiadanshijian = null;
    target.zhifushijian = null;
    target.drawback_refuse_reason = null;
    target.caozuo1 = null;
    target.caozuo = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
  }
}
