/*
 * Frame layout that sizes one side from the other using settings held in an AnimationAttrs helper:
 * a square flag, a single ratio, or a width and height ratio pair. Setters store a value and
 * request a new layout. onMeasure then resolves which side is dependent, rewrites that side's spec
 * as an exact size, and passes both specs to the base measure. Padding is kept out of the ratio,
 * so the content area, not the outer box, has the requested shape.
 */
package com.welmero.infotech.janmashtami.view.radioview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.anim.AnimationAttrs;

public class RatioFrameLayout extends FrameLayout {
    public AnimationAttrs ratioHelper;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratioHelper = new AnimationAttrs(this, attrs, 0, 0);
    }

    /**
     * The layout mode for a datum value (0 auto, 1 width, 2 height): 1 derives the dependent
     * side from the layout params, 2 makes the height follow the width, 3 the width the height.
     */
    public static int layoutModeOf(int datum) {
        return datum + 1;
    }

    /**
     * The ratio is width divided by height, as onMeasure uses it.
     */
    public void setAspectRatio(float ratio) {
        if (ratioHelper != null) {
            ratioHelper.ratio = ratio;
            ratioHelper.target.requestLayout();
        }
    }

    public void setSquare(boolean square) {
        if (ratioHelper != null) {
            ratioHelper.square = square;
            ratioHelper.target.requestLayout();
        }
    }

    /**
     * A layoutMode of 2 or 3 forces a direction; 0 or 1 let onMeasure choose from the layout
     * params.
     */
    public void setLayoutRatio(int layoutMode, float width, float height) {
        if (ratioHelper != null) {
            ratioHelper.layoutMode = layoutMode;
            ratioHelper.widthRatio = width;
            ratioHelper.heightRatio = height;
            ratioHelper.target.requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioHelper != null) {
            // The helper's specs are the working copy; they are rewritten below and read back at
            // the end.
            ratioHelper.widthMeasureSpec = widthMeasureSpec;
            ratioHelper.heightMeasureSpec = heightMeasureSpec;
            ViewGroup.LayoutParams lp = ratioHelper.target.getLayoutParams();
            int layoutMode = ratioHelper.layoutMode;

            // modes 0 and 1 derive the dependent side from the layout params:
            // 2 = height follows width, 3 = width follows height, 0 = neither
            if (layoutMode == 0
                    || layoutMode == 1) {

                // A fixed width gives mode 2, and so does width 0 with a weight or MATCH_PARENT.
                // Otherwise a fixed height, a weighted height or a MATCH_PARENT height gives 3.
                // Wrap-content on both sides gives 0, which leaves both specs untouched.
                if (lp.width <= 0) {
                    boolean weightLayout = lp instanceof LinearLayout.LayoutParams
                            && ((LinearLayout.LayoutParams) lp).width == 0
                            && ((LinearLayout.LayoutParams) lp).weight > 0;

                    if (weightLayout || lp.width == LayoutParams.MATCH_PARENT) {
                        layoutMode = 2;

                    } else if (lp.height <= 0) {
                        weightLayout = lp instanceof LinearLayout.LayoutParams
                                && ((LinearLayout.LayoutParams) lp).height == 0
                                && ((LinearLayout.LayoutParams) lp).weight > 0;

                        if (weightLayout || lp.height == LayoutParams.MATCH_PARENT) {
                            layoutMode = 3;

                        } else {
                            layoutMode = 0;
                        }

                    } else {
                        layoutMode = 3;
                    }

                } else {
                    layoutMode = 2;
                }
            }

            int hPadding = ratioHelper.target.getPaddingLeft()
                    + ratioHelper.target.getPaddingRight();

            int vPadding = ratioHelper.target.getPaddingTop()
                    + ratioHelper.target.getPaddingBottom();

            // The checks run in order: square, then ratio, then the ratio pair, and the first that
            // applies wins. If none is set, the height spec stays as given.
            if (layoutMode == 2) {
                int width = MeasureSpec.getSize(ratioHelper.widthMeasureSpec);

                if (ratioHelper.square) {
                    int height = width - hPadding + vPadding;    // +vPadding for maintaining the relation w == h
                    ratioHelper.heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

                } else if (ratioHelper.ratio > 0) {
                    // Example: width 400, horizontal padding 20, vertical padding 10 and ratio 2
                    // give (400 - 20) / 2 + 10 = 200 for the height.
                    int height = Math.round((float) (width - hPadding) / ratioHelper.ratio + vPadding);
                    ratioHelper.heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

                } else if (ratioHelper.widthRatio > 0 && ratioHelper.heightRatio > 0) {
                    // With a 16 by 9 pair and the same numbers: 380 / 16 * 9 + 10 = 223.75,
                    // rounded to 224.
                    int height = Math.round((width - hPadding) / ratioHelper.widthRatio
                            * ratioHelper.heightRatio + vPadding);
                    ratioHelper.heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

                }

            } else if (layoutMode == 3) {
                int height = MeasureSpec.getSize(ratioHelper.heightMeasureSpec);

                if (ratioHelper.square) {
                    int width = height - vPadding + hPadding;    // +hPadding for maintaining the relation w == h
                    ratioHelper.widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

                } else if (ratioHelper.ratio > 0) {
                    // Example: height 210, vertical padding 10, ratio 2 and horizontal padding 20
                    // give (210 - 10) * 2 + 20 = 420 for the width.
                    int width = Math.round((float) (height - vPadding) * ratioHelper.ratio + hPadding);
                    ratioHelper.widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

                } else if (ratioHelper.widthRatio > 0 && ratioHelper.heightRatio > 0) {
                    int width = Math.round((height - vPadding) / ratioHelper.heightRatio
                            * ratioHelper.widthRatio + hPadding);
                    ratioHelper.widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

                }
            }

            widthMeasureSpec = ratioHelper.widthMeasureSpec;
            heightMeasureSpec = ratioHelper.heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
