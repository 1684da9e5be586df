/*
 * Declares a tree node that reports finality, sealed and inline flags and an arity, can be copied,
 * optionally with a new owner, name and index, and exposes its source type, primary descriptor and
 * subclass nodes.
 */
package unnamed;

import java.util.Collection;

public interface TreeNode2 extends LiteMessage, BitSource {
    boolean isFinal();

    TreeNode2 copy();

    boolean isSealed2();

    int getArity();

    boolean isInline();

    KotlinType getSource();

    TreeNode2 copyWith(ClassDescriptor2 owner, Name name, int index);

    ClassDescriptor2 getPrimary();

    @Override
    Collection<TreeNode2> getSubclasses();

}
