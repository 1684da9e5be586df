/*
 * One-argument function that maps each DescriptorNode through DescriptorMapper.map, using the
 * owner's holder and false.
 */
package unnamed;

public final class OwnerParentLambda extends Lambda implements Function1 {
    public final ParentHolder $owner;

    public OwnerParentLambda(ParentHolder parentHolder) {
        super(1);
        this.$owner = parentHolder;
    }

    @Override
    public Object d(Object obj) {
        DescriptorNode it = (DescriptorNode) obj;
        Intrinsics.f(it, "it");
        return DescriptorMapper.map(this.$owner.holder, it, false);
    }
}
