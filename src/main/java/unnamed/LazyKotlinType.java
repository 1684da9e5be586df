/*
 * Kotlin type whose underlying ifd comes from a computation run lazily through the storage
 * manager; U0 makes another lazy instance over the same manager instead of computing now.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyKotlinType extends mgd {

    public final fed storageManager;
    public final noc<ifd> computation;
    public final ded<ifd> lazyValue;

    public LazyKotlinType(fed storageManager, noc<? extends ifd> computation) {
        super();

        tpc.f(storageManager, "storageManager");
        tpc.f(computation, "computation");
        this.storageManager = storageManager;
        this.computation = (noc<ifd>)computation;
        // The lazy value is created here but not computed; W0 forces it on its first call.
        this.lazyValue = storageManager.c(computation);
    }

    @Override
    public ifd U0(final sgd kotlinTypeRefiner) {
        tpc.f(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new LazyKotlinType(this.storageManager, new kfd(this, kotlinTypeRefiner));
    }

    // computed once the lazy value is neither pending nor being computed
    @Override
    public boolean X0() {
        final LockBasedStorageManager.h value = (LockBasedStorageManager.h)this.lazyValue;
        // Requires the storage manager's lazy value to be a LockBasedStorageManager.h, or the cast
        // fails.
        boolean bln = value.r != LockBasedStorageManager.NotValue.NOT_COMPUTED && value.r != LockBasedStorageManager.NotValue.COMPUTING;
        return bln;
    }

    @Override
    public ifd W0() {
        return (ifd) ((LockBasedStorageManager.i)this.lazyValue).invoke();
    }
}
