/*
 * Binds each SuCaiBean to a post row showing text, avatar, nickname, time, share count and a
 * one-column grid of images parsed from mob_img. Tapping an image opens TaskBigImgActivity with
 * all of the post's image paths and the tapped index. Tapping the share count posts a "share"
 * MessageEvent through EventBus carrying the row position, and whichever subscriber receives it
 * handles the share.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.TaskBigImgActivity;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.SuCaiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuCaiAdapter extends CommonAdapter<SuCaiBean> {
    public SuCaiAdapter(Context mContext, int layoutId, List<SuCaiBean> datas) {
        super(mContext, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final SuCaiBean shopBean, final int position) {
        TextView text_content = holder.getView(R.id.txt_content);
        text_content.setText(shopBean.getMob_text());
        // Only an exactly empty text hides the view; a null text leaves it visible.
        if ("".equals(shopBean.getMob_text())){
            text_content.setVisibility(View.GONE);
        }else{
            text_content.setVisibility(View.VISIBLE);
        }

        ImageView head_image = holder.getView(R.id.img_head);
        Glide.with(mContext).load(shopBean.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_defult_boy).dontAnimate())
                .into(head_image);
        holder.setText(R.id.txt_nickname,shopBean.getNickname());
        holder.setText(R.id.txt_time,shopBean.getPubtime());
        holder.setText(R.id.txt_share_num,shopBean.getShare_num());

        // These three views are hidden for every post.
        holder.getView(R.id.txt_high_yj).setVisibility(View.GONE);//预估佣金
        holder.getView(R.id.ll_shequ).setVisibility(View.GONE);//商品跳转
        holder.getView(R.id.txt_coupon_amount).setVisibility(View.GONE);//优惠券

        final GridView gridView = holder.getView(R.id.item_grid);
        // mob_img is read as a bracketed comma list, so "[a.jpg,b.jpg]" gives "a.jpg" and "b.jpg".
        // Spaces or quotes around entries are kept, and a null mob_img throws here.
        String img_list = shopBean.getMob_img().replace("[","");
        img_list = img_list.replace("]","");
        // An empty mob_img still yields one empty entry, but the grid is hidden for that case
        // below.
        String[] img_s = img_list.split(",");

        final List<String> list = new ArrayList<>();
        for (int i = 0; i < img_s.length; i++) {
            list.add(img_s[i]);
        }
        gridView.setAdapter(
                new GridVIewAdapter(
                        mContext,
                        R.layout.shequ_item_grid,
                        list,
                        1
                )
        );
        gridView.setNumColumns(1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copied into an ArrayList because putStringArrayListExtra takes that type.
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    paths.add(list.get(i));
                }
                Intent intent = new Intent(mContext,TaskBigImgActivity.class);
                intent.putStringArrayListExtra("paths",paths);
                intent.putExtra("title","图片");
                // This position is the tapped image's index within the grid; it shadows the row
                // position.
                intent.putExtra("position",position);	//position：显示第几张图片
                mContext.startActivity(intent);
            }
        });
        // Checks the raw mob_img, so "[]" is not treated as empty and the grid stays visible.
        if("".equals(shopBean.getMob_img())){
            gridView.setVisibility(View.GONE);
        }else{
            gridView.setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.txt_share_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //记录点击位置
                MessageEvent message = new MessageEvent("share");
                // Uses the row position captured when this row was bound.
                message.setPosition(position);
                EventBus.getDefault().post(message);
            }
        });
    }
}
