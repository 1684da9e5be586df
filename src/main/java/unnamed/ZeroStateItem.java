/*
 * Leaf byte sequence: its tree depth is fixed at zero and it always counts as balanced, while
 * subclasses supply the range comparison.
 */
package unnamed;

public abstract class ZeroStateItem extends ByteSequence {

    @Override
    public final int treeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalancedTree() {
        return true;
    }

    public abstract boolean rangeEquals(ByteSequence other, int offset, int length);
}
