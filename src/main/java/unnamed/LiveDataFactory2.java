package unnamed;

/**
 * Shared stateless factory. Every invoke returns a new LatestValueLiveData.
 */
public final class LiveDataFactory2 extends LambdaBase implements Function0 {

    public static final LiveDataFactory2 INSTANCE = new LiveDataFactory2();

    @Override
    public Object invoke() {
        return new LatestValueLiveData<>();
    }

    public LiveDataFactory2() {
        super(0);
    }

}
