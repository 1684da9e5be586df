/*
 * Unwraps the object passed to a, through mv.get() and BitmapDrawable.getBitmap(), into a by built
 * with bitmapPool, and forwards it to the delegate's a; b returns the delegate's EncodeStrategy
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public class BitmapDrawableEncoder implements wt {
    public final vv bitmapPool;
    public final wt<Bitmap> encoder;

    public BitmapDrawableEncoder(vv bitmapPool, wt<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean a(Object obj, File file, ut options) {
        return this.encoder.a(new by(((BitmapDrawable) ((mv) obj).get()).getBitmap(), this.bitmapPool), file, options);
    }

    @Override
    public EncodeStrategy b(ut options) {
        return this.encoder.b(options);
    }
}
