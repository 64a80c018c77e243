// Stand-in for the unserved com.youth.banner banner library: a plain container for the pages that the
// screen puts in it; the project binds only the view itself.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
