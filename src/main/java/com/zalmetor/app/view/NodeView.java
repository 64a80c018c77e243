package com.zalmetor.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One node of a vertical timeline: a dot with a line above and below it. HideLine picks the one
 * line to leave out (TOP for the first node, BOM for the last, NULL for none).
 */
public class NodeView extends View {
    public enum Line {TOP, BOM, NULL}

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Line hidden = Line.NULL;

    public NodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xffdddddd);
        linePaint.setStrokeWidth(density);
        nodePaint.setColor(0xffaaaaaa);
    }

    public void HideLine(Line line) {
        hidden = line;
        invalidate();
    }

    public Line getHiddenLine() {
        return hidden;
    }

    public void setNodeColor(int color) {
        nodePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        if (hidden != Line.TOP) {
            canvas.drawLine(cx, 0, cx, cy, linePaint);
        }
        if (hidden != Line.BOM) {
            canvas.drawLine(cx, cy, cx, getHeight(), linePaint);
        }
        canvas.drawCircle(cx, cy, radius, nodePaint);
    }
}
