package app.photo.editor.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welmero.infotech.janmashtami.R;

/**
 * What a touch on a placed item does: the item becomes the selected one and shows its border and
 * controls again for 2.5 seconds.
 */
public class StickerTouchCallback {
    public final StickerLayerManager manager;
    public final View closeButton;
    public final View alignButton;
    public final View zoomButton;
    public final FrameLayout border;
    public final BorderHideTask hideTask;
    /** The item's picture view, or null for a text. */
    public final ImageView imageView;
    public final View layout;
    /** The picture as placed, or null when the caller keeps none. */
    public final Bitmap bitmap;

    /**
     * imageView and bitmap may be null, as their fields say; every other view here is used on each
     * touch down.
     */
    public StickerTouchCallback(StickerLayerManager manager, View closeButton, View alignButton, View zoomButton, FrameLayout border, BorderHideTask hideTask, ImageView imageView, View layout, Bitmap bitmap) {
        this.manager = manager;
        this.closeButton = closeButton;
        this.alignButton = alignButton;
        this.zoomButton = zoomButton;
        this.border = border;
        this.hideTask = hideTask;
        this.imageView = imageView;
        this.layout = layout;
        this.bitmap = bitmap;
    }

    public void onTouchDown() {
        closeButton.setVisibility(View.VISIBLE);
        alignButton.setVisibility(View.VISIBLE);
        zoomButton.setVisibility(View.VISIBLE);
        border.setBackgroundResource(R.drawable.rounded_border_tv);
        // Dropping the pending hide first restarts the 2.5-second countdown on every touch, so an
        // earlier touch's hide cannot cut the controls short.
        manager.handler.removeCallbacks(hideTask);
        manager.handler.postDelayed(hideTask, 2500L);
        manager.select(layout);
    }

    public void onDoubleTap() {
    }
}
