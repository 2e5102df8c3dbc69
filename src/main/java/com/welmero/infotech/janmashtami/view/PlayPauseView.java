/*
 * A round play/pause toggle drawn entirely in onDraw. The backdrop circle is sized to the view's
 * shorter side, and the icon on top of it follows the playing flag. A tap flips the flag through
 * setPlaying, which redraws, and then reports the new state to the listener. The view registers
 * itself as its own click listener.
 */
package com.welmero.infotech.janmashtami.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round play/pause toggle: shows pause bars while playing and a play triangle while paused; a
 * tap flips it and tells the listener.
 */
public class PlayPauseView extends View implements View.OnClickListener {

    /**
     * Only taps reach this listener: onPlay after a tap turns playing on, and onPause after a tap
     * turns it off.
     */
    public interface PlayPauseListener {
        void onPlay();

        void onPause();
    }

    public boolean playing;
    public PlayPauseListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view handles its own clicks, so calling setOnClickListener from outside would
        // replace this and stop the toggling.
        setOnClickListener(this);
    }

    /**
     * Only redraws and never tells the listener, so callers can sync the icon to outside state
     * without getting a callback.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The flag flips before the callback, so the listener already sees the new value of
        // playing.
        setPlaying(!playing);
        if (listener != null) {
            if (playing) {
                listener.onPlay();
            } else {
                listener.onPause();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // r is half the shorter side, so the circle always fits and stays centred; for example,
        // 200x100 gives r 50 at centre (100, 50).
        float r = Math.min(w, h) / 2f;
        paint.setColor(0x80000000);
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        paint.setColor(Color.WHITE);
        if (playing) {
            // Each bar is 0.28r wide with a 0.24r gap between them and 0.8r tall; with r 50 the
            // left bar spans cx-20 to cx-6 and the right bar spans cx+6 to cx+20.
            canvas.drawRect(w / 2f - r * 0.4f, h / 2f - r * 0.4f, w / 2f - r * 0.12f, h / 2f + r * 0.4f, paint);
            canvas.drawRect(w / 2f + r * 0.12f, h / 2f - r * 0.4f, w / 2f + r * 0.4f, h / 2f + r * 0.4f, paint);
        } else {
            // The shared path must be reset, or each redraw would add another triangle to it.
            path.reset();
            // The triangle spans from cx-0.3r to its tip at cx+0.5r, so it sits slightly right of
            // centre.
            path.moveTo(w / 2f - r * 0.3f, h / 2f - r * 0.45f);
            path.lineTo(w / 2f + r * 0.5f, h / 2f);
            path.lineTo(w / 2f - r * 0.3f, h / 2f + r * 0.45f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
