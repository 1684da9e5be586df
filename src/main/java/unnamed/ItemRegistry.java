/*
 * A BaseRegistry typed to NavigationDependencies, exposed as the static INSTANCE.
 */
package unnamed;

public final class ItemRegistry extends BaseRegistry<NavigationDependencies> {
    public static final ItemRegistry INSTANCE = new ItemRegistry();
}
