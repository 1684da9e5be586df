/*
 * Factory that builds a new OmidAdSessionWrapper on each get call. It pulls a Context, an
 * AdResponse, an AdViewAttacher and a Provider3 from the four injected providers, in that order.
 * It caches nothing, so each call asks every provider again.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory7 implements Provider2 {

    public final Provider4<Context> contextProvider;

    public final Provider4<AdResponse> adResponseProvider;
    public final Provider4<AdViewAttacher> adViewAttacherProvider;
    public final Provider4<Provider3> dependencyProvider;

    public ProviderFactory7(Provider4<Context> provider4, Provider4<AdResponse> responseProvider, Provider4<AdViewAttacher> attacherProvider, Provider4<Provider3> otherProvider) {
        this.contextProvider = provider4;
        this.adResponseProvider = responseProvider;
        this.adViewAttacherProvider = attacherProvider;
        this.dependencyProvider = otherProvider;
    }

    @Override
    public final Object get() {
        return new OmidAdSessionWrapper(this.contextProvider.get(), this.adResponseProvider.get(), this.adViewAttacherProvider.get(), this.dependencyProvider.get());
    }
}
