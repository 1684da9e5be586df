/*
 * Reads an image's orientation from a file descriptor through the given header parser, rewinding
 * the descriptor before reading and again afterwards so the next reader starts at the beginning.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;

public class FileDescriptorImageTypeReader implements qt {

    public final ParcelFileRewinder rewinder;

    public final tv byteArrayPool;

    public FileDescriptorImageTypeReader(ParcelFileRewinder rewinder, tv byteArrayPool) {
        this.rewinder = rewinder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int a(ImageHeaderParser parser) throws IOException {
        sy is = null;
        try {
            is =
                    new sy(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
            return parser.getOrientation(is, byteArrayPool);
        } finally {
            if (is != null) {
                try {
                    // Close failures are ignored so they cannot hide the parsed result or an
                    // earlier exception.
                    is.close();
                } catch (IOException e) {
                    // Ignored.
                }
            }
            // Runs even when parsing throws.
            rewinder.rewindAndGet();
        }
    }
}
