/*
 * Predicate over callable member descriptors that returns true only when the member is not private
 * and is visible from the owner class descriptor; any other input type fails the cast.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class NonSpecialMemberFilter implements Function1 {
   public final ClassDescriptor3 owner;

   @Override
   public Object invoke(Object input) {
      DescriptorWithVisibility descriptor = (CallableMemberDescriptor) input;
      return !VisibilityUtils.isPrivate(descriptor.getVisibility()) && VisibilityUtils.isVisible(descriptor, this.owner);
   }

   public NonSpecialMemberFilter(ClassDescriptor3 owner) {
      this.owner = owner;
   }
}
