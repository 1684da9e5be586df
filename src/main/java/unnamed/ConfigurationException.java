/*
 * Checked exception for configuration failures, built empty, from a message, from a cause, or from
 * an HttpResponse.
 */
package unnamed;

public class ConfigurationException
extends Exception {
    public ConfigurationException() {
    }

    public ConfigurationException(HttpResponse response) {
    }

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(Throwable throwable) {
        super(throwable);
    }
}
