/*
 * Static helpers for absolute value, sign, and min or max of floats and ints, built from plain
 * comparisons.
 */
package com.ellerio.general;

public class MathUtils {
    public static float abs(float n) {
        return n >= 0 ? n : -n;
    }
    public static float sgn(float n) {
        // Returns 1, -1 or 0; a NaN input fails both comparisons, so it also yields 0.
        return n > 0 ? 1 : (n < 0 ? -1 : 0);
    }
    public static float min(float a, float b) {
        return a < b ? a : b;
    }
    public static float max(float a, float b) {
        return a > b ? a : b;
    }
    public static int min(int a, int b) {
        return a < b ? a : b;
    }
    public static int max(int a, int b) {
        return a > b ? a : b;
    }
}
