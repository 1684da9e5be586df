/*
 * Describes a function declaration in Kotlin reflection's descriptor model, extending a callable
 * member with flags such as suspend, infix, operator and tailrec. Variants are produced as new
 * descriptors rather than edited in place. substitute applies a type substitutor. newCopyBuilder
 * returns a fluent Builder whose setters each return the builder, so changes chain before build
 * creates the copy.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface MutableFunctionDescriptor extends CallableMemberDescriptor {
    boolean hasStableParameterNames();

    boolean isSuspend();

    boolean isInfix();

    boolean isOperator();

    boolean isExpect();

    boolean isActual();

    MutableFunctionDescriptor getCopyWithSubstitution();

    @Override
    Element c();

    /**
     * Returns a descriptor with this substitutor applied to its types.
     */
    MutableFunctionDescriptor substitute(TypeSubstitutor substitutor);

    @Override
    Collection<? extends MutableFunctionDescriptor> f();

    MutableFunctionDescriptor getCopyWithAlternateValueParameters();

    boolean isTailrec();

    Builder<? extends MutableFunctionDescriptor> newCopyBuilder();

    /**
     * Every setter returns the same Builder, so calls chain, and D keeps build typed to the
     * concrete descriptor kind.
     */
    interface Builder<D extends MutableFunctionDescriptor> {
        D build();

        Builder<D> setValueParameters(List<TreeNode2> valueParameters);

        Builder<D> setDispatchReceiverParameter(ReceiverParameter dispatchReceiverParameter);

        Builder<D> setModality(Modality modality);

        Builder<D> setSubstitution(SubstitutableDescriptor substitution);

        Builder<D> setPreserveSourceElement();

        Builder<D> setReturnType(KotlinType returnType);

        Builder<D> setOriginal(CallableMemberDescriptor original);

        Builder<D> setCopyOwner();

        Builder<D> setCopy(boolean copyOverrides);

        Builder<D> setVisibility(Visibility visibility);

        Builder<D> setTypeParameters(List<ProductOption2> typeParameters);

        Builder<D> setContainingDeclaration(Element containingDeclaration);

        Builder<D> setHiddenToOverride();

        Builder<D> setKind(CallableMemberDescriptor.Kind kind);

        Builder<D> setAnnotations(Annotations annotations);

        Builder<D> setName(Name name);

        Builder<D> setSubstituted();
    }
}
