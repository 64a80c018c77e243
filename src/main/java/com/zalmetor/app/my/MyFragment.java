/*
 * Builds the 我的 page. Creating the view binds the widgets, hooks up pull-to-refresh and starts a
 * refresh at once; that refresh calls getData, which loads the account and fills in the name, ID,
 * grade, invite code and income figure. Clicks on the bound ids open the matching activity, switch
 * MainActivity to its VIP tab, or copy the shown invite code. The binding made in onCreateView is
 * released in onDestroyView, so the bound fields are only valid between those two calls.
 */
package com.zalmetor.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.KfActivity;
import com.zalmetor.app.activity.LingqujiluActivity;
import com.zalmetor.app.activity.OrderActivity;
import com.zalmetor.app.activity.RecommentActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.activity.ShopActivity;
import com.zalmetor.app.base.BaseFragment;
import com.zalmetor.app.utils.MyScrollView;
import com.zalmetor.app.widget.CircleImageView;

import org.json.JSONObject;

/**
 * 我的: the account's name, grade and invite code, and the ways to the account's screens.
 */
public class MyFragment extends BaseFragment {
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.txt_market_income)
    TextView txtMarketIncome;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.txt_four)
    TextView txtFour;
    @BindView(R.id.txt_one)
    TextView txtOne;
    @BindView(R.id.txt_two)
    TextView txtTwo;
    @BindView(R.id.txt_three)
    TextView txtThree;
    @BindView(R.id.fix_scol)
    MyScrollView myScrollView;
    @BindView(R.id.txt_grade)
    TextView txtGrade;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.ll_info)
    LinearLayout llINfo;
    @BindView(R.id.txt_set2)
    ImageView set2;
    /**
     * Holds the invite code from the account. btn_copy copies whatever text this view holds at the
     * moment of the click.
     */
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.view_three)
    View viewThree;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to unbind.
     */
    Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more has nothing to fetch here, so it is finished at once to keep the
                // footer from staying in its loading state.
                refreshLayout.finishLoadMore();
            }
        });
        // autoRefresh plays the refresh animation and then calls onRefresh above, so the first
        // data load starts from here rather than from a separate call.
        refreshLayout.autoRefresh();
        return view;
    }

    private void getData() {
        loadAccount(new AccountListener() {
            @Override
            public void show(JSONObject account) {
                // The refresh is finished before the null check, so the header stops even when no
                // account comes back. With null, the texts keep their old values.
                refreshLayout.finishRefresh();
                if (account != null) {
                    txtName.setText(account.optString("nickname"));
                    // optString returns an empty string for a missing key, so an absent field
                    // shows as blank instead of failing; the ID line then reads just its prefix.
                    tv_username.setText("ID：" + account.optString("uid"));
                    txtGrade.setText(account.optString("member_level_cn"));
                    txtCode.setText(account.optString("invite_code"));
                    txtMarketIncome.setText(account.optString("forzenAllMoney"));
                }
            }
        });
    }

    @OnClick({R.id.civ_head, R.id.txt_market_income, R.id.txt_set2, R.id.txt_mes, R.id.txt_about, R.id.txt_hz, R.id.btn_copy,
            R.id.txt_collect, R.id.ll_vip, R.id.txt_market, R.id.txt_tj, R.id.txt_sy, R.id.txt_dd, R.id.txt_gg, R.id.txt_kf,
            R.id.txt_fk, R.id.txt_set})
    public void onViewClicked(View view) {
        // Ids listed in OnClick that have no case here fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.txt_dd:
                startActivity(new Intent(context, OrderActivity.class));
                break;
            // Several ids share one destination: txt_sy and the income figure open the same record
            // list, and txt_set, txt_set2 and the avatar all open settings.
            case R.id.txt_sy:
            case R.id.txt_market_income:
                startActivity(new Intent(context, LingqujiluActivity.class));
                break;
            case R.id.txt_kf:
                startActivity(new Intent(context, KfActivity.class));
                break;
            case R.id.txt_set:
            case R.id.txt_set2:
            case R.id.civ_head:
                startActivity(new Intent(context, SetActivity.class));
                break;
            case R.id.txt_collect:
                startActivity(new Intent(context, CollectionActivity.class));
                break;
            case R.id.txt_tj:
                startActivity(new Intent(context, RecommentActivity.class));
                break;
            case R.id.txt_market:
                startActivity(new Intent(context, ShopActivity.class));
                break;
            // Assumes the hosting activity is MainActivity; under any other host the cast throws
            // ClassCastException.
            case R.id.ll_vip:
                ((MainActivity) getActivity()).showTab(MainActivity.TAB_VIP);
                break;
            case R.id.btn_copy:
                copyInviteCode(txtCode.getText());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after super. The next onCreateView creates fresh bindings for the
        // new view.
        unbinder.unbind();
    }
}
