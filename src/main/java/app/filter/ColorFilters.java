package app.filter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Builds the photo's tune filter: brightness, saturation, contrast and hue in one colour matrix.
 */
public final class ColorFilters {

    private ColorFilters() {
    }

    /**
     * Each value runs from -50 to 50 and 0 leaves that property as it is, so all four at 0 give
     * the identity matrix. Brightness adds up to +-127 to each channel, saturation and contrast
     * scale from 0 to 2 times, hue turns the colours up to +-180 degrees.
     */
    public static ColorMatrixColorFilter adjust(int brightness, int saturation, int contrast, int hue) {
        ColorMatrix matrix = new ColorMatrix();
        // postConcat applies each step after the ones before it. The order is hue, saturation,
        // contrast, brightness, so the brightness shift is not scaled by contrast. Zero values add
        // no step.
        if (hue != 0) {
            // 25 gives 90 degrees, and -50 gives -180.
            matrix.postConcat(hueMatrix(hue * 180f / 50f));
        }
        if (saturation != 0) {
            ColorMatrix saturationMatrix = new ColorMatrix();
            // -50 gives 0 (grey), 0 gives 1, and 50 gives 2.
            saturationMatrix.setSaturation(1f + saturation / 50f);
            matrix.postConcat(saturationMatrix);
        }
        if (contrast != 0) {
            float scale = 1f + contrast / 50f;
            // The shift keeps mid-grey fixed, since 128 * scale + shift = 128. For example,
            // contrast 25 gives scale 1.5 and shift -64.
            float shift = 128f * (1f - scale);
            matrix.postConcat(new ColorMatrix(new float[]{
                    scale, 0, 0, 0, shift,
                    0, scale, 0, 0, shift,
                    0, 0, scale, 0, shift,
                    0, 0, 0, 1, 0}));
        }
        if (brightness != 0) {
            // 25 adds 63.5 to each channel, and -50 subtracts 127.
            float shift = brightness * 127f / 50f;
            matrix.postConcat(new ColorMatrix(new float[]{
                    1, 0, 0, 0, shift,
                    0, 1, 0, 0, shift,
                    0, 0, 1, 0, shift,
                    0, 0, 0, 1, 0}));
        }
        return new ColorMatrixColorFilter(matrix);
    }

    /** Turns the hue by the given degrees while keeping the luminance (Rec. 709 weights). */
    private static ColorMatrix hueMatrix(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;
        // The weights sum to 1. At 0 degrees, cos 1 and sin 0 reduce each row to the identity.
        return new ColorMatrix(new float[]{
                lumR + cos * (1 - lumR) + sin * -lumR, lumG + cos * -lumG + sin * -lumG, lumB + cos * -lumB + sin * (1 - lumB), 0, 0,
                lumR + cos * -lumR + sin * 0.143f, lumG + cos * (1 - lumG) + sin * 0.140f, lumB + cos * -lumB + sin * -0.283f, 0, 0,
                lumR + cos * -lumR + sin * -(1 - lumR), lumG + cos * -lumG + sin * lumG, lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0});
    }
}
