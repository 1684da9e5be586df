package unnamed;

/**
 * Shared single instance; each invoke returns a new be, never a cached one.
 */
public final class NewInstanceFactory extends upc implements noc {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new be<>();
    }
}
