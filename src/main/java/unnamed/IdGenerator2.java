/*
 * Builds a 10-byte id from the current time, a process-wide counter and the process id, and
 * hex-encodes it. It then formats that hex with the first 12 characters of a string computed from
 * the IdManager into an upper-case, dash-separated string. The constructor stores the result in a
 * static field, so each new instance overwrites the value that toString returns for every
 * instance.
 */
package unnamed;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.IdManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class IdGenerator2
{
    public static final AtomicLong sequence = new AtomicLong(0L);

    public static String generatedId;

    public IdGenerator2(IdManager idManager) {
        Date now = new Date();
        long timestamp = now.getTime();
        // Splits epoch milliseconds, e.g. 1,234,567 ms gives 1,234 seconds and 567 ms.
        long seconds = timestamp / 1000L;
        long subSec = timestamp % 1000L;

        ByteBuffer timestampBuffer = ByteBuffer.allocate(4);
        // Seconds are truncated to int; a new ByteBuffer already writes big-endian, so the later
        // order call does not change bytes already written.
        timestampBuffer.putInt((int)seconds);
        timestampBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) timestampBuffer).position(0);
        byte[] timestampBytes = timestampBuffer.array();

        // 10 bytes: seconds (4), milliseconds (2), sequence (2), process id (2)
        byte[] idBytes = new byte[10];

        idBytes[0] = timestampBytes[0];
        idBytes[1] = timestampBytes[1];
        idBytes[2] = timestampBytes[2];
        idBytes[3] = timestampBytes[3];

        byte[] subSecBytes = toShortBytes(subSec);

        idBytes[4] = subSecBytes[0];
        idBytes[5] = subSecBytes[1];

        // Incremented before use, so the first id in the process carries 1; only the low 16 bits
        // are kept.
        long seq = sequence.incrementAndGet();
        byte[] seqBytes = toShortBytes(seq);

        idBytes[6] = seqBytes[0];
        idBytes[7] = seqBytes[1];

        int pid = android.os.Process.myPid();
        // Only the low 16 bits of the pid are kept.
        byte[] pidBytes = toShortBytes((short)pid);

        idBytes[8] = pidBytes[0];
        idBytes[9] = pidBytes[1];

        String fabricDeviceID = CommonUtils.n(idManager.b(), "SHA-1");
        String iidHex = CommonUtils.o(idBytes);

        // The substrings need iidHex to have at least 20 characters and fabricDeviceID at least
        // 12, else StringIndexOutOfBoundsException.
        generatedId = String.format(Locale.US, "%s-%s-%s-%s",
                iidHex.substring(0, 12),
                iidHex.substring(12, 16),
                iidHex.subSequence(16, 20),
                fabricDeviceID.substring(0, 12)
        ).toUpperCase(Locale.US);
    }

    public static byte[] toShortBytes(long val)
    {
        // Returns the low 16 bits of val as two big-endian bytes, e.g. 567 gives 0x02, 0x37 and
        // 70000 gives 0x11, 0x70.
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short)val);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);

        return buffer.array();
    }

    @Override
    public String toString() {
        // Returns the id from the latest constructor call in the process, or null if none has run.
        return generatedId;
    }
}
