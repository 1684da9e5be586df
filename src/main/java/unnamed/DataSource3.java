/*
 * Interface for a byte source that is opened with a DataSpec, read into caller buffers, closed,
 * and asked for its URI.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface DataSource3 {

    long open(DataSpec dataSpec) throws IOException;

    void close() throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

}
