/*
 * Builds a view's background from styled attributes: a fill color, a pressed color, a stroke, a
 * uniform corner radius or four per-corner radii, and an optional pressed text color. The
 * constructor reads every attribute once. applyBackground then sets either a RippleDrawable over
 * the normal shape or a StateListDrawable of normal and pressed shapes, and applyShape styles both
 * shapes. Integer.MAX_VALUE marks the pressed colors as unset, and each lookup then falls back to
 * the matching normal value. setCornerRadiusDp changes the radius and rebuilds the background at
 * once.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.ui.styles.AttrIds;

public class ShapeHelper {
  public View view;
  public Context context;
  /**
   * This shape and pressedShape are created once and re-styled on each applyBackground call rather
   * than replaced.
   */
  public GradientDrawable normalShape;
  public GradientDrawable pressedShape;
  public int normalColor;
  public int pressedColor;
  public int cornerRadius;
  public int strokeWidth;
  public int strokeColor;
  public int pressedStrokeColor;
  public int textPressedColor;
  public int topLeftRadius;
  public int topRightRadius;
  public int bottomRightRadius;
  public int bottomLeftRadius;
  /**
   * Scratch array of eight values handed to setCornerRadii, overwritten on each applyShape call.
   */
  public float[] cornerRadii;
  public boolean hasRipple;
  public boolean hasTextTint;
  /**
   * Defaults to true, so on API 21 and later the ripple path is taken unless the attribute turns
   * it off.
   */
  public boolean useRippleOnLollipop;

  public ShapeHelper(View view, Context context, AttributeSet attrs) {
    this.normalShape = new GradientDrawable();
    this.pressedShape = new GradientDrawable();
    this.cornerRadii = new float[8];
    this.view = view;
    this.context = context;
    // The indexes below are positions in AttrIds.shapeAttrs; sums such as 5 + 7 are just those
    // positions, here 12 for strokeWidth.
    TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.shapeAttrs);
    this.normalColor = ta.getColor(0, Color.TRANSPARENT);
    // The Integer.MAX_VALUE default marks the pressed color as unset; applyBackground then uses
    // normalColor in its place.
    this.pressedColor = ta.getColor(1, Integer.MAX_VALUE);
    this.cornerRadius = ta.getDimensionPixelSize(2, 0);
    this.strokeWidth = ta.getDimensionPixelSize(5 + 7, 0);
    this.strokeColor = ta.getColor(5 + 5, Color.TRANSPARENT);
    // Integer.MAX_VALUE marks this as unset as well; the pressed shape then keeps strokeColor.
    this.pressedStrokeColor = ta.getColor(5 + 6, Integer.MAX_VALUE);
    // When this stays at Integer.MAX_VALUE, applyBackground leaves the text colors untouched.
    this.textPressedColor = ta.getColor(5 + 8, Integer.MAX_VALUE);
    this.hasRipple = ta.getBoolean(5 + 2, false);
    this.hasTextTint = ta.getBoolean(5 + 4, false);
    this.topLeftRadius = ta.getDimensionPixelSize(5 + 0, 0);
    this.topRightRadius = ta.getDimensionPixelSize(5 + 1, 0);
    this.bottomRightRadius = ta.getDimensionPixelSize(5 - 2, 0);
    this.bottomLeftRadius = ta.getDimensionPixelSize(5 - 1, 0);
    this.useRippleOnLollipop = ta.getBoolean(5 + 3 , true);
    // Recycled after the last read; the TypedArray must not be used past this point.
    ta.recycle();
  }

  public void applyBackground() {
    // Created up front but used only in the non-ripple branch.
    StateListDrawable stateListDrawable = new StateListDrawable();
    // In the ripple path, pressedShape and pressedStrokeColor are not used. pressedColor (or
    // normalColor when it is unset) tints the ripple for the pressed, focused and activated
    // states, and normalColor covers all other states.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && this.useRippleOnLollipop) {
      // The ripple wraps normalShape as its content, so the shape has to be styled before it is
      // wrapped.
      this.applyShape(this.normalShape, this.normalColor, this.strokeColor);
      // ColorStateList entries are matched in order and the empty state set matches everything, so
      // that entry must stay last.
      this.view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{
          new int[]{android.R.attr.state_pressed},
          new int[]{android.R.attr.state_focused},
          new int[]{android.R.attr.state_activated},
          new int[0]
      }, new int[]{
          this.pressedColor == Integer.MAX_VALUE ? this.normalColor : this.pressedColor,
          this.pressedColor == Integer.MAX_VALUE ? this.normalColor : this.pressedColor,
          this.pressedColor == Integer.MAX_VALUE ? this.normalColor : this.pressedColor,
          this.normalColor
      }), this.normalShape, null));
    } else {
      this.applyShape(this.normalShape, this.normalColor, this.strokeColor);
      // The normal shape is drawn whenever the view is not pressed.
      stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, this.normalShape);
      // A pressed entry exists only when a pressed fill or a pressed stroke is set; for example,
      // with only pressedStrokeColor set, the pressed shape keeps normalColor as its fill and
      // takes the new stroke.
      if ((this.pressedColor != Integer.MAX_VALUE) || (this.pressedStrokeColor != Integer.MAX_VALUE)) {
        this.applyShape(this.pressedShape, this.pressedColor == Integer.MAX_VALUE ? this.normalColor : this.pressedColor,
            this.pressedStrokeColor == Integer.MAX_VALUE ? this.strokeColor : this.pressedStrokeColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, this.pressedShape);
      }
      this.view.setBackground(stateListDrawable);
    }

    // Applies only to TextView subclasses with textPressedColor set; the current default text
    // color becomes the color for the not-pressed state.
    if ((this.view instanceof TextView) && (this.textPressedColor != Integer.MAX_VALUE)) {
      ((TextView) this.view).setTextColor(new ColorStateList(new int[][]{
          new int[]{-android.R.attr.state_pressed},
          new int[]{android.R.attr.state_pressed}
      }, new int[] {
          ((TextView) this.view).getTextColors().getDefaultColor(),
          this.textPressedColor
      }));
    }
  }

  public void setCornerRadiusDp(int cornerRadiusDp) {
    // Converts dp to pixels rounded to the nearest pixel: at density 1.5, 5 dp gives (int)(7.5 +
    // 0.5) = 8 px. While any per-corner radius is positive, applyShape ignores this value.
    this.cornerRadius = (int) ((float)cornerRadiusDp
        * context.getResources().getDisplayMetrics().density + 0.5f);
    this.applyBackground();
  }

  /**
   * Used for both the normal and the pressed drawable: radii and stroke width are shared, and only
   * the fill and stroke colors differ.
   */
  public final void applyShape(GradientDrawable shape, int color, int strokeColor) {
    shape.setColor(color);
    // Any positive per-corner radius overrides cornerRadius. Each corner fills an x,y pair in the
    // eight-value array, in the order top-left, top-right, bottom-right, bottom-left.
    if ((this.topLeftRadius > 0) || (this.topRightRadius > 0) || (this.bottomLeftRadius > 0) || (this.bottomRightRadius > 0)) {
      // Each corner gets equal x and y radii, so it is a circular arc; for example, topLeftRadius
      // 12 with the other three at 0 rounds only the top-left corner.
      this.cornerRadii[1] = this.cornerRadii[0] = topLeftRadius;
      this.cornerRadii[3] = this.cornerRadii[2] = topRightRadius;
      this.cornerRadii[5] = this.cornerRadii[4] = bottomRightRadius;
      this.cornerRadii[7] = this.cornerRadii[6] = bottomLeftRadius;
      shape.setCornerRadii(this.cornerRadii);
    } else {
      // Reached only when all four per-corner radii are 0 or less.
      shape.setCornerRadius(cornerRadius);
    }
    // Stroke width defaults to 0 and stroke color to transparent when their attributes are absent.
    shape.setStroke(strokeWidth, strokeColor);
  }
}
