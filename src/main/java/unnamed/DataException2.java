/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public class DataException2 extends RuntimeException {
    public DataException2(String str) {
        super(str);
    }
}
