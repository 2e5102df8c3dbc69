package app.photo.editor.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The touch callback of a sticker from the sticker pager, which keeps no bitmap; it works as
 * StickerTouchCallback.
 */
public class PlainTouchCallback extends StickerTouchCallback {

    public PlainTouchCallback(StickerLayerManager manager, View closeButton, View alignButton, View zoomButton, FrameLayout border, BorderHideTask hideTask, ImageView imageView, View layout) {
        // The last argument is always null here, as these stickers keep no bitmap; the others pass
        // through unchanged.
        super(manager, closeButton, alignButton, zoomButton, border, hideTask, imageView, layout, null);
    }
}
