/*
 * Animates a straight line, given in a normalized [-1, 1] space with y pointing up, over the
 * drawable's bounds in three phases of a 0-to-1 progress. Up to threshold the line grows out from
 * controlPoint (mode 0) or slides by offsetStep (mode 1). Two parallel lines then spread to both
 * sides of it, hold, and spread further, while drawClipped passes their offsets to clipParams;
 * after that only the clip step runs. initPoints derives slope, intercept and extent in each
 * constructor, draw reads them, and resize makes drawClipped copy the bounds again. The
 * PathAnimator is created lazily from the scene's factory and paused on deactivation.
 */
package app.motion;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import app.clip.ClipParams;
import app.clip.ClipRegion;
import app.drawing.DrawCanvas;
import app.render.StrokeStyle;
import app.resource.AppResources;

public class PathProgressDrawable extends BaseDrawable {
   // 1 when built with an offset step, 0 when built around a center point
   public int mode;
   /**
    * Only set in the offset-step form; it stays 0 in the center form, so expressions that add it
    * leave mode 0 values unchanged.
    */
   public float offsetStep;
   public PointF startPoint;
   public PointF endPoint;
   public float slope;
   public float intercept;
   public PathAnimator pathAnimator;
   public boolean slanted;
   /**
    * Intercept distance from the line to the farthest corner of the [-1, 1] square, set by
    * initPoints; it scales the spread in the second phase.
    */
   public float extent;
   /**
    * Farther of the two endpoint distances from the center, so the segment covers both endpoints
    * when the first phase completes.
    */
   public float radius;
   public StrokeStyle strokePaint;
   /**
    * Center of the growing segment in mode 0; never assigned in mode 1.
    */
   public PointF controlPoint;
   public float strokeWidth;
   /**
    * Share of progress given to the first phase; the second phase ends at threshold + 0.7, which
    * is 1.0 at the default.
    */
   public float threshold = 0.3f;
   /**
    * Offsets of the two spreading lines, written in the second phase and read by drawClipped; both
    * stay 0 until that phase first runs.
    */
   public float lowerOffset;
   public float upperOffset;
   public ClipParams clipParams = new ClipParams();
   /**
    * True once clipParams holds the current bounds; resize clears it.
    */
   public boolean boundsCached;

   /**
    * Offset-step form: the line slides by up to step units along its intercept during the first
    * phase.
    */
   public PathProgressDrawable(float startX, float startY, float endX, float endY, float step) {
      mode = 1;
      duration = 3000;
      offsetStep = step;
      // initPoints reads mode and offsetStep to compute extent, so both must be assigned before
      // this call.
      initPoints(startX, startY, endX, endY);
   }

   public PathProgressDrawable(float startX, float startY, float endX, float endY, float centerX, float centerY) {
      mode = 0;
      duration = 3000;
      controlPoint = new PointF(centerX, centerY);
      // E.g. start (0, 1), end (0, -0.5) and center (0, 0) give distances 1 and 0.5, so radius is
      // 1.
      double startDistance = Math.sqrt(Math.pow(startX - centerX, 2) + Math.pow(startY - centerY, 2));
      radius = ((float)Math.max(startDistance, Math.sqrt(Math.pow(endX - centerX, 2) + Math.pow(endY - centerY, 2))));
      this.initPoints(startX, startY, endX, endY);
   }

   @Override
   public void onActivate() {
      super.onActivate();
      // Created lazily from the scene's factory; the result is checked for null before it is
      // unpaused.
      if (this.pathAnimator == null) {
         this.pathAnimator = scene.animatorFactory.create(this);
      }

      PathAnimator animator = this.pathAnimator;
      if (animator != null) {
         animator.paused = false;
      }
   }

   @Override
   public void onDeactivate() {
      PathAnimator animator = this.pathAnimator;
      if (animator != null) {
         // Pauses and releases the animator but keeps the reference, so a later onActivate reuses
         // and unpauses it.
         animator.paused = true;
         animator.release();
      }
   }

   @Override
   public void draw(DrawCanvas canvas, float progress) {
      if (this.pathAnimator == null) {
         this.pathAnimator = scene.animatorFactory.create(this);
      }

      // The animator is drawn at full progress on every call, before the visibility check.
      if(pathAnimator != null)
         this.pathAnimator.draw(canvas, 1.f);
      if (!visible) {
         return;
      }

      if (layer != null) {
         layer.prepare(canvas);
      }

      float threshold = this.threshold;
      if (progress <= threshold) {
         // Rescales the first phase to 0..1; e.g. progress 0.15 with threshold 0.3 gives 0.5.
         progress /= threshold;
         if (this.mode == 1) {
            float shift = this.offsetStep * progress;
            float shiftedIntercept = this.intercept + shift;
            float x0 = this.startPoint.x;
            float x1 = this.endPoint.x;
            float y0;
            float y1;
            // A vertical line moves sideways by shift and a horizontal one moves up by it;
            // otherwise the intercept grows by shift and both ends are recomputed at the original
            // x values.
            if (x0 == x1) {
               x0 += shift;
               x1 += shift;
               y0 = this.startPoint.y;
               y1 = this.endPoint.y;
            }
            else if (this.startPoint.y == this.endPoint.y) {
               y0 = this.startPoint.y + shift;
               y1 = shift + this.endPoint.y;
            }
            else {
               y1 = this.slope * x1 + shiftedIntercept;
               y0 = this.slope * x0 + shiftedIntercept;
            }

            // Maps normalized to pixels as px = width * (x + 1) / 2 and py = height * (1 - y) / 2,
            // so (-1, 1) lands at canvas (0, 0) and (1, -1) at (width, height).
            canvas.drawLine(bounds.width() * ((x0 - 1f) / 2f + 1f), bounds.height() * (-(y0 - 1f) / 2f), bounds.width() * ((x1 - 1f) / 2f + 1f), bounds.height() * (-(y1 - 1f) / 2f), this.strokePaint);
         }
         else if (this.mode == 0) {
            // The half-length grows linearly to radius, so the segment extends equally both ways
            // from controlPoint.
            float reach = this.radius * progress;
            float firstX;
            float firstY;
            float secondX;
            float secondY;
            if (this.startPoint.x == this.endPoint.x) {
               firstX = this.controlPoint.x;
               firstY = this.controlPoint.y + reach;
               secondY = this.controlPoint.y - reach;
               secondX = firstX;
            }
            else if (this.startPoint.y == this.endPoint.y) {
               secondY = this.controlPoint.y;
               secondX = this.controlPoint.x - reach;
               firstX = this.controlPoint.x + reach;
               firstY = secondY;
            }
            else {
               // cos(atan(slope)) is the horizontal share of a unit step along the line, so each
               // end lies reach away along it; slope 1 and reach 1 give dx of about 0.707.
               float dx = (float) (Math.cos(Math.atan(this.slope)) * reach);
               firstX = this.controlPoint.x + dx;
               secondX = this.controlPoint.x - dx;
               firstY = this.slope * firstX + this.intercept;
               secondY = this.slope * secondX + this.intercept;
            }

            canvas.drawLine(((firstX - 1f) / 2f + 1f) * bounds.width(), -(firstY - 1f) / 2f * bounds.height(), ((secondX - 1f) / 2f + 1f) * bounds.width(), bounds.height() * (-(secondY - 1f) / 2f), this.strokePaint);
         }
      }
      else if (progress <= threshold + 0.4f + 0.3f) {
         if (progress < threshold + 0.2f) {
            progress = (progress - threshold) / 0.4f;
         }
         else if (progress <= 0.2f + threshold + 0.3f) {
            progress = 0.5f;
         }
         else {
            progress = (progress - 0.3f - threshold) / 0.4f;
         }

         float shorterSide = Math.min(this.bounds.width(), this.bounds.height());
         // Half-gap between the two lines: four stroke widths divided by the shorter side, plus
         // extent, times progress; e.g. stroke 10, side 400, extent 1.2 and progress 0.5 give (0.1
         // + 1.2) * 0.5 = 0.65.
         float spread = (this.strokeWidth * 4f / shorterSide + this.extent) * progress;
         // Mode 1 spreads from the fully slid line, matching where its first phase ended.
         float baseOffset = this.mode == 0 ? this.intercept : this.intercept + offsetStep * 1f;
         upperOffset = baseOffset + spread;
         lowerOffset = baseOffset - spread;
         drawClipped(canvas);
         drawEndpoint(canvas, upperOffset);
         drawEndpoint(canvas, lowerOffset);
      }
      else {
         // Only the clip is refreshed here, using whatever offsets the second phase last wrote.
         drawClipped(canvas);
      }
   }

   /**
    * Draws the line with its intercept replaced by offset: for a vertical line offset is the x
    * position, for a horizontal one the y position, and a slanted one is drawn from x -3 to 3 so
    * it crosses the whole [-1, 1] view.
    */
   public final void drawEndpoint(DrawCanvas canvas, float offset) {
      float x0 = this.startPoint.x;
      float x1 = this.endPoint.x;
      float y0 = this.startPoint.y;
      float y1;
      if (x0 == x1) {
         y1 = this.endPoint.y;
         x0 = offset;
         x1 = offset;
      }
      else if (y0 == this.endPoint.y) {
         y0 = offset;
         y1 = offset;
      }
      else {
         x0 = -3f;
         x1 = 3f;
         y1 = offset + this.slope * 3f;
         y0 = this.slope * -3f + offset;
      }

      canvas.drawLine(bounds.width() * ((x0 - 1f) / 2f + 1f), bounds.height() * (-(y0 - 1f) / 2f), bounds.width() * ((x1 - 1f) / 2f + 1f), bounds.height() * (-(y1 - 1f) / 2f), this.strokePaint);
   }

   @Override
   public void resize(int left, int top, int right, int bottom) {
      super.resize(left, top, right, bottom);
      boundsCached = false;
   }

   /**
    * Feeds the slope and both spread offsets to clipParams when the layer prepares; the bounds are
    * copied in once, again after resize, and nothing is applied while the bounds are empty.
    */
   public final void drawClipped(DrawCanvas canvas) {
      if(layer != null) {
         if (layer.prepare(canvas)) {
            if (!boundsCached && !bounds.isEmpty()) {
               clipParams.reset();
               ClipRegion region = clipParams;
               region.bounds.set((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom);
               boundsCached = true;
            }

            if (boundsCached) {
               canvas.save();
               clipParams.startSlope = slope;
               clipParams.startOffset = upperOffset;
               clipParams.endSlope = slope;
               clipParams.endOffset = lowerOffset;
               clipParams.slanted = slanted;
               float thickness = layer.style.thickness;
               float solidWidth = layer.solidWidth;
               RectF layerRegion = new RectF(layer.region);
               clipParams.apply(0f, thickness, solidWidth, layerRegion, bounds);
               canvas.restore();
            }
         }
      }
   }

   /**
    * Stores the endpoints, a white stroke of about 5 dp, and the line as y = slope * x +
    * intercept; e.g. (0, 0) to (1, 2) gives slope 2 and intercept 0.
    */
   public final void initPoints(float x0, float y0, float x1, float y1) {
      startPoint = new PointF(x0, y0);
      endPoint = new PointF(x1, y1);
      slanted = x0 != x1;

      strokePaint = new StrokeStyle();
      strokePaint.color = (Color.WHITE);
      // Truncated after adding 0.5, so density 2 gives 10 and density 1.5 gives 8.
      strokeWidth = (int) (AppResources.SingletonHolder.instance.getDensity() * 5f + 0.5f);
      strokePaint.width = (strokeWidth);

      float interceptY;
      // Vertical and horizontal lines keep slope 0 and store their fixed x or y as the intercept,
      // which is why draw and drawEndpoint test those cases first.
      if(startPoint.x == endPoint.x) {
         slope = 0f;
         interceptY = startPoint.x;
      }
      else if(startPoint.y == endPoint.y) {
         slope = 0f;
         interceptY = startPoint.y;
      }
      else {
         slope = (endPoint.y - startPoint.y) / (endPoint.x - startPoint.x);
         // Equals endPoint.y - slope * endPoint.x.
         interceptY = (endPoint.y * endPoint.x - startPoint.y * endPoint.x) / (startPoint.x - endPoint.x) + endPoint.y;
      }

      intercept = interceptY;

      float maxExtent;
      // extent is how far the intercept must move for a spreading line to reach the farthest edge
      // of [-1, 1]; e.g. a vertical line at x 0.2 gives max(1.2, 0.8) = 1.2.
      if(startPoint.x == endPoint.x) {
         float x = mode != 0 ? x0 + offsetStep : x0;
         maxExtent = Math.max(Math.abs(x - -1f), Math.abs(1f - x));
      }
      else if(startPoint.y == endPoint.y) {
         float y = mode == 0 ? y0 : 1f * offsetStep + interceptY;
         maxExtent = Math.max(Math.abs(y - -1f), Math.abs(1f - y));
      }
      else {
         float c;
         float b;
         float a;

         // Both forms write the line as a*x + b*y + c = 0; mode 1 uses the slid line y = slope * x
         // + intercept + offsetStep.
         if(mode != 0) {
            a = slope;
            b = -1f;
            c = intercept + offsetStep;
         }
         else {
            a = y1 - y0;
            b = x0 - x1;
            c = x1 * y0 - x0 * y1;
         }

         // distance from the line to each corner of the [-1, 1] square
         float length = (float) Math.sqrt(a * a + b * b);
         float dist1 = Math.abs(a * -1f + b * 1f + c) / length;
         float dist2 = Math.abs(a * 1f + b * 1f + c) / length;
         float dist3 = Math.abs(a * 1f + b * -1f + c) / length;
         float dist4 = Math.abs(a * -1f + b * -1f + c) / length;
         float maxDist = Math.max(Math.max(Math.max(dist1, dist2), dist3), dist4);
         // In this branch x0 != x1, so scale is the slope.
         float scale = slanted ? slope : 1f;

         // edgeY is the intercept of a line with this slope through the farthest corner; e.g.
         // corner (-1, 1) gives 1 + slope.
         float edgeY;
         if(maxDist == dist1) {
            edgeY = 1f - (-1f * scale);
         }
         else if(maxDist == dist2) {
            edgeY = 1f - (1f * scale);
         }
         else {
            edgeY = (maxDist == dist3) ? -1f - (1f * scale) : -1f - (-1f * scale);
         }
         // E.g. mode 0 from (0, 0) to (1, 1): corners (-1, 1) and (1, -1) tie, the first wins,
         // edgeY is 2 and extent is 2.
         maxExtent = Math.abs(edgeY - (intercept + offsetStep));
      }
      extent = maxExtent;
      clipParams.prepared = false;
   }
}
