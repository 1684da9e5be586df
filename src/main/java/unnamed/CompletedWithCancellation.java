/*
 * A stateless marker whose string form is a fixed text.
 */
package unnamed;

public final class CompletedWithCancellation {
    @Override
    public String toString() {
        return "CompletedWithCancellation[null]";
    }
}
