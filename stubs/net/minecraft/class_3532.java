// Stand-in for the game's math helpers.
package net.minecraft;

public final class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Exact sine here; the game's version reads a lookup table.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
