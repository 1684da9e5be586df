/*
 * Two-argument function that flattens a Kotlin type tree into the shared collected list in
 * preorder. Each type is added with the type-use nullability qualifiers from its context. A
 * star-projected argument is added with no qualifiers, and any other argument is walked
 * recursively. invoke adapts the generic call to collect and returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;

public final class TypeCollector extends LambdaBase implements TwoArgFunction {
    public final ArrayList collected;

    public TypeCollector(ArrayList arrayList) {
        this.collected = arrayList;
        super(2);
    }

    // Adds the type and, recursively, its non-star type arguments with their qualifiers.
    public final void collect(KotlinType kotlinType, TypeContext typeContext) {
        NullChecks.checkParameterIsNotNull(kotlinType, "type");
        NullChecks.checkParameterIsNotNull(typeContext, "ownerContext");
        // The context is extended with this type's annotations first, so their defaults apply to
        // this type and pass on to its arguments.
        TypeContext context = CollectionUtils.withTypeAnnotations(typeContext, kotlinType.getAnnotations());
        ArrayList collected = this.collected;
        QualifierDefaults defaults = context.getDefaultQualifiers();
        // A context with no default qualifiers stores the entry with null qualifiers.
        NullabilityQualifiers qualifiers = defaults != null ? defaults.get(AnnotationTypeQualifierResolver.QualifierApplicabilityType.TYPE_USE) : null;
        collected.add(new TypeWithQualifiers(kotlinType, qualifiers));
        for (TypeProjection typeProjection : kotlinType.getArguments()) {
            if (typeProjection.isStarProjection()) {
                ArrayList arrayList = this.collected;
                KotlinType argType = typeProjection.getType();
                NullChecks.checkExpressionValueIsNotNull(argType, "arg.type");
                arrayList.add(new TypeWithQualifiers(argType, null));
                continue;
            }
            KotlinType argType = typeProjection.getType();
            NullChecks.checkExpressionValueIsNotNull(argType, "arg.type");
            collect(argType, context);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        collect((KotlinType) obj, (TypeContext) obj2);
        return UnitValue.INSTANCE;
    }
}
