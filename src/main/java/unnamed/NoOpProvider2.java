/*
 * Declares a Transform with no members, shared through the single INSTANCE field.
 */
package unnamed;

public final class NoOpProvider2 implements Transform {
    public static final NoOpProvider2 INSTANCE = new NoOpProvider2();
}
