/*
 * Scope that delegates to a TypeScope obtained lazily. compute() casts the stored LazyValue to
 * LockBasedStorageManager.i and invokes it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class ScopedType
        extends DelegatingScope {
    public final LazyValue<TypeScope> scope;

    @Override
    public TypeScope compute() {
        // A LazyValue of any other implementation throws ClassCastException here.
        return (TypeScope) ((LockBasedStorageManager.i) scope).invoke();
    }

    public ScopedType(LazyValue<? extends TypeScope> scopeValue) {
        Intrinsics.checkParameterIsNotNull(scopeValue, "scope");
        // The cast only drops the wildcard; the field is only read, in compute.
        this.scope = (LazyValue<TypeScope>) scopeValue;
    }
}
