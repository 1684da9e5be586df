/*
 * Stores a cache entry's metadata as binary and reads it back. writeTo writes, in order, a marker
 * int, the key, the etag, four longs (serverDate, lastModified, ttl, softTtl), a header count and
 * then name/value string pairs. readFrom reads the same sequence in the same order, so any change
 * to one method must be matched in the other.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheHeader {

    public final String key;
    public final String etag;
    public final long serverDate;
    public final long lastModified;
    public final long ttl;
    public final long softTtl;
    public final List<HeaderEntry> responseHeaders;
    public long size;

    public CacheHeader(String key, String etag, long serverDate, long lastModified, long ttl,
            long softTtl, List<HeaderEntry> responseHeaders) {
        this.key = key;
        // An empty etag becomes null. writeTo writes a null etag as "", so a null etag survives a
        // write and read unchanged.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.responseHeaders = responseHeaders;
    }

    public CacheHeader(String key, CacheEntry entry) {
        this(key, entry.etag, entry.serverDate, entry.lastModified, entry.ttl, entry.softTtl, headersOf(entry));
    }

    // Uses the entry's header list if present, otherwise builds one from its header map.
    private static List<HeaderEntry> headersOf(CacheEntry entry) {
        List<HeaderEntry> list = entry.allHeaders;
        if (list != null) {
            return list;
        }
        Map<String, String> map = entry.headers;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> mapEntry : map.entrySet()) {
            arrayList.add(new HeaderEntry(mapEntry.getKey(), mapEntry.getValue()));
        }
        return arrayList;
    }

    /**
     * Throws IOException when the first int is not the marker that writeTo writes, or when the
     * header count is negative. For example, a count of -1 fails instead of leaving an empty list.
     * A count of 0 returns the shared empty list, which cannot be added to.
     */
    public static CacheHeader readFrom(CountingInputStream stream) throws IOException {
        if (CacheIo.readInt(stream) == 538247942) {
            String readString = CacheIo.readString(stream);
            String readString2 = CacheIo.readString(stream);
            long readLong = CacheIo.readLong(stream);
            long readLong2 = CacheIo.readLong(stream);
            long readLong3 = CacheIo.readLong(stream);
            long readLong4 = CacheIo.readLong(stream);
            int readInt = CacheIo.readInt(stream);
            if (readInt < 0) {
                throw new IOException(StringUtils2.concatSized(31, "readHeaderList size=", readInt));
            }
            List arrayList = readInt == 0 ? Collections.EMPTY_LIST : new ArrayList();
            for (int i = 0; i < readInt; i++) {
                arrayList.add(
                        new HeaderEntry(CacheIo.readString(stream).intern(),
                                CacheIo.readString(stream).intern()));
            }
            return new CacheHeader(readString, readString2, readLong, readLong2, readLong3,
                    readLong4, arrayList);
        }
        throw new IOException();
    }

    /**
     * Returns false instead of throwing when a write fails, after logging the error. Bytes already
     * written stay in the stream. A null header list is written as a count of 0.
     */
    public final boolean writeTo(OutputStream outputStream) {
        try {
            CacheIo.writeInt(outputStream, 538247942);
            CacheIo.writeString(outputStream, this.key);
            String str = this.etag;
            if (str == null) {
                str = "";
            }
            CacheIo.writeString(outputStream, str);
            CacheIo.writeLong(outputStream, this.serverDate);
            CacheIo.writeLong(outputStream, this.lastModified);
            CacheIo.writeLong(outputStream, this.ttl);
            CacheIo.writeLong(outputStream, this.softTtl);
            List<HeaderEntry> list = this.responseHeaders;
            if (list != null) {
                CacheIo.writeInt(outputStream, list.size());
                for (HeaderEntry next : list) {
                    CacheIo.writeString(outputStream, next.name);
                    CacheIo.writeString(outputStream, next.value);
                }
            } else {
                CacheIo.writeInt(outputStream, 0);
            }
            outputStream.flush();
            return true;
        } catch (IOException e) {
            CacheLog.e("%s", e.toString());
            return false;
        }
    }
}
