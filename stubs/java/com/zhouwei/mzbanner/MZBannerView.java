// Stand-in for the unserved com.zhouwei.mzbanner banner library: a plain container for the pages that the
// screen puts in it; the project binds only the view itself.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MZBannerView extends FrameLayout {
    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
