package unnamed;

/**
 * The error helpers under the name the screens call them by: a fatal error (no access or no
 * connection) and an error's message resource.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static boolean isFatal(Throwable throwable) {
        return AppUtils.isForbiddenOrNoConnection(throwable);
    }

    public static int localizedErrorMessage(Throwable throwable) {
        return AppUtils.localizedErrorMessage(throwable);
    }
}
