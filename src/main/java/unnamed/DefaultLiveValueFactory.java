package unnamed;

public final class DefaultLiveValueFactory extends LambdaBase implements NoArgFunction {
    /**
     * Shared instance. Each invoke creates a separate new LiveValue.
     */
    public static final DefaultLiveValueFactory INSTANCE = new DefaultLiveValueFactory();

    public DefaultLiveValueFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LiveValue<>();
    }
}
