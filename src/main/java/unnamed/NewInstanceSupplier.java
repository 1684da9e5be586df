package unnamed;

public final class NewInstanceSupplier extends LambdaBase implements NoArgFunction {

        public static final NewInstanceSupplier INSTANCE = new NewInstanceSupplier();

        @Override
        public Object invoke() {
            // Each call builds a new LatestValueLiveData, so no two callers share one.
            return new LatestValueLiveData<>();
        }

        public NewInstanceSupplier() {
            super(0);
        }
    }
