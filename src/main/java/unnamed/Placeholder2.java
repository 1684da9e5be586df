/*
 * Interface with no methods that offers EMPTY, one shared instance with no behaviour.
 */
package unnamed;

public interface Placeholder2 {

    Placeholder2 EMPTY = new Placeholder2() {
    };
}
