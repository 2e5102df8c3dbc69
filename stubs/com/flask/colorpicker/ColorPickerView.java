// Stand-in for the colour picker library's wheel (com.flask.colorpicker, not served here):
// `density` colour steps (hues at full saturation) on a circle; a tap picks the nearest step,
// which is ringed.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public WHEEL_TYPE wheelType;
    public int density = 10;
    public int selectedIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** How the colour steps are laid out; this stand-in always lays them on a circle. */
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public int colorAt(int index) {
        // Only hues at full saturation and brightness can be picked here; the library's wheel also
        // varies saturation from its centre outward.
        return Color.HSVToColor(new float[]{360f * index / density, 1f, 1f});
    }

    public int getSelectedColor() {
        return colorAt(selectedIndex);
    }

    public Integer[] getAllColors() {
        Integer[] colors = new Integer[density];
        for (int i = 0; i < density; i++) {
            colors[i] = colorAt(i);
        }
        return colors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(Math.min(width, size), heightMeasureSpec));
    }

    private float stepRadius() {
        return Math.min(getWidth(), getHeight()) / 12f;
    }

    private float centerX(int index) {
        double angle = 2 * Math.PI * index / density;
        return getWidth() / 2f + (float) Math.cos(angle) * (Math.min(getWidth(), getHeight()) / 2f - stepRadius() * 1.5f);
    }

    private float centerY(int index) {
        double angle = 2 * Math.PI * index / density;
        return getHeight() / 2f + (float) Math.sin(angle) * (Math.min(getWidth(), getHeight()) / 2f - stepRadius() * 1.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < density; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorAt(i));
            canvas.drawCircle(centerX(i), centerY(i), stepRadius(), paint);
            if (i == selectedIndex) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stepRadius() / 4);
                paint.setColor(Color.DKGRAY);
                canvas.drawCircle(centerX(i), centerY(i), stepRadius() * 1.25f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float best = Float.MAX_VALUE;
            for (int i = 0; i < density; i++) {
                float dx = event.getX() - centerX(i);
                float dy = event.getY() - centerY(i);
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    selectedIndex = i;
                }
            }
            invalidate();
        }
        return true;
    }
}
