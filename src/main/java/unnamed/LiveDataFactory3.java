package unnamed;

/**
 * Zero-argument factory. Every invoke returns a new be instance.
 */
public final class LiveDataFactory3 extends upc implements noc {
    public static final LiveDataFactory3 instance = new LiveDataFactory3();

    public LiveDataFactory3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new be<>();
    }
}
