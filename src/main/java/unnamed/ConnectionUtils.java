package unnamed;

/**
 * The connection error check (AppUtils.isForbiddenOrNoConnection) under the name the order picking
 * screen calls.
 */
public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    public static boolean isForbiddenOrNoConnection(Throwable throwable) {
        return AppUtils.isForbiddenOrNoConnection(throwable);
    }
}
