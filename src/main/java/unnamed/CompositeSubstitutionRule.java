/*
 * Chains two substitution rules. Lookups try the first rule and fall back to the second, while
 * annotation filtering and captured-type approximation feed the first rule's result into the
 * second.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Applies the first substitution and then the second one.
 */
public final class CompositeSubstitutionRule extends TypeSubstitutionRule {

    public final TypeSubstitutionRule first;
    public final TypeSubstitutionRule second;

    public CompositeSubstitutionRule(TypeSubstitutionRule first, TypeSubstitutionRule second, ConstructorMarker marker) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean isEmpty() {
        // The combination counts as empty only if both parts are empty.
        return first.isEmpty() && second.isEmpty();
    }

    @Override
    public boolean hasCapturedTypes() {
        // The pair has captured types if either part does.
        return first.hasCapturedTypes() || second.hasCapturedTypes();
    }

    @Override
    public AnnotationSet filterAnnotations(AnnotationSet annotations) {
        // Order matters: the second rule only sees annotations the first one kept.
        return second.filterAnnotations(first.filterAnnotations(annotations));
    }

    @Override
    public TypeArgumentValue get(ReflectedType key) {
        TypeArgumentValue first = this.first.get(key);
        // The first rule wins. The second is consulted only when the first returns null for the
        // key.
        return first == null ? second.get(key) : first;
    }

    @Override
    public ReflectedType approximateCapturedTypes(ReflectedType topLevelType, Variance position) {
        // Both passes use the same variance position, and the second pass works on the first
        // pass's output.
        return second.approximateCapturedTypes(first.approximateCapturedTypes(topLevelType, position), position);
    }
}
