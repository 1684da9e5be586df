package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * A byte string made of two child byte strings, forming a tree whose leaves are {@link LeafByteString}s.
 */
public class RopeByteString extends ByteString3 {
	/** Fibonacci numbers within the int range, followed by {@link Integer#MAX_VALUE}. */
	public static final int[] FIBONACCI_BOUNDARIES = computeFibonacciBoundaries();

	/**
	 * Collects 1, 2, 3, 5, 8, ... and stops when the next sum overflows to a negative int.
	 */
	private static int[] computeFibonacciBoundaries() {
		List<Integer> boundaries = new ArrayList<Integer>();
		// Avoid overflow by checking for negative values.
		int i = 1, j = 1;
		while (i > 0) {
			boundaries.add(i);
			int tmp = i;
			i += j;
			j = tmp;
		}
		// Sentinel after the largest Fibonacci value, so lookups at index bin + 1 stay in range
		// for any length below Integer.MAX_VALUE.
		boundaries.add(Integer.MAX_VALUE);
		int[] array = new int[boundaries.size()];
		for (int k = 0; k < array.length; ++k) {
			array[k] = boundaries.get(k);
		}
		return array;
	}

	/** Memoize the hash code. */
	public int hash = 0;

	/** Number of bytes in this tree. */
	public final int totalLength;

	/** Depth of this Rope: 1 + max(left.depth, right.depth). */
	public final int depth;

	/** Left child node. May be a {@link LeafByteString} or another Rope. */
	public final ByteString3 left;

	/** Right child node. May be a {@link LeafByteString} or another Rope. */
	public final ByteString3 right;

	/** Number of bytes in the left subtree. */
	public final int leftLength;

	/** @return the cached hash code, or 0 if it has not been computed yet. */
	@Override
	public int getCachedHash() {
		return hash;
	}

	@Override
	public String toString(String charsetName) throws UnsupportedEncodingException {
		int totalLength = this.totalLength;
		byte[] bytes;
		// An empty rope reuses the shared empty array instead of allocating one.
		if (totalLength == 0) {
			bytes = ByteArrays.EMPTY_BYTE_ARRAY;
		} else {
			bytes = new byte[totalLength];
			copyToInternal(bytes, 0, 0, totalLength);
		}
		return new String(bytes, charsetName);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ByteString3)) {
			return false;
		}
		ByteString3 other = (ByteString3) o;
		// With equal sizes, the loop below can stop after exactly totalLength bytes.
		if (totalLength != other.size()) {
			return false;
		}
		if (totalLength == 0) {
			return true;
		}
		// Differing cached hashes prove inequality without comparing bytes.
		if (hash != 0) {
			int otherHash = other.getCachedHash();
			// 0 means the other hash has not been computed, so only two computed hashes can prove
			// inequality.
			if (otherHash != 0 && hash != otherHash) {
				return false;
			}
		}
		// Walk both trees leaf by leaf, comparing the overlapping ranges.
		PieceIterator thisIterator = new PieceIterator(this);
		LeafByteString thisPiece = thisIterator.next();
		PieceIterator otherIterator = new PieceIterator(other);
		LeafByteString otherPiece = otherIterator.next();
		int thisOffset = 0;
		int otherOffset = 0;
		int bytesCompared = 0;
		while (true) {
			int thisRemaining = thisPiece.bytes.length - thisOffset;
			int otherRemaining = otherPiece.bytes.length - otherOffset;
			int length = Math.min(thisRemaining, otherRemaining);
			// After every step at least one offset is 0, because the shorter remaining range is
			// always used up. That piece is the receiver, and the other piece is passed with its
			// offset.
			boolean rangeEqual = thisOffset == 0
				? thisPiece.equalsRange(otherPiece, otherOffset, length)
				: otherPiece.equalsRange(thisPiece, thisOffset, length);
			if (!rangeEqual) {
				return false;
			}
			bytesCompared += length;
			// Stop here, before asking either iterator for a leaf past the end.
			if (bytesCompared >= totalLength) {
				break;
			}
			if (length == thisRemaining) {
				thisPiece = thisIterator.next();
				thisOffset = 0;
			} else {
				thisOffset += length;
			}
			if (length == otherRemaining) {
				otherPiece = otherIterator.next();
				otherOffset = 0;
			} else {
				otherOffset += length;
			}
		}
		if (bytesCompared != totalLength) {
			throw new IllegalStateException();
		}
		return true;
	}

	@Override
	public Iterator iterator() {
		return new RopeByteIterator();
	}

	/**
	 * Creates a rope whose content is {@code left} followed by {@code right}.
	 */
	public RopeByteString(ByteString3 left, ByteString3 right) {
		this.left = left;
		this.right = right;
		this.leftLength = left.size();
		this.totalLength = leftLength + right.size();
		this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
	}

	/**
	 * Copies the bytes of both byte strings into a single new leaf.
	 *
	 * @param left the bytes placed first
	 * @param right the bytes placed after {@code left}
	 * @return a {@link LeafByteString} holding the concatenated bytes
	 */
	public static LeafByteString concatenate(ByteString3 left, ByteString3 right) {
		int leftSize = left.size();
		int rightSize = right.size();
		byte[] newBytes = new byte[leftSize + rightSize];
		left.copyBytesTo(newBytes, 0, 0, leftSize);
		right.copyBytesTo(newBytes, 0, leftSize, rightSize);
		return new LeafByteString(newBytes);
	}

	@Override
	public int partialValidate(int state, int offset, int length) {
		int leftLength = this.leftLength;
		if (offset + length <= leftLength) {
			return left.partialValidate(state, offset, length);
		} else if (offset >= leftLength) {
			return right.partialValidate(state, offset - leftLength, length);
		} else {
			// The range spans both children: continue on the right with the left's state.
			int leftRemaining = leftLength - offset;
			state = left.partialValidate(state, offset, leftRemaining);
			return right.partialValidate(state, 0, length - leftRemaining);
		}
	}

	@Override
	public void writeTo(OutputStream out, int offset, int length) {
		int leftLength = this.leftLength;
		ByteString3 target;
		// Uses the same three cases as partialValidate. The left part is written before the right
		// to keep byte order.
		if (offset + length <= leftLength) {
			target = this.left;
		} else {
			if (offset < leftLength) {
				int leftPart = leftLength - offset;
				this.left.writeTo(out, offset, leftPart);
				right.writeTo(out, 0, length - leftPart);
				return;
			}
			target = right;
			offset -= leftLength;
		}
		target.writeTo(out, offset, length);
	}

	@Override
	public ByteString3.ByteIterator byteIterator() {
		return new RopeByteIterator();
	}

	@Override
	public int hashCode() {
		int h = hash;
		if (h == 0) {
			// 0 marks "not computed yet", so a computed 0 is stored as 1.
			int size = totalLength;
			// The hash is seeded with the length before hashing every byte.
			h = partialHash(size, 0, size);
			if (h == 0) {
				h = 1;
			}
			hash = h;
		}
		return h;
	}

	@Override
	public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length) {
		int leftLength = this.leftLength;
		ByteString3 source;
		if (sourceOffset + length <= leftLength) {
			source = this.left;
		} else {
			if (sourceOffset < leftLength) {
				// Bytes from the left child fill the target first; the right child's bytes start
				// at targetOffset + leftPart.
				int leftPart = leftLength - sourceOffset;
				this.left.copyToInternal(target, sourceOffset, targetOffset, leftPart);
				right.copyToInternal(target, 0, targetOffset + leftPart, length - leftPart);
				return;
			}
			source = right;
			sourceOffset -= leftLength;
		}
		source.copyToInternal(target, sourceOffset, targetOffset, length);
	}

	@Override
	public int getTreeDepth() {
		return depth;
	}

	@Override
	public boolean isBalanced() {
		// A rope of depth d is balanced when it holds at least FIBONACCI_BOUNDARIES[d] bytes;
		// depth 3 needs 5.
		return totalLength >= FIBONACCI_BOUNDARIES[depth];
	}

	@Override
	public int size() {
		return totalLength;
	}

	@Override
	public boolean isValid() {
		// The left child's end state feeds the right child, so a sequence split across children
		// still validates. The rope is valid only if the final state is 0.
		int leftState = left.partialValidate(0, 0, leftLength);
		ByteString3 right = this.right;
		return right.partialValidate(leftState, 0, right.size()) == 0;
	}

	@Override
	public int partialHash(int h, int offset, int length) {
		int leftLength = this.leftLength;
		if (offset + length <= leftLength) {
			return left.partialHash(h, offset, length);
		} else if (offset >= leftLength) {
			return right.partialHash(h, offset - leftLength, length);
		} else {
			// The range spans both children: hash the left part, then continue on the right.
			int leftRemaining = leftLength - offset;
			h = left.partialHash(h, offset, leftRemaining);
			return right.partialHash(h, 0, length - leftRemaining);
		}
	}

	/**
	 * Iterates over the leaf nodes of a RopeByteString.
	 */
	public static class PieceIterator implements Iterator<LeafByteString> {
		/**
		 * Ropes whose left subtree has been entered but whose right subtree is still to be
		 * visited.
		 */
		public final Stack<RopeByteString> breadCrumbs = new Stack<RopeByteString>();

		public LeafByteString next;

		public PieceIterator(ByteString3 root) {
			// Only this first leaf may be empty; later empty leaves are skipped.
			next = getLeafByLeft(root);
		}

		private LeafByteString getLeafByLeft(ByteString3 root) {
			ByteString3 pos = root;
			while (pos instanceof RopeByteString) {
				RopeByteString rbs = (RopeByteString) pos;
				breadCrumbs.push(rbs);
				pos = rbs.left;
			}
			// Any non-rope node must be a LeafByteString; anything else fails this cast.
			return (LeafByteString) pos;
		}

		private LeafByteString getNextNonEmptyLeaf() {
			while (!breadCrumbs.isEmpty()) {
				LeafByteString result = getLeafByLeft(breadCrumbs.pop().right);
				if (result.size() != 0) {
					return result;
				}
			}
			return null;
		}

		@Override
		public boolean hasNext() {
			return next != null;
		}

		/**
		 * Returns the current {@link LeafByteString} and moves on to the next non-empty one.
		 */
		@Override
		public LeafByteString next() {
			if (next == null) {
				throw new NoSuchElementException();
			}
			LeafByteString result = next;
			next = getNextNonEmptyLeaf();
			return result;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Iterates over the bytes of a RopeByteString.
	 */
	public class RopeByteIterator implements ByteString3.ByteIterator {
		public final PieceIterator pieceIterator = new PieceIterator(RopeByteString.this);
		/**
		 * The first leaf is fetched eagerly; PieceIterator always yields at least one leaf.
		 */
		public ByteIterator current = pieceIterator.next().byteIterator();
		/**
		 * Counts down once per byte, so hasNext never looks ahead into the leaves.
		 */
		public int remaining = totalLength;

		@Override
		public boolean hasNext() {
			return remaining > 0;
		}

		@Override
		public Byte next() {
			return nextByte();
		}

		@Override
		public byte nextByte() {
			// Moves to the next leaf when the current one is used up. Reading past the end throws
			// NoSuchElementException from the piece iterator.
			if (!current.hasNext()) {
				current = pieceIterator.next().byteIterator();
			}
			--remaining;
			return current.nextByte();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Collects balanced pieces on a stack and joins them into ropes by their Fibonacci length bins.
	 */
	public static class Balancer {
		// Stack containing the part of the string, sorted from left to right.
		public final Stack<ByteString3> prefixesStack = new Stack<ByteString3>();

		/**
		 * Pushes a piece onto the prefix stack. Unbalanced ropes are split into their children first.
		 */
		public final void pushPiece(ByteString3 byteString) {
			// Unbalanced ropes are split recursively until every pushed piece is balanced.
			if (!byteString.isBalanced()) {
				// If the byteString is not balanced. It should be RopeByteString.
				if (byteString instanceof RopeByteString) {
					RopeByteString rbs = (RopeByteString) byteString;
					// Push both children separately.
					pushPiece(rbs.left);
					pushPiece(rbs.right);
					return;
				} else {
					// This is an error case.
					String valueOf = String.valueOf(byteString.getClass());
					throw new IllegalArgumentException(
						new StringBuilder(49 + valueOf.length()).append("Has a new type of ByteString been created? Found ").append(valueOf).toString());
				}
			}

			// Bin of the largest boundary not above the length.
			int depthBin = Arrays.binarySearch(RopeByteString.FIBONACCI_BOUNDARIES, byteString.size());
			if (depthBin < 0) {
				// Turns the insertion point into the bin below it. For example, size 4 gives -4,
				// so depthBin is 2 and the bin is [3, 5).
				depthBin = -(depthBin + 1) - 1;
			}
			int binEnd = RopeByteString.FIBONACCI_BOUNDARIES[depthBin + 1];

			// The top piece is already at least binEnd long, so the new piece goes on the stack
			// unchanged.
			if (prefixesStack.isEmpty() || prefixesStack.peek().size() >= binEnd) {
				prefixesStack.push(byteString);
				return;
			}

			int binStart = RopeByteString.FIBONACCI_BOUNDARIES[depthBin];

			// Concatenate the smaller subtrees below binStart.
			ByteString3 newTree = prefixesStack.pop();
			// Popped pieces come earlier in the string, so each one becomes a left child.
			while (!prefixesStack.isEmpty() && prefixesStack.peek().size() < binStart) {
				ByteString3 left = prefixesStack.pop();
				newTree = new RopeByteString(left, newTree);
			}

			// Concatenate upwards to rebalance the rope.
			RopeByteString rope = new RopeByteString(newTree, byteString);
			while (!prefixesStack.isEmpty()) {
				// The rope's bin is recomputed after each merge because its length has grown.
				int ropeBin = Arrays.binarySearch(RopeByteString.FIBONACCI_BOUNDARIES, rope.totalLength);
				if (ropeBin < 0) {
					ropeBin = -(ropeBin + 1) - 1;
				}
				if (prefixesStack.peek().size() >= RopeByteString.FIBONACCI_BOUNDARIES[ropeBin + 1]) {
					// Stop once the next piece is at least as large as the rope's bin allows.
					break;
				}

				ByteString3 left = prefixesStack.pop();
				rope = new RopeByteString(left, rope);
			}

			// The merged rope replaces every piece it absorbed, keeping left-to-right order.
			prefixesStack.push(rope);
		}
	}
}
