/*
 * Holds two Room helpers. copyWindowedCursor runs a query and can replace a windowed cursor with a
 * fully copied in-memory MatrixCursor. readDatabaseVersion returns a header field of a database
 * file as a big-endian int.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class RoomCursorUtil {
    public static Cursor copyWindowedCursor(RoomDatabase roomDatabase, SqlQuery query, boolean copy, CancellationSignal cancellationSignal) {
        Cursor cursor = roomDatabase.n(query, cancellationSignal);
        if (copy && (cursor instanceof AbstractWindowedCursor)) {
            AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) cursor;
            int count = abstractWindowedCursor.getCount();
            // Without a window, numRows equals count, so the copy decision below depends only on
            // the API level.
            int numRows = abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count;
            // The copy happens below API 23, or when the window holds fewer rows than the result,
            // such as 2000 of 5000. Every row is then read now and kept in memory.
            if (Build.VERSION.SDK_INT < 23 || numRows < count) {
                int type;
                MatrixCursor matrixCursor;
                try {
                    // The row count is passed as the initial capacity of the copy.
                    matrixCursor = new MatrixCursor(abstractWindowedCursor.getColumnNames(), abstractWindowedCursor.getCount());
                    while (abstractWindowedCursor.moveToNext()) {
                        Object[] row = new Object[abstractWindowedCursor.getColumnCount()];
                        for (int i = 0; i < abstractWindowedCursor.getColumnCount(); i++) {
                            // Type codes follow Cursor.FIELD_TYPE_*: 0 null, 1 integer, 2 float, 3
                            // string and 4 blob.
                            type = abstractWindowedCursor.getType(i);
                            if (type != 0) {
                                if (type == 1) {
                                    row[i] = Long.valueOf(abstractWindowedCursor.getLong(i));
                                } else if (type == 2) {
                                    row[i] = Double.valueOf(abstractWindowedCursor.getDouble(i));
                                } else if (type == 3) {
                                    row[i] = abstractWindowedCursor.getString(i);
                                } else if (type == 4) {
                                    row[i] = abstractWindowedCursor.getBlob(i);
                                } else {
                                    // Any other type code aborts the copy; the finally block still
                                    // closes the source.
                                    throw new IllegalStateException();
                                }
                            } else {
                                row[i] = null;
                            }
                        }
                        matrixCursor.addRow(row);
                    }
                } finally {
                    // The source is closed whether or not copying succeeds; after a failure the
                    // exception propagates and no partial copy is returned.
                    abstractWindowedCursor.close();
                }
                cursor = matrixCursor;
            }
        }
        return cursor;
    }

    // Reads the 4-byte value stored at offset 60 of the database file header
    public static int readDatabaseVersion(File file) throws IOException {
        FileChannel fileChannel = null;
        try {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            fileChannel = new FileInputStream(file).getChannel();
            // Requests a non-blocking shared lock over just the 4 bytes being read.
            fileChannel.tryLock(60L, 4L, true);
            fileChannel.position(60L);
            // A read that returns fewer than 4 bytes, as with a truncated file, is reported as a
            // bad header.
            if (fileChannel.read(buffer) != 4) {
                throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
            }
            ((Buffer) buffer).rewind();
            return buffer.getInt();
        } finally {
            if (fileChannel != null) {
                fileChannel.close();
            }
        }
    }
}
