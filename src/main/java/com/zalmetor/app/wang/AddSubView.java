/*
 * A horizontal stepper built in code from three TextViews: a minus, the value and a plus. A button
 * click moves the value by one only while it stays between minValue and maxValue, then tells the
 * listener. setValue writes the number straight to the middle view without checking the bounds or
 * notifying anyone.
 */
package com.zalmetor.app.wang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity stepper: "-", the value and "+". The value stays between the minimum and maximum, and
 * each change from a button reaches the OnNumberChangerListener.
 */
public class AddSubView extends LinearLayout implements View.OnClickListener {
    private final TextView sub;
    private final TextView add;
    private final TextView valueView;
    /**
     * Starts at 1 to match the text the middle view is created with.
     */
    private int value = 1;
    private int minValue = 1;
    /**
     * The upper bound defaults to Integer.MAX_VALUE, so the plus button stops there and value + 1
     * cannot overflow.
     */
    private int maxValue = Integer.MAX_VALUE;
    private OnNumberChangerListener listener;

    public AddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        sub = button("-");
        valueView = button("1");
        add = button("+");
        sub.setOnClickListener(this);
        add.setOnClickListener(this);
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        addView(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // At a bound the click returns early, so the listener hears only real changes. With value
        // 1 and minimum 1, minus does nothing.
        if (v == sub && value > minValue) {
            setValue(value - 1);
        } else if (v == add && value < maxValue) {
            setValue(value + 1);
        } else {
            return;
        }
        if (listener != null) {
            listener.onNumberChange(value);
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        valueView.setText(String.valueOf(value));
    }

    /**
     * Changing a bound does not move the current value into range.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setOnNumberChangerListener(OnNumberChangerListener listener) {
        this.listener = listener;
    }

    public interface OnNumberChangerListener {
        void onNumberChange(int value);
    }
}
