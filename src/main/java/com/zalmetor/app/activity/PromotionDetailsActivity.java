/*
 * Fills the page from two sources. initUI sets the title, prices, coupon, sales, the images and
 * the QR code from the HaoDanBean extra. initData posts the "num_iid" extra and, once the reply
 * parses, puts the related goods into the two-column grid. In onViewClicked, ll_right and view_zz
 * show and hide the share panel; every other listed id goes to ShareUtils.shareByButton, and a
 * false result makes the click act as back.
 */
package com.zalmetor.app.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.adapter.RecmomendAdapterList;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.bean.Recommendbean;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.RoundImageView2;
import com.zalmetor.app.widget.CircleImageView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.view.flowlayout.FlowLayout;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * A 每日爆款 goods handed in as "bean" (its id as "num_iid"): pictures, prices, a share card with
 * the invite QR code, and related goods.
 */
public class PromotionDetailsActivity extends BaseActivity {
    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(R.id.ss)
    LinearLayout ss;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.txt_left4)
    TextView tvLeft4;
    @BindView(R.id.ll_right)
    TextView llRight;
    @BindView(R.id.homeBanner)
    MZBannerView homeBanner;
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
    @BindView(R.id.txt_coupon)
    TextView txt_coupon;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rg_top)
    RadioGroup tpGroup;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.share_fl)
    FrameLayout share_fl;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.title_share_tv)
    TextView title_share_tv;
    @BindView(R.id.tv_for_share)
    TextView tv_for_share;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.about_recommend)
    TextView aboutComment;
    @BindView(R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(R.id.price_share_tv)
    TextView price_share_tv;
    @BindView(R.id.erweima_tv)
    ImageView erweima_tv;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.store_sold_num)
    TextView storeSoldNum;
    @BindView(R.id.txt_goods_comment_num)
    TextView txtGoodsCommentNum;
    @BindView(R.id.img_rr)
    ImageView imgSmoke;
    @BindView(R.id.ll_smoke)
    LinearLayout llSMoke;
    @BindView(R.id.txt_sm_txt)
    TextView smTxt;
    @BindView(R.id.ll_flow)
    FlowLayout llFlow;
    @BindView(R.id.comment_img)
    CircleImageView commentImg;
    @BindView(R.id.comment_name)
    TextView commentName;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.img_shop)
    RoundImageView2 imgShop;
    @BindView(R.id.txt_shop_title)
    TextView txtShopTitle;
    @BindView(R.id.txt_shop_comment)
    TextView txtShopComment;
    @BindView(R.id.txt_a)
    TextView txtA;
    @BindView(R.id.txt_b)
    TextView txtB;
    @BindView(R.id.txt_c)
    TextView txtC;
    @BindView(R.id.about_recommend_list)
    RecyclerView aboutListView;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.commis)
    LinearLayout commis;
    @BindView(R.id.commis2)
    LinearLayout commis2;
    @BindView(R.id.view_zz)
    View zz;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_promotion_details);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        // The caller must supply both "bean" here and "num_iid" for initData; a missing bean
        // throws at the first field read.
        HaoDanBean bean = (HaoDanBean) getIntent().getSerializableExtra("bean");
        titleTv.setText(bean.itemtitle);
        title_share_tv.setText(bean.itemtitle);
        // The bean's prices are shown as they come, with no scaling or formatting.
        afterCouponTv.setText("券后价 ￥" + bean.itemendprice);
        after_coupon_share_tv.setText("券后价 ￥" + bean.itemendprice);
        priceTv.setText("原价 ￥" + bean.itemprice);
        price_share_tv.setText("原价 ￥" + bean.itemprice);
        // The coupon amount is printed with the 元券 suffix, so 5 shows as 5元券.
        txt_coupon.setText(bean.couponmoney + "元券");
        tv_num.setText("已售" + bean.itemsale);
        ImageView banner = new ImageView(this);
        homeBanner.addView(banner);
        for (ImageView image : new ImageView[]{banner, iv}) {
            // A size suffix is added to the picture url: ".../a.jpg" becomes
            // ".../a.jpg_310x310.jpg". The banner view and iv both load it.
            Glide.with(this).load(bean.itempic + "_310x310.jpg").apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(image);
        }
        // The QR text is share_url_vip, then the register path, then uid. A missing preference
        // leaves an empty string in its place.
        erweima_tv.setImageBitmap(ZxingUtils.createBitmap(SPUtils.getStringData(this, "share_url_vip", "")
                + "/wap.php/UserAccount/register/referrer_id/" + SPUtils.getStringData(this, "uid", "")));
        // Two columns. The grid stays empty until a reply sets an adapter.
        aboutListView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams();
        params.put("num_iid", getIntent().getStringExtra("num_iid"));
        HttpUtils.post("http://www.shop.example/app.php?c=Taobao&a=getRecommend", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The "data" array is turned back into text and mapped with a list TypeToken
                    // to Recommendbean objects.
                    List<Recommendbean> related = new Gson().fromJson(new JSONObject(responseString).getJSONArray("data").toString(),
                            new TypeToken<List<Recommendbean>>() { }.getType());
                    // The adapter is created with the parsed list, so the grid shows exactly the
                    // goods from this one reply.
                    aboutListView.setAdapter(new RecmomendAdapterList(PromotionDetailsActivity.this, R.layout.item_taobao, related));
                } catch (Exception e) {
                    LogUtils.e("PromotionDetails", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The user sees nothing on failure; only the log records it.
                LogUtils.e("PromotionDetails", "onFailure()--" + responseString);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.copy_friends_btn, R.id.copy_friends_cicle_btn, R.id.copy_friends_cicle_zone, R.id.copy_friends_qq, R.id.copy_taobao_btn, R.id.ll_right, R.id.tv_finish, R.id.tv_left, R.id.txt_finish, R.id.txt_left, R.id.txt_left2, R.id.txt_left4, R.id.view_zz})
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
