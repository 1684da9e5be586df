/*
 * Implements the pool interface without holding any bitmaps: put recycles the bitmap at once, c
 * and e each allocate a new bitmap on every call, and clearMemory and trimMemory do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPoolImpl implements BitmapPool {
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap c(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void clearMemory() {

    }

    @Override
    public void trimMemory(int level) {

    }
}
