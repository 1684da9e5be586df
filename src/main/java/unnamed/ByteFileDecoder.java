/*
 * Source decoder that accepts any input and wraps it as a FileResource, ignoring width, height and
 * options.
 */
package unnamed;

import java.io.File;

public class ByteFileDecoder implements SourceDecoder {
    @Override
    public boolean handles(Object obj, DecodeOptions options) {
        return true;
    }

    @Override
    public DecodedResource decode(Object obj, int width, int height, DecodeOptions options) {
        return new FileResource((File) obj);
    }
}
