package unnamed;

import java.util.Comparator;

/**
 * Compares two byte arrays by their length, where smaller byte arrays are first.
 */
public final class ByteArrayLengthComparator implements Comparator<byte[]> {
    @Override
    public final int compare(byte[] first, byte[] second) {
        return first.length - second.length;
    }
}
