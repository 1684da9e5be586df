/*
 * Zero-argument Kotlin function whose shared INSTANCE builds a new ProductImagesAdapter on each
 * call; the image dialog uses it to create its adapter lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageAdapterFactory extends Lambda implements Function0 {
    public static final ImageAdapterFactory INSTANCE;

    static {
        INSTANCE = new ImageAdapterFactory();
    }

    public ImageAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ProductImagesAdapter(null, null, 3);
    }
}
