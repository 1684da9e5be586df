package unnamed;

public final class MutableListFactory extends LambdaBase implements Function0 {
	public static final MutableListFactory INSTANCE = new MutableListFactory();

	@Override
	public Object invoke() {
		// Returns a new LatestValueLiveData on every call, so callers never share one.
		return new LatestValueLiveData<>();
	}

	public MutableListFactory() {
		super(0);
	}
}
