/*
 * Each get() call builds a new CombinedDataProvider from fresh values of the context provider and
 * then the repository provider, fetched in that order.
 */
package unnamed;

public final class CombinedDataProviderFactory implements Provider2 {

    public final Provider<DataContext> contextProvider;
    public final Provider<DataRepository> dataProvider;

    public CombinedDataProviderFactory(Provider<DataContext> contextProvider, Provider<DataRepository> dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        DataContext context = contextProvider.get();
        DataRepository data = dataProvider.get();
        return new CombinedDataProvider(context, data);
    }
}
