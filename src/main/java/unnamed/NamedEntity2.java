/*
 * Abstract base whose Impl constructor only requires a non-null name.
 */
package unnamed;

public abstract class NamedEntity2 {

    public final static class Impl extends NamedEntity2 {
        public Impl(String name) {
            NullChecks.checkNotNullParameter(name, "name");
        }

    }
}
