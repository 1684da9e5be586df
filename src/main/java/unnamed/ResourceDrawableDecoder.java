/*
 * Adapts a decoder that yields Bitmaps into one that yields BitmapDrawables. handles defers to the
 * inner decoder. decode runs the inner decoder with the same source, size and options, then wraps
 * its result with the resources through LazyBitmapDrawableResource.obtain.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class ResourceDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    public ResourceDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.bitmapDecoder = decoder;
    }

    @Override
    public boolean handles(DataType source, Options options) throws IOException {
        return this.bitmapDecoder.handles(source, options);
    }

    @Override
    public Result2<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        return LazyBitmapDrawableResource.obtain(this.resources, this.bitmapDecoder.decode(source, width, height, options));
    }
}
