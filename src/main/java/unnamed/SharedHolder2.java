/*
 * Holds one BannerAdTypeProvider, created when the class loads and shared through a static field.
 */
package unnamed;

public final class SharedHolder2 {
    public static final BannerAdTypeProvider sharedInstance = new BannerAdTypeProvider();
}
