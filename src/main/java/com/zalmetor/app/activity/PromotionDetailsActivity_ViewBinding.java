/*
 * Binds views of PromotionDetailsActivity's layout to the activity's fields and sends the clicks
 * of thirteen views to its onViewClicked(View), using ButterKnife's lookup helpers. The
 * constructor resolves every view under one root view and fails fast if any is missing or of the
 * wrong type. It keeps each view that gets a listener in its own field. unbind undoes all of this
 * exactly once: it clears the activity's fields and detaches every listener, so it must run only
 * after a successful bind.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyScrollView;
import com.zalmetor.app.utils.RoundImageView2;
import com.zalmetor.app.widget.CircleImageView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Holds the activity while it is bound and the views whose listeners must be removed later; a
 * second unbind call is rejected.
 */
public class PromotionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also serves as the "still bound" flag
   * that unbind checks.
   */
  private PromotionDetailsActivity target;

  /**
   * Each viewNNN field keeps one view that received a click listener, only so unbind can detach
   * that listener; for click-only views it is the sole reference the binding holds.
   */
  private View view2131296559;

  private View view2131296838;

  private View view2131296841;

  private View view2131296878;

  private View view2131296881;

  private View view2131297478;

  private View view2131297488;

  private View view2131296491;

  private View view2131296299;

  private View view2131296305;

  private View view2131296284;

  private View view2131296294;

  private View view2131296291;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set, or the first required lookup throws.
   */
  @UiThread
  public PromotionDetailsActivity_ViewBinding(PromotionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any ancestor of the bound views. Lookups run in order and assign fields as they
   * go, so if a later lookup throws, earlier fields stay set and no Unbinder is returned to clear
   * them.
   */
  @UiThread
  public PromotionDetailsActivity_ViewBinding(final PromotionDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener only.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", LinearLayout.class);
    // Found as a plain View first so the same instance can be cast for the field and kept for its
    // listener; the description names both bindings so a missing-view error says which one failed.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131296559 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so rapid double
    // taps reach the activity once. Every listener here passes the clicked view, so onViewClicked
    // must tell the views apart by v, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_left4, "field 'tvLeft4' and method 'onViewClicked'");
    target.tvLeft4 = Utils.castView(view, R.id.txt_left4, "field 'tvLeft4'", TextView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    // castView throws IllegalStateException with this description if the view under this id is not
    // a TextView, so the layout and field type must stay in step.
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", TextView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only bindings: no listener is attached, so unbind only needs to null these fields.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", MZBannerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.afterCouponTv = Utils.findRequiredViewAsType(source, R.id.after_coupon_tv, "field 'afterCouponTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.txt_coupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txt_coupon'", TextView.class);
    // Kept as a plain View with no cast, so this id may point to any view type in the layout; it
    // still gets the shared click handler.
    view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onViewClicked'");
    target.zz = view;
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Types passed here are checked at bind time; changing a layout element's class without
    // updating the field type makes construction throw.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tpGroup = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'tpGroup'", RadioGroup.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.share_fl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'share_fl'", FrameLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.title_share_tv = Utils.findRequiredViewAsType(source, R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
    target.tv_for_share = Utils.findRequiredViewAsType(source, R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.aboutComment = Utils.findRequiredViewAsType(source, R.id.about_recommend, "field 'aboutComment'", TextView.class);
    target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
    target.price_share_tv = Utils.findRequiredViewAsType(source, R.id.price_share_tv, "field 'price_share_tv'", TextView.class);
    target.erweima_tv = Utils.findRequiredViewAsType(source, R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
    target.txtGoodsCommentNum = Utils.findRequiredViewAsType(source, R.id.txt_goods_comment_num, "field 'txtGoodsCommentNum'", TextView.class);
    target.imgSmoke = Utils.findRequiredViewAsType(source, R.id.img_rr, "field 'imgSmoke'", ImageView.class);
    target.llSMoke = Utils.findRequiredViewAsType(source, R.id.ll_smoke, "field 'llSMoke'", LinearLayout.class);
    target.smTxt = Utils.findRequiredViewAsType(source, R.id.txt_sm_txt, "field 'smTxt'", TextView.class);
    target.llFlow = Utils.findRequiredViewAsType(source, R.id.ll_flow, "field 'llFlow'", FlowLayout.class);
    target.commentImg = Utils.findRequiredViewAsType(source, R.id.comment_img, "field 'commentImg'", CircleImageView.class);
    target.commentName = Utils.findRequiredViewAsType(source, R.id.comment_name, "field 'commentName'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", RoundImageView2.class);
    target.txtShopTitle = Utils.findRequiredViewAsType(source, R.id.txt_shop_title, "field 'txtShopTitle'", TextView.class);
    target.txtShopComment = Utils.findRequiredViewAsType(source, R.id.txt_shop_comment, "field 'txtShopComment'", TextView.class);
    target.txtA = Utils.findRequiredViewAsType(source, R.id.txt_a, "field 'txtA'", TextView.class);
    target.txtB = Utils.findRequiredViewAsType(source, R.id.txt_b, "field 'txtB'", TextView.class);
    target.txtC = Utils.findRequiredViewAsType(source, R.id.txt_c, "field 'txtC'", TextView.class);
    target.aboutListView = Utils.findRequiredViewAsType(source, R.id.about_recommend_list, "field 'aboutListView'", RecyclerView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.commis = Utils.findRequiredViewAsType(source, R.id.commis, "field 'commis'", LinearLayout.class);
    target.commis2 = Utils.findRequiredViewAsType(source, R.id.commis2, "field 'commis2'", LinearLayout.class);
    // Click-only bindings from here on: the activity gets no field, so the stored view field is
    // the only way unbind can reach these views to remove their listeners.
    view = Utils.findRequiredView(source, R.id.txt_left2, "method 'onViewClicked'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onViewClicked'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_left, "method 'onViewClicked'");
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five remaining click-only views follow the same pattern, each with its own field so its
    // listener can be detached.
    view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "method 'onViewClicked'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
    view2131296284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "method 'onViewClicked'");
    view2131296291 = view;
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
    // Copies the target and clears this.target before any other work, so a second unbind call hits
    // the null check and throws instead of clearing fields twice.
    PromotionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views; after unbind the activity must not read
    // these fields, since they are null.
    target.headView = null;
    target.ss = null;
    target.tvLeft = null;
    target.tv_finish = null;
    target.tvLeft4 = null;
    target.llRight = null;
    target.homeBanner = null;
    target.titleTv = null;
    target.storeNameTv = null;
    target.afterCouponTv = null;
    target.priceTv = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.tvShare = null;
    target.txt_coupon = null;
    target.zz = null;
    target.llShare = null;
    target.ll_vip = null;
    target.tv_num = null;
    target.tpGroup = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbFour = null;
    target.rbThree = null;
    target.share_fl = null;
    target.iv = null;
    target.rootRl = null;
    target.title_share_tv = null;
    target.tv_for_share = null;
    target.txtAddress = null;
    target.aboutComment = null;
    target.after_coupon_share_tv = null;
    target.price_share_tv = null;
    target.erweima_tv = null;
    target.webDetail = null;
    target.storeSoldNum = null;
    target.txtGoodsCommentNum = null;
    target.imgSmoke = null;
    target.llSMoke = null;
    target.smTxt = null;
    target.llFlow = null;
    target.commentImg = null;
    target.commentName = null;
    target.commentContent = null;
    target.imgShop = null;
    target.txtShopTitle = null;
    target.txtShopComment = null;
    target.txtA = null;
    target.txtB = null;
    target.txtC = null;
    target.aboutListView = null;
    target.txtTime = null;
    target.commis = null;
    target.commis2 = null;

    // Each anonymous listener captures the final target, so leaving it on the view would keep the
    // activity reachable from the view tree. Every listener is removed first, and then its field
    // is nulled.
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296284.setOnClickListener(null);
    view2131296284 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
  }
}
