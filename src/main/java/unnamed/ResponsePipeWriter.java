/*
 * Writes a byte array to an output stream as a length-prefixed frame, then closes the stream
 * whether or not the write succeeded. An IOException is logged and reported under the tag
 * LargeParcelTeleporter.pipeData.1 and is not rethrown.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResponsePipeWriter implements Runnable {
    public final OutputStream output;
    public final byte[] data;

    public ResponsePipeWriter(OutputStream outputStream, byte[] bArr) {
        this.output = outputStream;
        this.data = bArr;
    }

    @Override
    public final void run() {
        OutputStream outputStream = this.output;
        byte[] data = this.data;
        DataOutputStream dataOutputStream = null;
        try {
            // Length-prefixed payload
            dataOutputStream = new DataOutputStream(outputStream);
            // writeInt puts the length first as four big-endian bytes, so a reader knows how many
            // payload bytes follow; a 10-byte array produces 14 bytes in total.
            dataOutputStream.writeInt(data.length);
            dataOutputStream.write(data);
        } catch (IOException e) {
            o16.G2("Error transporting the ad response", e);
            ev6 reporterConfig = g36.a.h;
            oq6.d(reporterConfig.e, reporterConfig.f).a(e, "LargeParcelTeleporter.pipeData.1");
        } finally {
            // Close the wrapper if it exists, otherwise the raw stream
            if (dataOutputStream == null) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } else {
                try {
                    // Closing the DataOutputStream also closes the stream it wraps.
                    dataOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
