/*
 * Toggle button shown only through its background. The checked drawable (attribute index 1) or the
 * unchecked one (index 0) is set after every layout and every setChecked call, and the on/off
 * labels are emptied.
 */
package com.talrivo.photoeditor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

import app.ui.styles.AttrIds;

public class ToggleImageButton extends AppCompatToggleButton {
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.toggleImageButtonAttrs, 0, 0);
        checkedDrawable = array.getDrawable(1);
        uncheckedDrawable = array.getDrawable(0);
        array.recycle();
        setTextOn("");
        setTextOff("");
        // Flipping twice leaves the checked state as it was. The base class acts only on real
        // changes, so this runs its change handling and resyncs the label to the empty texts.
        super.setChecked(!isChecked());
        super.setChecked(!isChecked());
    }

    public final void updateBackground() {
        boolean checked = isChecked();
        // If the current state has no drawable, the previous background stays in place.
        if (checked && checkedDrawable != null) {
            setBackgroundDrawable(checkedDrawable);
        } else if (!checked && uncheckedDrawable != null) {
            setBackgroundDrawable(uncheckedDrawable);
        }

    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBackground();
    }

    public void setChecked(boolean checked) {
        super.setChecked(checked);
        updateBackground();
    }
}
