package unnamed;

public final class SourceMapper implements tfc {
    public final ConnectionSet source;

    @Override
    public final Object apply(Object it) {
        ConnectionSet source = this.source;
        ComponentResult result = (ComponentResult) it;
        return new kmc<>(source, result);
    }

    public SourceMapper(ConnectionSet source) {
        this.source = source;
    }
}
