/*
 * Walks a rope of byte inputs from left to right and yields its leaf pieces in order. A stack
 * holds the rope nodes whose right subtrees are still to be visited: the constructor descends the
 * left spine to the first leaf, and each next call pops one node, descends its right child's left
 * spine and skips zero-size leaves found after the first.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LeafIterator implements Iterator {
    public final ArrayDeque<RopeNode> stack;
    public ZeroStateItem next;

    public LeafIterator(ByteInput element, IteratorAccess observer) {
        if (element instanceof RopeNode) {
            RopeNode rope = (RopeNode)element;
            // The initial capacity comes from the rope's depth, matching one pushed node per
            // level.
            stack = new ArrayDeque<RopeNode>(rope.depth);
            stack.push(rope);
            ByteInput current = rope.left;
            while (current instanceof RopeNode) {
                RopeNode leftRope = (RopeNode) current;
                stack.push(leftRope);
                current = leftRope.left;
            }
            next = (ZeroStateItem) current;
        } else {
            // A lone leaf needs no stack and is returned once.
            stack = null;
            next = (ZeroStateItem) element;
        }
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final ZeroStateItem next() {
        ZeroStateItem result = next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        ZeroStateItem following;
        // Skip empty leaves while looking for the next piece
        do {
            // With no stack or an empty stack the rope is exhausted, so next becomes null and
            // hasNext turns false.
            if (stack == null || stack.isEmpty()) {
                following = null;
                break;
            }
            ByteInput current = stack.pop().right;
            while (current instanceof RopeNode) {
                RopeNode rope = (RopeNode) current;
                stack.push(rope);
                current = rope.left;
            }
            following = (ZeroStateItem) current;
        } while (following.size() == 0);
        next = following;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
