/*
 * Adapts a BitmapSampler to ParcelFileDescriptor sources. One method accepts any such source as
 * long as the sampler is present. The other wraps the descriptor with the sampler's parsers and
 * buffer pool, then delegates decoding at the requested size with the sampler's empty callbacks.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;

public final class FileDescriptorDecoder implements vt {
    public final BitmapSampler decoder;

    public FileDescriptorDecoder(BitmapSampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean a(Object source, ut options) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        // A sampler passed in as null fails here with NullPointerException, instead of later
        // inside decoding.
        Objects.requireNonNull(this.decoder);
        return true;
    }

    @Override
    public mv b(Object source, int width, int height, ut options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        BitmapSampler decoder = this.decoder;
        return decoder.decode(new ImageSources.FileDescriptorSource(parcelFileDescriptor, decoder.parsers, decoder.bufferPool), width, height, options, BitmapSampler.EMPTY_CALLBACKS);
    }
}
