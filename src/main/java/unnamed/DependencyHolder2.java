/*
 * Keeps two dependencies from its constructor; the third argument, nj, is not stored.
 */
package unnamed;

public final class DependencyHolder2 {
    public final ir6 first;
    public final zm8 second;

    public DependencyHolder2(ir6 first, zm8 second, nj8 nj) {
        this.first = first;
        this.second = second;
    }
}
