/*
 * Declares four lookups keyed by a ClassDescriptor3: class names, constructors, functions with a
 * given Name, and nested classifiers. The nested EmptyMemberProvider checks its arguments for null
 * and then answers every one of these lookups with EmptyList.INSTANCE. It can therefore stand
 * wherever a provider is required but nothing should be contributed.
 */
package unnamed;

import java.util.Collection;

public abstract interface ClassMemberProvider
{
  public abstract Collection<Name> getClassNames(ClassDescriptor3 paramClassDescriptor3);
  
  public abstract Collection<MemberConstructor> getConstructors(ClassDescriptor3 paramClassDescriptor3);
  
  public abstract Collection<MemberFunction> getFunctions(Name paramName, ClassDescriptor3 paramClassDescriptor3);
  
  public abstract Collection<NestedClassifier> getNestedClassifiers(ClassDescriptor3 paramClassDescriptor3);
  
  // Provider that contributes no members.
  public static final class EmptyMemberProvider
    implements ClassMemberProvider
  {
    /**
     * One shared instance suffices because the class has no state of its own.
     */
    public static final EmptyMemberProvider INSTANCE = new EmptyMemberProvider();
    
    @Override
    public final Collection<Name> getClassNames(ClassDescriptor3 paramClassDescriptor3)
    {
      // The argument is not otherwise used, but a null still fails here with an exception naming
      // the parameter.
      Intrinsics.checkParameterIsNotNull(paramClassDescriptor3, "classDescriptor");
      return EmptyList.INSTANCE;
    }
    
    @Override
    public final Collection<MemberConstructor> getConstructors(ClassDescriptor3 paramClassDescriptor3)
    {
      Intrinsics.checkParameterIsNotNull(paramClassDescriptor3, "classDescriptor");
      return EmptyList.INSTANCE;
    }
    
    @Override
    public final Collection<MemberFunction> getFunctions(Name paramName, ClassDescriptor3 paramClassDescriptor3)
    {
      // Name is checked before the descriptor, so a call with both null reports the name.
      Intrinsics.checkParameterIsNotNull(paramName, "name");
      Intrinsics.checkParameterIsNotNull(paramClassDescriptor3, "classDescriptor");
      return EmptyList.INSTANCE;
    }
    
    @Override
    public final Collection<NestedClassifier> getNestedClassifiers(ClassDescriptor3 paramClassDescriptor3)
    {
      Intrinsics.checkParameterIsNotNull(paramClassDescriptor3, "classDescriptor");
      return EmptyList.INSTANCE;
    }
  }
}
