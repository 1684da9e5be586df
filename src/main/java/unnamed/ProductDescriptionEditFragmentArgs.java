package unnamed;

/**
 * Arguments of the description editor (nav_graph productDescriptionEditFragment): isShortDescription,
 * a required boolean without default. The editor reads the argument straight from its bundle and
 * names this class for the bundle's class loader and the argument check.
 */
public final class ProductDescriptionEditFragmentArgs {
}
