/*
 * Binds a VIPFragment's widget fields to views found under a root view, wires one click handler,
 * and later clears it all. The constructor looks up each view by resource id, checks it against
 * the field's widget type and stores it on the fragment. It keeps the btn_tx view so its listener
 * can be removed later. unbind reverses this and works only once: the nulled target makes a second
 * call throw.
 */
package com.zalmetor.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.CircleImageView;

public class VIPFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here is how a repeat unbind is detected.
     */
    private VIPFragment target;

    /**
     * Kept only so unbind can detach the click listener; the other views need no handle because
     * clearing their fragment fields is enough.
     */
    private View view7f080082;

    /**
     * Runs on the main thread since it touches views. Each lookup fails with an exception if the
     * id is absent from source or the view has the wrong class; the quoted string names the field
     * in that error.
     */
    @UiThread
    public VIPFragment_ViewBinding(final VIPFragment target, View source) {
        this.target = target;

        View view;
        // Fields are set in order, so a failure partway leaves the earlier ones already assigned
        // on target.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.txtHuiyuan = Utils.findRequiredViewAsType(source, R.id.txt_huiyuan, "field 'txtHuiyuan'", TextView.class);
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
        target.txtJie = Utils.findRequiredViewAsType(source, R.id.txt_jie, "field 'txtJie'", TextView.class);
        target.txtYe = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'txtYe'", TextView.class);
        target.txtMayMoney = Utils.findRequiredViewAsType(source, R.id.txt_may_money, "field 'txtMayMoney'", TextView.class);
        target.txtLastMay = Utils.findRequiredViewAsType(source, R.id.txt_last_may, "field 'txtLastMay'", TextView.class);
        target.txtTodayMoney = Utils.findRequiredViewAsType(source, R.id.txt_today_money, "field 'txtTodayMoney'", TextView.class);
        target.txtMonthMoney = Utils.findRequiredViewAsType(source, R.id.txt_month_money, "field 'txtMonthMoney'", TextView.class);
        target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'txtGrade'", TextView.class);
        target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
        target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
        target.txtNameGroupOne = Utils.findRequiredViewAsType(source, R.id.txt_name_group_one, "field 'txtNameGroupOne'", TextView.class);
        target.txtNameGroupTwo = Utils.findRequiredViewAsType(source, R.id.txt_name_group_two, "field 'txtNameGroupTwo'", TextView.class);
        target.txtNameGroupThree = Utils.findRequiredViewAsType(source, R.id.txt_name_group_three, "field 'txtNameGroupThree'", TextView.class);
        target.txtNameGroupFour = Utils.findRequiredViewAsType(source, R.id.txt_name_group_four, "field 'txtNameGroupFour'", TextView.class);
        target.txtexpGroupOne = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_one, "field 'txtexpGroupOne'", TextView.class);
        target.txtexpGroupTwo = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_two, "field 'txtexpGroupTwo'", TextView.class);
        target.txtexpGroupThree = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_three, "field 'txtexpGroupThree'", TextView.class);
        target.txtexpGroupFour = Utils.findRequiredViewAsType(source, R.id.txt_exp_group_four, "field 'txtexpGroupFour'", TextView.class);
        target.lift = Utils.findRequiredViewAsType(source, R.id.lift, "field 'lift'", ImageView.class);
        // Looked up untyped because only setOnClickListener is needed; the description names the
        // handler method for the error message.
        view = Utils.findRequiredView(source, R.id.btn_tx, "method 'onViewClicked'");
        view7f080082 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables them, so
        // a fast double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor's final parameter, not the field, so the listener keeps its
                // own reference to the fragment until unbind removes it.
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Overrides must call this version. The target is copied to a local and the field nulled
     * before clearing, so a second call throws instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        VIPFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the old view tree be collected while the fragment itself
        // stays alive.
        target.civHead = null;
        target.tvUsername = null;
        target.txtHuiyuan = null;
        target.txtCode = null;
        target.txtJie = null;
        target.txtYe = null;
        target.txtMayMoney = null;
        target.txtLastMay = null;
        target.txtTodayMoney = null;
        target.txtMonthMoney = null;
        target.txtGrade = null;
        target.pbProgressbar = null;
        target.btnCopy = null;
        target.txtNameGroupOne = null;
        target.txtNameGroupTwo = null;
        target.txtNameGroupThree = null;
        target.txtNameGroupFour = null;
        target.txtexpGroupOne = null;
        target.txtexpGroupTwo = null;
        target.txtexpGroupThree = null;
        target.txtexpGroupFour = null;
        target.lift = null;

        // Clearing the listener breaks the link from the view to the anonymous listener, which
        // holds the fragment.
        view7f080082.setOnClickListener(null);
        view7f080082 = null;
    }
}
