package unnamed;

import java.io.IOException;

/**
 * Exception of no connection to the World Wide Web
 */
public class NoInternetException extends IOException {
    public NoInternetException() {
        super("No internet connection");
    }
}
