/*
 * On invoke, loads entries for the captured name through the loader reachable from the outer
 * scope's deserialized class. It passes that class's container and returns the entries as a list.
 */
package unnamed;

public final class ResolveDescriptorLambda extends Lambda implements Function0 {
    public final ProtoEntry $name;
    public final OuterScopeHolder $outerScope;

    /**
     * The ScopeOwner argument is not stored.
     */
    public ResolveDescriptorLambda(ProtoEntry protoEntry, OuterScopeHolder outerScopeHolder, ScopeOwner scopeOwner) {
        super(0);
        this.$name = protoEntry;
        this.$outerScope = outerScopeHolder;
    }

    public Object invoke() {
        // The class is looked up at each invoke, not at construction, so it reflects whatever the
        // holder holds at that time.
        DeserializedClass deserializedClass = this.$outerScope.parent.holder;
        return SetUtils.toList(deserializedClass.context.components.loader.load(deserializedClass.container, this.$name));
    }
}
