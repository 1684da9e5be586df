/*
 * Builds a new ServiceFactory on each get call from three providers, which supply the context, a
 * name and a size.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactoryProvider implements InstanceProvider {

    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<String> nameProvider;
    public final InstanceProvider<Integer> sizeProvider;

    public ServiceFactoryProvider(InstanceProvider<Context> contextProvider, InstanceProvider<String> nameProvider, InstanceProvider<Integer> sizeProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public Object get() {
        // All three providers are queried again on each call, so each result reflects their
        // current values.
        Context context = this.contextProvider.get();
        String name = this.nameProvider.get();
        // Unboxing throws if the size provider returns null.
        int size = this.sizeProvider.get().intValue();
        return new ServiceFactory(context, name, size);
    }
}
