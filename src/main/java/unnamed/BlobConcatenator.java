/*
 * Works in two passes: the loop collects each row's blob and sums their lengths, then a single
 * array of exactly that size is filled by copying the chunks back to back in row order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/** Joins the blobs in the first column of all rows into one byte array. */
public final class BlobConcatenator implements EventStore.Mapper {
    public static final BlobConcatenator INSTANCE = new BlobConcatenator();

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        ArrayList<byte[]> chunks = new ArrayList<>();
        int totalLength = 0;
        // Reads from the cursor's current position onward; a cursor with no rows left gives a
        // zero-length array.
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            totalLength += chunk.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < chunks.size(); i++) {
            byte[] chunk = chunks.get(i);
            // Chunks of 3 and 5 bytes give an 8-byte result, with the second chunk copied at
            // offset 3.
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
