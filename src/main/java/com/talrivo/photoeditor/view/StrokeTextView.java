package com.talrivo.photoeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that can draw an outline (stroke) of its own colour under the text.
 */
public class StrokeTextView extends AppCompatTextView {
    /** Outline width in pixels; 0 draws no outline. */
    public float strokeWidth;
    public int strokeColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the outline colour; an outline that was off comes on at 2dp. */
    public void setStrokeColor(int color) {
        strokeColor = color;
        if (strokeWidth == 0) {
            // A width set earlier is kept. For example, density 3 gives 6 px.
            strokeWidth = 2 * getResources().getDisplayMetrics().density;
        }
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (strokeWidth > 0 && layout != null) {
            TextPaint paint = getPaint();
            // Saves the fill colour, because the stroke pass changes the shared paint and
            // super.onDraw must draw the text in its own colour with FILL style.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // This is the offset TextView draws its layout at, so the outline lines up under the
            // glyphs.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
