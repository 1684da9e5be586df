/*
 * Lets a ByteBuffer GIF decoder work on input streams. canDecode accepts a stream only when
 * animation is not disabled in the options and the header parsers report a GIF. decode reads the
 * whole stream into memory, wraps the bytes in a ByteBuffer, and passes them with the requested
 * size and options to the held decoder. If reading fails, it logs a warning and returns null.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifResult> {
    public final List<ImageHeaderParser> parsers;
    public final BufferPool arrayPool;
    public final ResourceDecoder<ByteBuffer, GifResult> decoder;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifResult> decoder, BufferPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean canDecode(InputStream is, Options options) throws IOException {
        if (options.getValue(GifOptions.DISABLE_ANIMATION) ||
            AppUtilsKt.getImageType(parsers, is, arrayPool) != ImageHeaderParser.ImageType.GIF) {
            return false;
        }
        return true;
    }

    @Override
    public Result2<GifResult> decode(InputStream is, int width, int height, Options options) throws IOException {
        // 16 KiB serves both as the output buffer's initial capacity and as the read chunk size.
        final int MARK_POSITION = 16384;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(MARK_POSITION);

        byte[] data = null;
        try {
            byte[] buffer = new byte[MARK_POSITION];
            int n;
            // Reads until the end of the stream. An empty stream yields an empty array, which is
            // still passed to the decoder.
            while ((n = is.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, n);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException ex) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", ex);
            }
        }

        ByteBuffer byteBuffer = null;
        // data stays null only when reading threw, and that case returns null without calling the
        // decoder.
        if (data != null) {
            byteBuffer = ByteBuffer.wrap(data);
            return decoder.decode(byteBuffer, width, height, options);
        } else {
            return null;
        }
    }
}
