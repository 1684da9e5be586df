/*
 * Function that maps an input of type F to a result of type T.
 */
package unnamed;

public interface ObjectFunction<F, T> {
    @Override
    boolean equals(Object obj);

    T apply(F input);
}
