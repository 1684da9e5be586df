/*
 * Acts as a zero-argument lambda whose stored selector picks one of three DAO lookups on the
 * owner's database, using the stored string key; the lookup runs again on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreQueryLambda extends Lambda<Object> implements Function0<Object> {
    public final Object $key;
    public final Object $owner;
    public final int $switching_field;

    public StoreQueryLambda(int i, Object obj, Object obj2) {
        super(0);
        this.$switching_field = i;
        this.$owner = obj;
        this.$key = obj2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.$switching_field;
        if (i == 0) {
            // Selector 0 wraps the optional lookup's result in a new BundleWrapper, so this branch
            // returns a non-null holder even when the lookup finds nothing.
            return new BundleWrapper<>(((ConnectionOwner) this.$owner).database.optionalLookupDao().findByKey((String) this.$key));
        }
        if (i == 1) {
            return ((ConnectionOwner) this.$owner).database.lookupDao().findByKey((String) this.$key);
        }
        if (i == 2) {
            return ((ConnectionOwner) this.$owner).database.secondaryLookupDao().findByKey((String) this.$key);
        }
        // Any other selector throws a NullPointerException.
        throw null;
    }
}
