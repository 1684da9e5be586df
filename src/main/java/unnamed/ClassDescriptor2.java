/*
 * Declares a descriptor view exposing sealing, an original, subclasses, type parameters,
 * constructors and several types, plus an accept entry point whose Visitor interface declares no
 * methods.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor2 extends TypedContainer, DescriptorNode, MessageLike<ClassDescriptor2> {
    boolean isSealed();
    ClassDescriptor2 getOriginal();
    Collection<? extends ClassDescriptor2> getSubclasses();
    List<ProductOption2> getTypeParameters();
    KotlinType getVisibility();
    List<TreeNode2> getConstructors();
    SubstitutableDescriptor getDefaultType();
    <V> V accept(Visitor<V> visitor);
    SubstitutableDescriptor getUnderlyingType();

    interface Visitor<V> {
    }
}
