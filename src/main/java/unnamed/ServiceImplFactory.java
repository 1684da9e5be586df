/*
 * Factory whose get() pulls a Context and a ConnectivityHelper from its two providers and builds a
 * new ServiceImpl from them. Every call therefore returns a fresh instance.
 */
package unnamed;

import android.content.Context;

public final class ServiceImplFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<ConnectivityHelper> connectivityHelperProvider;

    public ServiceImplFactory(Provider<Context> context, Provider<ConnectivityHelper> connectivityHelper) {
        this.contextProvider = context;
        this.connectivityHelperProvider = connectivityHelper;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ConnectivityHelper connectivityHelper = this.connectivityHelperProvider.get();
        return new ServiceImpl(context, connectivityHelper);
    }
}
