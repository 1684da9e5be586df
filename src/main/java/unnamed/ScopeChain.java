/*
 * Chains several schema sources under a debug name and answers each lookup by asking every source
 * in list order. Collection lookups fold the per-source results with ScopeMerger.merge, starting
 * from null and falling back to EmptyCollection when nothing is merged. Name lookups return
 * order-preserving unions, and the classifier lookup prefers a match that is not an expect
 * declaration. toString returns the debug name.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Looks a name up in each of the given scopes in turn and combines the results.
public final class ScopeChain implements SchemaSource {

    public final String debugName;
    public final List<SchemaSource> scopes;

    public ScopeChain(String debugName, List<? extends SchemaSource> scopes) {

        Intrinsics.f(debugName, "debugName");
        Intrinsics.f(scopes, "scopes");

        this.debugName = debugName;
        // The cast only changes the static type; the stored list is the same object that was
        // passed in.
        this.scopes = (List<SchemaSource>)scopes;
    }

    @Override
    public Collection<ProtoMessage3> getFunctions(Name name, ScopeKind location) {

        Intrinsics.f(name, "name");
        Intrinsics.f(location, "location");

        final List<?> scopes = this.scopes;
        Collection<ProtoMessage3> result = null;

        // With no scopes, or when every merge step yields null, the method returns
        // EmptyCollection.INSTANCE, so callers never receive null.
        if (! scopes.isEmpty()) {

            for (final Object i : scopes) {

                final SchemaSource scope = (SchemaSource)i;
                // The accumulated result goes first, so scopes A, B and C are folded as
                // merge(merge(merge(null, A), B), C), keeping source order.
                result = ScopeMerger.merge(result, scope.getFunctions(name, location));
            }

            if (result != null) {

                return result;
            }
        }

        result = EmptyCollection.INSTANCE;
        return result;
    }

    @Override
    public Set<Name> getFunctionNames() {

        // The LinkedHashSet drops names repeated across scopes and keeps them in the order they
        // first appear; for example, scopes giving [a, b] and [b, c] yield [a, b, c].
        final LinkedHashSet<Name> set = new LinkedHashSet<>();
        for (final SchemaSource scope : this.scopes) {

            MutableCollectionUtils.addAll(set, scope.getFunctionNames());
        }
        return set;
    }

    @Override
    public ProtoRequestHolder getContributedClassifier(Name name, ScopeKind location) {

        Intrinsics.f(name, "name");
        Intrinsics.f(location, "location");

        ProtoRequestHolder prefCandidate = null;

        // The first classifier that is not an expect declaration wins; otherwise the first one found is kept.
        for (final Object i : this.scopes) {

            final ProtoRequestHolder candidate = ((SchemaSource)i).getContributedClassifier(name, location);

            if (candidate != null) {

                // A candidate that is not an ItemContainer counts as non-expect and ends the
                // search at once.
                if (!(candidate instanceof ItemContainer) || ! ((ItemContainer)candidate).isExpect()) {

                    prefCandidate = candidate;
                    break;
                }

                // Only the first expect candidate is remembered. For example, expect X, expect Y
                // and then plain Z returns Z, while expect X and expect Y alone return X, and no
                // candidates return null.
                if (prefCandidate == null) {

                    prefCandidate = candidate;
                }
            }
        }

        return prefCandidate;
    }

    /**
     * Same merge rules as getFunctions: empty scopes or a null merge give the empty
     * collection.
     */
    @Override
    public Collection<Element> getContributedDescriptors(FlagConstants kindFilter, Function1<? super Name, Boolean> nameFilter) {

        Intrinsics.f(kindFilter, "kindFilter");
        Intrinsics.f(nameFilter, "nameFilter");
        final List<?> scopes = this.scopes;

        Collection<Element> result = null;

        if (! scopes.isEmpty()) {

            for (final Object i : scopes) {

                result = ScopeMerger.merge(result, ((SchemaSource)i).getContributedDescriptors(kindFilter, nameFilter));
            }

            if (result != null) {

                return result;
            }
        }

        result = EmptyCollection.INSTANCE;
        return result;
    }

    /**
     * Same merge rules as getFunctions.
     */
    @Override
    public Collection<PropertyDescriptor> getProperties(Name name, ScopeKind location) {

        Intrinsics.f(name, "name");
        Intrinsics.f(location, "location");
        final List<?> scopes = this.scopes;

        Collection<PropertyDescriptor> result = null;

        if (! scopes.isEmpty()) {

            for (final Object i : scopes) {

                final SchemaSource scope = (SchemaSource)i;
                result = ScopeMerger.merge(result, scope.getProperties(name, location));
            }

            if (result != null) {

                return result;
            }
        }

        result = EmptyCollection.INSTANCE;
        return result;
    }

    @Override
    public Set<Name> getPropertyNames() {

        final LinkedHashSet<Name> set = new LinkedHashSet<>();
        for (final SchemaSource scope : this.scopes) {

            // Same order-preserving, duplicate-free union as getFunctionNames, over property
            // names.
            MutableCollectionUtils.addAll(set, scope.getPropertyNames());
        }
        return set;
    }

    @Override
    public String toString() {

        return this.debugName;
    }
}
