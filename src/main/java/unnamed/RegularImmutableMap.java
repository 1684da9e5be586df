/*
 * An immutable map storing each key at an even array index and its value at the following odd
 * index. Lookups go through a separate open-addressing table of indexes into that array. The table
 * is a byte[], short[] or int[], whose empty-slot markers are 255, 65535 and -1. entryKeyConflict
 * builds the message for two entries sharing a key.
 */
package unnamed;

public final class RegularImmutableMap<K, V> extends ku9<K, V> {
    /**
     * With no table and size 0, get on EMPTY falls into the keyTable == null branch and returns
     * null.
     */
    public static final ku9<Object, Object> EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);
    public final transient Object keyTable;
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public RegularImmutableMap(Object keyTable, Object[] alternatingKeysAndValues, int size) {
        this.keyTable = keyTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    public static IllegalArgumentException entryKeyConflict(Object key, Object value, Object[] alternatingKeysAndValues, int keyIndex) {
        String keyString = String.valueOf(key);
        String valueString = String.valueOf(value);
        String existingKey = String.valueOf(alternatingKeysAndValues[keyIndex]);
        // keyIndex ^ 1 flips the low bit, turning a key's even index into its value's index, e.g.
        // 4 becomes 5.
        String existingValue = String.valueOf(alternatingKeysAndValues[keyIndex ^ 1]);
        // 39 is the length of the fixed text: 32 for "Multiple entries with same key: ", 1 for
        // "=", 5 for " and " and 1 for the second "=". The builder therefore never has to grow.
        int capacity = existingValue.length() + existingKey.length() + valueString.length() + keyString.length() + 39;
        return new IllegalArgumentException(StringUtils2.concatWithCapacity(capacity, "Multiple entries with same key: ", keyString, "=", valueString).append(" and ").append(existingKey).append("=").append(existingValue).toString());
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final V get(Object key) {
        int index;
        Object keyTable = this.keyTable;
        Object[] alternatingKeysAndValues = this.alternatingKeysAndValues;
        int size = this.size;
        // A null key never matches, so get(null) returns null without hashing.
        if (key == null) {
            return null;
        }
        V v = null;
        // A one-entry map compares against index 0 directly and needs no table.
        if (size == 1) {
            if (alternatingKeysAndValues[0].equals(key)) {
                return (V) alternatingKeysAndValues[1];
            }
            return null;
        } else if (keyTable == null) {
            return null;
        } else {
            if (keyTable instanceof byte[]) {
                byte[] byteTable = (byte[]) keyTable;
                // mask = length - 1 requires a power-of-two table length; e.g. 16 gives mask 15,
                // so h & mask is always a valid slot.
                int mask = byteTable.length - 1;
                int h = o16.l0(key.hashCode());
                while (true) {
                    int slot = h & mask;
                    // The & 255 reads the stored byte as unsigned, so indexes 128 to 254 are not
                    // taken as negative.
                    int keyIndex = byteTable[slot] & 255;
                    // An empty slot ends the probe and means the key is absent. The loop ends only
                    // because the table keeps at least one empty slot.
                    if (keyIndex == 255) {
                        return null;
                    }
                    if (alternatingKeysAndValues[keyIndex].equals(key)) {
                        return (V) alternatingKeysAndValues[keyIndex ^ 1];
                    }
                    // Linear probing moves to the next slot and wraps through the mask, e.g. slot
                    // 15 with mask 15 continues at 16 & 15 = 0.
                    h = slot + 1;
                }
            } else if (keyTable instanceof short[]) {
                short[] shortTable = (short[]) keyTable;
                int mask = shortTable.length - 1;
                int h = o16.l0(key.hashCode());
                while (true) {
                    int slot = h & mask;
                    // This is the same probe with 16-bit indexes read as unsigned.
                    int keyIndex = shortTable[slot] & 65535;
                    if (keyIndex != 65535) {
                        if (!alternatingKeysAndValues[keyIndex].equals(key)) {
                            h = slot + 1;
                        } else {
                            index = keyIndex ^ 1;
                            return (V) alternatingKeysAndValues[index];
                        }
                    } else {
                        return null;
                    }
                }
            } else {
                int[] intTable = (int[]) keyTable;
                int mask = intTable.length - 1;
                int h = o16.l0(key.hashCode());
                while (true) {
                    int slot = h & mask;
                    // The int table stores indexes directly, so no unsigned conversion is needed.
                    int keyIndex = intTable[slot];
                    if (keyIndex != -1) {
                        if (!alternatingKeysAndValues[keyIndex].equals(key)) {
                            h = slot + 1;
                        } else {
                            index = keyIndex ^ 1;
                            v = (V) alternatingKeysAndValues[index];
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return v;
            }
        }
    }
}
