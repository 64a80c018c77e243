/*
 * Clears the field when a touch is released over the right compound drawable and consumes that
 * event; every other touch goes to the normal EditText handling.
 */
package com.zalmetor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText whose right drawable, when set, clears the text on a tap.
 */
public class AutoClearEditText extends EditText {
    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getCompoundDrawables() returns left, top, right and bottom, so index 2 is the right
        // drawable. With width 300, paddingRight 10 and an icon 24 wide, a release at any x above
        // 266 clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - getCompoundDrawables()[2].getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
