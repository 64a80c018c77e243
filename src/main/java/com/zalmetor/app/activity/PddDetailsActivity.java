/*
 * Builds the whole page once in initUI from the PDDBean extra, with no network call. Prices arrive
 * in cents as strings and are turned into yuan with two decimals; each text goes into both the
 * visible view and its _share_ twin. The banner image and iv load the same thumbnail. The QR code
 * encodes a register link built from stored preferences. In onViewClicked, ll_right and view_zz
 * show and hide the share panel; every other listed id goes to ShareUtils.shareByButton, and a
 * false result makes the click act as back.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.utils.MyScrollView;
import com.zalmetor.app.utils.ShareUtils;
import com.zalmetor.app.utils.ZxingUtils;
import com.youth.banner.Banner;
import com.zalmetor.app.bean.PDDBean;

import java.text.DecimalFormat;

/**
 * A PDD goods handed in as "bean": pictures, prices, and a share card with the invite QR code,
 * which the share buttons send as a picture; ll_right opens the share panel.
 */
public class PddDetailsActivity extends BaseActivity {
    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.after_coupon_tv)
    TextView afterCouponTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.share_fl)
    FrameLayout share_fl;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.title_share_tv)
    TextView title_share_tv;
    @BindView(R.id.tv_for_share)
    TextView tv_for_share;
    @BindView(R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(R.id.price_share_tv)
    TextView price_share_tv;
    @BindView(R.id.erweima_tv)
    ImageView erweima_tv;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.txt_ptj)
    TextView txtPtj;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.copy_taobao_btn)
    TextView copyTaobaoBtn;
    @BindView(R.id.copy_friends_cicle_btn)
    TextView copyFriendsCicleBtn;
    @BindView(R.id.copy_friends_btn)
    TextView copyFriendsBtn;
    @BindView(R.id.txt_finish)
    TextView txtFinish;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.ll_right)
    TextView llRight;
    @BindView(R.id.store_sold_num)
    TextView storeSoldNum;
    @BindView(R.id.txt_score1)
    TextView txtScore1;
    @BindView(R.id.txt_score2)
    TextView txtScore2;
    @BindView(R.id.txt_score3)
    TextView txtScore3;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.view_zz)
    View zz;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pdd_details);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        tvTitle.setText("商品详情");
        // The cast needs a PDDBean extra; without one, the first getter call throws
        // NullPointerException.
        PDDBean bean = (PDDBean) getIntent().getSerializableExtra("bean");
        DecimalFormat df = new DecimalFormat("0.00");
        // The coupon is taken off the group price and the result divided by 100: 1990 and 500 give
        // 14.90. Float.valueOf throws NumberFormatException on text that is not a number.
        String after = df.format((Float.valueOf(bean.getMin_group_price()) - Float.valueOf(bean.getCoupon_discount())) / 100);
        // The normal price goes from cents to yuan: 2590 shows as 25.90.
        String price = df.format(Float.valueOf(bean.getMin_normal_price()) / 100);
        titleTv.setText(bean.getGoods_name());
        title_share_tv.setText(bean.getGoods_name());
        afterCouponTv.setText("券后价 ￥" + after);
        after_coupon_share_tv.setText("券后价 ￥" + after);
        priceTv.setText("原价 ￥" + price);
        price_share_tv.setText("原价 ￥" + price);
        tv_num.setText("已拼" + bean.getSales_tip());
        // A single ImageView is added straight into the banner, so it shows one picture.
        ImageView banner = new ImageView(this);
        homeBanner.addView(banner);
        for (ImageView image : new ImageView[]{banner, iv}) {
            // Both views show the placeholder until the thumbnail loads; dontAnimate skips the
            // fade-in.
            Glide.with(this).load(bean.getGoods_thumbnail_url()).apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(image);
        }
        // The QR text is share_url_vip, then the register path, then uid. A missing preference
        // leaves an empty string in its place.
        erweima_tv.setImageBitmap(ZxingUtils.createBitmap(SPUtils.getStringData(this, "share_url_vip", "")
                + "/wap.php/UserAccount/register/referrer_id/" + SPUtils.getStringData(this, "uid", "")));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.copy_friends_btn, R.id.copy_friends_cicle_btn, R.id.copy_friends_cicle_zone, R.id.copy_friends_qq, R.id.copy_taobao_btn, R.id.ll_right, R.id.tv_finish, R.id.tv_left, R.id.txt_finish, R.id.txt_left, R.id.view_zz})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_right) {
            llShare.setVisibility(View.VISIBLE);
        } else if (id == R.id.view_zz) {
            llShare.setVisibility(View.GONE);
        } else if (!ShareUtils.shareByButton(this, id, share_fl, titleTv.getText() + " " + afterCouponTv.getText())) {
            onBack(view);
        }
    }
}
