/*
 * Callback that reports either a jsb result or an Exception, each answered with a boolean.
 */
package unnamed;

public interface ResultCallback7 {

    boolean onResult(jsb result);

    boolean onError(Exception e);

}
