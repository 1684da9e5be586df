/*
 * A generic interface with six parameter types, a result type and no methods.
 */
package unnamed;

public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> {}
