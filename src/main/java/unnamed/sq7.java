/*
 * Decodes a response's bytes into a Bitmap. Density is the factor times the 160 dpi baseline, so
 * 1.5 gives 240. When quality is low, it uses RGB_565, which takes two bytes per pixel instead of
 * four. When the flag vs9.W2 is on, large images are subsampled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Objects;

public final class sq7 implements hr8 {

    public final tq7 c;
    public final double a;
    public final boolean b;

    public sq7(tq7 decoder, double density, boolean highQuality) {
        this.c = decoder;
        this.a = density;
        this.b = highQuality;
    }

    @Override
    public final Object apply(Object obj) {
        qh9 response = (qh9) obj;

        tq7 decoder = this.c;
        byte[] bytes = response.b;
        double density = this.a;
        boolean highQuality = this.b;
        Objects.requireNonNull(decoder);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = (int) (density * 160.0d);
        if (!highQuality) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        is9<Boolean> booleanFlag = vs9.W2;
        if (xo9.a.g.a(booleanFlag).booleanValue()) {
            // decode bounds first to pick a power-of-two sample size
            options.inJustDecodeBounds = true;
            decoder.a(bytes, options);
            options.inJustDecodeBounds = false;
            int pixels = options.outWidth * options.outHeight;
            if (pixels > 0) {
                is9<Integer> maxPixelsFlag = vs9.X2;
                // Picks a power-of-two sample size. With 12,000,000 pixels and an example limit of
                // 1,000,000 from vs9.X2, (pixels-1)/limit is 11, which has 28 leading zeros, so
                // (33-28)/2 is 2 and the size is 4. At or under the limit the quotient is 0, and
                // the size stays 1.
                options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((pixels - 1) / xo9.a.g.a(maxPixelsFlag).intValue())) / 2;
            }
        }
        return decoder.a(bytes, options);
    }
}
