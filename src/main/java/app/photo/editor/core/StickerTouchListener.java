/*
 * Turns the touch stream on one placed item into moves, scales and turns of that view. Each event
 * goes first to a gesture detector for double taps, then is copied into the parent's coordinates.
 * A press records the finger and tells the callback, and a second finger records the baseline to
 * measure against. Each move applies the change since then, and lifting a finger hands the drag to
 * one that stays.
 */
package app.photo.editor.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a placed item with one finger, scales and turns it with two, and passes touches and
 * double taps to its callback.
 */
public class StickerTouchListener implements View.OnTouchListener {
    /**
     * May be null; every use checks it.
     */
    public StickerTouchCallback touchCallback;
    public final GestureDetector gestureDetector;
    /** The last single-finger position, in the parent's coordinates. */
    public float lastX;
    public float lastY;
    /** Two-finger gesture start: finger distance and angle, item scale and rotation. */
    public float startDistance;
    public float startAngle;
    public float startScale;
    public float startRotation;

    public StickerTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (touchCallback != null) {
                    touchCallback.onDoubleTap();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // The event in the parent's coordinates, which do not move with the item.
        MotionEvent inParent = MotionEvent.obtain(event);
        // The copy is mapped through the view's own matrix, then offset by its left and top. Raw
        // view coordinates would shift as the item moves or turns and feed back into the next
        // delta.
        inParent.transform(view.getMatrix());
        inParent.offsetLocation(view.getLeft(), view.getTop());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchCallback != null) {
                    touchCallback.onTouchDown();
                }
                lastX = inParent.getX();
                lastY = inParent.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startDistance = distance(inParent);
                    startAngle = angle(inParent);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + inParent.getX() - lastX);
                    view.setTranslationY(view.getTranslationY() + inParent.getY() - lastY);
                    lastX = inParent.getX();
                    lastY = inParent.getY();
                } else if (startDistance > 0) {
                    // Scale is relative to the baseline: start scale 1 at finger distance 200, now
                    // 300, gives 1.5. A zero startDistance, as set when a finger lifts, skips this
                    // branch until two fingers are down again.
                    float scale = startScale * distance(inParent) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    // Rotation follows the change in the angle of the line between the fingers, in
                    // degrees.
                    view.setRotation(startRotation + angle(inParent) - startAngle);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the item goes on dragging from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = inParent.getX(remaining);
                lastY = inParent.getY(remaining);
                startDistance = 0;
                break;
            default:
                break;
        }
        // The copy came from obtain, so it is returned to the pool on every path.
        inParent.recycle();
        return true;
    }

    /**
     * Only pointers 0 and 1 count, whatever the number of fingers down.
     */
    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
