/*
 * Draws a rating as stars. Each star is a ten-point path drawn grey, then drawn again in the fill
 * colour through a clip as wide as its share of the mark. The view's height sets each star's size,
 * and measuring asks for one height per star in width.
 */
package com.pelrevan.app.tframework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of starCount stars, the first starMark of them filled (a fraction fills part of a star
 * unless integerMark rounds the mark up to whole stars).
 */
public class StarBar extends View {

    private int starCount = 5;
    private float starMark;
    private boolean integerMark;
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        empty.setColor(Color.LTGRAY);
        filled.setColor(Color.rgb(0xFF, 0xB4, 0x00));
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        requestLayout();
        invalidate();
    }

    /**
     * This only affects marks set after it, so call it before setStarMark.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        invalidate();
    }

    public void setStarMark(float mark, boolean editable) {
        // The mark is clamped, then rounded: 7 with five stars gives 5, -1 gives 0, and 3.2 gives
        // 4 when integerMark is set.
        starMark = Math.max(0, Math.min(mark, starCount));
        if (integerMark) {
            starMark = (float) Math.ceil(starMark);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) (16 * getResources().getDisplayMetrics().density);
        // The height defaults to 16dp, and a resolved height of 0 also falls back to it.
        int size = resolveSize(preferred, heightMeasureSpec);
        if (size == 0) {
            size = preferred;
        }
        // Each star is a square as wide as the view is high, so 5 stars of 32 px want 160 px.
        setMeasuredDimension(resolveSize(size * starCount, widthMeasureSpec), size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        for (int i = 0; i < starCount; i++) {
            starPath(i * size, size);
            canvas.drawPath(star, empty);
            // This is how much of star i is covered: mark 3.5 gives 1 for stars 0 to 2, 0.5 for
            // star 3 and -0.5, which is skipped, for star 4.
            float fill = Math.min(1f, starMark - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * fill, size);
                canvas.drawPath(star, filled);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float size) {
        star.reset();
        float cx = left + size / 2, cy = size / 2;
        for (int p = 0; p < 10; p++) {
            // Ten points at 36-degree steps, starting straight up. Even points sit on the outer
            // radius (half the size), odd ones on the inner radius (a fifth).
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? size / 2 : size / 5;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
