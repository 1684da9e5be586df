package unnamed;

/**
 * Creates a new, empty result holder
 */
public final class ResultHolderFactory extends upc implements noc {
    public static final ResultHolderFactory INSTANCE = new ResultHolderFactory();

    public ResultHolderFactory() {
        super(0);
    }

    /**
     * Returns a new empty holder on every call; nothing is shared.
     */
    @Override
    public Object invoke() {
        return new be<>();
    }
}
