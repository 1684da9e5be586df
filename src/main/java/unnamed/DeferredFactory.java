package unnamed;

/**
 * Each invoke returns a new, separate LatestValueLiveData, and nothing is cached.
 */
public final class DeferredFactory extends LambdaBase implements NullaryFunction {
        public static final DeferredFactory INSTANCE = new DeferredFactory();

        @Override
        public Object invoke() {
                return new LatestValueLiveData<>();
        }

        public DeferredFactory() {
                super(0);
        }
}
