/*
 * Reads an MP4 duration in milliseconds from a buffer by parsing its boxes, finding the movie box
 * and then its media header box, and caching the result for later calls.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Mp4DurationReader {
    
    public long cachedDuration;

    public final long readDuration(ByteBuffer buffer) {
        // Only a positive cached value is reused, so a failed parse returning 0 is retried on the
        // next call.
        if (cachedDuration > 0) {
            return cachedDuration;
        }

        try {
            // Flipping a duplicate leaves the caller's position and limit unchanged; the buffer is
            // read as just written.
            ByteBuffer duplicate = buffer.duplicate();
            ((Buffer) duplicate).flip();
            IsoBufferWrapper wrapper = new IsoBufferWrapper(duplicate);
            Iterable<? extends BoxVisitable> boxes = new ContainerBoxParser(wrapper, BoxRegistry.DEFAULT).readBoxes();

            MovieBox movieBox = null;
            for (BoxVisitable box : boxes) {
                if (box instanceof MovieBox) {
                    movieBox = (MovieBox) box;
                    break;
                }
            }

            MediaHeaderBox mediaHeaderBox = null;
            for (BoxVisitable box : movieBox.getChildren()) {
                if (box instanceof MediaHeaderBox) {
                    mediaHeaderBox = (MediaHeaderBox) box;
                    break;
                }
            }

            // Converts timescale units to milliseconds, e.g. duration 90000 at timescale 1000
            // gives 90000.
            cachedDuration = mediaHeaderBox.duration * 1000L / mediaHeaderBox.timescale;

            return cachedDuration;
        } catch (RuntimeException | IOException e) {
            return 0;
        }
    }
    
}
