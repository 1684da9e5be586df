package unnamed;

public final class CompositeDisposableInitializer extends LambdaBase implements NoArgFunction {
    public static final CompositeDisposableInitializer INSTANCE = new CompositeDisposableInitializer();

    public CompositeDisposableInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DisposableSet();
    }
}
