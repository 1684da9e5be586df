/*
 * Builds the implicit no-argument constructor descriptor for a class. It registers the owning
 * class and source with the superclass as a declaration, then sets an empty parameter list and a
 * visibility chosen from the class. A null class or source is reported after the superclass call,
 * through $$$reportNull$$$0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public class DefaultClassConstructorDescriptor extends ixc {
  public DefaultClassConstructorDescriptor(ClassDescriptor3 containingClass, SourceHolder source) {
    super(containingClass, null, Annotations.a.a, true, CallableMemberDescriptor.Kind.DECLARATION, source);
    if (containingClass == null) {
      $$$reportNull$$$0(0);
    }

    if (source == null) {
      $$$reportNull$$$0(1);
    }

    List<hwc> valueParameters = Collections.emptyList();
    s7d name = m9d.a;
    ClassKind kind = containingClass.getKind();
    kwc visibility;
    // Enums, singleton kinds and classes that match m9d.v get jwc.a_4; otherwise m9d.n selects
    // jwc.k, and every other class gets jwc.e.
    if (kind != ClassKind.ENUM_CLASS && !kind.isSingleton() && !m9d.v(containingClass)) {
      if (m9d.n(containingClass)) {
        visibility = jwc.k;
        if (visibility == null) {
          m9d.a(48);
        }
      } else {
        visibility = jwc.e;
        if (visibility == null) {
          m9d.a(49);
        }
      }
    } else {
      visibility = jwc.a_4;
      if (visibility == null) {
        m9d.a(47);
      }
    }

    this.Z0(valueParameters, visibility);
  }

  public static void $$$reportNull$$$0(int index) {
    Object[] args = new Object[3];
    // Index 1 names source; index 0 and any other index name containingClass. For example, index 1
    // throws "Argument for @NotNull parameter 'source' of
    // ...$DefaultClassConstructorDescriptor.<init> must not be null".
    switch(index) {
      case 0:
      default:
        args[0] = "containingClass";
        break;
      case 1:
        args[0] = "source";
    }

    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor";
    args[2] = "<init>";
    String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
    throw new IllegalArgumentException(message);
  }
}
