/*
 * Reusable query that holds SQL text and typed arguments, kept in a static pool keyed by capacity.
 * obtain takes the pooled statement with the smallest capacity that is at least the argument
 * count, or else builds a new one. The bind methods record a type code and a value per 1-based
 * index, bindAllTo replays them onto another program, and release puts the statement back and
 * trims the pool.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PooledStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * One entry per capacity, so releasing two statements of equal capacity keeps only the later
     * one. Every access is synchronized on this map.
     */
    public static final TreeMap<Integer, PooledStatement> POOL = new TreeMap<>();
    public final byte[][] blobs;
    public int argCount;
    public final int capacity;
    public final double[] doubles;
    public final long[] longs;
    public final String[] strings;
    /**
     * Type codes per index: 1 null, 2 long, 3 double, 4 string, 5 blob. An index still at 0 is
     * skipped by bindAllTo.
     */
    public final int[] types;
    public volatile String sql;

    public static PooledStatement obtain(String sql, int argCount) {
        TreeMap<Integer, PooledStatement> treeMap = POOL;
        synchronized (treeMap) {
            // Example: with pooled capacities 2 and 8, argCount 5 takes the 8 and removes it from
            // the pool; argCount 9 finds nothing, and a new statement of capacity 9 is built
            // below.
            Map.Entry<Integer, PooledStatement> ceilingEntry = treeMap.ceilingEntry(Integer.valueOf(argCount));
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                PooledStatement value = ceilingEntry.getValue();
                value.sql = sql;
                value.argCount = argCount;
                return value;
            }
        }
        PooledStatement pooledStatement = new PooledStatement(argCount);
        pooledStatement.sql = sql;
        pooledStatement.argCount = argCount;
        return pooledStatement;
    }

    @Override
    public void bindAllTo(SupportSQLiteProgram program) {
        // Indexes are 1-based, as in SQLite binding, and only 1 to argCount are replayed even when
        // capacity is larger.
        for (int i = 1; i <= this.argCount; i++) {
            int i2 = this.types[i];
            if (i2 == 1) {
                program.bindNull(i);
            } else if (i2 == 2) {
                program.bindLong(i, this.longs[i]);
            } else if (i2 == 3) {
                program.bindDouble(i, this.doubles[i]);
            } else if (i2 == 4) {
                program.bindString(i, this.strings[i]);
            } else if (i2 == 5) {
                program.bindBlob(i, this.blobs[i]);
            }
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }

    @Override
    public void bindDouble(int i, double d) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public void bindLong(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    @Override
    public void bindNull(int i) {
        this.types[i] = 1;
    }

    @Override
    public void bindString(int i, String str) {
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    public void release() {
        TreeMap<Integer, PooledStatement> treeMap = POOL;
        synchronized (treeMap) {
            treeMap.put(Integer.valueOf(this.capacity), this);
            // Example: once 16 entries are present, 6 are removed from the largest keys down,
            // which leaves the 10 smallest capacities.
            if (treeMap.size() > 15) {
                Iterator<Integer> it = treeMap.descendingKeySet().iterator();
                int size = treeMap.size() - 10;
                while (true) {
                    int i = size - 1;
                    if (size > 0) {
                        it.next();
                        it.remove();
                        size = i;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    public PooledStatement(int capacity) {
        this.capacity = capacity;
        // One extra slot so indexes 1 to capacity are valid; slot 0 is never used.
        int i2 = capacity + 1;
        this.types = new int[i2];
        this.longs = new long[i2];
        this.doubles = new double[i2];
        this.strings = new String[i2];
        this.blobs = new byte[i2][];
    }
}
