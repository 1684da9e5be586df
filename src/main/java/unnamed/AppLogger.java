/*
 * Holds one static java.util.logging Logger, named with this class's fully qualified name.
 */
package unnamed;

import java.util.logging.Logger;

public final class AppLogger {

    public static final Logger logger = Logger.getLogger(AppLogger.class.getName());
}
