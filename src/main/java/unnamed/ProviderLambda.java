/*
 * Zero-argument lambda that looks up the holder's key in the holder's provider on each invoke, so
 * this class caches no result.
 */
package unnamed;

public final class ProviderLambda extends BaseLambda implements NoArgFunction {
    public final ProviderHolder holder;

    public ProviderLambda(ProviderHolder providerHolder) {
        super(0);
        this.holder = providerHolder;
    }

    @Override
    public Object invoke() {
        ProviderHolder holder = this.holder;
        return holder.provider.get(holder.key);
    }
}
