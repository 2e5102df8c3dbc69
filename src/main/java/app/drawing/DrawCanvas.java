/*
 * Draws textured or single-colour quads with one GL program, built on first use in the current
 * context. The vertex shader maps pixels to clip space. The fragment shader either samples a
 * texture through the 4×4 filter matrix or uses a flat colour, then scales alpha. Each image is
 * uploaded to a texture once and listed in uploaded until releaseTextures or reset. Clipping uses
 * the GL scissor, and save and restore keep a stack of rectangles. setSize must be given the
 * surface size before drawing, since the shader divides by it and the scissor flips y with it.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import app.render.StrokeStyle;

/**
 * Draws images and lines with OpenGL ES 2 into the surface current on the calling (GL) thread,
 * in pixel coordinates with the origin at the top left. Images pass through a colour filter.
 */
public class DrawCanvas {
    /**
     * Pixels to clip space. Example with width 1080: x 540 gives 0 and x 1080 gives 1. y 0 gives
     * 1, so the top row is the top of the surface.
     */
    private static final String VERTEX_SHADER =
            "attribute vec2 aPos;\n"
            + "attribute vec2 aTex;\n"
            + "uniform vec2 uSize;\n"
            + "varying vec2 vTex;\n"
            + "void main() {\n"
            + "  vTex = aTex;\n"
            + "  gl_Position = vec4(aPos.x / uSize.x * 2.0 - 1.0, 1.0 - aPos.y / uSize.y * 2.0, 0.0, 1.0);\n"
            + "}\n";
    /**
     * uSolid 0 gives the filtered texel clamped to 0..1, and uSolid 1 gives uColor. The result's
     * alpha is then multiplied by uAlpha.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 vTex;\n"
            + "uniform sampler2D uTex;\n"
            + "uniform mat4 uFilter;\n"
            + "uniform vec4 uColor;\n"
            + "uniform float uSolid;\n"
            + "uniform float uAlpha;\n"
            + "void main() {\n"
            + "  vec4 c = mix(clamp(uFilter * texture2D(uTex, vTex), 0.0, 1.0), uColor, uSolid);\n"
            + "  gl_FragColor = vec4(c.rgb, c.a * uAlpha);\n"
            + "}\n";

    /**
     * Set by setSize; used for uSize, the default clip in save, and the y flip in clipRect.
     */
    public int width;
    public int height;
    /** Column-major colour matrix applied to image pixels. */
    public final float[] filter = new float[16];

    private int program;
    private int aPos, aTex, uSize, uTex, uFilter, uColor, uSolid, uAlpha;
    /**
     * 4 vertices × 4 floats (x, y, u, v) × 4 bytes, refilled by every draw.
     */
    private final FloatBuffer vertices = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    /**
     * Images holding a texture in the current context, so they can be deleted or forgotten
     * together.
     */
    private final List<Image> uploaded = new ArrayList<>();
    /**
     * Saved clips for restore. clip is the current one, null until the first clipRect, and null
     * stands for the whole surface.
     */
    private final ArrayDeque<RectF> clips = new ArrayDeque<>();
    private RectF clip;

    public DrawCanvas() {
        // Identity, so images draw unchanged until setFilter.
        Matrix.setIdentityM(filter, 0);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
    }

    public void setFilter(float[] matrix) {
        // Copies the first 16 values, so later changes to the caller's array have no effect.
        System.arraycopy(matrix, 0, filter, 0, 16);
    }

    public void clear() {
        ensureProgram();
        // Scissor is turned off so the whole surface clears. clip keeps its value, and the next
        // clipRect or restore turns the scissor on again.
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void drawImage(Image image, RectF src, RectF dst) {
        drawImageWithAlpha(image, 0, 1f, src, dst);
    }

    /**
     * Draws the src part of the image (in bitmap pixels) into dst with the given opacity, through
     * the given texture unit.
     */
    public void drawImageWithAlpha(Image image, int unit, float alpha, RectF src, RectF dst) {
        // Missing or recycled bitmaps are skipped without drawing.
        if (image == null || image.bitmap == null || image.bitmap.isRecycled()) {
            return;
        }
        ensureProgram();
        // The unit is made active before binding, so the texture is bound to that unit, the one
        // uTex names.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture(image));
        float bw = image.bitmap.getWidth();
        float bh = image.bitmap.getHeight();
        vertices.clear();
        // Texture coordinates are src divided by the bitmap size. Example: in a 200-pixel-wide
        // bitmap, src.left 50 gives u 0.25. The order is top-left, bottom-left, top-right,
        // bottom-right, as the triangle strip needs.
        vertices.put(new float[]{
                dst.left, dst.top, src.left / bw, src.top / bh,
                dst.left, dst.bottom, src.left / bw, src.bottom / bh,
                dst.right, dst.top, src.right / bw, src.top / bh,
                dst.right, dst.bottom, src.right / bw, src.bottom / bh});
        GLES20.glUniform1i(uTex, unit);
        GLES20.glUniform1f(uSolid, 0f);
        // Opacity is clamped to 0..1.
        GLES20.glUniform1f(uAlpha, Math.max(0f, Math.min(1f, alpha)));
        drawQuad();
    }

    /**
     * Draws a line as a quad of the style's width in its colour.
     */
    public void drawLine(float x0, float y0, float x1, float y1, StrokeStyle style) {
        ensureProgram();
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        // A zero-length line would divide by zero below, so it draws nothing.
        if (length == 0f) {
            return;
        }
        // Half-width normal. Example: from (0,0) to (10,0) with width 4, length is 10, nx 0 and ny
        // 2, so the quad spans y -2 to 2.
        float nx = -(y1 - y0) / length * style.width / 2f;
        float ny = (x1 - x0) / length * style.width / 2f;
        vertices.clear();
        vertices.put(new float[]{
                x0 + nx, y0 + ny, 0f, 0f,
                x0 - nx, y0 - ny, 0f, 0f,
                x1 + nx, y1 + ny, 0f, 0f,
                x1 - nx, y1 - ny, 0f, 0f});
        // The texture coordinates above are zero and unused, because uSolid 1 makes the shader
        // output uColor.
        int color = style.color;
        GLES20.glUniform4f(uColor, Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, Color.alpha(color) / 255f);
        GLES20.glUniform1f(uSolid, 1f);
        GLES20.glUniform1f(uAlpha, 1f);
        drawQuad();
    }

    /** Saves the clip so a later restore() brings it back. */
    public void save() {
        // A copy is stored, so later clipRect calls don't change it. With no clip yet, the full
        // surface is saved.
        clips.push(clip == null ? new RectF(0, 0, width, height) : new RectF(clip));
    }

    public void restore() {
        if (!clips.isEmpty()) {
            // Re-applies the popped rectangle through clipRect. On an empty stack the current clip
            // stays.
            clipRect(clips.pop());
        }
    }

    /** Limits drawing to the rectangle (pixels, top-left origin). */
    public void clipRect(RectF rect) {
        clip = new RectF(rect);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        // GL's scissor origin is bottom-left. Example: height 1920 with top 100 and bottom 600
        // gives y 1320 and height 500. The casts truncate fractions.
        GLES20.glScissor((int) rect.left, (int) (height - rect.bottom), (int) rect.width(), (int) rect.height());
    }

    /** Deletes the textures uploaded so far; their images upload again when drawn next. */
    public void releaseTextures() {
        for (Image image : uploaded) {
            // texture is zeroed so texture() uploads the image again the next time it is drawn.
            GLES20.glDeleteTextures(1, new int[]{image.texture}, 0);
            image.texture = 0;
        }
        uploaded.clear();
    }

    /** Forgets the program and textures of a GL context that is gone. */
    public void reset() {
        // No GL calls here: the old names belong to a destroyed context. program 0 makes
        // ensureProgram build the program again.
        program = 0;
        for (Image image : uploaded) {
            image.texture = 0;
        }
        uploaded.clear();
    }

    private int texture(Image image) {
        // Uploads once per image. Changes to the bitmap after upload don't show until its texture
        // is released.
        if (image.texture == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            image.texture = ids[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, image.texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Clamp-to-edge wrapping lets GLES 2 sample textures whose sides are not powers of
            // two.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, image.bitmap, 0);
            uploaded.add(image);
        }
        return image.texture;
    }

    private void drawQuad() {
        // At least 1, so a size that was never set doesn't make the shader divide by zero.
        GLES20.glUniform2f(uSize, Math.max(1, width), Math.max(1, height));
        // No transpose, since filter is column-major.
        GLES20.glUniformMatrix4fv(uFilter, 1, false, filter, 0);
        vertices.position(0);
        // Stride of 16 bytes per vertex; reading from float 2 picks out the u, v pair.
        GLES20.glVertexAttribPointer(aPos, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(aPos);
        vertices.position(2);
        GLES20.glVertexAttribPointer(aTex, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(aTex);
        // Four strip vertices make two triangles covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void ensureProgram() {
        if (program != 0) {
            return;
        }
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        // The program is made current and blending set only once, here, so draws rely on no other
        // program being made current later in the context.
        GLES20.glUseProgram(program);
        aPos = GLES20.glGetAttribLocation(program, "aPos");
        aTex = GLES20.glGetAttribLocation(program, "aTex");
        uSize = GLES20.glGetUniformLocation(program, "uSize");
        uTex = GLES20.glGetUniformLocation(program, "uTex");
        uFilter = GLES20.glGetUniformLocation(program, "uFilter");
        uColor = GLES20.glGetUniformLocation(program, "uColor");
        uSolid = GLES20.glGetUniformLocation(program, "uSolid");
        uAlpha = GLES20.glGetUniformLocation(program, "uAlpha");
        GLES20.glEnable(GLES20.GL_BLEND);
        // Standard source-over blending, so uAlpha and texture alpha fade onto what is already
        // drawn.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
