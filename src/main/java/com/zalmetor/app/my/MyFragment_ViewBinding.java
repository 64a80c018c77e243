/*
 * Connects a MyFragment to the widgets of an inflated layout: the constructor looks up each widget
 * by its R.id under the given root view, stores it in the matching fragment field, and sends
 * clicks on seventeen of them to the fragment's single onViewClicked(View) handler. The binding
 * keeps the fragment plus its own references to every clickable view, so unbind() can later null
 * the fragment's widget fields and detach each listener. The constructor must run before the
 * fragment reads any bound field, and unbind() may run only once.
 */
package com.zalmetor.app.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyScrollView;
import com.zalmetor.app.widget.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the returned binding calls unbind() when the
 * fragment's views go away.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(); a null here is how a second unbind()
   * is detected.
   */
  private MyFragment target;

  /**
   * Each of these seventeen fields holds a view that received a click listener, kept only so
   * unbind() can remove that listener; none is read anywhere else.
   */
  private View civHeadClick;
  private View marketIncomeClick;
  private View set2Click;
  private View messageClick;
  private View aboutClick;
  private View hzClick;
  private View copyClick;
  private View collectClick;
  private View vipClick;
  private View marketClick;
  private View tjClick;
  private View syClick;
  private View ddClick;
  private View ggClick;
  private View kfClick;
  private View fkClick;
  private View setClick;

  /**
   * Needs the fragment's layout to be inflated already, since every lookup searches under source;
   * runs on the UI thread because it touches views and sets listeners.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each view that is both looked up and made clickable, so the same reference feeds
    // the field, the click-view field and setOnClickListener.
    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error, so a layout missing any of these ids fails here
    // and not later with a null field.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civ_head' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView and reports the field name if the
    // type does not match.
    target.civ_head = Utils.castView(view, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    civHeadClick = view;
    // The debouncing listener drops a click that comes while an earlier click is still being
    // handled, so a rapid double tap reaches onViewClicked once; doClick takes the place of
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, used for views that
    // only fill a field and get no listener.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_market_income, "field 'txtMarketIncome' and method 'onViewClicked'");
    target.txtMarketIncome = Utils.castView(view, R.id.txt_market_income, "field 'txtMarketIncome'", TextView.class);
    marketIncomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewOne, viewTwo and viewThree are kept as plain View, so any widget type with these ids
    // binds without a cast check.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.txtFour = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txtFour'", TextView.class);
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
    // The field name differs from its id, fix_scol; a change to either one has to keep this pair
    // in step.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.fix_scol, "field 'myScrollView'", MyScrollView.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'txtGrade'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.llINfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llINfo'", LinearLayout.class);
    // The txt_set2 id is cast to ImageView, so the layout must use an image widget for it even
    // though the id begins with txt.
    view = Utils.findRequiredView(source, R.id.txt_set2, "field 'set2' and method 'onViewClicked'");
    target.set2 = Utils.castView(view, R.id.txt_set2, "field 'set2'", ImageView.class);
    set2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on, views are looked up only for their listener and get no fragment field; the
    // description text therefore names only the method.
    view = Utils.findRequiredView(source, R.id.txt_mes, "method 'onViewClicked'");
    messageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_about, "method 'onViewClicked'");
    aboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_hz, "method 'onViewClicked'");
    hzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    copyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_collect, "method 'onViewClicked'");
    collectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    vipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_market, "method 'onViewClicked'");
    marketClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tj, "method 'onViewClicked'");
    tjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sy, "method 'onViewClicked'");
    syClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dd, "method 'onViewClicked'");
    ddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gg, "method 'onViewClicked'");
    ggClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_kf, "method 'onViewClicked'");
    kfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fk, "method 'onViewClicked'");
    fkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_set, "method 'onViewClicked'");
    setClick = view;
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
    // Copied to a local first so the field can be cleared before the fragment's fields are nulled.
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each widget field lets the destroyed view tree be collected while the fragment
    // instance itself lives on.
    target.civ_head = null;
    target.txtName = null;
    target.tv_username = null;
    target.txtMarketIncome = null;
    target.viewOne = null;
    target.imgOne = null;
    target.viewTwo = null;
    target.imgTwo = null;
    target.viewThree = null;
    target.imgThree = null;
    target.txtFour = null;
    target.txtOne = null;
    target.txtTwo = null;
    target.txtThree = null;
    target.myScrollView = null;
    target.txtGrade = null;
    target.llTop = null;
    target.llINfo = null;
    target.set2 = null;
    target.txtCode = null;
    target.refreshLayout = null;

    // Each listener is set to null before its view field is cleared, because the listener closes
    // over the fragment and would otherwise keep it reachable through the view.
    civHeadClick.setOnClickListener(null);
    civHeadClick = null;
    marketIncomeClick.setOnClickListener(null);
    marketIncomeClick = null;
    set2Click.setOnClickListener(null);
    set2Click = null;
    messageClick.setOnClickListener(null);
    messageClick = null;
    aboutClick.setOnClickListener(null);
    aboutClick = null;
    hzClick.setOnClickListener(null);
    hzClick = null;
    copyClick.setOnClickListener(null);
    copyClick = null;
    collectClick.setOnClickListener(null);
    collectClick = null;
    vipClick.setOnClickListener(null);
    vipClick = null;
    marketClick.setOnClickListener(null);
    marketClick = null;
    tjClick.setOnClickListener(null);
    tjClick = null;
    syClick.setOnClickListener(null);
    syClick = null;
    ddClick.setOnClickListener(null);
    ddClick = null;
    ggClick.setOnClickListener(null);
    ggClick = null;
    kfClick.setOnClickListener(null);
    kfClick = null;
    fkClick.setOnClickListener(null);
    fkClick = null;
    // This is the last of the seventeen pairs; a clickable view added to the constructor needs its
    // own pair here, or its listener stays attached after unbind().
    setClick.setOnClickListener(null);
    setClick = null;
  }
}
