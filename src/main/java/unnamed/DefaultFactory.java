/*
 * Shared BaseFactory whose create() returns a new DefaultFactoryResult, built with null, on each
 * call.
 */
package unnamed;

public final class DefaultFactory extends BaseFactory {
    public static final BaseFactory INSTANCE = new DefaultFactory();

    @Override // unnamed.BaseFactory
    public FactoryResult create() {
        return new DefaultFactoryResult(null);
    }
}
