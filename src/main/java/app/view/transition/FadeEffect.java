/*
 * Fades from a blurred, downscaled copy of the first page to the sharp page. setPages builds the
 * copy as a separate Page whose bitmap the effect owns and recycles in release, and both setPages
 * and setBounds fit it to the bounds. draw layers it over the sharp image with an alpha that falls
 * as value rises.
 */
package app.view.transition;

import android.graphics.Bitmap;

import app.drawing.DrawCanvas;
import app.drawing.Image;
import app.resource.AppResources;
import bitmap.scaling.ImageScaler;
import app.motion.Page;

import java.util.List;

public class FadeEffect extends TransitionEffect {
    
    public Page current, next;
    
    public float size = 10f;

    @Override
    public int getKind() {
        return 1;
    }
    
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        if (next != null) {
            next.fitTo(bounds);
        }
    }

    @Override
    public void setPages(List<Page> pages) {
        super.setPages(pages);
        
        if (pages.size() > 0) { current = pages.get(0); }
        if (current != null) {
            // With density 2 this is 20.5, so the blur at scale .125 uses radius (int)2.5625 = 2.
            size = 10f * AppResources.SingletonHolder.instance.getDensity() + .5f;
            float scale = .125f;
            Bitmap blurred = new ImageScaler(current.image.bitmap, scale).blur((int) (size * scale));
            next = new Page();
            next.image = new Image(blurred);
            // The scaled bitmap is this effect's own, so release frees it.
            next.image.ownsBitmap = true;
            next.rect.set(0, 0, blurred.getWidth(), blurred.getHeight());
            next.fitTo(bounds);
        }
    }

    @Override
    public void setup() {
        
    }

    @Override
    public void draw(DrawCanvas canvas, float value) {
        if (current == null || next == null) {
            return;
        }
        canvas.drawImage(current.image, current.targetRect, bounds);
          
        // Alpha 1 - value: the blur fully covers at 0 and is gone at 1.
        canvas.drawImageWithAlpha(next.image, 0, 1f - value, 
                                  next.targetRect, bounds);
    }

    @Override
    public void release() {
        if (next != null) {
            next.image.recycle();
        }
    }
}
