package unnamed;

public final class AlternateLiveValueFactory extends LambdaBase implements NoArgFunction {
    /**
     * Shared instance. Every invoke builds a separate new LiveValue.
     */
    public static final AlternateLiveValueFactory INSTANCE = new AlternateLiveValueFactory();

    public AlternateLiveValueFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LiveValue<>();
    }
}
