package app.editor.core.photo;

import android.content.Context;
import android.view.View;

/**
 * The overlay layer spanning the photo; kept hidden, the items are added to the editor view itself.
 */
public class StickerView extends View {

    /**
     * There is only the code constructor, so this view cannot be inflated from a layout.
     */
    public StickerView(Context context) {
        super(context);
    }
}
