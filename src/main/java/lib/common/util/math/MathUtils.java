package lib.common.util.math;

/**
 * Small math helpers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Linear interpolation: base plus the span from {@code from} to {@code to} times fraction, so
     * lerp(end, start, t, start) runs from start at t 0 to end at t 1.
     */
    public static float lerp(float to, float from, float fraction, float base) {
        // base, not from, is the start. For example, lerp(10, 0, 0.5, 2) gives 7.
        return base + (to - from) * fraction;
    }
}
