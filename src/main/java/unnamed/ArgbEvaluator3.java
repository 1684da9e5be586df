/*
 * Blends two packed ARGB colors for Android property animations. Each color channel is unpacked to
 * 0..1, raised to the power 2.2, interpolated by the fraction, then raised to 1/2.2 and packed
 * again. Alpha is interpolated directly, without the power curve.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * Interpolates between two ARGB colors, blending the color channels in linear (gamma 2.2) space.
 */
public class ArgbEvaluator3
        implements TypeEvaluator {

    /**
     * Shared instance; evaluate reads no fields, so one object can serve every animator.
     */
    public static final ArgbEvaluator3 INSTANCE = new ArgbEvaluator3();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Integer start = (Integer) startValue;
        Integer end = (Integer) endValue;
        int startInt = start;
        // Alpha is only scaled to 0..1 and never linearized. Example: an alpha byte of 0x80 gives
        // 128/255 ≈ 0.502.
        final float startA = ((startInt >> 24) & 0xff) / 255.f;
        int endInt = end;

        // convert to linear
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.f, 2.2);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.f, 2.2);
        float startB = (float) Math.pow((startInt & 0xff) / 255.f, 2.2);

        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.f, 2.2);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.f, 2.2);
        float endB = (float) Math.pow((endInt & 0xff) / 255.f, 2.2);

        // compute the interpolated color in linear space
        float a = (((endInt >> 24) & 0xff) / 255.f - startA) * fraction + startA;
        float r = (endR - startR) * fraction + startR;
        float g = (endG - startG) * fraction + startG;
        float b = (endB - startB) * fraction + startB;

        // convert back to sRGB in the [0..255] range
        a = a * 255.f;
        // Example: halfway between red 0x00 and red 0xFF gives linear 0.5. Then 0.5^(1/2.2) ≈
        // 0.730, and × 255 ≈ 186, which is brighter than the 128 a plain sRGB average would give.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.f;

        // Channels are rounded, not truncated, before being shifted back into ARGB order.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8
                | Math.round(b);
    }
}
