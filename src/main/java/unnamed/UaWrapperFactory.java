/*
 * Provider that builds a new UaWrapper on each get call from the current value of a
 * TimestampProvider provider.
 */
package unnamed;

public final class UaWrapperFactory implements Provider2 {

    public final Provider4<TimestampProvider> timestampProvider;

    public UaWrapperFactory(final Provider4<TimestampProvider> timestampProvider) {

        this.timestampProvider = timestampProvider;
    }

    @Override
    public final Object get() {

        return new UaWrapper(this.timestampProvider.get());
    }
}
