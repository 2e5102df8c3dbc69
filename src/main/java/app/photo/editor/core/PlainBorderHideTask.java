package app.photo.editor.core;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The hide task of a sticker from the sticker pager; it works as BorderHideTask.
 */
public class PlainBorderHideTask extends BorderHideTask {

    /**
     * This adds nothing to BorderHideTask; every argument passes through unchanged.
     */
    public PlainBorderHideTask(StickerLayerManager manager, View closeButton, View alignButton, View zoomButton, FrameLayout border) {
        super(manager, closeButton, alignButton, zoomButton, border);
    }
}
