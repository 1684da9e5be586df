package unnamed;

public final class NetworkConstants {
    /**
     * Boxed Integer, so it is unboxed wherever an int is required.
     */
    public static final Integer DEFAULT_TIMEOUT_SECONDS = 30;
}
