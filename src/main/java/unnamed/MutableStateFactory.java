package unnamed;

/**
 * Shared instance; every invoke returns a new be, so no state is shared.
 */
public final class MutableStateFactory extends upc implements noc {

    public static final MutableStateFactory INSTANCE = new MutableStateFactory();

    public MutableStateFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new be<>();
    }
}
