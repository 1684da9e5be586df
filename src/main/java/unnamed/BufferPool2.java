/*
 * Hands out byte and char arrays from four numbered slots, sized by the static tables. Slots start
 * empty; obtaining takes a stored array if it is large enough and clears the slot, else allocates
 * anew.
 */
package unnamed;

@SuppressWarnings("checkstyle:ConstantName")
public class BufferPool2 {

	public static final int[] BYTE_BUFFER_SIZES = {8000, 8000, 2000, 2000};
	public static final int[] CHAR_BUFFER_SIZES = {4000, 4000, 200, 200};

	public final byte[][] byteBuffers;
	public final char[][] charBuffers;

	/**
	 * Creates a new <code>BufferPool2</code> instance.
	 */
	public BufferPool2() {
		byteBuffers = new byte[4][];
		charBuffers = new char[4][];
	}

	public final byte[] obtainByteBuffer(int index) {
		byte[] buf = byteBuffers[index];
		int size = BYTE_BUFFER_SIZES[index];
		if (size <= 0) {
			size = 0;
		}

		if (buf != null && buf.length >= size) {
			byteBuffers[index] = null;
		} else {
			buf = new byte[size];
		}
		return buf;
	}

	public char[] obtainCharBuffer(int index, int minSize) {
		char[] buf;
		int size;

		buf = charBuffers[index];
		size = CHAR_BUFFER_SIZES[index];
		// minSize can only raise the size: index 2 with minSize 500 gives 500, while minSize 100
		// keeps 200.
		if (size < minSize) {
			size = minSize;
		}

		if (buf != null && buf.length >= size) {
			charBuffers[index] = null;
		} else {
			buf = new char[size];
		}
		return buf;
	}
}
