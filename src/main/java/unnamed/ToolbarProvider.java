package unnamed;

/**
 * The toolbar lookups (ToolbarHelper) under the name the order picking screen holds them by.
 */
public final class ToolbarProvider extends ToolbarHelper {
}
