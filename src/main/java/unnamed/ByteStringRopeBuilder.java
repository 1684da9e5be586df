/*
 * Rebuilds a rope of byte strings as a balanced tree, using a stack of partial trees.
 * pushByteString walks each rope down to its leaves from left to right. It merges each leaf with
 * smaller trees on the stack, and RopeByteString's table of minimum lengths per depth decides
 * where the merges happen.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteStringRopeBuilder {
    public final ArrayDeque<ByteInput> stack;

    public ByteStringRopeBuilder(RopeBuilderOptions options) {
        this.stack = new ArrayDeque<>();
    }

    public final void pushByteString(ByteInput bs) {
        ByteInput left = bs;
        // Left subtrees are handled by recursion while this loop walks the right spine, which
        // keeps the leaves in order; any non-leaf that is not a RopeByteString is rejected.
        while (!left.isLeaf()) {
            if (left instanceof RopeByteString) {
                RopeByteString rbs = (RopeByteString) left;
                pushByteString(rbs.left);
                left = rbs.right;
            } else {
                throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + left.getClass());
            }
        }
        int leftLength = left.size();
        int depthBin = Arrays.binarySearch(RopeByteString.minLengthByDepth, leftLength);
        // An exact match keeps its index; a miss such as -4, which means insertion point 3,
        // becomes depthBin 2.
        if (depthBin < 0) {
            // insertion point minus one: the bin whose minimum length is below the size
            depthBin = -(depthBin + 1) - 1;
        }
        int minLengthByDepth = RopeByteString.minLength(depthBin + 1);
        // The leaf is pushed as it is when the top tree is already at least as long as the next
        // bin's minimum; otherwise the shorter trees are merged with it first.
        if (this.stack.isEmpty() || this.stack.peek().size() >= minLengthByDepth) {
            this.stack.push(left);
            return;
        }
        int binEnd = RopeByteString.minLength(depthBin);
        ByteInput newTree = this.stack.pop();
        while (!this.stack.isEmpty() && this.stack.peek().size() < binEnd) {
            newTree = new RopeByteString(this.stack.pop(), newTree);
        }
        RopeByteString newTree2 = new RopeByteString(newTree, left);
        // Keeps absorbing stack tops that are shorter than the minimum for the merged tree's next
        // depth, and stops once a tree at least that long sits beneath it.
        while (!this.stack.isEmpty()) {
            int newLength = newTree2.totalLength;
            int insertedElement2 = Arrays.binarySearch(RopeByteString.minLengthByDepth, newLength);
            if (insertedElement2 < 0) {
                insertedElement2 = -(insertedElement2 + 1) - 1;
            }
            int depthBin2 = insertedElement2 + 1;
            if (this.stack.peek().size() >= RopeByteString.minLength(depthBin2)) {
                break;
            }
            newTree2 = new RopeByteString(this.stack.pop(), newTree2);
        }
        this.stack.push(newTree2);
    }
}
