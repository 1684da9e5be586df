/*
 * Describes a class: its kind, modality and visibility, flags such as data, inline and fun
 * interface, its constructors, companion object and sealed subclasses, and the scopes used to look
 * up static, inner-class and member declarations.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDescriptor3 extends ClassifierDescriptorWithTypeParameters, ClassOrPackageFragmentDescriptor {
    boolean isData();

    MemberScope getStaticScope();

    MemberScope getInnerClassesScope();

    Collection<ClassDescriptor3> getSealedSubclasses();

    boolean isFunInterface();

    ReceiverParameterDescriptor getThisAsReceiverParameter();

    ClassConstructorDescriptor getPrimaryConstructor();

    MemberScope getUnsubstitutedMemberScope();

    ClassDescriptor3 getCompanionObjectDescriptor();

    ClassDescriptor3 getOriginalClass();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    @Override
    DescriptorVisibility getVisibility();

    /**
     * Takes a TypeSubstitution, unlike getUnsubstitutedMemberScope, so the returned scope can
     * depend on the given type arguments.
     */
    MemberScope getMemberScope(TypeSubstitution substitution);

    @Override
    Modality getModality();

    Collection<ClassConstructorDescriptor> getConstructors();

    ClassKind getKind();

    @Override
    SimpleType getDefaultType();

    boolean isInline();

    @Override
    List<TypeParameterDescriptor> getDeclaredTypeParameters();
}
