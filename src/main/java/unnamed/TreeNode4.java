/*
 * Exposes a root and a parent TypeRef, plus a test for whether a given TypeRef is contained.
 */
package unnamed;

public interface TreeNode4 {
    public TypeRef getRoot();

    public TypeRef getParent();

    public boolean contains(TypeRef type);
}
