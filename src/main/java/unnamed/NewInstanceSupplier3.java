package unnamed;

public final class NewInstanceSupplier3 extends upc implements noc {
    /**
     * Shared singleton, but each invoke() returns a new, unshared instance.
     */
    public static final NewInstanceSupplier3 INSTANCE = new NewInstanceSupplier3();

    public NewInstanceSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new be<>();
    }
}
