/*
 * Walks the classifiers of a scope and adds to the shared result set each DataKey whose type has a
 * supertype that is a subtype of the stored descriptor's original class. The set comes from the
 * creator and is only added to, so it can gather matches across calls, keeping first-found order
 * and dropping duplicates. invoke runs the walk as a two-argument function taking a scope and a
 * recursion flag.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class InnerClassCollector extends LambdaBase implements TwoArgFunction {
    public final DataKey descriptor;
    public final LinkedHashSet result;

    public final void collectInnerClasses(SchemaSource scope, boolean recursive) {
        NullChecks.checkParameterIsNotNull(scope, "scope");
        Iterator iterator = ((Collection<Element>) CollectionUtils.contributedDescriptors(scope, FlagConstants.CLASSIFIERS, null, 2, null)).iterator();
        while (iterator.hasNext()) {
            DataKey descriptor;
            DataKey descriptor2;
            Element descriptor3 = (Element) iterator.next();
            // Classifiers that are not DataKey instances are skipped, and nothing is collected
            // from inside them.
            if (!(descriptor3 instanceof DataKey)) continue;

            descriptor = (DataKey) descriptor3;
            descriptor2 = this.descriptor;

            boolean isSmartCastNeeded = false;

            if (descriptor == null) {
                DescriptorUtils.reportNull(24);
                throw null;
            }
            if (descriptor2 == null) {
                DescriptorUtils.reportNull(25);
                throw null;
            }
            Iterator it = descriptor.getTypeConstructor().getSupertypes().iterator();
            // Stops at the first supertype that matches, leaving the flag true, or when supertypes
            // run out with it false; a type with no supertypes never matches.
            do {
                if (it.hasNext()) {
                    isSmartCastNeeded = DescriptorUtils.isSubtypeOfClass((KotlinType) it.next(), descriptor2.getOriginalClass());
                    continue;
                } else {
                    break;
                }
            } while (!isSmartCastNeeded);
            if (isSmartCastNeeded) {
                result.add(descriptor3);
            }
            // Recursion descends into the inner classes of every DataKey found, matched or not, so
            // nested matches are collected even when the outer class does not match.
            if (recursive) {
                SchemaSource childCollector = descriptor.getUnsubstitutedInnerClassesScope();

                NullChecks.checkExpressionValueIsNotNull(childCollector, "descriptor.unsubstitutedInnerClassesScope");
                this.collectInnerClasses(childCollector, recursive);
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object recursive) {
        this.collectInnerClasses((SchemaSource) scope, (Boolean) recursive);
        return UnitValue.INSTANCE;
    }

    public InnerClassCollector(DataKey descriptor, LinkedHashSet result) {
        super(2);
        this.descriptor = descriptor;
        this.result = result;
    }
}
