/*
 * Node of a left-leaning red-black tree that implements Firebase's LLRBNode; subclasses fix the
 * node's color through color() and copyWithChildren. insert and remove build new nodes with
 * copyWith or copyWithChildren rather than editing nodes. Each level is rebalanced with fixUp on
 * the way back up, and the new subtree root is returned. Rotations, color flips and moveRedLeft
 * keep the left-leaning shape that remove depends on as it descends.
 */
package unnamed;

import com.google.firebase.database.collection.LLRBNode;

import java.util.Comparator;

public abstract class RedBlackNode<K, V> implements LLRBNode<K, V> {
    public final K key;
    /**
     * Unlike the other fields, this one can be replaced in place through setLeft.
     */
    public LLRBNode<K, V> left;
    public final LLRBNode<K, V> right;
    public final V value;

    public RedBlackNode(K key, V value, LLRBNode<K, V> left, LLRBNode<K, V> right) {
        this.key = key;
        this.value = value;
        // Null children are replaced with the shared EMPTY node, so methods can call isEmpty and
        // isRed on a child without checking for null.
        this.left = left == null ? EmptyLLRBNode.EMPTY : left;
        this.right = right == null ? EmptyLLRBNode.EMPTY : right;
    }

    public static LLRBNode.Color colorOf(LLRBNode node) {
        // Returns the opposite of the node's color; flipColors uses this to invert each child.
        return node.isRed() ? LLRBNode.Color.BLACK : LLRBNode.Color.RED;
    }

    public abstract LLRBNode.Color color();

    public abstract RedBlackNode<K, V> copyWithChildren(K key, V value, LLRBNode<K, V> left, LLRBNode<K, V> right);

    @Override
    public LLRBNode<K, V> getLeft() {
        return this.left;
    }

    @Override
    public LLRBNode<K, V> getRight() {
        return this.right;
    }

    @Override
    public LLRBNode<K, V> getMin() {
        if (this.left.isEmpty()) {
            return this;
        }
        return this.left.getMin();
    }

    @Override
    public K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public LLRBNode<K, V> getMax() {
        if (this.right.isEmpty()) {
            return this;
        }
        return this.right.getMax();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public LLRBNode copy(Object key, Object value, LLRBNode.Color color, LLRBNode left, LLRBNode right) {
        return copyWith((K) key, (V) value, color, left, right);
    }

    @Override
    public LLRBNode<K, V> remove(K k, Comparator<K> comparator) {
        RedBlackNode removeMin;
        RedBlackNode removeMin2;
        int compare = comparator.compare(k, this.key);
        if (compare < 0) {
            // On the way left, moveRedLeft runs only when the left child is a non-empty black node
            // whose own left child is also black, so a red link is carried down the left path.
            removeMin = (this.left.isEmpty() || this.left.isRed() || ((RedBlackNode) this.left).left.isRed()) ? this : moveRedLeft();
            removeMin2 = removeMin.copyWithChildren(null, null, removeMin.left.remove(k, comparator), null);
        } else {
            // On the right side, a red left child is first rotated over. If the right child and
            // its left child are both black, colors are flipped, with a rotation back to the right
            // when the left-left grandchild turns red, so the right subtree borrows a red.
            RedBlackNode rotateRight = this.left.isRed() ? rotateRight() : this;
            if (!rotateRight.right.isEmpty() && !rotateRight.right.isRed() && !((RedBlackNode) rotateRight.right).left.isRed()) {
                rotateRight = rotateRight.flipColors();
                if (rotateRight.left.getLeft().isRed()) {
                    rotateRight = rotateRight.rotateRight().flipColors();
                }
            }
            // A matching node with an empty right side becomes EMPTY. Otherwise it takes the key
            // and value of the smallest node on its right, and removeMin deletes that node from
            // the right subtree.
            if (comparator.compare(k, (K) rotateRight.key) == 0) {
                if (rotateRight.right.isEmpty()) {
                    return EmptyLLRBNode.EMPTY;
                }
                LLRBNode min = rotateRight.right.getMin();
                removeMin = rotateRight.copyWithChildren(min.getKey(), min.getValue(), null, ((RedBlackNode) rotateRight.right).removeMin());
            } else {
                removeMin = rotateRight;
            }
            removeMin2 = removeMin.copyWithChildren(null, null, null, removeMin.right.remove(k, comparator));
        }
        return removeMin2.fixUp();
    }

    @Override
    public LLRBNode<K, V> insert(K k, V value, Comparator<K> comparator) {
        RedBlackNode copyWithChildren;
        int compare = comparator.compare(k, this.key);
        // Smaller keys go left and larger keys go right. An equal key keeps the node's position
        // and children but replaces its key and value, so inserting a duplicate updates the node
        // instead of adding one.
        if (compare < 0) {
            copyWithChildren = copyWithChildren(null, null, this.left.insert(k, value, comparator), null);
        } else if (compare == 0) {
            copyWithChildren = copyWithChildren(k, value, null, null);
        } else {
            copyWithChildren = copyWithChildren(null, null, null, this.right.insert(k, value, comparator));
        }
        return copyWithChildren.fixUp();
    }

    public RedBlackNode<K, V> copyWith(K key, V value, LLRBNode.Color color, LLRBNode<K, V> left, LLRBNode<K, V> right) {
        // Each null argument keeps this node's current key, value, left or right. Only RED
        // produces a RedValueNode; any other color, including null, produces a BlackValueNode.
        if (key == null) {
            key = this.key;
        }
        if (value == null) {
            value = this.value;
        }
        if (left == null) {
            left = this.left;
        }
        if (right == null) {
            right = this.right;
        }
        if (color == LLRBNode.Color.RED) {
            return new RedValueNode<>(key, value, left, right);
        }
        return new BlackValueNode<>(key, value, left, right);
    }

    /**
     * Runs three checks in order: a red right child beside a black left child is rotated left, two
     * reds in a row on the left are rotated right, and two red children are flipped. For example,
     * black node 1 with a red right child 2 becomes black 2 with red left child 1.
     */
    public final RedBlackNode<K, V> fixUp() {
        RedBlackNode<K, V> removeMin = (!this.right.isRed() || this.left.isRed()) ? this : rotateLeft();
        if (removeMin.left.isRed() && ((RedBlackNode) removeMin.left).left.isRed()) {
            removeMin = removeMin.rotateRight();
        }
        return (!removeMin.left.isRed() || !removeMin.right.isRed()) ? removeMin : removeMin.flipColors();
    }

    /**
     * Inverts the color of this node and of both its children, building new copies of all three.
     */
    public final RedBlackNode<K, V> flipColors() {
        LLRBNode<K, V> copyNode = this.left.copy(null, null, colorOf(this.left), null, null);
        LLRBNode<K, V> copyNode2 = this.right.copy(null, null, colorOf(this.right), null, null);
        LLRBNode.Color color = LLRBNode.Color.RED;
        if (isRed()) {
            color = LLRBNode.Color.BLACK;
        }
        return copyWith(null, null, color, copyNode, copyNode2);
    }

    /**
     * After the flip, if the right child's left child is red, it rotates the right child right,
     * rotates this node left and flips again, which moves one red from the right subtree into the
     * left.
     */
    public final RedBlackNode<K, V> moveRedLeft() {
        RedBlackNode<K, V> flipColors = flipColors();
        return flipColors.right.getLeft().isRed() ? flipColors.copyWithChildren(null, null, null, ((RedBlackNode) flipColors.right).rotateRight()).rotateLeft().flipColors() : flipColors;
    }

    public final RedBlackNode<K, V> rotateLeft() {
        // This node becomes a red left child of its right child and takes over that child's old
        // left subtree; the risen child takes this node's former color.
        RedBlackNode<K, V> copyWith = copyWith(null, null, LLRBNode.Color.RED, null, ((RedBlackNode) this.right).left);
        return (RedBlackNode<K, V>) this.right.copy(null, null, color(), copyWith, null);
    }

    public final RedBlackNode<K, V> rotateRight() {
        // Mirror of rotateLeft: the left child rises with this node's color, and this node becomes
        // its red right child.
        RedBlackNode<K, V> copyWith = copyWith(null, null, LLRBNode.Color.RED, ((RedBlackNode) this.left).right, null);
        return (RedBlackNode<K, V>) this.left.copy(null, null, color(), null, copyWith);
    }

    public final LLRBNode<K, V> removeMin() {
        // A node with no left child is the minimum, so removing it returns EMPTY.
        if (this.left.isEmpty()) {
            return EmptyLLRBNode.EMPTY;
        }
        RedBlackNode<K, V> removeMin = (this.left.isRed() || this.left.getLeft().isRed()) ? this : moveRedLeft();
        return removeMin.copyWithChildren(null, null, ((RedBlackNode) removeMin.left).removeMin(), null).fixUp();
    }

    public void setLeft(LLRBNode<K, V> left) {
        this.left = left;
    }
}
