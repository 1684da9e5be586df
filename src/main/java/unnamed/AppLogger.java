package unnamed;

import java.util.logging.Logger;

public final class AppLogger {

    /**
     * One shared java.util.logging logger, named after this class's full name.
     */
    public static final Logger logger = Logger.getLogger(AppLogger.class.getName());

    /** The app's logging facade (Timber) under the name the order status selector logs through. */
    public static final Logger2.Forest tree = Logger2.INSTANCE;
}
