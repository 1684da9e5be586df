/*
 * Presents the first length bytes of a backing array as a flat byte string with tree depth zero.
 * byteAt checks the index against that length, while internalByteAt reads the array with no check.
 */
package unnamed;

public final class ArrayByteString extends LiteralBytes {
    public final int length;

    public ArrayByteString(byte[] bArr, int i) {
        super(bArr);
        ByteRanges.checkRange(0, i, bArr.length);
        this.length = i;
    }

	@Override
	public final byte byteAt(int n) {
		int i = this.length;
		// If n < 0 or n >= length, the OR comes out negative. For example, with length 4, n = 4
		// gives -1 | 4, which is negative.
		if (((i - (n + 1)) | n) < 0) {
			if (n < 0) {
				throw new ArrayIndexOutOfBoundsException(StringHelper.concatInt(22, "Index < 0: ", n));
			}
			throw new ArrayIndexOutOfBoundsException(StringHelper.concatTwoInts(40, "Index > length: ", n, ", ", i));
		}
		return this.bytes[n];
	}

    @Override
    public final byte internalByteAt(int n) {
        return bytes[n];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getTreeDepth() {
        return 0;
    }
}
