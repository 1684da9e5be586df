package unnamed;

public final class EmptyLiveDataFactory extends upc implements noc {

    public EmptyLiveDataFactory() {
        super(0);
    }

    public static final EmptyLiveDataFactory INSTANCE = new EmptyLiveDataFactory();

    /**
     * Each call returns a new instance; none is shared.
     */
    @Override
    public Object invoke() {
        return new be<>();
    }
}
