/*
 * Stacks three full-width layers in one relative layout: an image source view, a sticker layer and
 * a brush-drawing layer. The two overlay layers are pinned to the source view's top and bottom
 * edges, so they cover exactly the image's height. Both overlays start hidden. An image given
 * through the attribute at index 0 is shown in the source view at inflation.
 */
package com.talrivo.photoeditor.photoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.styles.AttrIds;

import app.editor.core.photo.BrushDrawingView;
import app.editor.core.photo.PhotoEditorListener;
import app.editor.core.photo.PhotoSourceView;
import app.editor.core.photo.StickerView;

public class PhotoEditorView extends RelativeLayout {
    public BrushDrawingView brushDrawingView;
    public StickerView stickerView;
    public PhotoSourceView sourceView;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sourceView = new PhotoSourceView(getContext());
        // The ids let sibling rules refer to each view; the overlays' ALIGN_TOP and ALIGN_BOTTOM
        // rules point to id 1, so this id must stay in step with them.
        sourceView.setId(1);
        sourceView.setAdjustViewBounds(true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT, TRUE);

        // attrs is null when the view is built in code, and then no initial image is read.
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.photoEditorViewAttrs);
            Drawable source = a.getDrawable(0);
            if (source != null) {
                sourceView.setImageDrawable(source);
            }
            a.recycle();
        }

        brushDrawingView = new BrushDrawingView(getContext());
        brushDrawingView.setVisibility(GONE);
        brushDrawingView.setId(2);
        LayoutParams brushParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        brushParams.addRule(CENTER_IN_PARENT, TRUE);
        brushParams.addRule(ALIGN_TOP, 1);
        brushParams.addRule(ALIGN_BOTTOM, 1);

        stickerView = new StickerView(getContext());
        stickerView.setId(3);
        stickerView.setVisibility(GONE);
        LayoutParams stickerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        stickerParams.addRule(CENTER_IN_PARENT, TRUE);
        stickerParams.addRule(ALIGN_TOP, 1);
        stickerParams.addRule(ALIGN_BOTTOM, 1);

        sourceView.listener = new PhotoEditorListener(this);
        // The add order sets the drawing order: the source is drawn first, the stickers above it,
        // and the brush layer on top.
        addView(sourceView, params);
        addView(stickerView, stickerParams);
        addView(brushDrawingView, brushParams);
    }
    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }


    public ImageView getSource() {
        return sourceView;
    }
}
