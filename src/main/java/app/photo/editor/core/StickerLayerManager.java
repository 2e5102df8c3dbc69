/*
 * Creates, places and removes the movable items layered on the photo editor view, keeping the
 * activity's item and text counts and its selection fields in step with them. getLayout inflates
 * an item and wires its close, align and zoom buttons. addText fills a text layout and attaches a
 * touch listener whose callback opens editText on a double tap; addViewToParent then adds, counts
 * and selects the item. removeItem lowers the count and clears the selection when needed, and
 * hideAllControls strips every item's controls at once through BorderHideTask.
 */
package app.photo.editor.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import app.editor.listeners.DismissListener;

import com.talrivo.photoeditor.activity.EditPhotoActivity;
import com.talrivo.photoeditor.photoeditor.PhotoEditorView;
import com.talrivo.photoeditor.view.RoundFrameLayout;
import com.talrivo.photoeditor.view.StrokeTextView;
import com.welmero.infotech.janmashtami.R;

/**
 * Places the items (pictures and texts) over the photo, keeps the activity's counts and selection,
 * and gives each item its close, align and zoom controls.
 */
public class StickerLayerManager {
    public final EditPhotoActivity activity;
    public final PhotoEditorView editorView;
    /** Runs the tasks that hide an item's controls again. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public StickerLayerManager(EditPhotoActivity activity, PhotoEditorView editorView) {
        this.activity = activity;
        this.editorView = editorView;
    }

    /** A new item layout of the type: close removes it, align straightens it, zoom scales and turns it. */
    public View getLayout(final StickerViewType type) {
        // Inflated with attachToRoot false so it has no parent yet; addViewToParent adds it later
        // with its own centring params.
        final View layout = LayoutInflater.from(activity).inflate(type == StickerViewType.IMAGE ? R.layout.view_photo_editor_image : R.layout.view_photo_editor_text, editorView, false);
        layout.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type captured here decides which activity counter removeItem lowers.
                removeItem(layout, type);
            }
        });
        layout.findViewById(R.id.imgPhotoEditorAlign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the rotation is reset; the scale set by the zoom button stays.
                layout.setRotation(0);
            }
        });
        // Dragging this button scales and turns the item about its centre: moving the finger from
        // 100 px to 150 px away scales by 1.5 from the touch-down scale, and going from 30 to 75
        // degrees around the centre adds 45 degrees of rotation.
        layout.findViewById(R.id.imgPhotoEditorZoom).setOnTouchListener(new View.OnTouchListener() {
            float startDistance;
            float startAngle;
            float startScale;
            float startRotation;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The finger's place against the item's centre, both in the editor view.
                int[] origin = new int[2];
                editorView.getLocationOnScreen(origin);
                // The item's centre uses its unscaled left, top, width and height plus
                // translation; that matches the centre on screen because scale and rotation pivot
                // on the centre by default.
                float dx = event.getRawX() - origin[0] - (layout.getLeft() + layout.getWidth() / 2f + layout.getTranslationX());
                float dy = event.getRawY() - origin[1] - (layout.getTop() + layout.getHeight() / 2f + layout.getTranslationY());
                float distance = (float) Math.hypot(dx, dy);
                float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
                // Down records the start values; each move is measured against them rather than
                // the previous event, so rounding does not build up.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startDistance = distance;
                    startAngle = angle;
                    startScale = layout.getScaleX();
                    startRotation = layout.getRotation();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && startDistance > 0) {
                    layout.setScaleX(startScale * distance / startDistance);
                    layout.setScaleY(startScale * distance / startDistance);
                    // atan2 gives -180 to 180 degrees, so passing left of the centre jumps the
                    // rotation by 360, a whole turn that looks the same.
                    layout.setRotation(startRotation + angle - startAngle);
                }
                // Returning true for every action keeps the move events coming to this button and
                // keeps them from the item's own touch listener.
                return true;
            }
        });
        return layout;
    }

    public StickerTouchListener getTouchListener() {
        return new StickerTouchListener(activity);
    }

    /** Adds the item centred on the photo, counts it and selects it. */
    public void addViewToParent(View layout, StickerViewType type) {
        // Wrap-content size and CENTER_IN_PARENT make each new item start centred on the photo.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        editorView.addView(layout, params);
        if (type == StickerViewType.IMAGE) {
            // Each count goes up by one here and down by one in removeItem, so together they track
            // the items in the view.
            activity.itemCount++;
        } else {
            activity.textCount++;
        }
        select(layout);
    }

    public void removeItem(View layout, StickerViewType type) {
        editorView.removeView(layout);
        if (type == StickerViewType.IMAGE) {
            activity.itemCount--;
        } else {
            activity.textCount--;
        }
        // The selection fields are cleared only when the removed item is the selected one;
        // currentTextView and textBackgroundView are left as they are.
        if (activity.selectedView == layout) {
            activity.selectedView = null;
            activity.selectedImage = null;
            activity.colorTarget = null;
        }
    }

    /** Makes the item the one the colour, opacity, rotation and text tools act on. */
    public void select(View layout) {
        activity.selectedView = layout;
        // findViewById returns null when the layout lacks that id, so selectedImage is null for
        // text items and colorTarget is null for image items.
        activity.selectedImage = (ImageView) layout.findViewById(R.id.imgPhotoEditorImage);
        StrokeTextView textView = (StrokeTextView) layout.findViewById(R.id.tvPhotoEditorText);
        activity.colorTarget = textView;
        // currentTextView and textBackgroundView only change for text items, so selecting a
        // picture keeps the last text as their target.
        if (textView != null) {
            activity.currentTextView = textView;
            activity.textBackgroundView = (RoundFrameLayout) layout.findViewById(R.id.frmTextBackground);
        }
    }

    /** Adds a text in the colour; a double tap on it edits it. */
    public void addText(String text, int color) {
        final View layout = getLayout(StickerViewType.TEXT);
        final StrokeTextView textView = (StrokeTextView) layout.findViewById(R.id.tvPhotoEditorText);
        FrameLayout border = (FrameLayout) layout.findViewById(R.id.frmBorder);
        View closeButton = layout.findViewById(R.id.imgPhotoEditorClose);
        View alignButton = layout.findViewById(R.id.imgPhotoEditorAlign);
        View zoomButton = layout.findViewById(R.id.imgPhotoEditorZoom);
        textView.setText(text);
        textView.setTextColor(color);
        // Uses the activity's static typeface, so a new text takes whatever font was last stored
        // there.
        textView.setTypeface(EditPhotoActivity.typeface);
        BorderHideTask hideTask = new BorderHideTask(this, closeButton, alignButton, zoomButton, border);
        StickerTouchListener touchListener = getTouchListener();
        // The image view and the final argument are null, as a text item keeps no bitmap.
        touchListener.touchCallback = new StickerTouchCallback(this, closeButton, alignButton, zoomButton, border, hideTask, null, layout, null) {
            @Override
            public void onDoubleTap() {
                editText(textView);
            }
        };
        layout.setOnTouchListener(touchListener);
        addViewToParent(layout, StickerViewType.TEXT);
        // Once the item is in the view, the callback's touch-down runs once as if the new text had
        // been touched.
        touchListener.touchCallback.onTouchDown();
    }

    /** Opens a dialog to change the text; OK applies it. */
    public void editText(final StrokeTextView textView) {
        final EditText input = new EditText(activity);
        // The dialog starts with the current text; Cancel leaves it as it is and only OK writes
        // the input back.
        input.setText(textView.getText());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        textView.setText(input.getText().toString());
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        // Set on the dialog rather than on a button, so it runs however the dialog is closed.
        dialog.setOnDismissListener(new DismissListener(activity));
        dialog.show();
    }

    /** Hides every item's border and controls, as before saving what is shown. */
    public void hideAllControls() {
        for (int i = 0; i < editorView.getChildCount(); i++) {
            View child = editorView.getChildAt(i);
            // Only item layouts carry this border; for other children findViewById returns null
            // and they are skipped.
            FrameLayout border = (FrameLayout) child.findViewById(R.id.frmBorder);
            if (border != null) {
                // Drops every pending task on this handler, including hide tasks queued for other
                // items, so none of them runs later.
                handler.removeCallbacksAndMessages(null);
                // The task runs at once on this thread instead of being posted, so every control
                // is hidden before this method returns.
                new BorderHideTask(this, child.findViewById(R.id.imgPhotoEditorClose), child.findViewById(R.id.imgPhotoEditorAlign), child.findViewById(R.id.imgPhotoEditorZoom), border).run();
            }
        }
    }
}
