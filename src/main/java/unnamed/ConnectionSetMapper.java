package unnamed;

public final class ConnectionSetMapper implements ThrowingFunction {
    public static final ConnectionSetMapper INSTANCE = new ConnectionSetMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object value) {
        BundleWrapper component1 = (BundleWrapper) value;
        Intrinsics.e(component1, "$dstr$connectionSet");
        return AppUtils.checkConnectionSingle((ConnectionSet) component1.first).toCompletable();
    }
}
