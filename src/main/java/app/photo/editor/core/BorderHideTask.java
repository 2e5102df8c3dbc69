package app.photo.editor.core;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Hides an item's close, align and zoom controls and its border, once the item has been left alone.
 */
public class BorderHideTask implements Runnable {
    public final StickerLayerManager manager;
    public final View closeButton;
    public final View alignButton;
    public final View zoomButton;
    public final FrameLayout border;

    public BorderHideTask(StickerLayerManager manager, View closeButton, View alignButton, View zoomButton, FrameLayout border) {
        this.manager = manager;
        this.closeButton = closeButton;
        this.alignButton = alignButton;
        this.zoomButton = zoomButton;
        this.border = border;
    }

    @Override
    public void run() {
        // INVISIBLE rather than GONE keeps the controls' space, so the item does not shift when
        // they hide.
        closeButton.setVisibility(View.INVISIBLE);
        alignButton.setVisibility(View.INVISIBLE);
        zoomButton.setVisibility(View.INVISIBLE);
        // Resource 0 clears the background, which removes the border.
        border.setBackgroundResource(0);
    }
}
