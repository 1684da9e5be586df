/*
 * Holds one AdLoadQueue, fixed at construction in a final field.
 */
package unnamed;

public final class DependencyHolder {
    public final AdLoadQueue dependency;

    public DependencyHolder(AdLoadQueue adDependency) {
        dependency = adDependency;
    }
}
