/*
 * Reads sizing attributes for a target view from AttrIds.animationAttrs, applying the given
 * default style attribute and resource. It reads a layout mode mapped through
 * RatioFrameLayout.layoutModeOf, width and height ratios, a general ratio and a square flag. The
 * constructor sets only these fields; duration and both measure specs stay 0 here.
 */
package app.ui.anim;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ui.styles.AttrIds;
import com.welmero.infotech.janmashtami.view.radioview.RatioFrameLayout;

public final class AnimationAttrs<TARGET extends View> {
  public final TARGET target;

  public int layoutMode;
  public int duration;

  public float heightRatio;

  public float widthRatio;
  public float ratio;

  public boolean square;
  public int widthMeasureSpec;
  public int heightMeasureSpec;

  public AnimationAttrs(TARGET target, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    this.target = target;
    Context context = target.getContext();
    // Reads the attributes with the given default style. widthRatio, ratio and heightRatio are
    // still 0 here, so 0 is their fallback.
    TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.animationAttrs, defStyleAttr, defStyleRes);

    // The raw int, 0 when the attribute is absent, is mapped through layoutModeOf before it is
    // stored.
    this.layoutMode = RatioFrameLayout.layoutModeOf(a.getInt(0, 0));
    this.widthRatio = a.getFloat(4, widthRatio);
    this.ratio = a.getFloat(1, ratio);
    // Square sizing is off unless the attribute enables it.
    this.square = a.getBoolean(3, false);
    this.heightRatio = a.getFloat(2, heightRatio);

    // Recycled once all five values are copied into fields.
    a.recycle();
  }

}
