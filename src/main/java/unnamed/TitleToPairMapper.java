package unnamed;

public final class TitleToPairMapper implements tfc {
    public static final TitleToPairMapper instance = new TitleToPairMapper();

    public TitleToPairMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        tpc.e(bundleWrapper, "it");
        String str = (String) bundleWrapper.value;
        // The wrapped value must be a non-null String. The result pairs it with true.
        tpc.c(str);
        return new kmc<>(str, true);
    }
}
