/*
 * Singleton whose getValue always reads through one provider. That provider is built once, in the
 * constructor, from EngagementReportingFlags wrapped in a CachingProvider, so every user of
 * INSTANCE shares it.
 */
package unnamed;

public final class FlagSourceHolder implements ValueHolder4 {

    public static final FlagSourceHolder INSTANCE = new FlagSourceHolder();

    public final ValueHolder4<FlagSource> provider;


    public FlagSourceHolder() {
        EngagementReportingFlags flags = new EngagementReportingFlags();
        CachingProvider<FlagSource> flagSourceProvider = new CachingProvider<>(flags);

        this.provider = AdsUtil.asProvider(flagSourceProvider);
    }

    @Override
    public final Object getValue() {
        // The result is cast, so a provider value that is not a FlagSource throws
        // ClassCastException.
        return (FlagSource) provider.getValue();
    }
}
