/*
 * Decodes a ByteBuffer into a resource by wrapping it as an ImageDecoder.Source and passing it,
 * with the same size and options, to a SourceBitmapDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final SourceBitmapDecoder bitmapDecoder = new SourceBitmapDecoder();

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) source);
        return bitmapDecoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(Object source, Options options) {
        // Every source is accepted here, so a source that is not a ByteBuffer fails later with a
        // ClassCastException in decode.
        return true;
    }
}
