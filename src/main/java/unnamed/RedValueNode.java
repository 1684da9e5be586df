/*
 * A red node of a left-leaning red-black tree holding a key, a value and two children, with empty
 * children by default. copyWithChildren builds a new red node and keeps this node's field for
 * every null argument. size counts this node plus both subtrees.
 */
package unnamed;

import com.google.firebase.database.collection.LLRBNode;

public class RedValueNode<K, V> extends RedBlackNode<K, V> {
    public RedValueNode(K key, V value) {
        super(key, value, EmptyLLRBNode.EMPTY, EmptyLLRBNode.EMPTY);
    }

    public RedValueNode(K key, V value, LLRBNode<K, V> left, LLRBNode<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public RedBlackNode<K, V> copyWithChildren(K key, V value, LLRBNode<K, V> left, LLRBNode<K, V> right) {
        // Null marks "keep the current field", so a null key, value or child can never be set
        // through this method.
        return new RedValueNode<>(key ==
                null ? (K)this.key : key,
                value == null ? (V)this.value : value,
                left == null ? this.left : left,
                right == null ? this.right : right);
    }

    @Override
    public int size() {
        // Recurses through both subtrees on each call. For example, a left subtree of 2 nodes and
        // an empty right give 2 + 1 + 0 = 3.
        return this.left.size() + 1 + this.right.size();
    }

    @Override
    public boolean isRed() {
        return true;
    }

    @Override
    public LLRBNode.Color color() {
        return LLRBNode.Color.RED;
    }
}
