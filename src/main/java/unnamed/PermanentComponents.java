package unnamed;

/**
 * The components that live as long as the process, apart from the object graph (notifications and the
 * home-screen widget's update handler).
 */
public interface PermanentComponents {
    WidgetDataLoader getUpdateHandler();
}
