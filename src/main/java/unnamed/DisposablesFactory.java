package unnamed;

/**
 * Supplies a new efc on every invoke call; it takes no arguments.
 */
public final class DisposablesFactory extends upc implements noc {

    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    @Override
    public Object invoke() {
        return new efc();
    }

    public DisposablesFactory() {
        super(0);
    }
}
