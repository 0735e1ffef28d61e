/*
 * Draws the text over a filled circle with a colored ring. draw paints a full-size circle in the
 * stroke color, then a smaller fill-colored circle inset by the stroke width, then lets the text
 * view draw on top. The setters only store values, which are used at the next draw.
 */
package com.brisania.dailyaccounts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircularTextView extends AppCompatTextView {

    int solidColor;
    int strokeColor;
    private float strokeWidthPx;

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint circlePaint = new Paint();
        circlePaint.setColor(solidColor);
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int h = this.getHeight();
        int w = this.getWidth();
        // The larger side becomes the diameter, e.g. 80x120 px gives d=120 and r=60, and the view
        // is sized to that square before painting.
        int d = Math.max(h, w);
        int r = d / 2;
        setHeight(d);
        setWidth(d);
        canvas.drawCircle(r, r, r, strokePaint);
        canvas.drawCircle(r, r, r - strokeWidthPx, circlePaint);
        super.draw(canvas);
    }

    public void setSolidColor(String color) {
        this.solidColor = Color.parseColor(color);
    }

    public void setStrokeColor(String color) {
        this.strokeColor = Color.parseColor(color);
    }

    /**
     * Converts dp to pixels by screen density, e.g. 2 dp at density 3.0 gives a 6 px ring.
     */
    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        this.strokeWidthPx = dp * scale;
    }

}
