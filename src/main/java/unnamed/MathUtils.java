/*
 * Static helpers for truncated float modulo, point addition, clamping, interpolation and key path
 * matching.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class MathUtils {
    /**
     * Shared mutable static; nothing in this class reads or writes it.
     */
    public static PointF tmpPoint = new PointF();

    /**
     * Truncates both values to int, then rounds the quotient toward negative infinity. For
     * example, -7.9 and 3 give -7 and 3; the quotient -2 is lowered to -3, giving -7 - 3 * -3 = 2.
     * A y smaller than 1 in magnitude truncates to 0 and throws ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int xInt = (int) x;
        int yInt = (int) y;
        int quotient = xInt / yInt;
        return xInt - (yInt * ((((xInt ^ yInt) >= 0) || xInt % yInt == 0) ? quotient : quotient - 1));
    }

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * When min exceeds max, the result is always min.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float lerp(float start, float end, float fraction) {
        return StringUtils2.scaledDifferencePlus(end, start, fraction, start);
    }

    public static void addMatching(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, NamedContent content) {
        if (keyPath.c(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }
}
