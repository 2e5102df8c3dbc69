/*
 * Shows one bar image at a time, centered horizontally with its bottom at bounds.bottom minus
 * bottomMargin. The progress value picks the bar, and where value falls in that bar's slot sets
 * its alpha. release recycles every bar image and empties the list.
 */
package app.view.transition;

import android.graphics.RectF;

import app.drawing.DrawCanvas;
import app.motion.Page;

import java.util.ArrayList;
import java.util.List;

public class StripEffect extends TransitionEffect {
    
    public List<Page> bars;
    
    public RectF barRect;
    
    public int bottomMargin;
    
    public float ratio;
    
    public String tag;

    public StripEffect() {
        super();
        bars = new ArrayList<Page>();
        barRect = new RectF();
    }
    
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
    }
    
    @Override
    public void setup() {
        
    }

    @Override
    public void draw(DrawCanvas canvas, float value) {
        if (bars == null || bars.size() == 0) {
            return;
        }
        float step = 1f / bars.size();
        // what is current position?
        int position = (int) (value / step);
        if (position >= bars.size()) {
            position = bars.size() - 1;
        }
        // in bar value
        float inBar = (value % step) / step;
        Page bar = bars.get(position);
         
        float cx = bounds.centerX();
        float cy = bounds.bottom - bottomMargin;
        float barHalf = bar.targetRect.width() / 2;
        barRect.set(cx - barHalf, cy - bar.targetRect.height(),
                    cx + barHalf, cy);
        // Alpha falls from 1 to 0 as inBar reaches ratio, then rises back to 1 by the slot's end;
        // with ratio .3, inBar .4 gives .1 / .7 ≈ .14.
        if (inBar < ratio) {
            canvas.drawImageWithAlpha(bar.image, 0, 
                    (ratio-inBar)/ratio, bar.targetRect, barRect);
        } else {
            canvas.drawImageWithAlpha(bar.image, 0, 
                    (inBar-ratio)/(1-ratio), bar.targetRect, barRect);
        }
    }

    @Override
    public void release() {
        if (bars != null) {
            for (Page page : bars) {
                page.image.recycle();
            }
            bars.clear();
        }
    }

    @Override
    public int getKind() {
        return 0;
    }
}
