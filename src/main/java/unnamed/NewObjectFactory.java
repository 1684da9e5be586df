package unnamed;

/**
 * Creates LatestValueLiveData instances.
 */
public final class NewObjectFactory extends LambdaBase implements NoArgFunction {
    public static final NewObjectFactory INSTANCE = new NewObjectFactory();

    public NewObjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Every call returns a new instance; nothing is shared.
        return new LatestValueLiveData<>();
    }
}
