package unnamed;

/**
 * A function type with twelve parameters and a result.
 *
 * @param <P1>   the first parameter type
 * @param <P2>   the second parameter type
 * @param <P3>   the third parameter type
 * @param <P4>   the fourth parameter type
 * @param <P5>   the fifth parameter type
 * @param <P6>   the sixth parameter type
 * @param <P7>   the seventh parameter type
 * @param <P8>   the eighth parameter type
 * @param <P9>   the ninth parameter type
 * @param <P10>  the tenth parameter type
 * @param <P11>  the eleventh parameter type
 * @param <P12>  the twelfth parameter type
 * @param <R>  the result parameter type
 */
public interface Function122<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> {
}
