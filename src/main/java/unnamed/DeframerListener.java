/*
 * Declares the callbacks a gRPC deframer's listener receives: frame requests, headers, trailers,
 * gzip buffers, byte counts, end of stream and close.
 */
package unnamed;

import io.grpc.internal.GzipInflatingBuffer;

public interface DeframerListener {
    void requestFrames(int i);

    void onTrailers(cac buffer);

    void notifyEndOfStream();

    void close();

    void onHeaders(t5c headers);

    void deliverGzipBuffer(GzipInflatingBuffer gzipInflatingBuffer);

    void bytesRead(int i);
}
