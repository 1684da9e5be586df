/*
 * Detects an image's type by parsing its header from a file descriptor, read through a buffered
 * stream that draws on a shared buffer pool.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;

public class FileImageTypeReader implements ImageTypeReader {
    public final ParcelFileRewinder fileDescriptorProvider;
    public final BufferPool byteArrayPool;

    public FileImageTypeReader(ParcelFileRewinder fileDescriptorProvider, BufferPool byteArrayPool) {
        this.fileDescriptorProvider = fileDescriptorProvider;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream bufferedInputStream = null;
        try {
            // The descriptor is fetched through rewindAndGet() so the parser reads from the
            // position that call sets, not from wherever an earlier reader stopped.
            bufferedInputStream = new RecyclableBufferedInputStream(
                    new FileInputStream(fileDescriptorProvider.rewindAndGet().getFileDescriptor()), byteArrayPool);
            return imageHeaderParser.getType(bufferedInputStream);
        } finally {
            // A failure to close is ignored, so it cannot replace the parser's result or its
            // exception.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Runs on both success and failure, leaving the descriptor in the state rewindAndGet()
            // sets for the next reader.
            fileDescriptorProvider.rewindAndGet();
        }
    }
}
