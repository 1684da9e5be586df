/*
 * A zero-argument function whose invoke() returns the argument map for Java's Deprecated
 * annotation: one entry from h1d.f to the string "Deprecated in Java".
 */
package unnamed;

public final class DeprecatedAnnotationFactory extends upc implements noc {

    public static final DeprecatedAnnotationFactory INSTANCE = new DeprecatedAnnotationFactory();

    @Override
    public Object invoke() {
        h1d builtIns = h1d.k;
        return ulc.g2(new kmc<>(h1d.f,
                new tad("Deprecated in Java")));
    }

    public DeprecatedAnnotationFactory() {
        super(0);
    }
}
