package app.ui.anim;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ui.styles.AttrIds;
import b.g.b.g_2;

public final class AnimationAttrs<TARGET extends View> {
  public final TARGET target;

  public int interpolatorType;
  public int duration;

  public float delay;

  public float startValue;
  public float endValue;

  public boolean repeat;
  public int repeatCount;

  public AnimationAttrs(TARGET target, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    this.target = target;
    Context context = target.getContext();
    // Reads the attributes with the given default style. startValue, endValue and delay are still
    // 0 here, so 0 is their fallback.
    TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.animationAttrs, defStyleAttr, defStyleRes);

    this.interpolatorType = g_2.k(a.getInt(0, 0));
    this.startValue = a.getFloat(4, startValue);
    this.endValue = a.getFloat(1, endValue);
    this.repeat = a.getBoolean(3, false);
    this.delay = a.getFloat(2, delay);

    a.recycle();
  }

}
