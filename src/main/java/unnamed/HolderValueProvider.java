/*
 * Provider that reads holder.value on every get, so later changes to the holder are seen.
 */
package unnamed;

public final class HolderValueProvider implements Provider2 {
    public final Holder holder;

    public HolderValueProvider(Holder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.value;
    }
}
