package app.editor.core.photo;

import android.content.Context;
import android.view.View;

/**
 * The drawing layer over the photo; the editor keeps it hidden (it has no brush tool).
 */
public class BrushDrawingView extends View {

    /**
     * There is only the code constructor, so this view cannot be inflated from a layout.
     */
    public BrushDrawingView(Context context) {
        super(context);
    }
}
