/*
 * Class whose constructor takes an int, a string and a long and sets no fields.
 */
package unnamed;

public final class RecordHeader {
    public RecordHeader(int i, String str, long j) {
    }
}
