/*
 * Contract for a component that reads from an md9 input into an sd9 holder, reports progress with
 * a percentage and byte total, and is released once finished.
 */
package unnamed;

import java.io.IOException;

public interface DataTransferSink {
    int read(md9 input, sd9 holder) throws IOException, InterruptedException;

    void setListener(pd9 listener);

    boolean isReady(md9 input) throws IOException, InterruptedException;

    void onProgress(long downloadPercentage, long totalBytes);

    void release();
}
