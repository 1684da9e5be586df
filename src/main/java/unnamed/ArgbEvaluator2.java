/*
 * Evaluates packed ARGB integer colors for Android property animations, blending red, green and
 * blue after raising them to the power 2.2 and alpha as is, then packing the result back into an
 * int.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator2 implements TypeEvaluator {
    public static final ArgbEvaluator2 instance = new ArgbEvaluator2();

    // Interpolates the color channels in linear space (gamma 2.2); alpha is interpolated directly
    @Override
    public Object evaluate(float fraction, Object obj, Object obj2) {
        int startColor = (Integer) obj;
        float startA = (startColor >> 24 & 0xff) / 255.0F;
        int endColor = (Integer) obj2;
        float startR = (float) Math.pow((startColor >> 16 & 0xff) / 255.0F, 2.2);
        float startG = (float) Math.pow((startColor >> 8 & 0xff) / 255.0F, 2.2);
        float startB = (float) Math.pow((startColor & 0xff) / 255.0F, 2.2);
        float endR = (float) Math.pow((endColor >> 16 & 0xff) / 255.0F, 2.2);
        float endG = (float) Math.pow((endColor >> 8 & 0xff) / 255.0F, 2.2);
        float endB = (float) Math.pow((endColor & 0xff) / 255.0F, 2.2);
        // Each channel passes through StringUtils2.interpolate with the end value, the start
        // value, the fraction, and the start value again.
        float alpha = StringUtils2.interpolate((endColor >> 24 & 0xff) / 255.0F, startA, fraction, startA);
        float red = StringUtils2.interpolate(endR, startR, fraction, startR);
        float green = StringUtils2.interpolate(endG, startG, fraction, startG);
        float blue = StringUtils2.interpolate(endB, startB, fraction, startB);
        // 0.4545… is 1/2.2, undoing the earlier power so each channel returns to the encoded 0–1
        // range before scaling; for example, a linear 0.5 becomes about 0.73, which is 186 out of
        // 255.
        float redOut = (float) Math.pow(red, 0.45454545454545453) * 255.0F;
        float greenOut = (float) Math.pow(green, 0.45454545454545453) * 255.0F;
        float blueOut = (float) Math.pow(blue, 0.45454545454545453) * 255.0F;
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        // The rounded channels are shifted into their A, R, G and B byte positions and OR-ed; an
        // alpha of 255 shifted by 24 sets the sign bit, so opaque colors come out as negative
        // ints.
        int upperBits = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
        return Math.round(blueOut) | upperBits;
    }
}
