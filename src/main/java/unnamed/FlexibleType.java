/*
 * An abstract type with a lower and an upper IntegerType bound. It forwards arguments,
 * constructor, nullability, member scope and annotations to a delegate chosen by the subclass. As
 * a tree node it reports the lower bound as root and the upper bound as parent, and contains
 * answers false for every type. Its text form comes from the default TypeRenderer, while
 * renderType is left to subclasses.
 */
package unnamed;

import java.util.List;

public abstract class FlexibleType extends BaseDataType implements TreeNode4, SubscriptionHandle {
    public final IntegerType lowerBound;
    public final IntegerType upperBound;

    public FlexibleType(IntegerType lowerBound, IntegerType upperBound) {
        // Null goes to the base constructor. Both bounds are checked non-null before they are
        // stored.
        super(null);
        NullChecks.checkNotNullParameter(lowerBound, "lowerBound");
        NullChecks.checkNotNullParameter(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * Each forwarding method below calls this again, so a subclass may compute it lazily. A null
     * result would throw NullPointerException in those methods.
     */
    public abstract IntegerType getDelegate();

    @Override
    public ifd getRoot() {
        return this.lowerBound;
    }

    @Override
    public ifd getParent() {
        return this.upperBound;
    }

    @Override
    public boolean contains(ifd type) {
        NullChecks.checkNotNullParameter(type, "type");
        // Answers false for any type, but the argument must still be non-null.
        return false;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public SchemaSource getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public rwc getAnnotations() {
        return getDelegate().getAnnotations();
    }

    public abstract String renderType(TypeRenderer renderer, RenderOptions options);

    @Override
    public String toString() {
        return TypeRenderer.DEFAULT.render(this);
    }
}
