/*
 * Base for transition effects: keeps the page list and bounds that subclasses read in setup and
 * draw, and leaves kind, setup, draw and release to them.
 */
package app.view.transition;

import android.graphics.RectF;

import app.drawing.DrawCanvas;
import app.motion.Page;

import java.util.ArrayList;
import java.util.List;

public abstract class TransitionEffect {
    
    public List<Page> pages;
    public Stub tiles[];
    
    public RectF bounds;

    public TransitionEffect() {
        pages = new ArrayList<Page>();
        bounds = new RectF();
    }
    
    public abstract int getKind();

    public abstract void setup();

    public abstract void draw(DrawCanvas canvas, float value);

    public abstract void release();
    
    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
        
        // Each call replaces tiles with a new one-element array.
        tiles = new Stub[1];
        tiles[0] = new Stub();
    }
    
    public void setPages(List<Page> pages) {
        // Copying means later changes to the caller's list do not reach the effect.
        this.pages.clear();
        this.pages.addAll(pages);
    }
}
