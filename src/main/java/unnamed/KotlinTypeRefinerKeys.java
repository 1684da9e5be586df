/*
 * Holds the named key under which the type refiner holder is looked up.
 */
package unnamed;

public final class KotlinTypeRefinerKeys {

    public static final TreeNode3.NamedKey<Holder<KotlinTypeRefiner>> TYPE_REFINER_KEY = new TreeNode3.NamedKey<>("KotlinTypeRefiner");
}
